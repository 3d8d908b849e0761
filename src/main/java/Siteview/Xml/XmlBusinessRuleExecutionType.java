/*
 * Converts execution types to and from their XML text, the constant's name, read in any case;
 * unknown, empty or null text gives ClientSide.
 */
package Siteview.Xml;

import Siteview.XmlUtils;

public class XmlBusinessRuleExecutionType
{
	public static BusinessRuleExecutionType FromString(String strValue)
	{
		BusinessRuleExecutionType e = XmlUtils.ToEnum(BusinessRuleExecutionType.values(), strValue);
		return e == null ? BusinessRuleExecutionType.ClientSide : e;
	}

	public static String ToString(BusinessRuleExecutionType eValue)
	{
		return eValue.name();
	}
}
