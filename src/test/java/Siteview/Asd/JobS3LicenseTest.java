/*
 * Checks license rights read from XML. Rights sets are named per business object, and DefaultBusOb
 * and DefaultRelationship sets act as fallbacks. A license must also survive a save and reload
 * with identical XML.
 */
package Siteview.Asd;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;

class JobS3LicenseTest
{
	/**
	 * Reads a license through DefSerializer and LicenseDef.DeserializeCreate with a null parent;
	 * SecurityRulesTest reuses it.
	 */
	static LicenseDef Load(String strXml)
	{
		DefSerializer serial = new DefSerializer(false);
		serial.SetAsDeserializer(strXml);
		return (LicenseDef) LicenseDef.DeserializeCreate(serial, null);
	}

	/**
	 * Wraps the given LicenseAccess elements in a license with fixed id and name and the
	 * associated business object id INC.
	 */
	static String Xml(String strRightSets)
	{
		return "<License ID=\"L1\" Name=\"Agent\" AssociatedBusObDefId=\"INC\"><LicenseList>" + strRightSets + "</LicenseList></License>";
	}

	@Test
	void jobS3_busObRightWithDefaultFallbackSaveLoad()
	{
		LicenseDef license = Load(Xml(
			"<LicenseAccess ID=\"R1\" Name=\"Incident\" Category=\"BusinessObject\"><BusinessObjectRights Value=\"View, Edit\"/></LicenseAccess>"
			+ "<LicenseAccess ID=\"R2\" Name=\"DefaultBusOb\" Category=\"BusinessObject\"><BusinessObjectRights Value=\"View\"/></LicenseAccess>"
			+ "<LicenseAccess ID=\"R3\" Name=\"DefaultRelationship\" Category=\"Relationship\"><RelationshipRights Value=\"View, Add\"/></LicenseAccess>"));
		// The lookup ignores case, so "incident" finds the Incident set. Change has no set of its
		// own, so it takes DefaultBusOb and passes 1 but not 4.
		assertTrue(license.HasBusObRight("incident", 4));
		assertFalse(license.HasBusObRight("Incident", 2));
		assertTrue(license.HasBusObRight("Change", 1));
		assertFalse(license.HasBusObRight("Change", 4));
		assertEquals("INC", license.get_AssociatedBusObDefId());

		String xml = license.ToXml();
		LicenseDef loaded = Load(xml);
		assertEquals(xml, loaded.ToXml());
		assertTrue(loaded.HasBusObRight("Incident", 4));
	}
}
