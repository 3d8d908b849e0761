// Stands in for System.Data.Common.DbProviderFactories with the one provider installed here: IBM.Data.DB2, whose
// connections go to the in-process H2 database in DB2 mode (see DbConnection).
package system.Data.Common;

import system.ArgumentException;

public final class DbProviderFactories
{
	private DbProviderFactories()
	{
	}

	public static DbProviderFactory GetFactory(String providerInvariantName)
	{
		// Only this name resolves; .NET accepts any registered provider.
		if (!"IBM.Data.DB2".equals(providerInvariantName))
		{
			throw new ArgumentException("Unable to find the requested .Net Framework Data Provider.  It may not be installed.");
		}
		return new DbProviderFactory()
		{
			@Override
			public DbConnection CreateConnection()
			{
				return new DbConnection("DB2", null)
				{
				};
			}
		};
	}
}
