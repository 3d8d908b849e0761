/*
 * Builds a business process graph from elements created by item name, then saves and reloads it.
 * The loaded graph is walked to check element kinds, links back to previous elements, the go-to
 * target id and connection labels. The process is then cloned for edit, and the clone must be
 * deep: equal XML, new element objects, back links inside the clone, and changes that leave the
 * source untouched. A second test loads a stored process that lacks the auditing element.
 */
package Siteview.BusinessLogic;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import Siteview.LabelPlacement;
import Siteview.RepeatElementDefOtherPaths;

class JobB1BusinessProcessTest
{
	/**
	 * The item name, such as "Trigger" or "Insert", picks the element subclass, and the result is
	 * editable.
	 */
	private static ElementDef element(String strItem)
	{
		return (ElementDef)ElementDef.DeserializeCreateNewForEditing(strItem);
	}

	@Test
	void jobB1_processGraphSavedLoadedWalkedAndClonedForEdit()
	{
		TriggerElementDef trigger = (TriggerElementDef)element("Trigger");
		trigger.Add(BlFixture.ref("TriggerDef", "T1"));
		ActionElementDef action = (ActionElementDef)element("Action");
		action.Add(BlFixture.ref("SendMessageActionDef", "A1"));
		// The action gets its id now because the go-to takes it as its target, and the check after
		// reload compares against it.
		action.AssignIdIfRequired();
		SwitchElementDef test = (SwitchElementDef)element("Switch");
		WaitEventElementDef wait = (WaitEventElementDef)element("WaitEvent");
		RepeatElementDef repeat = (RepeatElementDef)element("Repeat");
		GoToElementDef goTo = (GoToElementDef)element("GoTo");
		goTo.set_GoToElementId(action.get_Id());
		trigger.AddPrimayElementDef(0, action);
		action.AddPrimayElementDef(0, test);
		// Switch branches are added with Add rather than AddPrimayElementDef, and after loading
		// they appear as primary paths 0 and 1.
		test.Add(wait);
		test.Add(element("Insert"));
		wait.AddPrimayElementDef(0, repeat);
		wait.AddSecondaryElementDef(goTo);
		// Setting OtherPath to Other opens primary slot 1 on the repeat for the Insert added
		// below.
		repeat.set_OtherPath(RepeatElementDefOtherPaths.Other);
		repeat.set_OtherLabel("Retry");
		repeat.AddPrimayElementDef(1, element("Insert"));
		BusinessProcessDef process = (BusinessProcessDef)BusinessProcessDef.DeserializeCreateNewForEditing("");
		process.set_Name("Escalate");
		process.set_ElementDef(trigger);
		process.set_IsAuditingBusinessRule(true);
		process.set_CanTriggerForGroup(false);

		BusinessProcessDef back = (BusinessProcessDef)BlFixture.reload(process, BusinessProcessDef::DeserializeCreate);
		assertEquals(process.ToXml(), back.ToXml());
		// With auditing on and group triggering off, the loaded flags are expected to read exactly
		// "CanRunAuto,AuditingDef,CanRun".
		assertEquals("CanRunAuto,AuditingDef,CanRun", back.get_Flags());
		ElementDef root = back.get_ElementDef();
		assertInstanceOf(TriggerElementDef.class, root);
		// The trigger is the root, so it has no previous element; each element below it must point
		// back to the one before.
		assertNull(root.get_PreviousElementDef());
		ElementDef a = root.GetPrimaryNextElementDef(0);
		assertInstanceOf(ActionElementDef.class, a);
		assertSame(root, a.get_PreviousElementDef());
		ElementDef s = a.GetPrimaryNextElementDef(0);
		ElementDef w = s.GetPrimaryNextElementDef(0);
		assertInstanceOf(WaitEventElementDef.class, w);
		assertInstanceOf(InsertElementDef.class, s.GetPrimaryNextElementDef(1));
		ElementDef r = w.GetPrimaryNextElementDef(0);
		assertSame(w, r.get_PreviousElementDef());
		assertInstanceOf(InsertElementDef.class, r.GetPrimaryNextElementDef(1));
		assertEquals(a.get_Id(), ((GoToElementDef)w.GetSecondaryNextElementDef()).get_GoToElementId());
		LabelPlacement[] place = new LabelPlacement[1];
		String[] label = new String[1];
		// A switch labels its branch Far with "Test", while the plain action-to-switch link is
		// Near with an empty label.
		s.GetConnectionLabel(w, place, label);
		assertEquals(LabelPlacement.Far, place[0]);
		assertEquals("Test", label[0]);
		a.GetConnectionLabel(s, place, label);
		assertEquals(LabelPlacement.Near, place[0]);
		assertEquals("", label[0]);

		// The clone must have equal XML and edit mode on. Its switch must be a new object whose
		// previous element is the clone's action, not the source's.
		BusinessProcessDef copy = (BusinessProcessDef)back.CloneForEdit();
		assertEquals(back.ToXml(), copy.ToXml());
		assertTrue(copy.get_EditMode());
		SwitchElementDef copySwitch = (SwitchElementDef)copy.get_ElementDef().GetPrimaryNextElementDef(0).GetPrimaryNextElementDef(0);
		assertNotSame(s, copySwitch);
		assertSame(copy.get_ElementDef().GetPrimaryNextElementDef(0), copySwitch.get_PreviousElementDef());
		// Clearing the clone's switch must leave the loaded switch with both branches, so the
		// branch list is not shared.
		copySwitch.Clear();
		assertEquals(2, ((SwitchElementDef)s).get_NextElementDefs().get_Count());
	}

	@Test
	void jobB1_storedProcessWithoutAuditingFlagLoadsAsNotAuditing()
	{
		BusinessProcessDef process = (BusinessProcessDef)BusinessProcessDef.DeserializeCreateNewForEditing("");
		DefSerializer reader = new DefSerializer(false);
		// The stored process already had auditing off. Removing the element entirely checks that a
		// missing value also loads as false.
		reader.SetAsDeserializer(process.ToXml().replace("<IsAuditingBusinessRule>False</IsAuditingBusinessRule>", ""));
		assertFalse(((BusinessProcessDef)BusinessProcessDef.DeserializeCreate(reader, null)).get_IsAuditingBusinessRule());
	}
}
