/*
 * Tests DefSerializer's reading and writing rules through getters that put each result in element
 * 0 of a one-slot array. Readers come from Reader. Writers come from SetAsSerializer, and their
 * ToXml output is passed back to Reader to check it. The tests cover defaults for absent or
 * unparsable values, empty results for absent lists and sub-serializers, inner XML kept verbatim,
 * list item types chosen by category, and case handling in pair lists.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.Presentation.Common.CommandControlDef;
import Siteview.Presentation.Common.CommandControlGroupDef;
import Siteview.Presentation.Common.CommandControlItemDef;
import system.Type;
import system.Collections.ArrayList;
import system.Collections.Hashtable;
import system.Collections.SortedList;

class DefSerializerRulesTest
{
	/**
	 * Specific getters on the returned reader look inside a Details child, as the nested Fields
	 * list below shows.
	 */
	private static DefSerializer Reader(String xml)
	{
		DefSerializer serial = new DefSerializer(false);
		serial.SetAsDeserializer(xml);
		serial.set_SpecificPropertyRoot("Details");
		return serial;
	}

	@Test
	void missingOrMalformedValuesComeBackAsDefaults()
	{
		DefSerializer serial = Reader("<Def Flag='TRUE' Count='12.0' Bad='x'><Size Width='7'/></Def>");
		String[] s = new String[1];
		Boolean[] b = new Boolean[1];
		Integer[] n = new Integer[1];
		double[] d = new double[1];
		serial.GetCoreProperty("Missing", s);
		assertEquals("", s[0]);
		serial.GetCoreProperty("Flag", b);
		assertTrue(b[0]);
		// The text "12.0" still reads as the integer 12, while the unparsable "x" below falls back
		// to 0 instead of throwing.
		serial.GetCoreProperty("Count", n);
		assertEquals(12, n[0]);
		serial.GetCoreProperty("Bad", n);
		assertEquals(0, n[0]);
		serial.GetGeneralProperty("Missing", true, b);
		assertTrue(b[0]);
		serial.GetGeneralProperty("Missing", 5, n);
		assertEquals(5, n[0]);
		serial.GetGeneralProperty("Size", "Height", n);
		assertEquals(0, n[0]);
		// The document has no Details element, so the specific read yields 0.0.
		serial.GetSpecificProperty("Gauge", "Max", d);
		assertEquals(0.0, d[0]);
		// Size is a child element, not an attribute of Def, so the caller's default 1.5 comes
		// back.
		serial.GetCoreProperty("Size", 1.5, d);
		assertEquals(1.5, d[0]);
	}

	@Test
	void absentListsAndSubSerializers()
	{
		DefSerializer serial = Reader("<Def/>");
		ArrayList[] list = new ArrayList[1];
		serial.GetGeneralListProperty("Items", list, Type.GetType(CommandControlDef.class.getName()), null);
		// An absent list comes back as an empty ArrayList, not null.
		assertEquals(0, list[0].get_Count());
		serial.GetSpecificStringList("Names", "Name", list);
		assertEquals(0, list[0].get_Count());
		// The slot starts out holding serial, so the null check proves that a failed lookup clears
		// it.
		DefSerializer[] sub = new DefSerializer[] { serial };
		assertFalse(serial.GetGeneralListSubSerializer("Rows", sub));
		assertNull(sub[0]);
		assertFalse(serial.GetSpecificSubSerializer("Font", sub));
		assertNull(serial.GetGeneralChildProperty("Child", Type.GetType(CommandControlDef.class.getName()), null));

		DefSerializer writer = new DefSerializer(false);
		writer.SetAsSerializer("Def", "DefDetails");
		assertTrue(writer.GetGeneralSubSerializer("Gradient", sub));
		sub[0].SetCoreProperty("Direction", "Up");
		writer.SetCoreProperty("Horizontal", 100);
		// A second request returns the same child, because the Direction set earlier is still
		// there. The expected XML writes Def's attribute before the child element, even though the
		// attribute was set later.
		assertTrue(writer.GetGeneralSubSerializer("Gradient", sub));
		String[] s = new String[1];
		sub[0].GetCoreProperty("Direction", s);
		assertEquals("Up", s[0]);
		assertEquals("<Def Horizontal=\"100\"><Gradient Direction=\"Up\"/></Def>", writer.ToXml());
	}

	@Test
	void innerXmlComesBackWhole()
	{
		// Mixes a CDATA section, a comment and an escaped entity to show that inner XML survives
		// the round trip character for character.
		String xml = "<![CDATA[a<b]]><!--why--><Field Name=\"x\">1 &amp; 2</Field>";
		DefSerializer writer = new DefSerializer(false);
		writer.SetAsSerializer("View", "ViewDetails");
		writer.SetGeneralInnerXml("Query", xml);
		String[] s = new String[1];
		Reader(writer.ToXml()).GetGeneralInnerXml("Query", s);
		assertEquals(xml, s[0]);
	}

	@Test
	void listItemsAreCreatedByTheirCategory()
	{
		ArrayList items = new ArrayList();
		// The category passed to CreateForEdit decides which subclass the reader builds: GROUP
		// becomes a group definition and STANDARDITEM an item definition.
		items.Add(CommandControlDef.CreateForEdit("GROUP"));
		items.Add(CommandControlDef.CreateForEdit("STANDARDITEM"));
		DefSerializer writer = new DefSerializer(false);
		writer.SetAsSerializer("Bar", "BarDetails");
		writer.SetGeneralListProperty("Commands", items, Type.GetType(CommandControlDef.class.getName()));

		ArrayList[] list = new ArrayList[1];
		Reader(writer.ToXml()).GetGeneralListProperty("Commands", list, Type.GetType(CommandControlDef.class.getName()), null);
		assertEquals(2, list[0].get_Count());
		assertInstanceOf(CommandControlGroupDef.class, list[0].get_Item(0));
		assertInstanceOf(CommandControlItemDef.class, list[0].get_Item(1));
	}

	@Test
	void pairListsReadCaseInsensitiveWhenAsked()
	{
		DefSerializer serial = Reader("<Def><Parameters><Parameter Name='Status' Value='Open'/></Parameters><Details><Fields><Item Field='Cost' Value='USD'/></Fields></Details></Def>");
		Hashtable[] general = new Hashtable[1];
		serial.GetGeneralStringPairList("Parameters", "Parameter", "Name", "Value", general, true);
		assertEquals("Open", general[0].get_Item("STATUS"));
		// With ignore-case off, the slot receives a new case-sensitive table, so the upper-case
		// key no longer finds Status.
		serial.GetGeneralStringPairList("Parameters", "Parameter", "Name", "Value", general, false);
		assertNull(general[0].get_Item("STATUS"));
		SortedList[] specific = new SortedList[1];
		serial.GetSpecificStringPairList("Fields", "Item", "Field", "Value", specific, true);
		assertTrue(specific[0].ContainsKey("cost"));
		serial.GetSpecificStringPairList("Fields", "Item", "Field", "Value", specific, false);
		assertFalse(specific[0].ContainsKey("cost"));
	}
}
