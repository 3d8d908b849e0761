package Siteview.Xml;

public class XmlSecurityCategory
{
	public static SecurityCategory ToCategory(String strCategory)
	{
		for (SecurityCategory category : SecurityCategory.values())
		{
			if (category.name().equalsIgnoreCase(strCategory))
			{
				return category;
			}
		}
		return null;
	}

	public static String ToString(SecurityCategory category)
	{
		return category == null ? "" : category.name();
	}
}
