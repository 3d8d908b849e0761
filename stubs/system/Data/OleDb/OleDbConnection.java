// Stands in for System.Data.OleDb.OleDbConnection: the in-process H2 database (see DbConnection) in the mode of the
// named provider (SQL Server, Oracle or DB2 providers; others plain H2); schema rowsets come from JDBC's DatabaseMetaData.
package system.Data.OleDb;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Arrays;

import system.ArgumentException;
import system.Guid;
import system.Data.DataTable;
import system.Data.Common.DbConnection;
import system.Data.Common.DbException;

public class OleDbConnection extends DbConnection
{
	public OleDbConnection(String connectionString)
	{
		super(null, null);
		set_ConnectionString(connectionString);
	}

	@Override
	public void set_ConnectionString(String value)
	{
		super.set_ConnectionString(value);
		if (GetValue("provider") == null)
		{
			throw new ArgumentException("An OLE DB Provider was not specified in the ConnectionString.  An example would be, 'Provider=SQLOLEDB;'.");
		}
	}

	@Override
	protected String get_Mode()
	{
		String provider = GetValue("provider").toUpperCase();
		return provider.matches("(SQLOLEDB|SQLNCLI|MSOLEDBSQL).*") ? "MSSQLServer" : provider.matches("(ORAOLEDB|MSDAORA).*") ? "Oracle"
			: provider.startsWith("IBMDADB2") ? "DB2" : "REGULAR";
	}

	// restrictions: catalog, schema, table and table type (Tables) or column name (Columns)
	public DataTable GetOleDbSchemaTable(Guid schema, Object[] restrictions)
	{
		Object[] r = Arrays.copyOf(restrictions == null ? new Object[0] : restrictions, 4);
		try
		{
			DatabaseMetaData md = get_JdbcConnection().getMetaData();
			if (schema == OleDbSchemaGuid.Provider_Types)
			{
				return new DataTable(md.getTypeInfo());
			}
			if (schema == OleDbSchemaGuid.Tables)
			{
				return new DataTable(md.getTables((String)r[0], (String)r[1], (String)r[2], r[3] == null ? null : new String[] { (String)r[3] }));
			}
			if (schema == OleDbSchemaGuid.Columns)
			{
				return new DataTable(md.getColumns((String)r[0], (String)r[1], (String)r[2], (String)r[3]));
			}
		}
		catch (SQLFeatureNotSupportedException e)
		{
			throw new ArgumentException(e.getMessage());
		}
		catch (SQLException e)
		{
			throw new DbException(e.getMessage(), e);
		}
		throw new ArgumentException("The requested OleDbSchemaGuid is not a supported schema by the '" + GetValue("provider") + "' provider.");
	}
}
