/*
 * Checks whether a database or a remote server can be reached, reporting results through
 * one-element String arrays used as out parameters. TestDbConnection builds a connection for the
 * chosen provider, opens it and checks schema support, which only OLE DB connections are actually
 * probed for. For SqlClient it also appends a version recommendation to the warning.
 * TestServerConnection runs four checks in a fixed order: host name, DNS resolution, HTTP response
 * and remoting call. The first exception stops the chain, and its message becomes the error.
 */
package Siteview;

import system.Activator;
import system.ArgumentException;
import system.Convert;
import system.Data.Common.DbProviderFactories;
import system.Data.DataTable;
import system.Data.IDbConnection;
import system.Data.OleDb.OleDbConnection;
import system.Data.OleDb.OleDbSchemaGuid;
import system.Data.OracleClient.OracleConnection;
import system.Data.SqlClient.SqlConnection;
import system.IO.StreamReader;
import system.Net.Dns;
import system.Net.Sockets.SocketException;
import system.Net.WebException;
import system.Net.WebRequest;
import system.Reflection.TargetInvocationException;
import system.Runtime.Remoting.Channels.BinaryClientFormatterSinkProvider;
import system.Runtime.Remoting.Channels.ChannelServices;
import system.Runtime.Remoting.Channels.Http.HttpClientChannel;
import system.Runtime.Remoting.RemotingException;
import system.Text.RegularExpressions.Match;
import system.Text.RegularExpressions.Regex;
import system.Type;
import system.Uri;

public class TestConnection
{
	/**
	 * Parses ServerVersion as major.minor.build, so "08.00.0760" gives major 8 and build 760 and
	 * passes. Major 9 or more passes on major alone. A non-SqlConnection or any parse failure
	 * leaves the flag false, which appends the recommendation.
	 */
	private void CheckForSqlServer2000ServicePack3OrGreater(IDbConnection iDbConn, String[] strError)
	{
		Boolean bSupportsNewParadigm = false;
		try
		{
			if (iDbConn instanceof SqlConnection)
			{
				String version = ((SqlConnection)iDbConn).get_ServerVersion();
				// "version" captures the text before the first dot, and "buildNumber" captures the
				// third dot-separated field.
				Regex re1 = new Regex("(?<version>[^.]*)\\.[^.]*\\.(?<buildNumber>[^.]*)");
				Match mch1 = re1.Match(version);
				String strBaseVersion = mch1.Result("${version}").trim();
				String strBuildNumber = mch1.Result("${buildNumber}").trim();
				Integer baseVersion = Convert.ToInt32(strBaseVersion.trim());
				if (baseVersion > 8)
				{
					bSupportsNewParadigm = true;
				}
				else
				{
					if (baseVersion == 8)
					{
						Integer buildNumber = Convert.ToInt32(strBuildNumber.trim());
						if (buildNumber >= 760)
						{
							bSupportsNewParadigm = true;
						}
					}
				}	
			}
		}
		catch (system.Exception d1)
		{}

		if (!bSupportsNewParadigm)
		{
			String strRecommandation = Res.get_Default().GetString("TestConnection.RecommendSqlServer2000SP3");
			// strError[0] must be non-null; a space separates the recommendation from any text
			// already there.
			if (strError[0].length() > 0)
			{
				strError[0] += " ";
			}
			strError[0] += strRecommandation;
		}
	}


	public static Boolean DoesDriverSupportBasicSchemaInfo(IDbConnection dbConn, String strConn, String[] strNotSupportedMessage)
	{
		strNotSupportedMessage[0] = "";
		// Other connection types are not probed and count as supported, with an empty message.
		if (dbConn instanceof OleDbConnection)
		{
			return DoesOleDbDriverSupportBasicSchemaInfo((OleDbConnection)dbConn, strNotSupportedMessage);
		}

		return true;
	}

	/**
	 @brief     Check that the Provider uses supports enough Schema calls so that we can use it with Siteview
	 */
	public static Boolean DoesOleDbDriverSupportBasicSchemaInfo(OleDbConnection dbConn,
	 String[] strNotSupportedMessage)
	{
		// Returns false when the provider lists no tables or the first table name is empty. Only
		// ArgumentException is turned into a message; other exceptions reach the caller.
		Boolean bIsOk = false;
		DataTable dt = null;
		String strTestTable = "";
		strNotSupportedMessage[0] = "";
		try
		{
			//First call is to check that we can get the provider type info
			dt = dbConn.GetOleDbSchemaTable(OleDbSchemaGuid.Provider_Types, null);
			//Get the tables and do a restrictions call to get the columns
			dt = dbConn.GetOleDbSchemaTable(OleDbSchemaGuid.Tables, null);
			//No tables to test the column call against
			if (dt.get_Rows().get_Count() <= 0)
			{
				return bIsOk;
			}
			strTestTable = ((String)dt.get_Rows().get_Item(0).get_Item("TABLE_NAME"));
			if (strTestTable != null && strTestTable.length() > 0)
			{
				// The OLE DB restriction order is catalog, schema, table, column, so this limits
				// the Columns query to the first table found.
				Object[] restrictions =
				{
					null,
					null,
					strTestTable, null
				};
				dt = dbConn.GetOleDbSchemaTable(OleDbSchemaGuid.Columns, restrictions);
				//If we get here then the drivers are good
				bIsOk = true;
			}
		}
		catch (ArgumentException ae)
		{
			strNotSupportedMessage[0] = ae.getMessage();
		}

		return bIsOk;
	}

	private void GetTestNetConnectionResult(Uri testUri)
	{
		try
		{
			// A host that cannot be resolved raises SocketException, which is replaced by a
			// localized SiteviewException.
			Dns.Resolve(testUri.get_Host());
		}
		catch (SocketException exc)
		{
			throw new SiteviewException(Res.get_Default().GetString("TestConnection.FailedToResolveServerIPAddress"));
		}
	}

	private void GetTestRemotingConnection(Uri testUri)
	{
		BinaryClientFormatterSinkProvider clientProv = new BinaryClientFormatterSinkProvider();
		HttpClientChannel chnlTempClientTestChan = new HttpClientChannel("TempTestChannel", clientProv);
		// The channel is registered only for this call and unregistered in finally, so a later
		// test can register the same channel name again.
		ChannelServices.RegisterChannel(chnlTempClientTestChan);
		IServerInformation serverInformation = (IServerInformation)Activator.GetObject(Type.GetType(IServerInformation.class.getName()), testUri.get_AbsoluteUri() + "/ServerInformation.rem");
		try
		{
			// Reading both properties forces a real round trip to the server. The built string is
			// discarded; only whether the calls throw matters.
			String temp = Res.get_Default().GetString("TestConnection.Success") + serverInformation.get_ServerTime() + " " + serverInformation.get_ServerType();
		}
		catch (RemotingException exc)
		{
			throw new SiteviewException(Res.get_Default().GetString("TestConnection.UnableToConnect"), exc);
		}
		finally
		{
			if (chnlTempClientTestChan != null)
			{
				ChannelServices.UnregisterChannel(chnlTempClientTestChan);
			}
		}
	}

	private void GetTestServerExists(Uri testUri)
	{
		try
		{
			StreamReader sr = new StreamReader(WebRequest.Create(testUri).GetResponse().GetResponseStream());
			sr.ReadToEnd();
			sr.Close();
		}
		catch (WebException exWeb)
		{
			// A WebException that carries a response means the server answered, for example with
			// an HTTP error status, so it still counts as existing.
			if (exWeb.get_Response() == null)
			{
				throw new SiteviewException(Res.get_Default().GetString("TestConnection.FailedToLocateWebServer"));
			}
		}
	}

	private void GetTestUriValidResult(Uri testUri)
	{
		Uri.CheckHostName(testUri.get_Host());
	}

	public Boolean TestDbConnection(DataProviders provider, String strConn, String[] strError, String[] strWarning)
	{
		Boolean success = true;
		IDbConnection dbConn = null;
		strError[0] = "";
		strWarning[0] = "";
		try
		{
			//Instantiate connection according to data provider
			if (provider == DataProviders.SqlClient)
			{
				// Each provider gets its own connection type; an unknown provider throws, and the
				// catch below turns that into the error text.
				dbConn = new SqlConnection(strConn);
			}
			else if (provider == DataProviders.OracleClient)
			{
				dbConn = new OracleConnection(strConn);
			}
			else
			{
				if (provider == DataProviders.Db2Client)
				{
					//Create the DB2 connection through the provider factory
					dbConn = DbProviderFactories.GetFactory("IBM.Data.DB2").CreateConnection();
					dbConn.set_ConnectionString(strConn);
				}
				else
				{
					if (provider == DataProviders.OleDb)
					{
						dbConn = new OleDbConnection(strConn);
					}
					else
					{
						throw new ArgumentException(StringUtils.SetToken(Res.get_Default().GetString("TestConnection.ProviderNotRecognized"), "PROVIDER", provider.toString()),"provider");
					}
				}
			}

			//Test connection
			dbConn.Open();
			// The schema check decides success and may put its reason in strError. For example, an
			// OLE DB database with no tables returns false with an empty error.
			success = DoesDriverSupportBasicSchemaInfo(dbConn, strConn, strError);
			if (provider == DataProviders.SqlClient)
			{
				// The warning goes through its own array, so the helper appends to strWarning
				// rather than to strError.
				String[] error =
				{
					strWarning[0]
				};
				CheckForSqlServer2000ServicePack3OrGreater(dbConn, error);
				strWarning[0] = error[0];
			}

			dbConn.Close();
		}
		catch (system.Exception exc)
		{
			success = false;
			// Any exception, including one from Open, sets success to false and replaces whatever
			// message the schema check left.
			strError[0] = exc.getMessage();
		}
		return success;
	}

	public Boolean TestServerConnection(String strUri, String[] strError)
	{
		Boolean success = true;
		strError[0] = "";
		try
		{
			Uri testUri = new Uri(strUri);
			GetTestUriValidResult(testUri);
			GetTestNetConnectionResult(testUri);
			GetTestServerExists(testUri);
			GetTestRemotingConnection(testUri);
		}
		catch (TargetInvocationException ex1)
		{
			success = false;
			// TargetInvocationException wraps the real failure, so the inner exception's message
			// is reported instead.
			strError[0] = ex1.get_InnerException().getMessage();
		}
		catch (system.Exception exc)
		{
			success = false;
			strError[0] = exc.getMessage();
		}
		return success;
	}
}
