/*
 * Turns a configuration XML section into a SiteviewServerConfiguration by XML deserialization,
 * wrapping any deserialization failure in a SiteviewException that carries a localized message and
 * the originating method name.
 */
package Siteview;

import system.Configuration.IConfigurationSectionHandler;
import system.Type;
import system.Xml.Serialization.XmlSerializer;
import system.Xml.XmlNode;
import system.Xml.XmlNodeReader;

public class SiteviewServerSectionHandler implements IConfigurationSectionHandler
{
	public Object Create(Object parent, Object configContext, XmlNode section) 

    {
        SiteviewServerConfiguration svConfig = null;

        try 
        {
            XmlSerializer serial = new XmlSerializer(Type.GetType(SiteviewServerConfiguration.class.getName()));
            // Reads the section node directly, so its element must match the serialized form of
            // SiteviewServerConfiguration.
            svConfig = (SiteviewServerConfiguration)serial.Deserialize(new XmlNodeReader(section));
        } 
        catch (system.Exception ex)
        {
        	throw new SiteviewException(Res.get_Default().GetString("ApplicationServer.Configuration"), 
        			"SiteviewServerSectionHandler.Create", ex);
        }

        return svConfig;
    }
}
