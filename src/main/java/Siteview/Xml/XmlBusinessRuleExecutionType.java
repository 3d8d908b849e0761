package Siteview.Xml;

public class XmlBusinessRuleExecutionType
{
	public static BusinessRuleExecutionType FromString(String strValue)
	{
		for (BusinessRuleExecutionType e : BusinessRuleExecutionType.values())
		{
			if (e.name().equalsIgnoreCase(strValue))
			{
				return e;
			}
		}
		return BusinessRuleExecutionType.ClientSide;
	}

	public static String ToString(BusinessRuleExecutionType eValue)
	{
		return eValue.name();
	}
}
