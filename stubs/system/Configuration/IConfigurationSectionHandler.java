// Stands in for System.Configuration.IConfigurationSectionHandler (app.config section reader).
package system.Configuration;

import system.Xml.XmlNode;

public interface IConfigurationSectionHandler
{
	Object Create(Object parent, Object configContext, XmlNode section);
}
