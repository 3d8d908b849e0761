// Stands in for System.Data.Common.DbProviderFactory: creates the connections of one data provider.
package system.Data.Common;

public abstract class DbProviderFactory
{
	public abstract DbConnection CreateConnection();
}
