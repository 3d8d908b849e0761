/*
 * Holds one user business-unit string, supplied at construction or through the setter and returned
 * unchanged.
 */
package Siteview;

public class SessionData
{
    private String m_strUserBusUnit;

    /**
     * Leaves the business unit null until set_UserBusUnit is called.
     */
    public SessionData()
    {
    }

    public SessionData(String strUserBusUnit)
    {
        m_strUserBusUnit = strUserBusUnit;
    }

    public String get_UserBusUnit()
    {
        return m_strUserBusUnit;
    }

    public void set_UserBusUnit(String value)
    {
        m_strUserBusUnit = value;
    }
}
