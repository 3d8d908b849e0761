package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.ArgumentException;

class ConnectionRulesTest
{
	private final ConnectionStrings m_cs = new ConnectionStrings();
	private final String[] m_pn = new String[1], m_srv = new String[1], m_ds = new String[1], m_uid = new String[1], m_pwd = new String[1], m_ap = new String[1];
	private final DbLoginMethod[] m_lm = new DbLoginMethod[1];

	@Test
	void connectionStrings_quotingSynonymsLoginAndPasswordEncryption()
	{
		String strConn = m_cs.BuildSqlServerConnString("", "h", "d", DbLoginMethod.Connection, "u", "p;w\"1");
		assertEquals("Data Source=h;Initial Catalog=d;User ID=u;Password=\"p;w\"\"1\"", strConn);
		String strEncrypted = m_cs.EncryptPasswordInConnectionString(strConn);
		assertFalse(strEncrypted.contains("p;w"));
		assertEquals(strConn, m_cs.DecryptPasswordInConnectionString(strEncrypted));
		m_cs.ParseSqlServerConnString(strEncrypted, m_pn, m_srv, m_ds, m_lm, m_uid, m_pwd, m_ap);
		assertNotEquals("p;w\"1", m_pwd[0]);
		m_cs.ParseSqlServerConnString(strConn, m_pn, m_srv, m_ds, m_lm, m_uid, m_pwd, m_ap);
		assertEquals("p;w\"1", m_pwd[0]);

		m_cs.ParseSqlServerConnString("server=h ; DATABASE=d;uid=u;App=x;Trusted_Connection=Yes", m_pn, m_srv, m_ds, m_lm, m_uid, m_pwd, m_ap);
		assertEquals("h|d|u|App=x", m_srv[0] + "|" + m_ds[0] + "|" + m_uid[0] + "|" + m_ap[0]);
		assertEquals(DbLoginMethod.Integrated, m_lm[0]);

		assertEquals("Provider=IBMDADB2;Database=SAMPLE", m_cs.BuildDb2ConnString("IBMDADB2", "SAMPLE", DbLoginMethod.Integrated, "u", "p"));
		m_cs.ParseDb2ConnString("Provider=IBMDADB2;Database=SAMPLE", m_pn, m_ds, m_lm, m_uid, m_pwd, m_ap);
		assertEquals(DbLoginMethod.Integrated, m_lm[0]);
		assertEquals("DSN=crm;Trusted_Connection=Yes", m_cs.BuildOdbcConnString(DatabaseEngine.SqlServer, "crm", DbLoginMethod.Integrated, "", ""));
		m_cs.ParseOdbcConnString("DSN=crm;UID=u;PWD=p", m_pn, m_ds, m_lm, m_uid, m_pwd, m_ap);
		assertEquals(DbLoginMethod.Connection, m_lm[0]);

		assertThrows(ArgumentException.class, () -> m_cs.ParseSqlServerConnString("Data Source=h;junk", m_pn, m_srv, m_ds, m_lm, m_uid, m_pwd, m_ap));
	}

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
		copy.get_CommandRetryList().get(1205).set_RetryCount(9);
		assertEquals(1, def.get_CommandRetryList().get(1205).get_RetryCount());
		def.set_DbEngine(DatabaseEngine.Oracle);
		assertTrue(def.get_CommandRetryList().isEmpty());

		assertThrows(ArgumentException.class, () -> def.BuildConnectionString(2));
		def.set_DbEngine(DatabaseEngine.MySql);
		assertThrows(SiteviewException.class, () -> def.BuildConnectionString(0));
		def.set_DbEngine(DatabaseEngine.External);
		def.SetConnectionString(0, "Provider=Microsoft.Jet.OLEDB.4.0;Data Source=c:\\crm.mdb;Mode=Share Deny None;Password=x");
		def.LoadDataFromConnectionStrings();
		assertEquals("Microsoft.Jet.OLEDB.4.0|c:\\crm.mdb|x", def.get_ProviderName() + "|" + def.get_DataSource() + "|" + def.GetPassword(0));

		assertEquals(DatabaseEngine.Db2, DatabaseEngineConversion.StringToDatabaseEngine("DB2"));
		assertThrows(ArgumentException.class, () -> DatabaseEngineConversion.StringToDatabaseEngine("Sybase"));
	}

	@Test
	void testDbConnection_providerWithoutTest()
	{
		String[] error = new String[1], warning = new String[1];
		assertFalse(new TestConnection().TestDbConnection(DataProviders.Odbc, "DSN=crm", error, warning));
		assertEquals("The data provider 'Odbc' is not recognized.", error[0]);
	}
}
