/*
 * Checks that a command's update security checks, read from XML, are judged against a
 * SecurityGroup's business object and module rights, and that HasSecurityRights joins them.
 */
package Siteview.Presentation.Common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import Siteview.Asd.SecurityFixture;
import Siteview.Asd.SecurityGroup;

import system.Collections.IEnumerator;

class JobP4SecurityCheckTest
{
	/**
	 * Wraps the given check elements in a minimal STANDARDITEM command and deserialises it.
	 */
	static CommandControlDef Load(String strChecks)
	{
		DefSerializer serial = new DefSerializer(false);
		serial.SetAsDeserializer("<CommandControlDef Category=\"STANDARDITEM\" Name=\"Print\"><UpdateSecurityChecks>" + strChecks + "</UpdateSecurityChecks></CommandControlDef>");
		return (CommandControlDef) CommandControlDef.DeserializeCreate(serial, null);
	}

	@Test
	void jobP4_commandsGatedBySecurityGroup()
	{
		SecurityGroup group = SecurityGroup.Create(new SecurityFixture());
		group.set_EditMode(true);
		// Incident gets right 4 and every other business object the default 1; Edit passes for
		// Incident and fails for Change.
		group.SetDefaultBusObRight(1);
		group.SetBusObRight("Incident", 4);

		CommandControlDef command = Load("<SecurityCheckDef Category=\"BUSOB\" Name=\"Incident\" Right=\"Edit\"/>"
			+ "<SecurityCheckDef Category=\"module\" Name=\"" + SecurityFixture.MODULE + ".Reports\" Right=\"View\"/>");
		IEnumerator it = command.get_UpdateSecurityRights().GetEnumerator();
		while (it.MoveNext())
			assertTrue(((SecurityCheckDef) it.get_Current()).CheckSecurity(group));
		// True here with both checks passing; each single failing check below turns it false.
		assertTrue(command.HasSecurityRights(group));

		assertFalse(Load("<SecurityCheckDef Category=\"BUSOB\" Name=\"Change\" Right=\"Edit\"/>").HasSecurityRights(group));
		assertFalse(Load("<SecurityCheckDef Category=\"MODULE\" Name=\"" + SecurityFixture.MODULE + ".Reports\" Right=\"Delete\"/>").HasSecurityRights(group));
		// An unknown category fails even for a right on Incident.
		assertFalse(Load("<SecurityCheckDef Category=\"Other\" Name=\"Incident\" Right=\"View\"/>").HasSecurityRights(group));
	}
}
