// Stands in for System.Convert; unparsable text throws system.FormatException.
package system;

import java.util.Base64;
import system.Globalization.CultureInfo;

public final class Convert
{
	private Convert()
	{
	}

	public static String ToBase64String(byte[] inArray)
	{
		return Base64.getEncoder().encodeToString(inArray);
	}

	public static byte[] FromBase64String(String s)
	{
		try
		{
			return Base64.getDecoder().decode(s.replaceAll("\\s", ""));
		}
		catch (IllegalArgumentException e)
		{
			throw new FormatException("The input is not a valid Base-64 string.", e);
		}
	}

	// null gives 0; surrounding white space and a sign are allowed.
	public static int ToInt32(String value)
	{
		if (value == null)
		{
			return 0;
		}
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			throw new FormatException("Input string was not in a correct format.", e);
		}
	}

	// Invariant culture: '.' decimal point, ',' group separator, optional exponent; null gives 0.
	public static double ToDouble(String value, CultureInfo provider)
	{
		if (value == null)
		{
			return 0;
		}
		String s = value.trim();
		if (!s.matches("[+-]?(\\d[\\d,]*(\\.\\d*)?|\\.\\d+)([eE][+-]?\\d+)?"))
		{
			throw new FormatException("Input string was not in a correct format.", null);
		}
		return Double.parseDouble(s.replace(",", ""));
	}
}
