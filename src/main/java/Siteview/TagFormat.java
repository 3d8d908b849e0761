/*
 * Parses comma-separated format text into trimmed name-to-value pairs and keeps the raw text,
 * which toString returns for BuildTag.
 */
package Siteview;

import system.Collections.Hashtable;

// the format arguments of a tag, written "Name" or "Name=Value", comma separated
public class TagFormat
{
	private String m_strText;
	private Hashtable m_htArguments = new Hashtable();

	public TagFormat(String strText)
	{
		m_strText = strText;
		for (String strArg : strText.split(","))
		{
			String[] nameValue = strArg.split("=", 2);
			// Blank names are skipped; a name without '=' gets "", and because split stops at the
			// first '=', "a=b=c" maps a to "b=c".
			if (nameValue[0].trim().length() > 0)
				m_htArguments.set_Item(nameValue[0].trim(), nameValue.length > 1 ? nameValue[1].trim() : "");
		}
	}

	public Hashtable get_ArgumentMap()
	{
		return m_htArguments;
	}

	@Override
	public String toString()
	{
		return m_strText;
	}
}
