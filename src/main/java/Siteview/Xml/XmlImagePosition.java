/*
 * Converts image positions to and from their names. Reading matches in any case and throws
 * ArgumentException for any other text, null included, so only "Center" in some case is read;
 * writing null gives "Center".
 */
package Siteview.Xml;

import Siteview.XmlUtils;
import system.ArgumentException;

public class XmlImagePosition
{
	public static ImagePosition XmlImagePositionToImagePosition(String strPosition)
	{
		ImagePosition position = XmlUtils.ToEnum(ImagePosition.values(), strPosition);
		if (position == null)
		{
			throw new ArgumentException("Unknown image position: " + strPosition, "strPosition");
		}
		return position;
	}

	public static String ImagePositionToXmlImagePosition(ImagePosition position)
	{
		return (position == null ? ImagePosition.Center : position).name();
	}
}
