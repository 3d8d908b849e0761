package Siteview;

import system.ArgumentException;

// DataProviders to and from its XML text (the enum name, read in any case)
public class DataProviderConversion
{
	public static DataProviders StringToDataProvider(String strProvider)
	{
		for (DataProviders provider : DataProviders.values())
		{
			if (provider.name().equalsIgnoreCase(strProvider))
			{
				return provider;
			}
		}
		throw new ArgumentException(StringUtils.SetToken(Res.get_Default().GetString("DataProviderConversion.NotRecognized"), "PROVIDER", strProvider), "strProvider");
	}

	public static String DataProviderToString(DataProviders provider)
	{
		return provider.name();
	}
}
