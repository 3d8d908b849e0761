/*
 * Holds the values that identify a stored definition: id, name, alias, scope number, scope owner
 * and linked-to. All of them are set once by the constructor and only read afterwards.
 */
package Siteview;

// the parts that identify a stored definition, as a definition library lists them
public class PlaceHolder
{
	private String m_strId;
	private String m_strName;
	private String m_strAlias;
	/**
	 * Scope is kept as a raw int, with no range check.
	 */
	private int m_nScope;
	private String m_strScopeOwner;
	private String m_strLinkedTo;

	public PlaceHolder(String strId, String strName, String strAlias, int scope, String strScopeOwner, String strLinkedTo)
	{
		m_strId = strId;
		m_strName = strName;
		m_strAlias = strAlias;
		m_nScope = scope;
		m_strScopeOwner = strScopeOwner;
		m_strLinkedTo = strLinkedTo;
	}

	public String get_Id()
	{
		return m_strId;
	}

	public String get_Name()
	{
		return m_strName;
	}

	public String get_Alias()
	{
		return m_strAlias;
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
}
