package Siteview.Xml;

// .NET GraphicsUnit values (World 0 ... Millimeter 6) to and from their XML names
public class XmlGraphicsUnit
{
	private static final String[] s_Names = { "World", "Display", "Pixel", "Point", "Inch", "Document", "Millimeter" };

	// unknown or empty text is Pixel (2)
	public static int XmlGraphicsUnitToGraphicsUnit(String strUnit)
	{
		for (int i = 0; i < s_Names.length; i++)
			if (s_Names[i].equalsIgnoreCase(strUnit))
				return i;
		return 2;
	}

	public static String GraphicsUnitToXmlGraphicsUnit(int unit)
	{
		return unit >= 0 && unit < s_Names.length ? s_Names[unit] : s_Names[2];
	}
}
