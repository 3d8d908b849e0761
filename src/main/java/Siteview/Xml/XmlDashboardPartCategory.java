package Siteview.Xml;

import Siteview.XmlUtils;
import system.ArgumentException;

public class XmlDashboardPartCategory
{
	// the XML text is the constant's name, compared ignoring case; no text means None
	public static DashboardPartCategory ToCategory(String strCategory)
	{
		if (strCategory == null || strCategory.length() == 0)
		{
			return DashboardPartCategory.None;
		}
		DashboardPartCategory category = XmlUtils.ToEnum(DashboardPartCategory.values(), strCategory);
		if (category == null)
		{
			throw new ArgumentException("Unknown dashboard part category: " + strCategory, "strCategory");
		}
		return category;
	}

	public static String ToString(DashboardPartCategory category)
	{
		return (category == null ? DashboardPartCategory.None : category).name();
	}
}
