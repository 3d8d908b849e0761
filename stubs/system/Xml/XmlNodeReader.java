// Stands in for System.Xml.XmlNodeReader: reads a DOM node (a DOMSource).
package system.Xml;

import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;

public class XmlNodeReader extends XmlReader
{
	private final XmlNode m_node;

	public XmlNodeReader(XmlNode node)
	{
		m_node = node;
	}

	@Override
	public Source toSource()
	{
		return new DOMSource(m_node.toDom());
	}
}
