/*
 * Collects validation messages as untyped Object arrays of warning flag, id, severity, text and
 * definition; it can only add, clear and tell whether any message is held.
 */
package Siteview;

import java.util.ArrayList;

public class MessageInfoList
{
	private ArrayList<Object[]> m_alMessages = new ArrayList<Object[]>();

	public MessageInfoList()
	{
	}

	public void Add(Boolean bWarning, String strId, ErrorSeverity severity, String strMessage, IDefinition def)
	{
		m_alMessages.add(new Object[] { bWarning, strId, severity, strMessage, def });
	}

	public void Clear()
	{
		m_alMessages.clear();
	}

	public boolean get_HasErrorsOrWarnings()
	{
		return !m_alMessages.isEmpty();
	}
}
