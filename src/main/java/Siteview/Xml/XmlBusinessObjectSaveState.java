/*
 * Converts save states to and from their XML text, the constant's name, read in any case; unknown,
 * empty or null text gives AfterSave.
 */
package Siteview.Xml;

import Siteview.XmlUtils;

public class XmlBusinessObjectSaveState
{
	public static BusinessObjectSaveState FromString(String strValue)
	{
		BusinessObjectSaveState e = XmlUtils.ToEnum(BusinessObjectSaveState.values(), strValue);
		return e == null ? BusinessObjectSaveState.AfterSave : e;
	}

	public static String ToString(BusinessObjectSaveState eValue)
	{
		return eValue.name();
	}
}
