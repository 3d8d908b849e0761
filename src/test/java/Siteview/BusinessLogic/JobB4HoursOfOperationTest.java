/*
 * Exercises the exemption list of an hours-of-operation definition from start to finish.
 * Exemptions are created from the definition, then added, looked up by name and by id, replaced by
 * a changed clone and deleted. The whole definition is then reloaded through BlFixture.reload and
 * compared by its XML. A second exemption named Christmas leaves the count at two, and the name
 * lookup still returns the first one, so the duplicate is not stored.
 */
package Siteview.BusinessLogic;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JobB4HoursOfOperationTest
{
	@Test
	void jobB4_exemptionsAddedUpdatedFoundDeletedSavedAndLoaded()
	{
		HoursOfOperationDef hours = (HoursOfOperationDef)HoursOfOperationDef.DeserializeCreateNewForEditing("");
		hours.set_Name("Office");
		hours.set_HOPName("Office hours");
		hours.set_Monday(true);
		hours.set_StartDate("2024-01-02T00:00:00");
		HoursOfOperationExemptionDef christmas = hours.CreateExemption();
		christmas.set_Name("Christmas");
		christmas.set_StartDate("2024-12-25T00:00:00");
		hours.AddExemption(christmas);
		HoursOfOperationExemptionDef newYear = hours.CreateExemption();
		newYear.set_Name("New Year");
		hours.AddExemption(newYear);
		HoursOfOperationExemptionDef duplicate = hours.CreateExemption();
		duplicate.set_Name("Christmas");
		hours.AddExemption(duplicate);
		assertEquals(2, hours.get_ExemptionCount());
		assertSame(christmas, hours.GetHOPExemptionByName("Christmas"));
		assertSame(newYear, hours.GetHOPExemptionById(newYear.get_Id()));

		// The clone keeps newYear's id. UpdateExemption therefore puts it in newYear's place, and
		// the lookup by that id returns the clone.
		HoursOfOperationExemptionDef halfDay = newYear.Clone();
		halfDay.set_EndTime("12:00:00");
		hours.UpdateExemption(halfDay);
		assertSame(halfDay, hours.GetHOPExemptionById(newYear.get_Id()));
		hours.DeleteExemption(christmas.get_Id());
		assertNull(hours.GetHOPExemptionByName("Christmas"));
		assertEquals(1, hours.get_ExemptionCount());

		HoursOfOperationDef back = (HoursOfOperationDef)BlFixture.reload(hours, HoursOfOperationDef::DeserializeCreate);
		assertEquals(hours.ToXml(), back.ToXml());
		assertTrue(back.get_Monday());
		HoursOfOperationExemptionDef loaded = back.GetHOPExemptionByName("New Year");
		assertEquals("12:00:00", loaded.get_EndTime());
		// After the reload, each exemption points back to the reloaded definition rather than to
		// the one that was saved.
		assertSame(back, loaded.get_ParentDef());
	}
}
