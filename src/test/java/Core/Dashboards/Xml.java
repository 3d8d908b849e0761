package Core.Dashboards;

import Siteview.DefSerializer;

// loads saved XML back the way the definition store does: through the class's DeserializeCreate
final class Xml
{
	static DefSerializer reader(String xml)
	{
		DefSerializer serial = new DefSerializer(false);
		serial.SetAsDeserializer(xml);
		return serial;
	}

	/**
	 * The cast is unchecked, so a wrong T only fails where the caller assigns the result.
	 */
	@SuppressWarnings("unchecked")
	static <T> T part(DashboardPartDef def)
	{
		return (T)DashboardPartDef.DeserializeCreate(reader(def.ToXml()), null);
	}
}
