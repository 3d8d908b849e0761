// Stands in for System.DBNull: the single database-null sentinel.
package system;

public final class DBNull
{
	public static final DBNull Value = new DBNull();

	private DBNull()
	{
	}
}
