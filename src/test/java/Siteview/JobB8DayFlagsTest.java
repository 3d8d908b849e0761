/*
 * Checks DayFlags: its seven-character text form, the weekday and weekend presets, counting of set
 * days, indexing by DayOfWeek or by number, and equality together with hashing.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import system.DayOfWeek;

class JobB8DayFlagsTest
{
	@Test
	void jobB8_dayFlags()
	{
		DayFlags weekdays = DayFlags.get_Weekdays();
		DayFlags weekend = DayFlags.get_Weekend();
		// The text runs Sunday first: weekdays 0111110 leave both ends clear, and weekend 1000001
		// sets only the ends.
		assertEquals("0111110", weekdays.toString());
		assertEquals("1000001", weekend.toString());
		assertEquals(5, weekdays.get_FlagCount());
		assertEquals(2, weekend.get_FlagCount());
		assertTrue(weekdays.get_Item(DayOfWeek.Monday));
		assertFalse(weekdays.get_Item(DayOfWeek.Sunday));
		assertTrue(weekend.get_Item(DayOfWeek.Saturday));
		assertEquals(0, new DayFlags().get_FlagCount());

		DayFlags built = new DayFlags();
		// Setting indexes 1 to 5 equals the weekday preset, so those numbers are Monday to Friday.
		for (int day = 1; day <= 5; day++)
		{
			built.set_Item(day, true);
		}
		assertEquals(weekdays, built);
		assertEquals(weekdays.hashCode(), built.hashCode());
		assertNotEquals(weekend, built);
		// Clearing index 3 turns off the fourth character, giving 0110110.
		built.set_Item(3, false);
		assertNotEquals(weekdays, built);
		assertEquals("0110110", built.toString());
	}
}
