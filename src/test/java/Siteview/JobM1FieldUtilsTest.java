/*
 * Exercises FieldUtils on the text form of field names: a plain BusinessObject.Field pair, or one
 * prefixed by bracketed relationship segments such as [(Join)Relationship,Link]. Building,
 * splitting, classifying and sibling derivation are checked against one another, so both
 * directions of the format must agree.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.Xml.QueryJoinCategory;
import system.Collections.DictionaryEntry;
import system.Collections.Stack;

class JobM1FieldUtilsTest
{
	@Test
	void jobM1_buildAndSplitFieldNames()
	{
		assertEquals("Incident.Owner", FieldUtils.BuildBusObField("Incident", "Owner", "", ""));
		String related = FieldUtils.BuildBusObField("Contact", "Email", "IncidentOwnedByContact", "OwnerId");
		assertEquals("[IncidentOwnedByContact,OwnerId]Contact.Email", related);
		Stack st = new Stack();
		st.Push(new DictionaryEntry("Rel2", ""));
		st.Push(new DictionaryEntry("Rel1", "Link1"));
		// Rel2 was pushed first yet comes out leftmost, and its empty link leaves no comma inside
		// its brackets.
		assertEquals("[Rel2][Rel1,Link1]Contact.Email", FieldUtils.BuildBusObField("Contact", "Email", st));

		String[] busOb = new String[1], field = new String[1], rel = new String[1], link = new String[1];
		QueryJoinCategory[] join = new QueryJoinCategory[1];
		// The parenthesised join category is parsed to LeftOuter and the space after the comma is
		// dropped; each part comes back through a one-element array.
		FieldUtils.SplitBusObField("[(LeftOuter)Rel, Link]Contact.Email", busOb, field, join, rel, link);
		assertArrayEquals(new Object[] { "Contact", "Email", QueryJoinCategory.LeftOuter, "Rel", "Link" }, new Object[] { busOb[0], field[0], join[0], rel[0], link[0] });
		assertTrue(FieldUtils.IsRelatedFieldName(related));
		assertFalse(FieldUtils.IsRelatedFieldName("Incident.Owner"));
		assertTrue(FieldUtils.IsFieldOnly("Owner"));

		// A "+" marks a sub-field, so GetField stops at Owner.
		String sub = "Incident.Owner+Email";
		assertEquals("Incident", FieldUtils.GetBusinessObject(sub));
		assertEquals("Owner", FieldUtils.GetField(sub));
		String[] purpose = new String[1];
		FieldUtils.SplitFieldSubFieldPurpose("Owner+Email", field, purpose);
		assertEquals("Owner/Email", field[0] + "/" + purpose[0]);
		// Only the field after the dot is swapped; the relationship prefix and its (Inner) join
		// stay as written.
		assertEquals("[(Inner)Rel,Link]Contact.Phone", FieldUtils.BuildSiblingField("[(Inner)Rel,Link]Contact.Email", "Phone"));
	}
}
