package Siteview.Xml;

import system.ArgumentException;

public class XmlImagePosition
{
	public static ImagePosition XmlImagePositionToImagePosition(String strPosition)
	{
		for (ImagePosition position : ImagePosition.values())
		{
			if (position.name().equalsIgnoreCase(strPosition))
			{
				return position;
			}
		}
		throw new ArgumentException("Unknown image position: " + strPosition, "strPosition");
	}

	public static String ImagePositionToXmlImagePosition(ImagePosition position)
	{
		return (position == null ? ImagePosition.Center : position).name();
	}
}
