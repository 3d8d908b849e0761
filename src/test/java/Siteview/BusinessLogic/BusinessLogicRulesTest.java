/*
 * Checks element and event defs on their own: connection labels and path counts of repeat and
 * wait-event elements, and the threshold operator's round trip, including the fallback for an
 * unrecognised value. New or sparsely stored definitions must still save and load.
 */
package Siteview.BusinessLogic;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import Siteview.LabelPlacement;
import Siteview.Operators;
import Siteview.RepeatElementDefOtherPaths;

class BusinessLogicRulesTest
{
	/**
	 * One-slot arrays act as out parameters for GetConnectionLabel and are reused, so each call
	 * overwrites the last result.
	 */
	private final LabelPlacement[] m_Place = new LabelPlacement[1];
	private final String[] m_Label = new String[1];

	/**
	 * Formats a connection as "placement:label", for example "Near:True".
	 */
	private String label(ElementDef from, ElementDef to)
	{
		from.GetConnectionLabel(to, m_Place, m_Label);
		return m_Place[0] + ":" + m_Label[0];
	}

	@Test
	void repeatOtherPathAddsASecondPrimaryPathAndMovesLabelsFar()
	{
		RepeatElementDef repeat = new RepeatElementDef();
		InsertElementDef onTrue = new InsertElementDef(), onOther = new InsertElementDef(), onFalse = new InsertElementDef();
		repeat.AddPrimayElementDef(0, onTrue);
		repeat.AddPrimayElementDef(1, onOther);
		repeat.AddSecondaryElementDef(onFalse);
		repeat.set_OtherLabel("Escalate");
		// Before OtherPath is set, only one primary path is counted even though slot 1 was filled,
		// and both labels are Near.
		assertEquals(1, repeat.get_PrimaryNextElementDefCount());
		assertEquals("Near:True", label(repeat, onTrue));
		assertEquals("Near:False", label(repeat, onFalse));

		// With OtherPath set to Other and the repeat reloaded, there are two primary paths. Both
		// primary labels move Far, and the Other path shows OtherLabel. The secondary path stays
		// Near, and an index past the last path returns null.
		repeat.set_OtherPath(RepeatElementDefOtherPaths.Other);
		RepeatElementDef back = (RepeatElementDef)BlFixture.reload(repeat, ElementDef::DeserializeCreate);
		assertEquals(2, back.get_PrimaryNextElementDefCount());
		assertEquals("Far:True", label(back, back.GetPrimaryNextElementDef(0)));
		assertEquals("Far:Escalate", label(back, back.GetPrimaryNextElementDef(1)));
		assertEquals("Near:False", label(back, back.GetSecondaryNextElementDef()));
		assertNull(back.GetPrimaryNextElementDef(2));
	}

	@Test
	void waitEventLabelsTrueAndFalsePathsOnly()
	{
		WaitEventElementDef wait = new WaitEventElementDef();
		InsertElementDef onTrue = new InsertElementDef(), onFalse = new InsertElementDef();
		wait.AddPrimayElementDef(0, onTrue);
		wait.AddSecondaryElementDef(onFalse);
		assertEquals("Near:True", label(wait, onTrue));
		assertEquals("Near:False", label(wait, onFalse));
		// An element not connected to the wait gets Near with an empty label rather than an error.
		assertEquals("Near:", label(wait, new InsertElementDef()));
	}

	@Test
	void thresholdOperatorsRoundTripAndUnknownFallsBackToLessThan()
	{
		ThresholdEventDef threshold = new ThresholdEventDef();
		// A new threshold starts at LessThan, and set_RecordCount is expected to fill
		// RecordCount1.
		assertEquals(Operators.LessThan, threshold.get_Operator());
		threshold.set_RecordCount(7);
		assertEquals(7, threshold.get_RecordCount1());
		// Every enum value must survive a save and load.
		for (Operators op : Operators.values())
		{
			threshold.set_Operator(op);
			assertEquals(op, ((ThresholdEventDef)BlFixture.reload(threshold, EventDef::DeserializeCreate)).get_Operator());
		}
		DefSerializer reader = new DefSerializer(false);
		// After the loop the operator is the last enum value, and its attribute text is replaced
		// with AtMost. The test expects the load to fall back to LessThan while the record count
		// still loads as 7.
		reader.SetAsDeserializer(threshold.ToXml().replace("Operator=\"" + threshold.get_Operator() + "\"", "Operator=\"AtMost\""));
		ThresholdEventDef back = (ThresholdEventDef)EventDef.DeserializeCreate(reader, null);
		assertEquals(Operators.LessThan, back.get_Operator());
		assertEquals(7, back.get_RecordCount());
	}

	@Test
	void newAndSparselyLoadedDefinitionsSave()
	{
		// A fresh BusinessObject or Relationship event must write the same XML after a reload.
		for (String strItem : new String[] { "BusinessObject", "Relationship" })
		{
			EventDef event = (EventDef)EventDef.DeserializeCreateNewForEditing(strItem);
			assertEquals(event.ToXml(), ((EventDef)BlFixture.reload(event, EventDef::DeserializeCreate)).ToXml());
		}
		DefSerializer reader = new DefSerializer(false);
		// The stored hours def has no dates and an exemption with only a name, yet its XML must
		// contain a StartDate in yyyy-mm-ddT form.
		reader.SetAsDeserializer("<HoursOfOperationDef Name=\"Plain\"><HoursOfOperationExemptionDefList><HoursOfOperationExemptionDef Name=\"Day off\"/></HoursOfOperationExemptionDefList></HoursOfOperationDef>");
		HoursOfOperationDef hours = (HoursOfOperationDef)HoursOfOperationDef.DeserializeCreate(reader, null);
		assertTrue(hours.ToXml().matches(".*<StartDate>\\d{4}-\\d\\d-\\d\\dT.*"));
		// Turning on edit mode for the hours def is expected to turn it on for its exemptions too.
		hours.set_EditMode(true);
		assertTrue(hours.GetHOPExemptionByName("Day off").get_EditMode());
	}
}
