/*
 * Reading trims the text and maps each name, in any case, to the bit at its position: User 1, Team
 * 2, and so on up to Internal 64. Other digit-only text is taken as the number itself, and
 * anything else, null included, throws ArgumentException.
 */
package Siteview.Xml;

import system.ArgumentException;

// scope bit values and their names in XML
public class XmlScope
{
	private static final String[] s_astrNames = { "User", "Team", "Role", "Site", "Global", "System", "Internal" };

	public static int XmlCategoryToCategory(String strCategory)
	{
		if (strCategory != null)
		{
			String str = strCategory.trim();
			for (int i = 0; i < s_astrNames.length; i++)
				if (s_astrNames[i].equalsIgnoreCase(str))
					return 1 << i;
			if (str.matches("\\d+"))
				return Integer.parseInt(str);
		}
		throw new ArgumentException("Unknown scope: " + strCategory, "strCategory");
	}

	public static String CategoryToXmlCategory(int scope)
	{
		for (int i = 0; i < s_astrNames.length; i++)
			if (scope == 1 << i)
				return s_astrNames[i];
		// A value that is not a single named bit is written as a decimal number, which reading
		// accepts back: 3 (User and Team) becomes "3".
		return String.valueOf(scope);
	}
}
