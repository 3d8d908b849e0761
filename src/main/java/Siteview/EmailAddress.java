/*
 * Holds one contact's email address, given name, surname and organization as strings, and formats
 * them for display. The constructor sets the first three, and organization stays empty until it is
 * set. toString gives only the bare address, while the full-name and full-address getters join the
 * parts with spaces and angle brackets. set_FullName splits a name back into given name and
 * surname.
 */
package Siteview;

public class EmailAddress
{
    /// <summary>Surname.</summary>
    private String m_strSurname = "";
    
    /// <summary>Given name.</summary>
    private String m_strGivenName = "";
    
    /// <summary>Internet email address.</summary>
    private String m_strSmtpEmailAddress = "";
    
    /// <summary>Organization.</summary>
    private String m_strOrganization = "";
    
    public EmailAddress(String strSmtpEmailAddress, String strGivenName, String strSurname)
    {
	m_strSmtpEmailAddress = strSmtpEmailAddress;
        m_strGivenName = strGivenName;
        m_strSurname = strSurname;
    }
    
    /// <summary>Override ToString to return email address.</summary>
    /// <returns>Email address.</returns>
    @Override
    public String toString() 
    {
        return m_strSmtpEmailAddress; 
    }
    
    /// <summary>Full email address.</summary>
    public String get_FullEmailAddress() 
    {
        return m_strGivenName + " " + m_strSurname + " <" + m_strSmtpEmailAddress + ">"; 
    }
    
    /// <summary>Full name.</summary>
    public String get_FullName() 
    {
        return m_strGivenName + " " + m_strSurname; 
    }
    public void set_FullName(String value)
    {
         // Splitting on single spaces means "Mary Ann Lee" sets given name "Mary" and surname
         // "Ann", and "Lee" is dropped.
         String[] strArray = value.split(" ");
         if (strArray.length >= 1)
            m_strGivenName = strArray[0];
         // With a one-word value the surname keeps its previous value.
         if (strArray.length >= 2)
            m_strSurname = strArray[1];
    }
    
    /// <summary>Given name.</summary>
    public String get_GivenName() 
    {
        return m_strGivenName; 
    }
    public void set_GivenName(String value) 
    {
        m_strGivenName = value; 
    }
    
    /// <summary>Organization.</summary>
    public String get_Organization() 
    {
        return m_strOrganization; 
    }
    public void set_Organization(String value) 
    {
        m_strOrganization = value; 
    }
    
    /// <summary>Internet email address.</summary>
    public String get_SmtpEmailAddress() 
    {
        return m_strSmtpEmailAddress; 
    }
    public void set_SmtpEmailAddress(String value) 
    {
        m_strSmtpEmailAddress = value; 
    }

    /// <summary>Surname.</summary>
    public String get_Surname() 
    {
        return m_strSurname; 
    }
    /**
     * Both get_FullName and get_FullEmailAddress read this field, so a new surname shows in them
     * at once.
     */
    public void set_Surname(String value) 
    {
        m_strSurname = value; 
    }
    
}
