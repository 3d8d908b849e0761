/*
 * Checks the lookup from item constants to display texts in ActionItems, CriteriaItems and
 * EventItems. Matching ignores case and surrounding spaces, and an unknown constant gives an empty
 * string. A reflection pass requires every public field of ActionItems to have a text, except
 * StampLabel.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.BusinessLogic.CriteriaItems;
import Siteview.BusinessLogic.EventItems;

class JobB6ItemTextsTest
{
	@Test
	void jobB6_constantsToDisplayTexts()
	{
		assertEquals("Send a message", ActionItems.ConvertConstantToDisplayText(" sendmessage "));
		assertEquals("Delete a record", ActionItems.ConvertConstantToDisplayText("DeleteBusOb"));
		assertEquals("", ActionItems.ConvertConstantToDisplayText("NoSuchAction"));
		assertEquals("Query group", CriteriaItems.ConvertConstantToDisplayText("QUERYGROUP"));
		assertEquals("", CriteriaItems.ConvertConstantToDisplayText("NamedQueryGroup"));
		assertEquals("Threshold event", EventItems.ConvertConstantToDisplayText("threshold"));
		assertEquals("", EventItems.ConvertConstantToDisplayText("Timer"));
	}

	@Test
	void everyActionConstantButStampLabelHasAText() throws Exception
	{
		ActionItems items = new ActionItems();
		for (java.lang.reflect.Field f : ActionItems.class.getFields())
		{
			// f.get(items) reads static and instance fields alike. The second check rejects any
			// text that still begins with the class name.
			String strText = ActionItems.ConvertConstantToDisplayText((String)f.get(items));
			assertEquals(f.getName().equals("StampLabel"), strText.isEmpty(), f.getName());
			assertFalse(strText.startsWith("ActionItems."), f.getName());
		}
	}
}
