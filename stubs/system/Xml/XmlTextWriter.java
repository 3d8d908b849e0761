// Stands in for System.Xml.XmlTextWriter: writes XML text (Formatting.None) to a java.io.Writer.
package system.Xml;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;

public class XmlTextWriter
{
	private final Writer m_writer;
	private final ArrayDeque<String> m_openElements = new ArrayDeque<String>();
	private boolean m_inStartTag;

	public XmlTextWriter(Writer writer)
	{
		m_writer = writer;
	}

	public void WriteStartElement(String localName)
	{
		WriteRaw("<" + localName);
		m_openElements.push(localName);
		m_inStartTag = true;
	}

	public void WriteAttributeString(String localName, String value)
	{
		// Written even after content; .NET throws InvalidOperationException there.
		Write(" " + localName + "=\"" + XmlNode.Escape(value == null ? "" : value, true) + "\"");
	}

	public void WriteString(String text)
	{
		if (text != null && text.length() > 0)
		{
			WriteRaw(XmlNode.Escape(text, false));
		}
	}

	public void WriteRaw(String data)
	{
		if (m_inStartTag)
		{
			m_inStartTag = false;
			Write(">");
		}
		Write(data);
	}

	public void WriteEndElement()
	{
		// With no open element, pop throws NoSuchElementException; .NET throws
		// InvalidOperationException.
		String name = m_openElements.pop();
		Write(m_inStartTag ? " />" : "</" + name + ">");
		m_inStartTag = false;
	}

	public void WriteElementString(String localName, String value)
	{
		WriteStartElement(localName);
		WriteString(value);
		WriteEndElement();
	}

	private void Write(String text)
	{
		try
		{
			m_writer.write(text);
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
