/*
 * Holds one tag's category, subcategory, name, alias and description as strings that are set only
 * through the constructor and read through getters. Every field starts as an empty string, and the
 * no-argument constructor leaves them that way.
 */
package Siteview;

public class TagItemInfo
{
	private String m_strCategory = "";
	private String m_strSubcategory = "";
	private String m_strName = "";
	private String m_strAlias = "";
	private String m_strDesc = "";
	
    public TagItemInfo()
    {
    }

    /**
     * Stores each argument as given without a null check, so a null argument replaces the
     * empty-string default.
     */
    public TagItemInfo(String strCategory, String strSubcategory, String strName, String strAlias, String strDesc)
    {
        m_strCategory = strCategory;
        m_strSubcategory = strSubcategory;
        m_strName = strName;
        m_strAlias = strAlias;
        m_strDesc = strDesc;
    }

    /**
     * String conversion yields the alias, not the name.
     */
    @Override
    public String toString()
    {
        return m_strAlias;
    }

    public String get_Alias()
    {
        return m_strAlias;
    }

    public String get_Category()
    {
        return m_strCategory;
    }

    public String get_Description()
    {
        return m_strDesc;
    }

    public String get_Name()
    {
        return m_strName;
    }
    
    public String get_Subcategory()
    {
        return m_strSubcategory;
    }
}
