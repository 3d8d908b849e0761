/*
 * Takes navigator definitions through copy, edit clone and XML round trip. A navigator built for
 * edit gets two groups and is copied. Then it, a new ITIM navigator and a new self-service
 * navigator are each renamed, given one more group, cloned for edit, written to XML and read back
 * through their own class's DeserializeCreate.
 */
package Core.UI;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import Siteview.Presentation.SelfServiceNavigatorDef;

class JobP2NavigatorsTest
{
	@Test
	void jobP2_navigatorsCreatedClonedSavedAndLoaded()
	{
		NavigatorDef nav = NavigatorDef.CreateForEdit("Main");
		nav.set_NewGroup("Incidents");
		nav.set_NewGroup("Changes");
		// A copy is expected to get a new id but keep both groups.
		NavigatorDef copy = (NavigatorDef)nav.CloneForCopy();
		assertNotEquals(nav.get_Id(), copy.get_Id());
		assertEquals(2, copy.get_GroupList().get_Count());

		for (NavigatorDef def : new NavigatorDef[] { nav, (NavigatorDef)ITIMNavigatorDef.DeserializeCreateNewForEditing(""), (NavigatorDef)SelfServiceNavigatorDef.DeserializeCreateNewForEditing("") })
		{
			def.set_Name("Nav");
			def.set_NewGroup("Portal");
			NavigatorDef edit = (NavigatorDef)def.CloneForEdit();
			assertSame(def.getClass(), edit.getClass());
			assertTrue(edit.get_EditMode());
			DefSerializer reader = new DefSerializer(false);
			reader.SetAsDeserializer(edit.ToXml());
			// The reader goes to the DeserializeCreate of the def's own class: nav is matched by
			// identity, the ITIM navigator by instanceof, and anything else goes to the
			// self-service reader.
			NavigatorDef back = def == nav ? (NavigatorDef)NavigatorDef.DeserializeCreate(reader, null)
				: def instanceof ITIMNavigatorDef ? (NavigatorDef)ITIMNavigatorDef.DeserializeCreate(reader, null)
				: (NavigatorDef)SelfServiceNavigatorDef.DeserializeCreate(reader, null);
			assertSame(def.getClass(), back.getClass());
			assertEquals(def.get_Id(), back.get_Id());
			assertEquals("Nav", back.get_Name());
			assertEquals(def.get_GroupList().get_Count(), back.get_GroupList().get_Count());
			// The group added last is expected at the end of the list; for nav that list is
			// Incidents, Changes, Portal, so item 3 - 1 = 2 must be Portal.
			assertEquals("Portal", ((system.Collections.ArrayList)back.get_GroupList()).get_Item(back.get_GroupList().get_Count() - 1));
		}
	}
}
