// Stands in for System.Data.IDbConnection: a connection to a data source (see Common/DbConnection).
package system.Data;

public interface IDbConnection
{
	void Open();

	void Close();

	void set_ConnectionString(String value);
}
