// Stands in for System.Xml.XmlElement: an org.w3c.dom.Element wrapper.
package system.Xml;

import org.w3c.dom.Element;

public class XmlElement extends XmlNode
{
	XmlElement(Element element)
	{
		super(element);
	}

	public String GetAttribute(String name)
	{
		return ((Element)m_node).getAttribute(name);
	}
}
