// Stands in for System.Data.SqlClient.SqlConnection: SQL Server is the in-process H2 database in MSSQLServer mode (see DbConnection).
package system.Data.SqlClient;

import java.sql.SQLException;

import system.Data.Common.DbConnection;
import system.Data.Common.DbException;

public class SqlConnection extends DbConnection
{
	public SqlConnection(String connectionString)
	{
		super("MSSQLServer", "data source,server,address,addr,network address,initial catalog,database,user id,uid,user,password,pwd,"
			+ "integrated security,trusted_connection,connect timeout,connection timeout,timeout,pooling,min pool size,max pool size,"
			+ "connection lifetime,load balance timeout,application name,app,workstation id,wsid,encrypt,trustservercertificate,"
			+ "multipleactiveresultsets,persist security info,persistsecurityinfo,packet size,network library,net,language,"
			+ "current language,asynchronous processing,async,failover partner,enlist,attachdbfilename,user instance,replication,"
			+ "transaction binding,type system version,context connection");
		set_ConnectionString(connectionString);
	}

	// the version of the database behind the connection
	public String get_ServerVersion()
	{
		try
		{
			// This gives H2's version, not a SQL Server version. Before Open or after Close it
			// throws NullPointerException, where .NET throws InvalidOperationException.
			return get_JdbcConnection().getMetaData().getDatabaseProductVersion();
		}
		catch (SQLException e)
		{
			throw new DbException(e.getMessage(), e);
		}
	}
}
