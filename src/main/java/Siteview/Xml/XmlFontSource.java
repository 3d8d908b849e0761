package Siteview.Xml;

public class XmlFontSource
{
	// unknown or empty text (no font written) is Default
	public static FontSource XmlFontSourceToFontSource(String strSource)
	{
		for (FontSource source : FontSource.values())
			if (source.name().equalsIgnoreCase(strSource))
				return source;
		return FontSource.Default;
	}

	public static String FontSourceToXmlFontSource(FontSource source)
	{
		return (source == null ? FontSource.Default : source).name();
	}
}
