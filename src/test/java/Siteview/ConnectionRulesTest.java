/*
 * Checks DbConnectionDef rules beside the main build-and-parse path. Edit copies get their own
 * timeout and retry tables, and a change of engine resets the retry list. Index 2 and the MySql
 * engine throw, and an External engine's string is parsed back into provider, source and password.
 * TestDbConnection reports a provider it cannot test.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ArgumentException;

class ConnectionRulesTest
{
	@Test
	void dbConnectionDef_copyEngineChangeExternalAndErrors()
	{
		JobC1DbConnectionDefTest.ServerConnectionDef def = new JobC1DbConnectionDefTest.ServerConnectionDef();
		def.set_EditMode(true);
		def.set_DbEngine(DatabaseEngine.SqlServer);
		def.get_CommandClassificationTimeoutList().put(DatabaseCommandClassification.AttachmentOperations, 600);
		DbConnectionDef copy = (DbConnectionDef)def.CloneForEdit();
		assertEquals(600, copy.get_CommandClassificationTimeoutList().get(DatabaseCommandClassification.AttachmentOperations));
		assertEquals(7, copy.get_CommandRetryList().size());
		// Raising the copy's retry count for 1205 leaves the original at 1, so CloneForEdit does
		// not share the retry entries.
		copy.get_CommandRetryList().get(1205).set_RetryCount(9);
		assertEquals(1, def.get_CommandRetryList().get(1205).get_RetryCount());
		def.set_DbEngine(DatabaseEngine.Oracle);
		// Under DatabaseEngine.Oracle the retry list is empty, where under SqlServer it held seven
		// entries.
		assertTrue(def.get_CommandRetryList().isEmpty());

		// Connection-string index 2 is rejected with ArgumentException, while building for MySql
		// fails with SiteviewException.
		assertThrows(ArgumentException.class, () -> def.BuildConnectionString(2));
		def.set_DbEngine(DatabaseEngine.MySql);
		assertThrows(SiteviewException.class, () -> def.BuildConnectionString(0));
		def.set_DbEngine(DatabaseEngine.External);
		def.SetConnectionString(0, "Provider=Microsoft.Jet.OLEDB.4.0;Data Source=c:\\crm.mdb;Mode=Share Deny None;Password=x");
		def.LoadDataFromConnectionStrings();
		assertEquals("Microsoft.Jet.OLEDB.4.0|c:\\crm.mdb|x", def.get_ProviderName() + "|" + def.get_DataSource() + "|" + def.GetPassword(0));
	}

	@Test
	void testDbConnection_providerWithoutTest()
	{
		// One-element arrays act as out parameters that TestDbConnection fills.
		String[] error = new String[1], warning = new String[1];
		assertFalse(new TestConnection().TestDbConnection(DataProviders.Odbc, "DSN=crm", error, warning));
		assertEquals("The data provider 'Odbc' is not recognized.", error[0]);
	}
}
