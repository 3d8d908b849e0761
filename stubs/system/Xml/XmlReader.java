// Stands in for System.Xml.XmlReader: a source of XML, handed to javax.xml as a Source.
package system.Xml;

import javax.xml.transform.Source;

public abstract class XmlReader
{
	// Java bridge: the XML this reader reads
	public abstract Source toSource();
}
