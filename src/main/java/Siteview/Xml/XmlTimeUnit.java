package Siteview.Xml;

import system.ArgumentException;

public class XmlTimeUnit
{
	public static TimeUnit ToCategory(String strUnit)
	{
		for (TimeUnit unit : TimeUnit.values())
		{
			if (unit.name().equalsIgnoreCase(strUnit))
			{
				return unit;
			}
		}
		throw new ArgumentException("Unknown time unit: " + strUnit, "strUnit");
	}

	public static String ToString(TimeUnit unit)
	{
		return (unit == null ? TimeUnit.Seconds : unit).name();
	}
}
