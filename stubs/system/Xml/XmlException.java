// Stands in for System.Xml.XmlException: thrown on malformed XML.
package system.Xml;

public class XmlException extends system.Exception
{
	public XmlException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
