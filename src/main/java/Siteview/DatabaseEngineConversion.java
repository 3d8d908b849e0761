package Siteview;

import system.ArgumentException;

// DatabaseEngine to and from its XML text (the enum name, read in any case; "" for none)
public class DatabaseEngineConversion
{
	public static DatabaseEngine StringToDatabaseEngine(String strEngine)
	{
		if (strEngine == null || strEngine.length() == 0)
		{
			return null;
		}
		DatabaseEngine engine = XmlUtils.ToEnum(DatabaseEngine.values(), strEngine);
		if (engine == null)
		{
			throw new ArgumentException(StringUtils.SetToken(Res.get_Default().GetString("DatabaseEngineConversion.NotRecognized"), "ENGINE", strEngine), "strEngine");
		}
		return engine;
	}

	public static String DatabaseEngineToString(DatabaseEngine engine)
	{
		return engine == null ? "" : engine.name();
	}
}
