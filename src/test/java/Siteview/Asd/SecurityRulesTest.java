/*
 * Each test pins one rule. Paired Bool rights on a module item replace each other. Access items
 * refuse other values, and some field rights depend on the business object right. Unknown names
 * throw, items in a fresh RightsSet keep separate rights, renamed extended security moves its
 * value, and undeclared items in an arbitrary module fall back to the module default.
 */
package Siteview.Asd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.SiteviewException;
import Siteview.Xml.SecurityCategory;

// the rules the security checks rest on
class SecurityRulesTest
{
	private static final String MOD = SecurityFixture.MODULE;

	/**
	 * Each test builds its own fixture and a group already in edit mode, so no state carries over
	 * between tests.
	 */
	private static SecurityGroup NewGroup()
	{
		SecurityGroup group = SecurityGroup.Create(new SecurityFixture());
		group.set_EditMode(true);
		return group;
	}

	@Test
	void boolRightsClearEachOther()
	{
		SecurityGroup group = NewGroup();
		// Setting 32 and then 16 leaves 16 passing and 32 failing; removing 16 makes the check for
		// 32 pass again.
		group.SetModuleItemRight(MOD, "Print", 32);
		assertTrue(group.HasModuleItemRight(MOD, "Print", 32));
		assertFalse(group.HasModuleItemRight(MOD, "Print", 16));
		group.SetModuleItemRight(MOD, "Print", 16);
		assertTrue(group.HasModuleItemRight(MOD, "Print", 16));
		assertFalse(group.HasModuleItemRight(MOD, "Print", 32));
		group.RemoveModuleItemRight(MOD, "Print", 16);
		assertTrue(group.HasModuleItemRight(MOD, "Print", 32));
	}

	@Test
	void accessItemsTakeOnlyAccessRights()
	{
		SecurityGroup group = NewGroup();
		// Reports is an Access item, so 8 is accepted and 16 is refused. Print, a Bool item,
		// refuses 1, and an item the non-arbitrary module does not declare is refused outright.
		group.SetModuleItemRight(MOD, "Reports", 8);
		assertTrue(group.HasModuleItemRight(MOD + ".Reports", 8));
		assertThrows(SiteviewException.class, () -> group.SetModuleItemRight(MOD, "Reports", 16));
		assertThrows(SiteviewException.class, () -> group.SetModuleItemRight(MOD, "Print", 1));
		assertThrows(SiteviewException.class, () -> group.SetModuleItemRight(MOD, "Audit", 1));
	}

	@Test
	void fieldRightsGatedByBusObRightForViewAndEditOnly()
	{
		SecurityGroup group = NewGroup();
		// With the business object at 1, the field passes 2 but fails 4 and 1. Raising the
		// business object to 4 lets the field's earlier 4 through, so that value was kept but held
		// back.
		group.SetBusObRight("Incident", 1);
		group.SetBusObFieldRight("Incident", "Status", 4);
		group.SetBusObFieldRight("Incident", "Status", 2);
		assertFalse(group.HasBusObFieldRight("Incident", "Status", 4));
		assertTrue(group.HasBusObFieldRight("Incident", "Status", 2));
		assertFalse(group.HasBusObFieldRight("Incident", "Status", 1));
		group.SetBusObRight("Incident", 4);
		assertTrue(group.HasBusObFieldRight("Incident", "Status", 4));
		// A field the fixture does not know throws instead of being stored.
		assertThrows(SiteviewException.class, () -> group.SetBusObFieldRight("Incident", "Nope", 1));
	}

	@Test
	void noRightsWithoutDefaultsAndUnknownNamesFail()
	{
		// A new group has no defaults, so known names fail every check instead of falling back,
		// while unknown names throw.
		SecurityGroup group = NewGroup();
		assertFalse(group.HasBusObRight("Incident", 1));
		assertFalse(group.HasRelationshipRight("IncidentOwnedBy", 1));
		assertThrows(SiteviewException.class, () -> group.HasBusObRight("Nope", 1));
		assertThrows(SiteviewException.class, () -> group.HasRelationshipRight("Nope", 1));
		assertThrows(SiteviewException.class, () -> group.HasModuleItemRight("Siteview.Security.Nope.Item", 1));
		// An empty license written and reloaded grants nothing. A license with only an Incident
		// set and no DefaultBusOb gives Change nothing.
		assertFalse(JobS3LicenseTest.Load(new LicenseDef().ToXml()).HasBusObRight("Incident", 1));
		assertFalse(JobS3LicenseTest.Load(JobS3LicenseTest.Xml(
			"<LicenseAccess ID=\"R1\" Name=\"Incident\" Category=\"BusinessObject\"><BusinessObjectRights Value=\"View\"/></LicenseAccess>")).HasBusObRight("Change", 1));
		// Cloning a relationship-category license rights set for edit is expected to keep the
		// LicenseRelationshipRightSet subclass.
		assertTrue(LicenseRightSet.Create(SecurityCategory.Relationship).CloneForEdit(null) instanceof LicenseRelationshipRightSet);
	}

	@Test
	void itemRightsOfTwoNewItemsStayApart()
	{
		// Built on its own, outside any group. Owner and Team are both new items, and each must
		// keep its own value.
		RightsSet set = RightsSet.Create(SecurityCategory.Relationship);
		set.set_EditMode(true);
		set.SetItemRight("Owner", 1);
		set.SetItemRight("Team", 2);
		assertTrue(set.HasItemRight("Owner", 1));
		assertFalse(set.HasItemRight("Team", 1));
	}

	@Test
	void extendedSecurityRenameAndArbitraryModuleItems()
	{
		SecurityGroup group = NewGroup();
		group.SetExtendedSecurity(SecurityCategory.BusinessObject, "Incident", "Limit", "10");
		// After the rename the value is found under the new name in any casing, and the old name
		// returns an empty string rather than failing.
		group.RenameExtendedSecurity(SecurityCategory.BusinessObject, "Incident", "Limit", "Cap");
		assertEquals("10", group.GetExtendedSecurity(SecurityCategory.BusinessObject, "Incident", "cap"));
		assertEquals("", group.GetExtendedSecurity(SecurityCategory.BusinessObject, "Incident", "Limit"));

		// The Custom module allows arbitrary items, so the undeclared Nightly is accepted and
		// becomes the only name listed. Weekly, never set, passes 1 but not 4 from the module
		// default.
		group.SetModuleItemRight("Siteview.Security.Custom", "Nightly", 4);
		assertEquals("[Nightly]", JobS2ModuleSecurityTest.sorted(group.GetModuleItemSecurityNames("Siteview.Security.Custom")));
		assertTrue(group.HasModuleItemRight("Siteview.Security.Custom.Nightly", 4));
		assertTrue(group.HasModuleItemRight("Siteview.Security.Custom.Weekly", 1));
		assertFalse(group.HasModuleItemRight("Siteview.Security.Custom.Weekly", 4));
	}
}
