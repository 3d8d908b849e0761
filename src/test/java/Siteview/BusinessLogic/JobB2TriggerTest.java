/*
 * Puts each event kind (field, business object, relationship, threshold) in a trigger with
 * criteria and a rule reference. saveAndLoad saves and reloads the trigger, and the test checks
 * that the event's own settings survive. A library holding one query group is used to resolve
 * names and to format criteria and events.
 */
package Siteview.BusinessLogic;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.BusObEventDefEventTypes;
import Siteview.FieldEventDefEventTypes;
import Siteview.IDefinitionLibrary;
import Siteview.MultipleBusObQueryGroupDef;
import Siteview.Operators;
import Siteview.PlaceHolder;
import Siteview.RelationshipEventDefEventTypes;

class JobB2TriggerTest
{
	/**
	 * Requires identical XML, the same event class, the same criteria item and rule id R1, then
	 * returns the loaded trigger for further checks.
	 */
	private static TriggerDef saveAndLoad(EventDef event, String strCriteriaItem)
	{
		TriggerDef trigger = (TriggerDef)TriggerDef.DeserializeCreateNewForEditing("");
		trigger.set_Name("On " + event.get_EventItem());
		trigger.set_EventDef(event);
		// The criteria kind is chosen by item name, "AllRecords" or "QueryGroup", and must come
		// back as the same item.
		trigger.set_CriteriaDef((CriteriaDef)CriteriaDef.DeserializeCreateNewForEditing(strCriteriaItem));
		trigger.set_RuleRefDef(BlFixture.ref("BusinessProcessDef", "R1"));
		TriggerDef back = (TriggerDef)BlFixture.reload(trigger, TriggerDef::DeserializeCreate);
		assertEquals(trigger.ToXml(), back.ToXml());
		assertEquals(event.getClass(), back.get_EventDef().getClass());
		assertEquals(strCriteriaItem, back.get_CriteriaDef().get_CriteriaItem());
		assertEquals("R1", back.get_RuleRefDef().get_DefId());
		return back;
	}

	@Test
	void jobB2_triggerWithEachEventAndCriteriaKind()
	{
		MultipleBusObQueryGroupDef group = (MultipleBusObQueryGroupDef)MultipleBusObQueryGroupDef.DeserializeCreateNewForEditing("");
		// The library matches on this id and name, and the folder appears in the query group
		// criteria text.
		group.set_Id("Q1");
		group.set_Name("Open calls");
		group.set_Folder("Service");
		IDefinitionLibrary library = BlFixture.library(group);

		FieldEventDef field = (FieldEventDef)EventDef.DeserializeCreateNewForEditing("Field");
		field.set_BusObName("Incident");
		field.set_FieldName("Status");
		field.set_ToValue("Closed");
		field.set_EventType(FieldEventDefEventTypes.ValueChangedTo);
		TriggerDef back = saveAndLoad(field, "AllRecords");
		assertEquals("Closed", ((FieldEventDef)back.get_EventDef()).get_ToValue());
		assertEquals("All records", back.get_CriteriaDef().ToString(library));
		// A field event is expected to format as empty text.
		assertEquals("", back.get_EventDef().toString(library));

		BusObEventDef busOb = (BusObEventDef)EventDef.DeserializeCreateNewForEditing("BusinessObject");
		// The business object name is the query group's name, so GetBusObDef with this library is
		// expected to return the group itself.
		busOb.set_BusObName("Open calls");
		busOb.set_EventType(BusObEventDefEventTypes.Modified);
		// The field event is nested in the business object event and must come back with it after
		// the reload.
		busOb.set_FieldEventDef(field);
		back = saveAndLoad(busOb, "QueryGroup");
		assertEquals("Status", ((BusObEventDef)back.get_EventDef()).get_FieldEventDef().get_FieldName());
		assertSame(group, ((BusObEventDef)back.get_EventDef()).GetBusObDef(library));
		QueryGroupCriteriaDef criteria = (QueryGroupCriteriaDef)CriteriaDef.DeserializeCreateNewForEditing("QueryGroup");
		// The placeholder carries the group's id Q1 and name, so the text is "Records from query
		// group " plus folder, backslash and name.
		criteria.SetUpQueryGroupDefReference(new PlaceHolder("Q1", "Open calls", "", 16, "", ""));
		assertEquals("Records from query group Service\\Open calls", criteria.ToString(library, true));

		RelationshipEventDef relationship = (RelationshipEventDef)EventDef.DeserializeCreateNewForEditing("Relationship");
		relationship.set_RelationshipName("Incident Owns Tasks");
		relationship.set_EventType(RelationshipEventDefEventTypes.Added);
		back = saveAndLoad(relationship, "AllRecords");
		assertEquals(RelationshipEventDefEventTypes.Added, ((RelationshipEventDef)back.get_EventDef()).get_EventType());
		// "Incident Owns Tasks" is not in the library, and the lookup is expected to return null,
		// although this library throws for anything it lacks.
		assertNull(((RelationshipEventDef)back.get_EventDef()).GetRelationshipDef(library));

		ThresholdEventDef threshold = (ThresholdEventDef)EventDef.DeserializeCreateNewForEditing("Threshold");
		// Between uses both counts, and RecordCount2 is checked after the reload.
		threshold.set_Operator(Operators.Between);
		threshold.set_RecordCount1(5);
		threshold.set_RecordCount2(10);
		back = saveAndLoad(threshold, "QueryGroup");
		assertEquals(10, ((ThresholdEventDef)back.get_EventDef()).get_RecordCount2());
	}
}
