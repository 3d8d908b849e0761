// Stands in for System.Data.OracleClient.OracleConnection: Oracle is the in-process H2 database in Oracle mode (see DbConnection).
package system.Data.OracleClient;

import system.Data.Common.DbConnection;

public class OracleConnection extends DbConnection
{
	public OracleConnection(String connectionString)
	{
		super("Oracle", "data source,server,user id,uid,user,password,pwd,integrated security,persist security info,persistsecurityinfo,"
			+ "pooling,min pool size,max pool size,connection lifetime,enlist,load balance timeout,omit oracle connection name,unicode");
		set_ConnectionString(connectionString);
	}
}
