package Siteview.Xml;

public class XmlBusinessObjectSaveState
{
	public static BusinessObjectSaveState FromString(String strValue)
	{
		for (BusinessObjectSaveState e : BusinessObjectSaveState.values())
		{
			if (e.name().equalsIgnoreCase(strValue))
			{
				return e;
			}
		}
		return BusinessObjectSaveState.AfterSave;
	}

	public static String ToString(BusinessObjectSaveState eValue)
	{
		return eValue.name();
	}
}
