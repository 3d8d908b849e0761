/*
 * Reloads a template document through BlFixture and compares its content type and XML. It then
 * checks that a CalendarSet keeps its master appointment and counts as recurring once a recurrence
 * pattern is set.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.BusinessLogic.BlFixture;

class JobB8TemplateCalendarTest
{
	@Test
	void jobB8_templateSavedAndLoadedAndCalendarRecurrence()
	{
		TemplateDocDef doc = (TemplateDocDef)TemplateDocDef.DeserializeCreateNewForEditing("");
		doc.set_Name("Letter");
		doc.set_TemplateContent("Dear %NAME%");
		doc.set_TemplateContentType("text/plain");
		TemplateDocDef back = (TemplateDocDef)BlFixture.reload(doc, TemplateDocDef::DeserializeCreate);
		assertEquals("text/plain", back.get_TemplateContentType());
		assertEquals(doc.ToXml(), back.ToXml());

		CalendarInfo master = new CalendarInfo();
		CalendarSet set = new CalendarSet(master);
		assertSame(master, set.get_MasterAppointment());
		assertFalse(set.get_IsRecurring());
		// A freshly constructed pattern is enough to make the set recurring.
		set.set_RecurrencePattern(new CalRecurrencePattern());
		assertTrue(set.get_IsRecurring());
	}
}
