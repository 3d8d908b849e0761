package Siteview;

public class StringUtils
{
	// appends an item to a comma-delimited list
	public static String AddCommaDelimitedItem(String strList, String strItem)
	{
		if (strList == null || strList.length() == 0)
			return strItem;
		return strList + "," + strItem;
	}

	// replaces the token %NAME% in a text with a value
	public static String SetToken(String strText, String strToken, String strValue)
	{
		return strText.replace("%" + strToken + "%", strValue == null ? "" : strValue);
	}

	// index of the nth (1-based) separator, or -1
	public static int GetSeparatorPosition(String str, String strSeparator, int n)
	{
		int pos = -1;
		for (int i = 0; i < n; i++)
		{
			pos = str.indexOf(strSeparator, pos + 1);
			if (pos == -1)
				return -1;
		}
		return pos;
	}

	// the nth (1-based) part of a separated string, or ""
	public static String GetSubString(String str, String strSeparator, int n)
	{
		int start = n == 1 ? 0 : GetSeparatorPosition(str, strSeparator, n - 1);
		if (start == -1)
			return "";
		if (n > 1)
			start += strSeparator.length();
		int end = str.indexOf(strSeparator, start);
		return end == -1 ? str.substring(start) : str.substring(start, end);
	}

	public static void InitializeStringArray(String[] astr, String strValue)
	{
		for (int i = 0; i < astr.length; i++)
			astr[i] = strValue;
	}

	public static String Left(String str, int length)
	{
		return str.substring(0, Math.min(length, str.length()));
	}

	// removes the given characters from both ends
	public static String Trim(String str, String strChars)
	{
		int start = 0, end = str.length();
		while (start < end && strChars.indexOf(str.charAt(start)) != -1)
			start++;
		while (end > start && strChars.indexOf(str.charAt(end - 1)) != -1)
			end--;
		return str.substring(start, end);
	}
}
