package Siteview.Xml;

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
		for (DashboardPartCategory category : DashboardPartCategory.values())
		{
			if (category.name().equalsIgnoreCase(strCategory))
			{
				return category;
			}
		}
		throw new ArgumentException("Unknown dashboard part category: " + strCategory, "strCategory");
	}

	public static String ToString(DashboardPartCategory category)
	{
		return (category == null ? DashboardPartCategory.None : category).name();
	}
}
