/*
 * Access rights are written as decimal text; null or non-numeric text reads as 0, and " 7 " reads
 * as 7.
 */
package Siteview.Xml;

public class XmlKBAccessRight
{
	public static String ToStringRight(int right)
	{
		return Integer.toString(right);
	}

	public static int ToRight(String strRight)
	{
		try
		{
			return strRight == null ? 0 : Integer.parseInt(strRight.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
