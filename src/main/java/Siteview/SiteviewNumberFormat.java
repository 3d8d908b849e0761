package Siteview;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// a number format: a java.text.DecimalFormat pattern (e.g. "$#,##0.00") with invariant symbols
public class SiteviewNumberFormat
{
	private String m_strPattern;

	public SiteviewNumberFormat(String strPattern)
	{
		m_strPattern = strPattern;
	}

	// formats a number written in invariant text; text that is no number comes back unchanged
	public String Format(String strNumber)
	{
		try
		{
			return new DecimalFormat(m_strPattern, DecimalFormatSymbols.getInstance(Locale.ROOT)).format(new BigDecimal(strNumber.trim()));
		}
		catch (NumberFormatException e)
		{
			return strNumber;
		}
	}
}
