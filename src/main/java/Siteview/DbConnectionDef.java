/*
 * Holds the settings for reaching one database through two credential slots: index 0 for the user
 * connection and index 1 for the admin connection. Each slot has its own connection string, login
 * method, user id, password and extra parameters, while the engine, provider, server, data source
 * and port are shared. BuildConnectionString assembles a string from the shared and per-slot
 * parts, and LoadDataFromConnectionStrings does the reverse, splitting stored strings back into
 * fields. Serialize and Deserialize exchange the connection strings, pooling numbers, extra
 * database settings, per-classification command timeouts and retry rules with a DefSerializer.
 * Setters call ConfirmEditMode before they change anything and mark the definition dirty
 * afterwards.
 */
package Siteview;

import clr.System.StringStaticWrapper;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import system.ArgumentException;
import system.ArgumentOutOfRangeException;

public abstract class DbConnectionDef extends ConnectionDef
{
	/**
	 * Startup keyword for the admin slot; it matches the text ConnectionTypeToString returns for
	 * index 1.
	 */
	public String Admin = "ADMIN";
	/**
	 * Slot index of the admin connection in every per-slot array.
	 */
	public Integer AdminConnection = 1;
	/**
	 * The default command timeouts below are loaded into m_dctTimeoutPerClassification by
	 * SetTimeoutDefaultsToDictionary. RemoveDefaultTimeoutValues checks for the same numbers as
	 * literals, so a change here must be made there too.
	 */
	private Integer AggregateHierarchyDataMaintenanceDefault = 3600;

	private Integer AttachmentOperationsDefault = 120;

	private Integer BasicBusinessObjectOperationsDefault = 5;

	private Integer BusinessObjectQueryDefault = 5;

	private Integer DatabaseAndSchemaInformationDefault = 15;

	private Integer DatabaseConfigurationDefault = 15;

	private Integer DatabaseReplicationConfigurationDefault = 120;

	public String Db2IndexTablespace = "Db2IndexTablespace";

	public String Db2LobTablespace = "Db2LobTablespace";

	public String Db2TableTablespace = "Db2TableTablespace";

	private Integer InternalTableOperationsDefault = 20;

	private Integer LinkedServerMaintenanceDefault = 120;

	/**
	 * Per-slot arrays all have length 2, one entry per connection type, indexed by UserConnection
	 * (0) and AdminConnection (1).
	 */
	private DbLoginMethod[] m_aLoginMethod = new DbLoginMethod[2];
	private String[] m_astrAdditionalParms = new String[2];
	private String[] m_astrConnection = new String[2];
	private String[] m_astrPassword = new String[2];
	private String[] m_astrUserId = new String[2];
	/**
	 * One flag for both slots. Serialize writes it into every connection entry, and Deserialize
	 * keeps the value from whichever entry it reads last.
	 */
	private Boolean m_bPasswordsEncrypted = true;
	private Boolean m_bSynchronizedDatabase = false;
	private DatabaseEngine m_dbEngine;
	/**
	 * Retry rules keyed by error number. Each key equals the error number stored inside its
	 * RetrySetting.
	 */
	private Map<Integer,RetrySetting> m_dctRetrySettings = new HashMap<Integer,RetrySetting>();
	private Map<DatabaseCommandClassification,Integer> m_dctTimeoutPerClassification = new HashMap<DatabaseCommandClassification,Integer>();
	private Hashtable m_htAdditionalDbSettings;
	/**
	 * -2 means no port has been set. BuildConnectionString appends a port only when the value
	 * differs from -2.
	 */
	private Integer m_iPort = -2;
	/**
	 * Pooling values are written under Connections (Min, Max, Hold) and Timeout (Fade, Available).
	 */
	protected Integer m_nConnTimeout = 60000;
	protected Integer m_nFadeTimeout = 60000;
	protected Integer m_nHoldConnections = 100;
	protected Integer m_nMaxConnections = 20000;
	protected Integer m_nMinConnections = 10;
	private DataProviders m_provider = DataProviders.OleDb;
	private String m_strDataSource = "";
	private String m_strOwnerName = "";
	private String m_strProviderName = "";
	private String m_strServer = "";
	private Integer MetaDataMaintenanceDefault = 15;
	/**
	 * Slot count used to reject indexes in BuildConnectionString and to drive the loop in
	 * Serialize.
	 */
	private Integer NUM_CONNECTION_TYPES = 2;
	private Integer TableAndIndexMaintenanceDefault = 3600;
	public String User = "USER";

	private Integer UserAuthenticationAndMaintenanceDefault = 15;

	/**
	 * Slot index of the user connection; ConnectionTypeToString maps it to "USER".
	 */
	public Integer UserConnection = 0;

	/**
	 * The per-slot strings start empty and both login methods start as Integrated. The timeout
	 * defaults are loaded next. m_dbEngine is still null at this point, so
	 * SetRetryDictionaryToDefaults leaves the retry map empty until an engine is set.
	 * SetConnectionPoolDefaults is an empty hook that subclasses can override.
	 */
	public DbConnectionDef()
	{
		StringUtils.InitializeStringArray(m_astrConnection,"");
		StringUtils.InitializeStringArray(m_astrUserId,"");
		StringUtils.InitializeStringArray(m_astrPassword,"");
		StringUtils.InitializeStringArray(m_astrAdditionalParms,"");
		Integer iType;
		for (iType=0; iType < m_aLoginMethod.length; iType++)
		{
			m_aLoginMethod[iType] = DbLoginMethod.Integrated;
		}
		SetTimeoutDefaultsToDictionary();
		SetRetryDictionaryToDefaults();
		SetConnectionPoolDefaults();
	}

	/**
	 * Builds the string for one slot from the current fields and also caches it in
	 * m_astrConnection, so a later GetConnectionString or Serialize sees this result. Indexes of 2
	 * or more are rejected with ArgumentException.
	 */
	public String BuildConnectionString(Integer nConnectionType)
	{
		String strConn = "";
		if (nConnectionType >= NUM_CONNECTION_TYPES)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType");
		}
		strConn = BuildConnectionString(m_strProviderName,m_strServer,m_strDataSource,m_aLoginMethod[nConnectionType],m_astrUserId[nConnectionType],m_astrPassword[nConnectionType],m_astrAdditionalParms[nConnectionType]);
		// -2 means no port has been set
		if (-2 != m_iPort)
		{
			// A port is appended only when no "Port=" key exists yet, matched case-insensitively
			// at the start or after a semicolon. For example, "Server=a;Database=b" with port 1433
			// becomes "Server=a;Database=b; Port=1433", while a string that already has "port =
			// 50000" is left as it is.
			if (!java.util.regex.Pattern.compile("(?i)(?:^|;)\\s*Port\\s*=").matcher(strConn).find())
			{
				strConn = String.format("%s; Port=%s",strConn,m_iPort.toString());
			}
		}
		m_astrConnection[nConnectionType] = strConn;
		return strConn;
	}

	/**
	 * The ODBC provider is checked first, whatever the engine. Otherwise the engine picks the
	 * builder. Db2 takes no server name, and any other engine raises SiteviewException. The shared
	 * fields are used only through the parameters passed in.
	 */
	private String BuildConnectionString(String strProviderName, String strServer, String strDataSource, DbLoginMethod methodLogin, String strUserId, String strPassword, String strAdditionalParms)
	{
		String strConn = "";
		ConnectionStrings cstr = new ConnectionStrings();
		if (m_provider == DataProviders.Odbc)
		{
			strConn = cstr.BuildOdbcConnString(m_dbEngine,strDataSource,methodLogin,strUserId,strPassword);
		}
		else if (m_dbEngine == DatabaseEngine.SqlServer)
		{
			strConn = cstr.BuildSqlServerConnString(strProviderName,strServer,strDataSource,methodLogin,strUserId,strPassword);
		}
		else if (m_dbEngine == DatabaseEngine.Oracle)
		{
			strConn = cstr.BuildOracleConnString(strProviderName,strServer,strDataSource,methodLogin,strUserId,strPassword);
		}
		else if (m_dbEngine == DatabaseEngine.Db2)
		{
			strConn = cstr.BuildDb2ConnString(strProviderName,strDataSource,methodLogin,strUserId,strPassword);
		}
		else
		{
			throw new SiteviewException(Res.get_Default().GetString("DbConnectionDef.DatabaseNotSupported"),"DbConnectionDef.BuildConnectionString",null);
		}
		// Extra parameters are appended only to a non-empty result, with exactly one separating
		// semicolon. "A=1" plus "B=2" gives "A=1;B=2", and "A=1;" plus "B=2" gives "A=1;B=2" as
		// well.
		if (strConn.length() > 0)
		{
			if (strAdditionalParms.length() > 0)
			{
				if (!strConn.endsWith(";"))
				{
					strConn = String.format("%s;",strConn);
				}
				strConn = String.format("%s%s",strConn,strAdditionalParms);
			}
		}
		return strConn;
	}

	/**
	 * Reverse of StringToConnectionType. It produces the Type value that Serialize writes, and any
	 * index other than 0 or 1 throws ArgumentException.
	 */
	public static String ConnectionTypeToString(Integer nConnectionType)
	{
		String strConnectionTypeStartupString = "";
		if (nConnectionType == 0)
		{
			strConnectionTypeStartupString = "USER";
		}
		else
		{
			if (nConnectionType == 1)
			{
				strConnectionTypeStartupString = "ADMIN";
			}
			else
			{
				throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType");
			}
		}
		return strConnectionTypeStartupString;
	}

	/**
	 * The base class copies its own state first. The cast means a definition of another kind fails
	 * with ClassCastException, and a null argument becomes null and is reported by
	 * ThrowIfNullArgument.
	 */
	@Override
	public void CopyContents(ConnectionDef defConn)
	{
		super.CopyContents(defConn);
		DbConnectionDef def;
		def = (DbConnectionDef)defConn;
		ExceptionUtils.ThrowIfNullArgument(def,"defConn","DbConnectionDef.CopyContents");
		m_dbEngine = def.m_dbEngine;
		m_provider = def.m_provider;
		m_strProviderName = def.m_strProviderName;
		m_strServer = def.m_strServer;
		m_iPort = def.m_iPort;
		m_strDataSource = def.m_strDataSource;
		m_bPasswordsEncrypted = def.m_bPasswordsEncrypted;
		m_strOwnerName = def.m_strOwnerName;
		m_bSynchronizedDatabase = def.m_bSynchronizedDatabase;
		Integer i;
		// Copies slot by slot into this object's existing arrays rather than sharing the source
		// arrays, so later edits to either definition stay separate.
		for (i = 0; i < def.m_astrConnection.length; i++)
		{
			m_astrConnection[i] = def.m_astrConnection[i];
		}
		for (i = 0; i < def.m_aLoginMethod.length; i++)
		{
			m_aLoginMethod[i] = def.m_aLoginMethod[i];
		}
		for (i = 0; i < def.m_astrUserId.length; i++)
		{
			m_astrUserId[i] = def.m_astrUserId[i];
		}
		for (i = 0; i < def.m_astrPassword.length; i++)
		{
			m_astrPassword[i] = def.m_astrPassword[i];
		}
		for (i = 0; i < def.m_astrAdditionalParms.length; i++)
		{
			m_astrAdditionalParms[i] = def.m_astrAdditionalParms[i];
		}
		m_nMinConnections = def.m_nMinConnections;
		m_nMaxConnections = def.m_nMaxConnections;
		m_nHoldConnections = def.m_nHoldConnections;
		m_nFadeTimeout = def.m_nFadeTimeout;
		m_nConnTimeout = def.m_nConnTimeout;
		// The timeout map gets a new HashMap. Retry settings are rebuilt as new RetrySetting
		// objects so the two definitions never share a mutable entry. The extra-settings Hashtable
		// is cloned, which copies its key and value references.
		m_dctTimeoutPerClassification = new HashMap<DatabaseCommandClassification,Integer>(def.m_dctTimeoutPerClassification);
		m_dctRetrySettings = new HashMap<Integer,RetrySetting>();
		for (RetrySetting rs : def.m_dctRetrySettings.values())
		{
			m_dctRetrySettings.put(rs.get_ErrorNumber(),new RetrySetting(rs.get_ErrorNumber(),rs.get_RetryCount(),rs.get_RetryInterval()));
		}
		if (def.m_htAdditionalDbSettings != null)
		{
			m_htAdditionalDbSettings = (Hashtable) def.m_htAdditionalDbSettings.clone();
		}
		else
		{
			m_htAdditionalDbSettings = null;
		}
	}

	/**
	 * Reads the engine and provider first, because later logic such as password handling and
	 * parsing depends on them. Only the raw connection strings are stored per slot; the user id,
	 * server and other fields are not filled here, and LoadDataFromConnectionStrings derives them
	 * from the stored strings.
	 */
	@Override
	public void Deserialize(DefSerializer serial)
	{
		String strTemp = null;
		DefSerializer serialConnList = null;
		DefSerializer serialSettingList = null;
		DefSerializer serialTimeoutList = null;
		DefSerializer serialRetryList = null;
		super.Deserialize(serial);
		String[] strHolder = new String[1];
		serial.GetCoreProperty("Database",strHolder);
		strTemp = strHolder[0];
		m_dbEngine = DatabaseEngineConversion.StringToDatabaseEngine(strTemp);
		serial.GetCoreProperty("Provider",strHolder);
		strTemp = strHolder[0];
		m_provider = DataProviderConversion.StringToDataProvider(strTemp);
		serial.GetCoreProperty("Owner",strHolder);
		m_strOwnerName = strHolder[0];
		Boolean[] bHolder = new Boolean[1];
		serial.GetCoreProperty("SynchronizedDatabase",bHolder);
		m_bSynchronizedDatabase = bHolder[0];
		ConnectionStrings cstr = new ConnectionStrings();
		Integer nType = 0;
		DefSerializer[] serialHolder = new DefSerializer[1];
		serial.GetGeneralListSubSerializer("ConnectionList",serialHolder);
		serialConnList = serialHolder[0];
		// Each child names its slot by Type ("USER" or "ADMIN", in any case). A repeated Type
		// overwrites the earlier entry. An unknown Type or Method throws ArgumentException.
		while (serialConnList.NextChild())
		{
			serialConnList.GetCoreProperty("Type",strHolder);
			strTemp = strHolder[0];
			nType = StringToConnectionType(strTemp);
			serialConnList.GetCoreProperty("Method",strHolder);
			strTemp = strHolder[0];
			m_aLoginMethod[nType] = StringToLoginMethod(strTemp);
			serialConnList.GetCoreProperty("Encrypted",bHolder);
			m_bPasswordsEncrypted = bHolder[0];
			serialConnList.GetCoreProperty(strHolder);
			strTemp = strHolder[0];
			// The password inside the string is decrypted only when this entry's Encrypted flag is
			// set. A null string is stored as null.
			if (strTemp != null && m_bPasswordsEncrypted)
			{
				strTemp = cstr.DecryptPasswordInConnectionString(strTemp);
			}
			m_astrConnection[nType] = strTemp;
		}
		Integer[] iHolder = new Integer[1];
		serial.GetSpecificProperty("Connections","Min",iHolder);
		m_nMinConnections = iHolder[0];
		serial.GetSpecificProperty("Connections","Max",iHolder);
		m_nMaxConnections = iHolder[0];
		serial.GetSpecificProperty("Connections","Hold",iHolder);
		m_nHoldConnections = iHolder[0];
		serial.GetSpecificProperty("Timeout","Fade",iHolder);
		m_nFadeTimeout = iHolder[0];
		serial.GetSpecificProperty("Timeout","Available",iHolder);
		m_nConnTimeout = iHolder[0];
		String strName = null;
		String strValue = null;
		serial.GetGeneralListSubSerializer("AdditionalDbSettings",serialHolder);
		serialSettingList = serialHolder[0];
		// The settings list may be absent, leaving the table null. Entries read here are added to
		// any table that already exists.
		if (serialSettingList != null)
		{
			while (serialSettingList.NextChild())
			{
				serialSettingList.GetCoreProperty("Name",strHolder);
				strTemp = strHolder[0];
				serialSettingList.GetCoreProperty("Value",strHolder);
				strValue = strHolder[0];
				if (m_htAdditionalDbSettings == null)
				{
					m_htAdditionalDbSettings = new Hashtable();
				}
				m_htAdditionalDbSettings.put(strTemp,strValue);
			}
		}
		DatabaseCommandClassification dbcmdClass = null;
		Integer nTimeout = 0;
		// Timeouts are reset to the defaults before the saved list is read. Serialize writes only
		// values that differ from the defaults, so any classification not in the list ends up with
		// its default. An unknown Name fails in the enum's valueOf with IllegalArgumentException.
		SetTimeoutDefaultsToDictionary();
		serial.GetGeneralListSubSerializer("CommandTimeoutList",serialHolder);
		serialTimeoutList = serialHolder[0];
		if (serialTimeoutList != null)
		{
			while (serialTimeoutList.NextChild())
			{
				strName = null;
				nTimeout = 0;
				serialTimeoutList.GetCoreProperty("Name",strHolder);
				strName = strHolder[0];
				serialTimeoutList.GetCoreProperty("Value",iHolder);
				nTimeout = iHolder[0];
				dbcmdClass = DatabaseCommandClassification.valueOf(strName);
				m_dctTimeoutPerClassification.put(dbcmdClass,nTimeout);
			}
		}
		Integer nError = 0;
		Integer nRetryCount = 0;
		Integer nRetryInterval = 0;
		serial.GetGeneralListSubSerializer("RetrySettingList",serialHolder);
		serialRetryList = serialHolder[0];
		// Saved rules are put into the current map, replacing any rule with the same error number.
		// If the list is missing, the engine's default rules are loaded instead.
		if (serialRetryList != null)
		{
			while (serialRetryList.NextChild())
			{
				nError = 0;
				nRetryCount = 0;
				nRetryInterval = 0;
				serialRetryList.GetCoreProperty("RetryErrorNumber",iHolder);
				nError = iHolder[0];
				serialRetryList.GetCoreProperty("RetryCount",iHolder);
				nRetryCount = iHolder[0];
				serialRetryList.GetCoreProperty("RetryInterval",iHolder);
				nRetryInterval = iHolder[0];
				m_dctRetrySettings.put(nError,new RetrySetting(nError,nRetryCount,nRetryInterval));
			}
		}
		else
		{
			SetRetryDictionaryToDefaults();
		}
	}

	/**
	 * Returns "" rather than null when no table exists or the name is not in it, so callers can
	 * test for length 0.
	 */
	public String GetAdditionalDbSetting(String strName)
	{
		String strValue = "";
		if (m_htAdditionalDbSettings != null)
		{
			strValue = (String)m_htAdditionalDbSettings.get(strName);
		}
		if (strValue == null)
		{
			strValue = "";
		}
		return strValue;
	}

	/**
	 * The per-slot getters return the stored value for index 0 (user) or 1 (admin), with no
	 * rebuilding.
	 */
	public String GetAdditionalParms(Integer nConnectionType)
	{
		String strConn = "";
		try
		{
			strConn = m_astrAdditionalParms[nConnectionType];
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
		return strConn;
	}

	public String GetConnectionString(Integer nConnectionType)
	{
		String strConn = "";
		try
		{
			strConn = m_astrConnection[nConnectionType];
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
		return strConn;
	}

	public DbLoginMethod GetLoginMethod(Integer nConnectionType)
	{
		DbLoginMethod methodRet = null;
		try
		{
			methodRet = m_aLoginMethod[nConnectionType];
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.LoginMethodNotSupported"),"nConnectionType",ex);
		}
		return methodRet;
	}

	public String GetPassword(Integer nConnectionType)
	{
		String strPassword = "";
		try
		{
			strPassword = m_astrPassword[nConnectionType];
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
		return strPassword;
	}

	public String GetUserId(Integer nConnectionType)
	{
		String strUserId = "";
		try
		{
			strUserId = m_astrUserId[nConnectionType];
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
		return strUserId;
	}

	/**
	 * The admin string (slot 1) is parsed first and the user string (slot 0) second. The shared
	 * fields (provider name, server, data source, port) end up holding the values from the user
	 * string, while each slot keeps its own login, user id, password and extra parameters.
	 */
	public void LoadDataFromConnectionStrings()
	{
		ConnectionStrings conn = new ConnectionStrings();
		String[] strProviderName = new String[1];
		String[] strServer = new String[1];
		String[] strDataSource = new String[1];
		DbLoginMethod[] loginMethod = new DbLoginMethod[1];
		String[] strUserId = new String[1];
		String[] strPassword = new String[1];
		String[] strAddParms = new String[1];
		Integer[] iPort = new Integer[1];
		ParseConnectionString(conn,m_astrConnection[1],strProviderName,strServer,strDataSource,loginMethod,strUserId,strPassword,strAddParms,iPort);
		m_strProviderName = strProviderName[0];
		m_strServer = strServer[0];
		m_strDataSource = strDataSource[0];
		m_aLoginMethod[1] = loginMethod[0];
		m_astrUserId[1] = strUserId[0];
		m_astrPassword[1] = strPassword[0];
		m_astrAdditionalParms[1] = strAddParms[0];
		m_iPort = iPort[0];
		ParseConnectionString(conn,m_astrConnection[0],strProviderName,strServer,strDataSource,loginMethod,strUserId,strPassword,strAddParms,iPort);
		m_strProviderName = strProviderName[0];
		m_strServer = strServer[0];
		m_strDataSource = strDataSource[0];
		m_aLoginMethod[0] = loginMethod[0];
		m_astrUserId[0] = strUserId[0];
		m_astrPassword[0] = strPassword[0];
		m_astrAdditionalParms[0] = strAddParms[0];
		m_iPort = iPort[0];
	}

	/**
	 * Reverse of StringToLoginMethod. It produces the Method text for Serialize, and any other
	 * enum value throws ArgumentException.
	 */
	public static String LoginMethodToString(DbLoginMethod typeLogin)
	{
		String strLoginMethod = "";
		if (typeLogin == DbLoginMethod.Connection)
		{
			strLoginMethod = "CONNECTION";
		}
		else
		{
			if (typeLogin == DbLoginMethod.Integrated)
			{
				strLoginMethod = "INTEGRATED";
			}
			else
			{
				throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.LoginMethodNotSupported"),"typeLogin");
			}
		}
		return strLoginMethod;
	}

	/**
	 * A change of engine discards the current retry rules, including any loaded from a saved
	 * definition, and loads the new engine's defaults.
	 */
	private void OnEngineChanged()
	{
		SetRetryDictionaryToDefaults();
	}

	/**
	 * The outputs are reset first (login Connection, port -2), so fields a parser does not supply
	 * keep these values. Like the builder, it checks ODBC first and then the engine. External uses
	 * a parser that yields only provider, data source and password, and any other engine throws
	 * ArgumentException with the string inserted into the message.
	 */
	private void ParseConnectionString(ConnectionStrings conn, String strConn, String[] strProviderName, String[] strServer, String[] strDataSource, DbLoginMethod[] methodLogin, String[] strUserId, String[] strPassword, String[] strAddParms, Integer[] iPort)
	{
		strProviderName[0] = "";
		strServer[0] = "";
		strDataSource[0] = "";
		methodLogin[0] = DbLoginMethod.Connection;
		strUserId[0] = "";
		strPassword[0] = "";
		strAddParms[0] = "";
		iPort[0] = -2;
		String[] strPN = new String[1];
		String[] strSrv = new String[1];
		String[] strS = new String[1];
		DbLoginMethod[] ldm = new DbLoginMethod[1];
		String[] strUID = new String[1];
		String[] strPWD = new String[1];
		String[] strAP = new String[1];
		String[] strDSN = new String[1];
		if (m_provider == DataProviders.Odbc)
		{
			conn.ParseOdbcConnString(strConn,strPN,strS,ldm,strUID,strPWD,strAP);
			strProviderName[0] = strPN[0];
			strDataSource[0] = strS[0];
			methodLogin[0] = ldm[0];
			strUserId[0] = strUID[0];
			strPassword[0] = strPWD[0];
			strAddParms[0] = strAP[0];
		}
		else
		{
			if (m_dbEngine == DatabaseEngine.SqlServer)
			{
				conn.ParseSqlServerConnString(strConn,strPN,strSrv,strDSN,ldm,strUID,strPWD,strAP);
				strProviderName[0] = strPN[0];
				strServer[0] = strSrv[0];
				strDataSource[0] = strDSN[0];
				methodLogin[0] = ldm[0];
				strUserId[0] = strUID[0];
				strPassword[0] = strPWD[0];
				strAddParms[0] = strAP[0];
			}
			else
			{
				if (m_dbEngine == DatabaseEngine.Oracle)
				{
					conn.ParseOracleConnString(strConn,strPN,strSrv,strDSN,ldm,strUID,strPWD,strAP);
					strProviderName[0] = strPN[0];
					strServer[0] = strSrv[0];
					strDataSource[0] = strDSN[0];
					methodLogin[0] = ldm[0];
					strUserId[0] = strUID[0];
					strPassword[0] = strPWD[0];
					strAddParms[0] = strAP[0];
				}
				else
				{
					if (m_dbEngine == DatabaseEngine.Db2)
					{
						conn.ParseDb2ConnString(strConn,strPN,strDSN,ldm,strUID,strPWD,strAP);
						strProviderName[0] = strPN[0];
						strDataSource[0] = strDSN[0];
						methodLogin[0] = ldm[0];
						strUserId[0] = strUID[0];
						strPassword[0] = strPWD[0];
						strAddParms[0] = strAP[0];
					}
					else
					{
						if (m_dbEngine == DatabaseEngine.External)
						{
							conn.ParseUnknownDatabaseOleDbConnString(strConn,strPN,strS,strPWD);
							strProviderName[0] = strPN[0];
							strDataSource[0] = strS[0];
							strPassword[0] = strPWD[0];
						}
						else
						{
							throw new ArgumentException(StringUtils.SetToken(Res.get_Default().GetString("DbConnectionDef.UnrecognizedConnString"),"CONNECTION",strConn),"strConn");
						}
					}
				}
			}
		}
		// A numeric Port key inside the extra parameters is moved into iPort and removed, so
		// BuildConnectionString can add it back once. "Port=5432;Timeout=30" gives port 5432 and
		// parameters "Timeout=30" after the leading semicolon is stripped. "Timeout=30;Port=5432"
		// gives "Timeout=30". A non-numeric value is left in place.
		java.util.regex.Matcher mchPort = java.util.regex.Pattern.compile("(?i)(?:^|;)\\s*Port\\s*=\\s*(\\d+)\\s*(?=;|$)").matcher(strAddParms[0]);
		if (mchPort.find())
		{
			iPort[0] = Integer.valueOf(mchPort.group(1));
			strAddParms[0] = mchPort.replaceFirst("").replaceFirst("^;","");
		}
	}

	/**
	 * Works on the copy made in Serialize and drops each classification whose value still equals
	 * its default, so only overrides are persisted. The numbers must stay equal to the *Default
	 * fields.
	 */
	private void RemoveDefaultTimeoutValues(Map<DatabaseCommandClassification,Integer> dctTimeouts)
	{
		if (dctTimeouts.get(DatabaseCommandClassification.AggregateHierarchyDataMaintenance) == 3600)
		{
			dctTimeouts.remove(DatabaseCommandClassification.AggregateHierarchyDataMaintenance);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.AttachmentOperations) == 120)
		{
			dctTimeouts.remove(DatabaseCommandClassification.AttachmentOperations);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.BasicBusinessObjectOperations) == 5)
		{
			dctTimeouts.remove(DatabaseCommandClassification.BasicBusinessObjectOperations);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.BusinessObjectQuery) == 5)
		{
			dctTimeouts.remove(DatabaseCommandClassification.BusinessObjectQuery);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.DatabaseAndSchemaInformation) == 15)
		{
			dctTimeouts.remove(DatabaseCommandClassification.DatabaseAndSchemaInformation);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.DatabaseConfiguration) == 15)
		{
			dctTimeouts.remove(DatabaseCommandClassification.DatabaseConfiguration);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.DatabaseReplicationConfiguration) == 120)
		{
			dctTimeouts.remove(DatabaseCommandClassification.DatabaseReplicationConfiguration);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.InternalTableOperations) == 20)
		{
			dctTimeouts.remove(DatabaseCommandClassification.InternalTableOperations);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.LinkedServerMaintenance) == 120)
		{
			dctTimeouts.remove(DatabaseCommandClassification.LinkedServerMaintenance);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.MetaDataMaintenance) == 15)
		{
			dctTimeouts.remove(DatabaseCommandClassification.MetaDataMaintenance);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.TableAndIndexMaintenance) == 3600)
		{
			dctTimeouts.remove(DatabaseCommandClassification.TableAndIndexMaintenance);
		}
		if (dctTimeouts.get(DatabaseCommandClassification.UserAuthenticationAndMaintenance) == 15)
		{
			dctTimeouts.remove(DatabaseCommandClassification.UserAuthenticationAndMaintenance);
		}
	}

	/**
	 * Writes the engine, provider, owner, upper-cased location and the synchronized flag before
	 * the lists. The element names match the ones Deserialize reads.
	 */
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		DefSerializer serialConnList = null;
		DefSerializer serialSettingList = null;
		DefSerializer serialTimeoutList = null;
		DefSerializer serialRetryList = null;
		ConnectionStrings cstr = new ConnectionStrings();
		serial = super.Serialize(serial);
		serial.SetCoreProperty("Database",DatabaseEngineConversion.DatabaseEngineToString(m_dbEngine));
		serial.SetCoreProperty("Provider",DataProviderConversion.DataProviderToString(m_provider));
		serial.SetCoreProperty("Owner",m_strOwnerName);
		serial.SetCoreProperty("Location",get_Location().toUpperCase());
		serial.SetCoreProperty("SynchronizedDatabase",m_bSynchronizedDatabase);
		Integer iType = 0;
		String strConn = null;
		DefSerializer[] serialHolder = new DefSerializer[1];
		serial.GetGeneralListSubSerializer("ConnectionList",serialHolder);
		serialConnList = serialHolder[0];
		// Writes exactly two connection entries, USER then ADMIN, each carrying the shared
		// Encrypted flag as "TRUE" or "FALSE".
		for (iType=0; iType < NUM_CONNECTION_TYPES; iType++)
		{
			serialConnList.CreateNewChild("Connection");
			serialConnList.SetCoreProperty("Type",ConnectionTypeToString(iType));
			serialConnList.SetCoreProperty("Method",LoginMethodToString(m_aLoginMethod[iType]));
			serialConnList.SetCoreProperty("Encrypted",m_bPasswordsEncrypted.toString().toUpperCase());
			strConn = m_astrConnection[iType];
			// When the flag is set, the password inside the string is encrypted on the way out.
			// The in-memory string keeps its plain form.
			if (strConn != null)
			{
				if (m_bPasswordsEncrypted)
				{
					strConn = cstr.EncryptPasswordInConnectionString(strConn);
				}
			}
			serialConnList.SetCoreProperty(strConn);
		}
		serial.SetSpecificProperty("Connections","Min",m_nMinConnections);
		serial.SetSpecificProperty("Connections","Max",m_nMaxConnections);
		serial.SetSpecificProperty("Connections","Hold",m_nHoldConnections);
		serial.SetSpecificProperty("Timeout","Fade",m_nFadeTimeout);
		serial.SetSpecificProperty("Timeout","Available",m_nConnTimeout);
		// Additional settings are written only when the table exists. Because Hashtable
		// enumeration order is unspecified, the order of the DbSetting children can vary between
		// saves.
		if (m_htAdditionalDbSettings != null)
		{
			serialHolder = new DefSerializer[1];
			serial.GetGeneralListSubSerializer("AdditionalDbSettings",serialHolder);
			serialSettingList = serialHolder[0];
			for (Enumeration<?> eh = m_htAdditionalDbSettings.keys(); eh.hasMoreElements();)
			{
				String strName = (String)eh.nextElement();
				serialSettingList.CreateNewChild("DbSetting");
				serialSettingList.SetCoreProperty("Name",strName);
				serialSettingList.SetCoreProperty("Value",(String)m_htAdditionalDbSettings.get(strName));
			}
		}
		// Works on a copy so that trimming the defaults does not remove live entries from
		// m_dctTimeoutPerClassification.
		Map<DatabaseCommandClassification,Integer> dctTimeouts = new HashMap<DatabaseCommandClassification,Integer>();
		for (DatabaseCommandClassification key: m_dctTimeoutPerClassification.keySet())
		{
			dctTimeouts.put(key,m_dctTimeoutPerClassification.get(key));
		}
		RemoveDefaultTimeoutValues(dctTimeouts);
		serialHolder = new DefSerializer[1];
		serial.GetGeneralListSubSerializer("CommandTimeoutList",serialHolder);
		serialTimeoutList = serialHolder[0];
		for (DatabaseCommandClassification key: dctTimeouts.keySet())
		{
			serialTimeoutList.CreateNewChild("Timeout");
			serialTimeoutList.SetCoreProperty("Name",key.toString());
			serialTimeoutList.SetCoreProperty("Value",dctTimeouts.get(key));
		}
		DefSerializer[] serialHolder1 = new DefSerializer[1];
		serial.GetGeneralListSubSerializer("RetrySettingList",serialHolder1);
		serialRetryList = serialHolder1[0];
		// Every retry rule is written, including the engine defaults. On reload, a present list
		// therefore restores them all.
		for (Integer key: m_dctRetrySettings.keySet())
		{
			serialRetryList.CreateNewChild("RetrySetting");
			serialRetryList.SetCoreProperty("RetryErrorNumber",m_dctRetrySettings.get(key).get_ErrorNumber());
			serialRetryList.SetCoreProperty("RetryCount",m_dctRetrySettings.get(key).get_RetryCount());
			serialRetryList.SetCoreProperty("RetryInterval",m_dctRetrySettings.get(key).get_RetryInterval());
		}
		return serial;
	}

	/**
	 * Unlike the other setters, this one neither checks edit mode nor marks the definition dirty.
	 * The table is created on first use, and an existing name is overwritten.
	 */
	public void SetAdditionalDbSetting(String strName, String strValue)
	{
		if (m_htAdditionalDbSettings == null)
		{
			m_htAdditionalDbSettings = new Hashtable();
		}
		m_htAdditionalDbSettings.put(strName,strValue);
	}

	public void SetAdditionalParms(Integer nConnectionType, String strAddParms)
	{
		try
		{
			ConfirmEditMode();
			m_astrAdditionalParms[nConnectionType] = strAddParms;
			SetDefDirty(true);
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
	}

	/**
	 * Empty in this class. The constructor calls it last, so an override can replace the pooling
	 * field initial values.
	 */
	protected void SetConnectionPoolDefaults()
	{
	}

	/*
	 * This sets the connection strings. 
	 */
	public void SetConnectionString(Integer nConnectionType, String strConnection)
	{
		try
		{
			ConfirmEditMode();
			m_astrConnection[nConnectionType] = strConnection;
			SetDefDirty(true);
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
	}

	/*
	 * This sets the method, "Connection" or "Integrated".
	 */
	public void SetLoginMethod(Integer nConnectionType, DbLoginMethod method)
	{
		try
		{
			ConfirmEditMode();
			m_aLoginMethod[nConnectionType] = method;
			SetDefDirty(true);
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.LoginMethodNotSupported"),"nConnectionType",ex);
		}
	}

	/*
	 * This sets the password.
	 */
	public void SetPassword(Integer nConnectionType, String strPassword)
	{
		try
		{
			ConfirmEditMode();
			m_astrPassword[nConnectionType] = strPassword;
			SetDefDirty(true);
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
	}

	/**
	 * Checks edit mode once up front, so a definition that is not being edited fails before any
	 * option changes. Each setter then checks it again and marks the definition dirty.
	 */
	public void SetPoolingOptions(Boolean bUseSiteviewPooling, Integer nMinConnections, Integer nMaxConnections, Integer nHoldConnections, Integer nFadeTimeout, Integer nConnectionTimeout)
	{
		ConfirmEditMode();
		set_UseSiteviewPooling(bUseSiteviewPooling);
		set_MinConnections(nMinConnections);
		set_MaxConnections(nMaxConnections);
		set_HoldConnections(nHoldConnections);
		set_FadeTimeout(nFadeTimeout);
		set_ConnectionTimeout(nConnectionTimeout);
		SetDefDirty(true);
	}

	/**
	 * Replaces the map rather than clearing it, so a map obtained earlier from
	 * get_CommandRetryList no longer reflects this definition. Only SqlServer gets entries, each
	 * built as (error number, retry count, interval). For example, error 1205 is retried once with
	 * interval 0, and 8651 twice with 1500. The other engines, and a null engine, get an empty
	 * map.
	 */
	private void SetRetryDictionaryToDefaults()
	{
		m_dctRetrySettings = new Hashtable();
		if (m_dbEngine == DatabaseEngine.SqlServer)
		{
			m_dctRetrySettings.put(-2,new RetrySetting(-2,2,1000));
			m_dctRetrySettings.put(701,new RetrySetting(701,2,1000));
			m_dctRetrySettings.put(1204,new RetrySetting(1204,2,1000));
			m_dctRetrySettings.put(1205,new RetrySetting(1205,1,0));
			m_dctRetrySettings.put(1222,new RetrySetting(1222,1,0));
			m_dctRetrySettings.put(8645,new RetrySetting(8645,1,0));
			m_dctRetrySettings.put(8651,new RetrySetting(8651,2,1500));
		}
		else
		{
			if (m_dbEngine == DatabaseEngine.MySql)
			{
			}
			else
			{
				if (m_dbEngine == DatabaseEngine.Oracle)
				{
				}
				else
				{
					if (m_dbEngine == DatabaseEngine.Db2)
					{
					}
				}
			}
		}
	}

	/**
	 * Overwrites all twelve classifications with their defaults and leaves any other keys in the
	 * map untouched.
	 */
	private void SetTimeoutDefaultsToDictionary()
	{
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.AggregateHierarchyDataMaintenance,AggregateHierarchyDataMaintenanceDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.AttachmentOperations,AttachmentOperationsDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.BasicBusinessObjectOperations,BasicBusinessObjectOperationsDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.BusinessObjectQuery,BusinessObjectQueryDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.DatabaseAndSchemaInformation,DatabaseAndSchemaInformationDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.DatabaseConfiguration,DatabaseConfigurationDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.DatabaseReplicationConfiguration,DatabaseReplicationConfigurationDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.InternalTableOperations,InternalTableOperationsDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.LinkedServerMaintenance,LinkedServerMaintenanceDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.MetaDataMaintenance,MetaDataMaintenanceDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.TableAndIndexMaintenance,TableAndIndexMaintenanceDefault);
		m_dctTimeoutPerClassification.put(DatabaseCommandClassification.UserAuthenticationAndMaintenance,UserAuthenticationAndMaintenanceDefault);
	}

	/*
	 * This sets the user Id.
	 */
	public void SetUserId(Integer nConnectionType, String strUserId)
	{
		try
		{
			ConfirmEditMode();
			m_astrUserId[nConnectionType] = strUserId;
			SetDefDirty(true);
		}
		catch (ArgumentOutOfRangeException ex)
		{
			throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"nConnectionType",ex);
		}
	}

	/**
	 * Matching uses the ignore-case flag, so "user" and "User" both give 0. Text other than USER
	 * or ADMIN throws ArgumentException.
	 */
	public static Integer StringToConnectionType(String strConnectionType)
	{
		Integer nConnectionType = 0;
		if (StringStaticWrapper.Compare(strConnectionType,"USER",true) == 0)
		{
			nConnectionType = 0;
		}
		else
		{
			if (StringStaticWrapper.Compare(strConnectionType,"ADMIN",true) == 0)
			{
				nConnectionType = 1;
			}
			else
			{
				throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.ConnectionTypeNotSupported"),"strConnectionType");
			}
		}
		return nConnectionType;
	}

	/**
	 * Matching uses the ignore-case flag. Text other than CONNECTION or INTEGRATED throws
	 * ArgumentException.
	 */
	public static DbLoginMethod StringToLoginMethod(String strLoginMethod)
	{
		DbLoginMethod typeLoginMethod = DbLoginMethod.Connection;
		if (StringStaticWrapper.Compare(strLoginMethod,"CONNECTION",true) == 0)
		{
			typeLoginMethod = DbLoginMethod.Connection;
		}
		else
		{
			if (StringStaticWrapper.Compare(strLoginMethod,"INTEGRATED",true) == 0)
			{
				typeLoginMethod = DbLoginMethod.Integrated;
			}
			else
			{
				throw new ArgumentException(Res.get_Default().GetString("DbConnectionDef.LoginMethodNotSupported"),"strLoginMethod");
			}
		}
		return typeLoginMethod;
	}

	/**
	 * Returns the live table, or null if no setting was ever added or loaded.
	 */
	public Hashtable get_AdditionalDbSettings()
	{
		return m_htAdditionalDbSettings;
	}

	public static String get_ClassName()
	{
		return "DbConnectionDef";
	}

	/**
	 * Returns the map itself, so changes made through it apply to this definition without an
	 * edit-mode check or a dirty mark.
	 */
	public Map<DatabaseCommandClassification,Integer> get_CommandClassificationTimeoutList()
	{
		return m_dctTimeoutPerClassification;
	}

	/**
	 * Returns the live map. After an engine change this object holds a new map, and earlier
	 * references stop tracking it.
	 */
	public Map<Integer,RetrySetting> get_CommandRetryList()
	{
		return m_dctRetrySettings;
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public Integer get_ConnectionTimeout()
	{
		return m_nConnTimeout;
	}

	public void set_ConnectionTimeout(Integer value)
	{
		ConfirmEditMode();
		m_nConnTimeout = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public String get_DataSource()
	{
		return m_strDataSource;
	}

	public void set_DataSource(String value)
	{
		ConfirmEditMode();
		m_strDataSource = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public DatabaseEngine get_DbEngine()
	{
		return m_dbEngine;
	}

	/**
	 * Changing to the same engine does nothing. A real change marks the definition dirty and
	 * reloads the engine's default retry rules.
	 */
	public void set_DbEngine(DatabaseEngine value)
	{
		ConfirmEditMode();
		if (m_dbEngine != value)
		{
			m_dbEngine = value;
			SetDefDirty(true);
			OnEngineChanged();
		}
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public Integer get_FadeTimeout()
	{
		return m_nFadeTimeout;
	}

	public void set_FadeTimeout(Integer value)
	{
		ConfirmEditMode();
		m_nFadeTimeout = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public Integer get_HoldConnections()
	{
		return m_nHoldConnections;
	}

	public void set_HoldConnections(Integer value)
	{
		ConfirmEditMode();
		m_nHoldConnections = value;
		SetDefDirty(true);
	}

	/**
	 * Supplied by each subclass. Serialize writes it in upper case as the Location property.
	 */
	public abstract String get_Location();

	/*
	 * Property
	 * This is read/write.
	 */
	public Integer get_MaxConnections()
	{
		return m_nMaxConnections;
	}

	public void set_MaxConnections(Integer value)
	{
		ConfirmEditMode();
		m_nMaxConnections = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public Integer get_MinConnections()
	{
		return m_nMinConnections;
	}

	public void set_MinConnections(Integer value)
	{
		ConfirmEditMode();
		m_nMinConnections = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public String get_OwnerName()
	{
		return m_strOwnerName;
	}

	public void set_OwnerName(String value)
	{
		ConfirmEditMode();
		m_strOwnerName = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public Boolean get_PasswordsEncrypted()
	{
		return m_bPasswordsEncrypted;
	}

	public void set_PasswordsEncrypted(Boolean value)
	{
		ConfirmEditMode();
		m_bPasswordsEncrypted = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public Integer get_Port()
	{
		return m_iPort;
	}

	/**
	 * Set -2 to mean no port. BuildConnectionString then adds nothing.
	 */
	public void set_Port(Integer value)
	{
		ConfirmEditMode();
		m_iPort = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public DataProviders get_Provider()
	{
		return m_provider;
	}

	/**
	 * Changing the provider alters which builder and parser are chosen. Choosing ODBC takes
	 * priority over the engine in both.
	 */
	public void set_Provider(DataProviders value)
	{
		ConfirmEditMode();
		m_provider = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public String get_ProviderName()
	{
		return m_strProviderName;
	}

	public void set_ProviderName(String value)
	{
		ConfirmEditMode();
		m_strProviderName = value;
		SetDefDirty(true);
	}

	/**
	 * Name under which the definition is written by the serializer.
	 */
	@Override
	public String get_SerializeClassName()
	{
		return "DbConnection";
	}

	/**
	 * Root element that holds the Connections and Timeout pooling values.
	 */
	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		return "Pooling";
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public String get_ServerName()
	{
		return m_strServer;
	}

	public void set_ServerName(String value)
	{
		ConfirmEditMode();
		m_strServer = value;
		SetDefDirty(true);
	}

	/*
	 * Property
	 * This is read/write.
	 */
	public Boolean get_SynchronizedDatabase()
	{
		return m_bSynchronizedDatabase;
	}

	public void set_SynchronizedDatabase(Boolean value)
	{
		ConfirmEditMode();
		m_bSynchronizedDatabase = value;
		SetDefDirty(true);
	}

	/**
	 * In this class the getter always returns false and the setter stores nothing, so
	 * SetPoolingOptions has no effect on this value here.
	 */
	public Boolean get_UseSiteviewPooling()
	{
		return false;
	}

	public void set_UseSiteviewPooling(Boolean value)
	{
	}

	/**
	 * Element and property names that match the literals used by Serialize and Deserialize. A
	 * renamed tag must be changed in both places for saved definitions to round-trip.
	 */
	private class Tags
	{
		public String AdditionalDbSettings = "AdditionalDbSettings";
		public String Available = "Available";
		public String CommandTimeoutList = "CommandTimeoutList";
		public String Connection = "Connection";
		public String ConnectionList = "ConnectionList";
		public String Connections = "Connections";
		public String Database = "Database";
		public String DbConnection = "DbConnection";
		public String DbSetting = "DbSetting";
		public String Encrypted = "Encrypted";
		public String Fade = "Fade";
		public String SiteviewPooling = "SiteviewPooling";
		public String Hold = "Hold";
		public String Location = "Location";
		public String Login = "Login";
		public String LoginConnection = "CONNECTION";
		public String LoginIntegrated = "INTEGRATED";
		public String Max = "Max";
		public String Method = "Method";
		public String Min = "Min";
		public String Name = "Name";
		public String Owner = "Owner";
		public String Pooling = "Pooling";
		public String Provider = "Provider";
		public String RetryCount = "RetryCount";
		public String RetryErrorNumber = "RetryErrorNumber";
		public String RetryInterval = "RetryInterval";
		public String RetrySetting = "RetrySetting";
		public String RetrySettingList = "RetrySettingList";
		public String SynchronizedDatabase = "SynchronizedDatabase";
		public String Timeout = "Timeout";
		public String Type = "Type";
		public String Value = "Value";
	}
}
