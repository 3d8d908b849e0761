/*
 * Tests a query group over several business objects. group() builds it with two queries and two
 * matching names, at scope 16 with Team as owner. A business object rename must record the group
 * as a referrer. The rename must also survive a reload in both the name list and the first query.
 * An edit copy must hold its own list of query XML.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.BusinessLogic.BlFixture;

import system.Collections.ArrayList;

class JobB7MultiQueryGroupTest
{
	private static MultipleBusObQueryGroupDef group()
	{
		MultipleBusObQueryGroupDef group = (MultipleBusObQueryGroupDef)MultipleBusObQueryGroupDef.DeserializeCreateNewForEditing("");
		group.set_Name("Open work");
		group.set_Scope(16);
		group.set_ScopeOwner("Team");
		group.set_SiteviewQueryArray(new ArrayList(new Object[] { new SiteviewQuery("<Query BusinessObject=\"Incident\"/>"), new SiteviewQuery("<Query BusinessObject=\"Problem\"/>") }));
		group.set_BusObNameArray(new ArrayList(new Object[] { "Incident", "Problem" }));
		return group;
	}

	@Test
	void jobB7_businessObjectRenameKeptOnSave()
	{
		MultipleBusObQueryGroupDef group = group();
		// The id joins scope, scope owner and name with dots: 16, Team and Open work give
		// 16.Team.Open work.
		assertEquals("16.Team.Open work", group.get_MultipleBusObQueryGroupDefId());
		// The old name is given in lower case, yet it matches Incident.
		NamedReferenceCorrection rename = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.BusinessObject, "incident", "Ticket");
		group.CorrectNamedReference(rename, false);
		assertSame(group, rename.get_ReferencedDefinitions().get(0));

		MultipleBusObQueryGroupDef back = (MultipleBusObQueryGroupDef)BlFixture.reload(group, MultipleBusObQueryGroupDef::DeserializeCreate);
		assertEquals("Ticket", back.get_BusObNameArray().get_Item(0));
		// Only the matching entry is renamed; Problem stays as it was.
		assertEquals("Problem", back.get_BusObNameArray().get_Item(1));
		assertEquals("Ticket", ((SiteviewQuery)back.get_SiteviewQueryArray().get_Item(0)).get_BusinessObjectName());
	}

	@Test
	void copyForEditHasItsOwnQueriesAndNames()
	{
		MultipleBusObQueryGroupDef group = group();
		MultipleBusObQueryGroupDef copy = (MultipleBusObQueryGroupDef)group.CloneForEdit();
		assertEquals(2, copy.get_BusObNameArray().get_Count());
		// Changing the copy's first query XML must not reach the original, which still mentions
		// Incident.
		copy.get_SiteviewQueryArrayAsXml().set_Item(0, "<Query BusinessObject=\"Change\"/>");
		assertTrue(((String)group.get_SiteviewQueryArrayAsXml().get_Item(0)).contains("Incident"));
	}
}
