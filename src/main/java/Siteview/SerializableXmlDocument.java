/*
 * Carries an XmlDocument through ISerializable as one string: GetObjectData stores its outer XML
 * under "doc", and the protected constructor parses that string into a new document.
 */
package Siteview;

import system.Runtime.Serialization.ISerializable;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;
import system.Xml.XmlDocument;

public class SerializableXmlDocument implements ISerializable
{
    public SerializableXmlDocument()
    {
        this.m_XmlDocument = new XmlDocument();
    }

    public SerializableXmlDocument(XmlDocument doc)
    {
        this.m_XmlDocument = doc;
    }

    // Rebuilds the document from the outer XML stored under "doc"
    protected SerializableXmlDocument(SerializationInfo info, StreamingContext context)
    {
        String xml = (String)info.GetValue("doc", Type.GetType(String.class.getName()));
        this.m_XmlDocument = new XmlDocument();
        // GetObjectData writes an empty string for a null document, so that case is not parsed and
        // yields a fresh empty document instead of null.
        if (!xml.equals(""))
        {
            this.m_XmlDocument.LoadXml(xml);
        }
    }

    public void GetObjectData(SerializationInfo info, StreamingContext context)
    {
        if (this.m_XmlDocument != null)
        {
            info.AddValue("doc", this.m_XmlDocument.get_OuterXml());
        }
        else
        {
            info.AddValue("doc", "");
        }
    }

    public XmlDocument get_Document()
    {
        return this.m_XmlDocument;
    }
    /**
     * A null value is accepted here; it serializes as an empty string.
     */
    public void set_Document(XmlDocument value)
    {
        this.m_XmlDocument = value;
    }

    private XmlDocument m_XmlDocument;
}
