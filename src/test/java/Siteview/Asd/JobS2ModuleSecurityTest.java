/*
 * Loads the fixture's module security XML and checks its scope, item names, case-insensitive item
 * lookup, the exception for an unknown item, each item's right category, default rights and verbs.
 * Writing the def out and loading it again must give the same XML.
 */
package Siteview.Asd;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import Siteview.SiteviewException;
import Siteview.Xml.ModuleItemRightCategory;

class JobS2ModuleSecurityTest
{
	@Test
	void jobS2_itemsByNameDefaultRightsSaveLoad()
	{
		ModuleSecurityDef def = ModuleSecurityDef.CreateFromXml(SecurityFixture.MODULE_XML);
		assertEquals(64, def.get_Scope());
		assertEquals("INTERNAL", def.get_ScopeOwner());
		// The names are sorted first, so the test does not depend on the order GetModuleItemNames
		// returns.
		assertEquals("[Export, Print, Reports]", sorted(def.GetModuleItemNames()));
		assertEquals("MI2", def.GetModuleItemSecurityDef("rEPORTS").get_Id());
		assertThrows(SiteviewException.class, () -> def.GetModuleItemSecurityDef("Audit"));
		assertEquals(ModuleItemRightCategory.Access, def.GetModuleItemRightCategory("Reports"));
		// Export has no Rights element in the XML, so its category is expected to be NotSet.
		assertEquals(ModuleItemRightCategory.NotSet, def.GetModuleItemRightCategory("Export"));
		assertEquals(1, def.GetDefaultRights("Reports"));
		assertTrue(def.HasDefaultRight("PRINT", 16));
		assertFalse(def.HasDefaultRight("Print", 32));
		assertEquals("See", def.GetViewVerb("Reports"));
		assertEquals("May print", def.GetTrueVerb("Print"));

		String xml = def.ToXml();
		assertEquals(xml, ModuleSecurityDef.CreateFromXml(xml).ToXml());
	}

	/**
	 * Arrays.sort reorders the caller's array in place before it is formatted as "[a, b, c]".
	 */
	static String sorted(String[] names)
	{
		Arrays.sort(names);
		return Arrays.toString(names);
	}
}
