package Siteview;

public class TagConversionHelper
{
	// the tag's text: "{Type:Name}" or, with a format, "{Type:Name|Format}"
	public static String BuildTag(TagInfo tagInfo)
	{
		String strFormat = tagInfo.get_Format() == null ? "" : tagInfo.get_Format().toString();
		return "{" + tagInfo.get_Type() + ":" + tagInfo.get_Name() + (strFormat.length() > 0 ? "|" + strFormat : "") + "}";
	}
}
