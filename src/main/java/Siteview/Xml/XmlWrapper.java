package Siteview.Xml;

import java.util.ArrayDeque;

import system.Xml.XmlTextWriter;

// writes nested XML through an XmlTextWriter, keeping the stack of open elements
public class XmlWrapper
{
	private final XmlTextWriter m_Writer;
	private final ArrayDeque<String> m_Tags = new ArrayDeque<String>();

	public XmlWrapper(XmlTextWriter writer)
	{
		m_Writer = writer;
	}

	public XmlTextWriter get_XmlWriter()
	{
		return m_Writer;
	}

	// the innermost open element, "" when none is open
	public String GetCurrentTag()
	{
		return m_Tags.isEmpty() ? "" : m_Tags.peek();
	}

	// tags = {tag, parent, ..., anchor}: closes the elements opened inside the anchor (the innermost open element
	// of that name), then opens the others outermost first; an anchor that is not open is opened too, "" is the top
	public void SetTagDepth(Object... tags)
	{
		int i = tags.length - 1;
		String strAnchor = (String)tags[i];
		if (strAnchor == null || strAnchor.length() == 0 || m_Tags.contains(strAnchor))
		{
			while (!m_Tags.isEmpty() && !m_Tags.peek().equals(strAnchor))
				EndTag();
			i--;
		}
		for (; i >= 0; i--)
		{
			m_Writer.WriteStartElement((String)tags[i]);
			m_Tags.push((String)tags[i]);
		}
	}

	// closes every open element
	public void Close()
	{
		while (!m_Tags.isEmpty())
			EndTag();
	}

	private void EndTag()
	{
		m_Writer.WriteEndElement();
		m_Tags.pop();
	}
}
