package Siteview.Xml;

import Siteview.Res;
import system.Type;

public class LocalizeHelper
{
	// the display text of an enum value: Res key "<TypeName>.<value>", else the value itself
	public static String GetValue(Type type, String strValue)
	{
		// Example: DateRange.ThisWeek gives the key "DateRange.ThisWeek". The simple name drops
		// any enclosing class.
		String strKey = type.get_JavaClass().getSimpleName() + "." + strValue;
		String strText = Res.get_Default().GetString(strKey);
		// A returned text equal to the key counts as a miss. A resource whose text equals its key
		// therefore shows the raw value.
		return strText.equals(strKey) ? strValue : strText;
	}
}
