package Siteview;

import system.ArgumentException;

// DataProviders to and from its XML text (the enum name, read in any case)
public class DataProviderConversion
{
	public static DataProviders StringToDataProvider(String strProvider)
	{
		DataProviders provider = XmlUtils.ToEnum(DataProviders.values(), strProvider);
		if (provider == null)
		{
			throw new ArgumentException(StringUtils.SetToken(Res.get_Default().GetString("DataProviderConversion.NotRecognized"), "PROVIDER", strProvider), "strProvider");
		}
		return provider;
	}

	public static String DataProviderToString(DataProviders provider)
	{
		return provider.name();
	}
}
