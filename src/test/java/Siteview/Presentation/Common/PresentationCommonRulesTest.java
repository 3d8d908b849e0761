/*
 * Checks the rules of command groups: where InsertCommand places new commands inside a named
 * subgroup, re-identification of inserted commands, and skipping a duplicate name. It also checks
 * removal, subgroup lookup, in-place replacement on a toolbar, and that security answers depend on
 * the group passed in.
 */
package Siteview.Presentation.Common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.Asd.SecurityFixture;
import Siteview.Asd.SecurityGroup;
import system.Collections.ArrayList;

class PresentationCommonRulesTest
{
	/**
	 * Builds an item and gives it an id so it can act as an anchor.
	 */
	static CommandControlItemDef Item(String strName)
	{
		CommandControlItemDef def = new CommandControlItemDef(strName, strName + "Cmd", "", "");
		def.AssignIdIfRequired();
		return def;
	}

	@Test
	void insertPlacesAfterTheBeforeIdAndAtTheAfterIdInTheNamedSubgroup()
	{
		CommandControlGroupDef root = CommandControlGroupDef.CreateForEdit("Root");
		CommandControlGroupDef sub = CommandControlGroupDef.CreateForEdit("Sub");
		root.AddCommand(sub);
		CommandControlItemDef a = Item("A"), b = Item("B");
		sub.AddCommand(a);
		sub.AddCommand(b);
		CommandControlDef[] x = { Item("X") };
		String xId = x[0].get_Id();
		// The third argument anchors after A. The array slot is replaced by a def with a new id
		// that keeps the old id as its original id.
		root.InsertCommand(x, sub.get_Id(), a.get_Id(), "");
		assertNotEquals(xId, x[0].get_Id());
		assertEquals(xId, ((CommandControlItemDef)x[0]).get_OriginalCommandId());
		CommandControlDef[] y = { Item("Y") };
		// The fourth argument anchors at B, so Y goes in just before B.
		root.InsertCommand(y, sub.get_Id(), "", b.get_Id());
		assertEquals("A X Y B", JobP3MenusToolbarsCommandsTest.Names(sub));
		CommandControlDef[] again = { Item("A") };
		// An item named like an existing one is not added, so the list stays the same.
		root.InsertCommand(again, sub.get_Id(), "", "");
		assertEquals("A X Y B", JobP3MenusToolbarsCommandsTest.Names(sub));
		root.RemoveCommand(a, sub.get_Id());
		assertEquals("X Y B", JobP3MenusToolbarsCommandsTest.Names(sub));
		assertSame(sub, root.GetSubGroup(sub.get_Id()));
		// b lies inside the subgroup, and GetCommand on the root does not find it there.
		assertNull(root.GetCommand(b.get_Id()));
	}

	@Test
	void replaceKeepsASameNamedCommandInPlaceAndIdlessCommandsAreNoAnchors()
	{
		ToolbarDef toolbar = ToolbarDef.CreateForEdit("Main");
		CommandControlItemDef print = toolbar.AddCommand("Print", "p.png", "Print");
		toolbar.AddCommand("Save", "s.png", "Save");
		CommandControlItemDef close = toolbar.AddCommand("Close", "c.png", "Close");
		close.AssignIdIfRequired();
		// Find is inserted before Close, which has an id to serve as the anchor.
		toolbar.AddCommandDef(Item("Find"), close);
		CommandControlItemDef edited = (CommandControlItemDef)print.CloneForEdit();
		edited.set_ToolTip("Print now");
		// The edited clone keeps Print's name and replaces it at index 0 instead of being
		// appended.
		toolbar.ReplaceCommandDef(print, edited);
		assertEquals("Print Save Find Close", JobP3MenusToolbarsCommandsTest.Names(toolbar.get_CommandControlGroup()));
		assertEquals("Print now", ((CommandControlDef)((ArrayList)toolbar.get_CommandControlGroup().get_Commands()).get_Item(0)).get_ToolTip());
	}

	@Test
	void securityRightsAnswerForTheGroupAsked()
	{
		SecurityGroup allowed = SecurityGroup.Create(new SecurityFixture());
		allowed.set_EditMode(true);
		allowed.SetBusObRight("Incident", 4);
		CommandControlDef command = JobP4SecurityCheckTest.Load("<SecurityCheckDef Category=\"BUSOB\" Name=\"Incident\" Right=\"Edit\"/>");
		// A fresh group without the Incident right fails the same Edit check that the configured
		// group passes.
		assertFalse(command.HasSecurityRights(SecurityGroup.Create(new SecurityFixture())));
		assertTrue(command.HasSecurityRights(allowed));
	}
}
