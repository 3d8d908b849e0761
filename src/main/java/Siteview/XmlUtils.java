package Siteview;

import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class XmlUtils
{
	// the first child element with the given name, or null
	public static XmlElement GetElementAsElement(XmlElement xeParent, String strName)
	{
		for (XmlNode node = xeParent.get_FirstChild(); node != null; node = node.get_NextSibling())
			if (node instanceof XmlElement && node.get_Name().equals(strName))
				return (XmlElement)node;
		return null;
	}

	// the constant named by an XML text, in any case; null when none is
	public static <E extends Enum<E>> E ToEnum(E[] values, String strText)
	{
		for (E value : values)
			if (value.name().equalsIgnoreCase(strText))
				return value;
		return null;
	}

	public static String GetStartTag(String strName)
	{
		return "<" + strName + ">";
	}

	public static String GetEndTag(String strName)
	{
		return "</" + strName + ">";
	}
}
