// Stands in for the translator's static wrapper of System.String members (culture-sensitive, null-safe Compare).
package clr.System;

import java.text.Collator;
import java.util.Locale;

public final class StringStaticWrapper
{
	private StringStaticWrapper()
	{
	}

	public static boolean IsNullOrEmpty(String value)
	{
		return value == null || value.isEmpty();
	}

	public static int Compare(String strA, String strB)
	{
		return Compare(strA, strB, false);
	}

	// null sorts before every string; ties in the culture order are broken by case (lower first), as .NET does.
	public static int Compare(String strA, String strB, boolean ignoreCase)
	{
		if (strA == null || strB == null)
		{
			return strA == strB ? 0 : strA == null ? -1 : 1;
		}
		Collator collator = Collator.getInstance(Locale.US);
		collator.setStrength(ignoreCase ? Collator.SECONDARY : Collator.TERTIARY);
		return Integer.signum(collator.compare(strA, strB));
	}
}
