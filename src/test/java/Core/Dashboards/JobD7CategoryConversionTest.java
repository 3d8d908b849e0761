/*
 * Checks that each date-range, amount-of-time and time-interval value converts to its enum name
 * and back. Date ranges are read from lower-case names and amounts of time from upper-case ones.
 * Unknown text, null and empty text all give None.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JobD7CategoryConversionTest
{
	@Test
	void jobD7_eachCategoryConvertsBothWaysAndUnknownTextIsNone()
	{
		for (DateRange range : DateRange.values())
		{
			assertEquals(range.name(), XmlDateRangeCategory.ToString(range));
			assertEquals(range, XmlDateRangeCategory.ToCategory(range.name().toLowerCase()));
		}
		for (AmountOfTime amount : AmountOfTime.values())
		{
			assertEquals(amount.name(), XmlAmountOfTimeCategory.ToString(amount));
			assertEquals(amount, XmlAmountOfTimeCategory.ToCategory(amount.name().toUpperCase()));
		}
		for (TimeInterval interval : TimeInterval.values())
		{
			assertEquals(interval.name(), XmlTimeIntervalCategory.ToString(interval));
			assertEquals(interval, XmlTimeIntervalCategory.ToCategory(interval.name()));
		}
		assertEquals(DateRange.None, XmlDateRangeCategory.ToCategory("Fortnight"));
		assertEquals(AmountOfTime.None, XmlAmountOfTimeCategory.ToCategory(null));
		assertEquals(TimeInterval.None, XmlTimeIntervalCategory.ToCategory(""));
	}
}
