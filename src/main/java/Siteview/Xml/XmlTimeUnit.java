/*
 * Reads time units by name in any case and throws ArgumentException for other or null text; when
 * writing, it gives the name, with Seconds for null.
 */
package Siteview.Xml;

import Siteview.XmlUtils;
import system.ArgumentException;

public class XmlTimeUnit
{
	public static TimeUnit ToCategory(String strUnit)
	{
		TimeUnit unit = XmlUtils.ToEnum(TimeUnit.values(), strUnit);
		if (unit == null)
		{
			throw new ArgumentException("Unknown time unit: " + strUnit, "strUnit");
		}
		return unit;
	}

	public static String ToString(TimeUnit unit)
	{
		return (unit == null ? TimeUnit.Seconds : unit).name();
	}
}
