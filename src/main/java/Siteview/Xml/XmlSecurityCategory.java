/*
 * Converts SecurityCategory to and from XML text: the name is looked up ignoring case, unknown
 * text gives null, and a null category writes "".
 */
package Siteview.Xml;

import Siteview.XmlUtils;

public class XmlSecurityCategory
{
	public static SecurityCategory ToCategory(String strCategory)
	{
		return XmlUtils.ToEnum(SecurityCategory.values(), strCategory);
	}

	public static String ToString(SecurityCategory category)
	{
		return category == null ? "" : category.name();
	}
}
