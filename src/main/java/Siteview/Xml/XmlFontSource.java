package Siteview.Xml;

import Siteview.XmlUtils;

public class XmlFontSource
{
	// unknown or empty text (no font written) is Default
	public static FontSource XmlFontSourceToFontSource(String strSource)
	{
		FontSource source = XmlUtils.ToEnum(FontSource.values(), strSource);
		return source == null ? FontSource.Default : source;
	}

	public static String FontSourceToXmlFontSource(FontSource source)
	{
		return (source == null ? FontSource.Default : source).name();
	}
}
