/*
 * Each static factory fills only the fields its kind of lookup needs. The other fields keep scope
 * 0, empty strings and a false flag, so a getter returns null only when a caller passed null. The
 * perspective is set only by the three-argument ByName and the flag only by the scoped ByName, and
 * nothing changes a request after its factory returns.
 */
package Siteview;

// an immutable request for a definition from an IDefinitionLibrary
public class DefRequest
{
	private int m_nScope;
	private String m_strScopeOwner = "";
	private String m_strLinkedTo = "";
	private String m_strClassName = "";
	private String m_strId = "";
	private String m_strName = "";
	private String m_strPerspective = "";
	/**
	 * Boxed but initialised, so get_Flag gives false rather than null for requests built without a
	 * flag.
	 */
	private Boolean m_bFlag = false;

	private DefRequest(int nScope, String strScopeOwner, String strLinkedTo, String strClassName, String strId, String strName)
	{
		m_nScope = nScope;
		m_strScopeOwner = strScopeOwner;
		m_strLinkedTo = strLinkedTo;
		m_strClassName = strClassName;
		m_strId = strId;
		m_strName = strName;
	}

	public static DefRequest ByCategory(String strClassName)
	{
		// A request by class name alone, with no id, name or scope.
		return new DefRequest(0, "", "", strClassName, "", "");
	}

	public static DefRequest ById(String strClassName, String strId)
	{
		return new DefRequest(0, "", "", strClassName, strId, "");
	}

	public static DefRequest ById(int nScope, String strScopeOwner, String strLinkedTo, String strClassName, String strId)
	{
		// The scoped lookup by id keeps the scope, scope owner and linked-to values as given.
		return new DefRequest(nScope, strScopeOwner, strLinkedTo, strClassName, strId, "");
	}

	public static DefRequest ByName(String strClassName, String strName)
	{
		return new DefRequest(0, "", "", strClassName, "", strName);
	}

	public static DefRequest ByName(String strClassName, String strName, String strPerspective)
	{
		DefRequest request = new DefRequest(0, "", "", strClassName, "", strName);
		request.m_strPerspective = strPerspective;
		return request;
	}

	public static DefRequest ByName(int nScope, String strScopeOwner, String strClassName, String strName, Boolean bFlag)
	{
		// The scoped lookup by name has no linked-to value; bFlag is stored after construction
		// because the constructor takes no flag.
		DefRequest request = new DefRequest(nScope, strScopeOwner, "", strClassName, "", strName);
		request.m_bFlag = bFlag;
		return request;
	}

	public int get_Scope()
	{
		return m_nScope;
	}

	public String get_ScopeOwner()
	{
		return m_strScopeOwner;
	}

	public String get_LinkedTo()
	{
		return m_strLinkedTo;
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

	public String get_Perspective()
	{
		return m_strPerspective;
	}

	public Boolean get_Flag()
	{
		return m_bFlag;
	}
}
