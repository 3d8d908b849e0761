package Siteview;

// an immutable request for a definition from an IDefinitionLibrary; the scope, scope owner, linked-to, perspective
// and flag that callers pass are not kept: no library here reads them
public class DefRequest
{
	private String m_strClassName;
	private String m_strId;
	private String m_strName;

	private DefRequest(String strClassName, String strId, String strName)
	{
		m_strClassName = strClassName;
		m_strId = strId;
		m_strName = strName;
	}

	public static DefRequest ByCategory(String strClassName)
	{
		return new DefRequest(strClassName, "", "");
	}

	public static DefRequest ById(String strClassName, String strId)
	{
		return new DefRequest(strClassName, strId, "");
	}

	public static DefRequest ById(int nScope, String strScopeOwner, String strLinkedTo, String strClassName, String strId)
	{
		return new DefRequest(strClassName, strId, "");
	}

	public static DefRequest ByName(String strClassName, String strName)
	{
		return new DefRequest(strClassName, "", strName);
	}

	public static DefRequest ByName(String strClassName, String strName, String strPerspective)
	{
		return new DefRequest(strClassName, "", strName);
	}

	public static DefRequest ByName(int nScope, String strScopeOwner, String strClassName, String strName, Boolean bFlag)
	{
		return new DefRequest(strClassName, "", strName);
	}

	public String get_ClassName()
	{
		return m_strClassName;
	}

	public String get_Id()
	{
		return m_strId;
	}

	public String get_Name()
	{
		return m_strName;
	}
}
