/*
 * Formats a DateTime as zero-padded year-month-day, the letter T, then hour:minute:second, with no
 * fraction or zone.
 */
package Siteview;

import system.DateTime;

public class ConversionUtils
{
	public enum DateTimeFormat
	{
		ISOFormat
	}

	public static String DateTimeToString(DateTime dt, DateTimeFormat format)
	{
		return String.format("%04d-%02d-%02dT%02d:%02d:%02d", dt.get_Year(), dt.get_Month(), dt.get_Day(), dt.get_Hour(), dt.get_Minute(), dt.get_Second());
	}
}
