/*
 * Wraps DateTime.MinValue; a view's comparison id embeds this value when no date is set.
 */
package Siteview;

import system.DateTime;

public class DateTimeUtil
{
	public static DateTime MinValue()
	{
		return DateTime.MinValue;
	}
}
