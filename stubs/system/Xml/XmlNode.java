// Stands in for System.Xml.XmlNode: a wrapper over an org.w3c.dom.Node, serialized the .NET way.
package system.Xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class XmlNode
{
	protected Node m_node;

	protected XmlNode(Node node)
	{
		m_node = node;
	}

	// Java bridge: the canonical wrapper of a DOM node (one per node, as in .NET), and the node itself
	public static XmlNode fromDom(Node node)
	{
		if (node == null)
		{
			return null;
		}
		Object wrapper = node.getUserData("system.Xml");
		if (wrapper == null)
		{
			// Non-element nodes get a plain XmlNode, not a type per kind as in .NET (XmlText,
			// XmlComment).
			wrapper = node instanceof Element ? new XmlElement((Element)node) : new XmlNode(node) {};
			node.setUserData("system.Xml", wrapper, null);
		}
		return (XmlNode)wrapper;
	}

	public Node toDom()
	{
		return m_node;
	}

	public String get_Name()
	{
		return m_node.getNodeName();
	}

	public XmlNode get_FirstChild()
	{
		return fromDom(m_node.getFirstChild());
	}

	public XmlNode get_NextSibling()
	{
		return fromDom(m_node.getNextSibling());
	}

	public String get_InnerText()
	{
		Node node = m_node instanceof Document ? ((Document)m_node).getDocumentElement() : m_node;
		String text = node == null ? null : node.getTextContent();
		return text == null ? "" : text;
	}

	public String get_InnerXml()
	{
		StringBuilder sb = new StringBuilder();
		for (Node child = m_node.getFirstChild(); child != null; child = child.getNextSibling())
		{
			write(sb, child);
		}
		return sb.toString();
	}

	public String get_OuterXml()
	{
		StringBuilder sb = new StringBuilder();
		write(sb, m_node);
		return sb.toString();
	}

	private static void write(StringBuilder sb, Node node)
	{
		switch (node.getNodeType())
		{
			case Node.ELEMENT_NODE:
				sb.append('<').append(node.getNodeName());
				for (int i = 0; i < node.getAttributes().getLength(); i++)
				{
					Node attr = node.getAttributes().item(i);
					sb.append(' ').append(attr.getNodeName()).append("=\"").append(Escape(attr.getNodeValue(), true)).append('"');
				}
				if (node.getFirstChild() == null)
				{
					sb.append(" />");
					return;
				}
				sb.append('>');
				for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
				{
					write(sb, child);
				}
				sb.append("</").append(node.getNodeName()).append('>');
				return;
			case Node.TEXT_NODE:
				sb.append(Escape(node.getNodeValue(), false));
				return;
			case Node.CDATA_SECTION_NODE:
				sb.append("<![CDATA[").append(node.getNodeValue()).append("]]>");
				return;
			case Node.COMMENT_NODE:
				sb.append("<!--").append(node.getNodeValue()).append("-->");
				return;
			case Node.PROCESSING_INSTRUCTION_NODE:
				sb.append("<?").append(node.getNodeName()).append(' ').append(node.getNodeValue()).append("?>");
				return;
			// No XML declaration or DOCTYPE is written: the DOM keeps no declaration node and
			// DOCTYPE nodes fall through the switch, while .NET writes both.
			case Node.DOCUMENT_NODE:
			case Node.DOCUMENT_FRAGMENT_NODE:
				for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
				{
					write(sb, child);
				}
				return;
		}
	}

	static String Escape(String text, boolean attribute)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray())
		{
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append(attribute ? "&quot;" : "\""); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
