/*
 * Takes a DbConnectionDef subclass through several steps: building connection strings from parts,
 * saving to XML, reloading, and splitting the strings back into parts. Setters take an index for
 * each of two connection strings, and edit mode is switched on before any setter is called. The
 * tests cover a SqlServer and an Oracle definition, the port suffix, and the key file that a
 * system property names for encrypting saved passwords.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JobC1DbConnectionDefTest
{
	/**
	 * Differs from its base only in reporting "Server" as its location; every test builds its
	 * definitions from it.
	 */
	static class ServerConnectionDef extends DbConnectionDef
	{
		@Override
		public String get_Location()
		{
			return "Server";
		}
	}

	@Test
	void jobC1_sqlServerAndOracleDefinitionsBuiltParsedSavedAndLoaded()
	{
		ServerConnectionDef sql = new ServerConnectionDef();
		sql.set_EditMode(true);
		sql.set_Name("Main");
		sql.set_DbEngine(DatabaseEngine.SqlServer);
		sql.set_Provider(DataProviders.SqlClient);
		sql.set_ServerName("dbhost");
		sql.set_DataSource("crm");
		sql.set_Port(1433);
		sql.SetLoginMethod(1, DbLoginMethod.Connection);
		sql.SetUserId(1, "sa");
		sql.SetPassword(1, "Secret1");
		sql.SetAdditionalParms(1, "Connect Timeout=30");
		sql.SetPoolingOptions(false, 2, 50, 10, 1000, 3000);
		sql.get_CommandClassificationTimeoutList().put(DatabaseCommandClassification.BusinessObjectQuery, 30);
		String admin = sql.BuildConnectionString(1);
		// Parts join in this order: Data Source, Initial Catalog, User ID, Password, then the
		// extra parameters, with the port appended as "; Port=1433". String 0 was never given a
		// login method, so it uses integrated security.
		assertEquals("Data Source=dbhost;Initial Catalog=crm;User ID=sa;Password=Secret1;Connect Timeout=30; Port=1433", admin);
		assertEquals("Data Source=dbhost;Initial Catalog=crm;Integrated Security=SSPI; Port=1433", sql.BuildConnectionString(0));

		String xml = sql.ToXml();
		// The saved XML holds the connection strings encrypted, so the plain password must not
		// appear in it.
		assertFalse(xml.contains("Secret1"));
		assertTrue(xml.contains("Encrypted=\"TRUE\""));
		ServerConnectionDef back = new ServerConnectionDef();
		back.FromXml(xml);
		assertEquals(admin, back.GetConnectionString(1));
		// LoadDataFromConnectionStrings parses the reloaded strings back into server, catalog,
		// login method, user, password, extra parameters and port.
		back.LoadDataFromConnectionStrings();
		assertEquals("dbhost", back.get_ServerName());
		assertEquals("crm", back.get_DataSource());
		assertEquals(DbLoginMethod.Connection, back.GetLoginMethod(1));
		assertEquals(DbLoginMethod.Integrated, back.GetLoginMethod(0));
		assertEquals("sa", back.GetUserId(1));
		assertEquals("Secret1", back.GetPassword(1));
		assertEquals("Connect Timeout=30", back.GetAdditionalParms(1));
		assertEquals(1433, back.get_Port());
		assertEquals(50, back.get_MaxConnections());
		assertEquals(30, back.get_CommandClassificationTimeoutList().get(DatabaseCommandClassification.BusinessObjectQuery));
		// After reload, the SqlServer definition holds seven command retry entries, while the
		// Oracle one below holds none.
		assertEquals(7, back.get_CommandRetryList().size());
		back.set_EditMode(true);
		assertEquals(admin, back.BuildConnectionString(1));

		ServerConnectionDef ora = new ServerConnectionDef();
		ora.set_EditMode(true);
		ora.set_DbEngine(DatabaseEngine.Oracle);
		ora.set_ProviderName("OraOLEDB.Oracle");
		ora.set_ServerName("orahost");
		ora.set_DataSource("XE");
		ora.SetLoginMethod(0, DbLoginMethod.Connection);
		ora.SetUserId(0, "scott");
		ora.SetPassword(0, "tiger");
		// Here the provider name comes first, server and data source are joined by a slash, and
		// integrated security is written as "yes" instead of "SSPI".
		assertEquals("Provider=OraOLEDB.Oracle;Data Source=orahost/XE;User ID=scott;Password=tiger", ora.BuildConnectionString(0));
		assertEquals("Provider=OraOLEDB.Oracle;Data Source=orahost/XE;Integrated Security=yes", ora.BuildConnectionString(1));
		ServerConnectionDef oraBack = new ServerConnectionDef();
		oraBack.FromXml(ora.ToXml());
		oraBack.LoadDataFromConnectionStrings();
		assertEquals(DatabaseEngine.Oracle, oraBack.get_DbEngine());
		assertEquals("OraOLEDB.Oracle", oraBack.get_ProviderName());
		assertEquals("orahost", oraBack.get_ServerName());
		assertEquals("XE", oraBack.get_DataSource());
		assertEquals("tiger", oraBack.GetPassword(0));
		assertEquals(DbLoginMethod.Integrated, oraBack.GetLoginMethod(1));
		// No port was set, so after reload the port reads -2, and neither Oracle string carries a
		// port suffix.
		assertEquals(-2, oraBack.get_Port());
		assertTrue(oraBack.get_CommandRetryList().isEmpty());
	}

	@Test
	void jobC1_portAddedWhenANameHoldsTheLettersPort()
	{
		ServerConnectionDef sql = new ServerConnectionDef();
		sql.set_EditMode(true);
		sql.set_DbEngine(DatabaseEngine.SqlServer);
		sql.set_Provider(DataProviders.SqlClient);
		sql.set_ServerName("dbhost");
		sql.set_DataSource("Reports");
		sql.set_Port(1433);
		// The catalog name Reports contains the letters port, yet the suffix is still added, so
		// the builder does not mistake that name for an existing port entry.
		assertEquals("Data Source=dbhost;Initial Catalog=Reports;Integrated Security=SSPI; Port=1433", sql.BuildConnectionString(0));
	}

	@Test
	void jobC1_passwordsAreEncryptedWithTheKeyFileOfTheSetting(@TempDir Path dir) throws Exception
	{
		ServerConnectionDef sql = new ServerConnectionDef();
		sql.set_EditMode(true);
		sql.SetLoginMethod(1, DbLoginMethod.Connection);
		sql.SetConnectionString(1, "Data Source=dbhost;User ID=sa;Password=Secret1");
		// The property names the key file, and ToXml writes a 16-byte key there when it encrypts.
		System.setProperty("Siteview.ConnectionStrings.KeyFile", dir.resolve("first.key").toString());
		try
		{
			String xml = sql.ToXml();
			assertEquals(16, Files.size(dir.resolve("first.key")));
			ServerConnectionDef back = new ServerConnectionDef();
			back.FromXml(xml);
			assertEquals("Data Source=dbhost;User ID=sa;Password=Secret1", back.GetConnectionString(1));
			// another installation's key does not read it
			System.setProperty("Siteview.ConnectionStrings.KeyFile", dir.resolve("second.key").toString());
			String strConn;
			try
			{
				back.FromXml(xml);
				strConn = back.GetConnectionString(1);
			}
			catch (SiteviewException e)
			{
				// A failed decryption may throw instead of returning wrong text; either outcome
				// counts as not reading the string.
				strConn = null;
			}
			assertNotEquals("Data Source=dbhost;User ID=sa;Password=Secret1", strConn);
		}
		finally
		{
			// Clearing the property keeps the temporary key file out of later tests.
			System.clearProperty("Siteview.ConnectionStrings.KeyFile");
		}
	}
}
