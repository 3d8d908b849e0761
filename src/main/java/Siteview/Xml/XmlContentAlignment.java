package Siteview.Xml;

// .NET ContentAlignment flags (TopLeft 1 ... BottomRight 1024) to and from their XML names
public class XmlContentAlignment
{
	private static final String[] s_Names = { "TopLeft", "TopCenter", "TopRight", "MiddleLeft", "MiddleCenter", "MiddleRight", "BottomLeft", "BottomCenter", "BottomRight" };
	private static final int[] s_Values = { 1, 2, 4, 16, 32, 64, 256, 512, 1024 };

	// a name or, as Enum.Parse takes, the number; anything else is TopLeft
	public static int XmlContentAlignmentToContentAlignment(String strAlignment)
	{
		String str = strAlignment == null ? "" : strAlignment.trim();
		for (int i = 0; i < s_Names.length; i++)
			if (s_Names[i].equalsIgnoreCase(str) || String.valueOf(s_Values[i]).equals(str))
				return s_Values[i];
		return 1;
	}

	public static String ContentAlignmentToXmlContentAlignment(int alignment)
	{
		for (int i = 0; i < s_Values.length; i++)
			if (s_Values[i] == alignment)
				return s_Names[i];
		return s_Names[0];
	}
}
