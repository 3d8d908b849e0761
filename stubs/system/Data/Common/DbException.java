// Stands in for System.Data.Common.DbException: an error reported by the data source.
package system.Data.Common;

public class DbException extends system.Exception
{
	public DbException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
