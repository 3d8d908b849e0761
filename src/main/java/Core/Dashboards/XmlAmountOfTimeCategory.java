/*
 * Converts between AmountOfTime values and their XML names Hours, Days, Months and Years, with
 * None as the fallback in both directions.
 */
package Core.Dashboards;

import clr.System.StringStaticWrapper;

public class XmlAmountOfTimeCategory
{
	public static AmountOfTime ToCategory(String strAmountOfTime)
	{
		AmountOfTime amountOfTime = AmountOfTime.None;
		// Matching ignores case, so "days" yields Days, and any unlisted text such as "Weeks"
		// falls through to None.
		if (StringStaticWrapper.Compare(strAmountOfTime, "Hours", true) == 0)
		{
			return AmountOfTime.Hours;
		}
		else if (StringStaticWrapper.Compare(strAmountOfTime, "Days", true) == 0)
		{
			return AmountOfTime.Days;
		}
		else if (StringStaticWrapper.Compare(strAmountOfTime, "Months", true) == 0)
		{
			return AmountOfTime.Months;
		}
		else if (StringStaticWrapper.Compare(strAmountOfTime, "Years", true) == 0)
		{
			return AmountOfTime.Years;
		}

		return amountOfTime;
	}

	public static String ToString(AmountOfTime amountOfTime)
	{
		if (amountOfTime == AmountOfTime.Hours)
		{
			return "Hours";
		}
		else if (amountOfTime == AmountOfTime.Days)
		{
			return "Days";
		}
		else if (amountOfTime == AmountOfTime.Months)
		{
			return "Months";
		}
		else if (amountOfTime == AmountOfTime.Years)
		{
			return "Years";
		}

		// None and any value without a listed name are both written as "None".
		return "None";
	}

	public String Hours = "Hours";
	public String Days = "Days";
	public String Months = "Months";
	public String Years = "Years";
	public String None = "None";
}
