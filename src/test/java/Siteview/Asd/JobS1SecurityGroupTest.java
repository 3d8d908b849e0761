/*
 * Builds a security group on SecurityFixture's host and sets defaults and specific rights for
 * business objects, fields, relationships, module items, object types and KB paths, plus a role.
 * The same expectations are then checked on the group, on a group reloaded from its XML and on an
 * edit copy. The reload must write identical XML, and the edit copy must get a new id and an empty
 * name while still passing every check.
 */
package Siteview.Asd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.ISecurityGroup;
import Siteview.Xml.SecurityCategory;

class JobS1SecurityGroupTest
{
	private static final String MOD = SecurityFixture.MODULE;

	@Test
	void jobS1_setCheckFallBackSaveLoadAndCopy()
	{
		SecurityFixture host = new SecurityFixture();
		SecurityGroup group = SecurityGroup.Create(host);
		group.set_EditMode(true);
		group.set_Name("Agents");
		// The three defaults of 1 are why Change, Owner and IncidentLinksChange pass the checks
		// for 1 in assertChecks with no explicit right of their own.
		group.SetDefaultBusObRight(1);
		group.SetDefaultBusObFieldRight(1);
		group.SetDefaultRelationshipRight(1);
		group.SetBusObRight("Incident", 4);
		group.SetBusObFieldRight("Incident", "Status", 4);
		group.SetRelationshipRight("IncidentOwnedBy", 2);
		group.SetModuleItemRight(MOD, "Reports", 4);
		// The criteria go in as a bare fragment and are expected back wrapped in a Criteria
		// element.
		group.SetSecurityCriteria("Incident", "<Field>Owner</Field>");
		group.SetExtendedSecurity(SecurityCategory.BusinessObject, "Incident", "Limit", "10");
		group.SetTypeDefaultRight("Dashboard", 16);
		// Removing 1 from object D1 is expected to make D1 fail for 1 while still passing for 4,
		// and another Dashboard object, D2, passes 16 through the type default.
		group.RemoveObjectRight("D1", "Dashboard", 1);
		group.AddKBRight("Kb/Howto", 3);
		group.AddRole("Agent");

		assertChecks(group);
		assertEquals("<Criteria><Field>Owner</Field></Criteria>", group.GetSecurityCriteria("Incident"));

		String xml = group.ToXml();
		SecurityGroup loaded = SecurityGroup.CreateFromXml(xml, host);
		assertEquals(xml, loaded.ToXml());
		assertChecks(loaded);
		// The lookup passes "LIMIT" for a key stored as "Limit", so extended security names are
		// expected to match regardless of case.
		assertEquals("10", loaded.GetExtendedSecurity(SecurityCategory.BusinessObject, "Incident", "LIMIT"));
		assertEquals(1, loaded.get_KBRightList().get_Count());

		group.AssignIdIfRequired();
		ISecurityGroup copy = group.CopyForEdit();
		assertNotEquals(group.get_Id(), ((SecurityGroup) copy).get_Id());
		assertEquals("", ((SecurityGroup) copy).get_Name());
		assertChecks((SecurityGroup) copy);
	}

	/**
	 * Incident, with 4 set, is expected to pass 4 and 1 but not 8, and Change, with only the
	 * default, passes 1 but not 4. Reports is checked both by its dotted full name and by module
	 * plus item name. Print was never set, so it passes 16 from its module default.
	 */
	private static void assertChecks(SecurityGroup g)
	{
		assertTrue(g.HasBusObRight("Incident", 4));
		assertTrue(g.HasBusObRight("Incident", 1));
		assertFalse(g.HasBusObRight("Incident", 8));
		assertTrue(g.HasBusObRight("Change", 1));
		assertFalse(g.HasBusObRight("Change", 4));
		assertTrue(g.HasBusObFieldRight("Incident", "Status", 4));
		assertTrue(g.HasBusObFieldRight("Incident", "Owner", 1));
		assertFalse(g.HasBusObFieldRight("Incident", "Owner", 4));
		assertTrue(g.HasRelationshipRight("IncidentOwnedBy", 2));
		assertTrue(g.HasRelationshipRight("IncidentLinksChange", 1));
		assertFalse(g.HasRelationshipRight("IncidentLinksChange", 2));
		assertTrue(g.HasModuleItemRight(MOD + ".Reports", 4));
		assertFalse(g.HasModuleItemRight(MOD + ".Reports", 8));
		assertTrue(g.HasModuleItemRight(MOD, "Print", 16));
		assertTrue(g.HasTypeDefaultRight("Dashboard", 16));
		assertFalse(g.HasObjectRight("D1", "Dashboard", 1));
		assertTrue(g.HasObjectRight("D1", "Dashboard", 4));
		assertTrue(g.HasObjectRight("D2", "Dashboard", 16));
	}
}
