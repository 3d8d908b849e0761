// Stands in for System.Xml.XmlDocument: an org.w3c.dom.Document parsed by javax.xml (whitespace not preserved, no external entities).
package system.Xml;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlDocument extends XmlNode
{
	public XmlDocument()
	{
		super(null);
		set_Document(NewBuilder().newDocument());
	}

	public XmlElement get_DocumentElement()
	{
		return (XmlElement)fromDom(((Document)m_node).getDocumentElement());
	}

	public XmlElement CreateElement(String name)
	{
		return (XmlElement)fromDom(((Document)m_node).createElement(name));
	}

	public void LoadXml(String xml)
	{
		try
		{
			Document doc = NewBuilder().parse(new InputSource(new StringReader(xml)));
			DropWhitespace(doc);
			set_Document(doc);
		}
		catch (SAXParseException e)
		{
			throw new XmlException(e.getMessage() + " Line " + e.getLineNumber() + ", position " + e.getColumnNumber() + ".", e);
		}
		catch (SAXException | IOException e)
		{
			throw new XmlException(e.getMessage(), e);
		}
	}

	private void set_Document(Document doc)
	{
		m_node = doc;
		doc.setUserData("system.Xml", this, null);
	}

	private static void DropWhitespace(Node node)
	{
		for (Node child = node.getFirstChild(), next; child != null; child = next)
		{
			next = child.getNextSibling();
			// Whitespace-only text is dropped even under xml:space="preserve", which .NET keeps as
			// SignificantWhitespace.
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().matches("[ \t\r\n]*"))
			{
				node.removeChild(child);
			}
			else
			{
				DropWhitespace(child);
			}
		}
	}

	private static DocumentBuilder NewBuilder()
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			DefaultHandler quiet = new DefaultHandler()
			{
				@Override
				public InputSource resolveEntity(String publicId, String systemId)
				{
					return new InputSource(new StringReader(""));
				}
			};
			builder.setErrorHandler(quiet);
			builder.setEntityResolver(quiet);
			return builder;
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
