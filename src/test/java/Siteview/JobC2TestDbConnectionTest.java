/*
 * Runs TestConnection.TestDbConnection against an in-memory H2 database named crm for the
 * SqlClient, OracleClient, Db2Client and OleDb providers. For each provider, a string naming crm
 * with the right credentials must succeed. A wrong password, user, database or a missing Provider
 * must fail with a matching error. The shared error and warning arrays are refilled on each call.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;

class JobC2TestDbConnectionTest
{
	private final TestConnection m_test = new TestConnection();
	private final String[] m_error = new String[1];
	private final String[] m_warning = new String[1];

	/**
	 * Routes every check through the shared arrays, so the assertions read m_error and m_warning
	 * right after each call.
	 */
	private Boolean Test(DataProviders provider, String strConn)
	{
		return m_test.TestDbConnection(provider, strConn, m_error, m_warning);
	}

	@Test
	void jobC2_goodAndBadConnectionForEachProvider() throws Exception
	{
		// the "server": an in-process H2 database crm with a table, open while the test runs
		try (Connection server = DriverManager.getConnection("jdbc:h2:mem:crm", "sa", "pw"))
		{
			// The connection stays open in try-with-resources, because an in-memory H2 database is
			// dropped once its last connection closes.
			server.createStatement().execute("CREATE TABLE Incident(Id INT, Title VARCHAR(80))");

			assertTrue(Test(DataProviders.SqlClient, "Data Source=dbhost;Initial Catalog=crm;User ID=sa;Password=pw"));
			assertEquals("", m_error[0]);
			// the version is H2's own (2.x), below SQL Server 2000's 8
			assertEquals(Res.get_Default().GetString("TestConnection.RecommendSqlServer2000SP3"), m_warning[0]);
			assertFalse(Test(DataProviders.SqlClient, "Data Source=dbhost;Initial Catalog=crm;User ID=sa;Password=wrong"));
			assertTrue(m_error[0].startsWith("Wrong user name or password"), m_error[0]);

			// The database named after the slash in Data Source is checked. The next call names
			// sales, which does not exist, so it fails.
			assertTrue(Test(DataProviders.OracleClient, "Data Source=orahost/crm;User ID=sa;Password=pw"));
			assertEquals("", m_warning[0]);
			assertFalse(Test(DataProviders.OracleClient, "Data Source=orahost/sales;User ID=sa;Password=pw"));
			assertTrue(m_error[0].contains("not found"), m_error[0]);

			assertTrue(Test(DataProviders.Db2Client, "Database=crm;UID=sa;PWD=pw"));
			assertFalse(Test(DataProviders.Db2Client, "Database=crm;UID=db2admin;PWD=pw"));
			assertTrue(m_error[0].startsWith("Wrong user name or password"), m_error[0]);

			assertTrue(Test(DataProviders.OleDb, "Provider=SQLOLEDB;Data Source=dbhost;Initial Catalog=crm;User ID=sa;Password=pw"));
			assertEquals("", m_error[0]);
			// Without Provider= the OleDb check fails with its own error.
			assertFalse(Test(DataProviders.OleDb, "Data Source=dbhost;Initial Catalog=crm;User ID=sa;Password=pw"));
			assertTrue(m_error[0].startsWith("An OLE DB Provider was not specified"), m_error[0]);
		}
	}
}
