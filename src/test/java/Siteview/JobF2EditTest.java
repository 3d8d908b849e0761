/*
 * Checks the edit rules of a definition. Setters throw outside edit mode, and edits mark the
 * definition dirty. CloneForEdit keeps the id in a separate editable object, while CloneForCopy
 * gets a new id. Validate fails on an empty name and records a message.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JobF2EditTest
{
	@Test
	void jobF2_editModeClonesDirtyAndValidation()
	{
		TemplateDocDef doc = new TemplateDocDef();
		assertThrows(SiteviewException.class, () -> doc.set_Name("x"));
		assertFalse(doc.get_IsDirty());

		doc.set_EditMode(true);
		doc.set_Name("Letter");
		doc.AssignIdIfRequired();
		assertTrue(doc.get_IsDirty());
		// The assigned id is 32 upper-case hexadecimal digits.
		assertTrue(doc.get_Id().matches("[0-9A-F]{32}"));

		// Edit mode is off before cloning, yet the edit clone must come back in edit mode.
		doc.set_EditMode(false);
		TemplateDocDef edit = (TemplateDocDef)doc.CloneForEdit();
		assertEquals(doc.get_Id(), edit.get_Id());
		assertTrue(edit.get_EditMode());
		edit.set_Alias("changed");
		assertEquals("", doc.get_Alias());

		TemplateDocDef copy = (TemplateDocDef)doc.CloneForCopy();
		assertNotEquals(doc.get_Id(), copy.get_Id());
		assertEquals("Letter", copy.get_Name());

		assertTrue(((SerializableDef)copy).Validate(null));
		copy.set_Name("");
		assertFalse(((SerializableDef)copy).Validate(null));
		assertTrue(copy.get_MessageList().get_HasErrorsOrWarnings());
	}
}
