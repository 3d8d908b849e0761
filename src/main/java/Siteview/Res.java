package Siteview;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

// the product's string table, src/main/resources/Siteview/Res.properties
public class Res
{
	private static Res s_Default;
	private Properties m_Table = new Properties();

	private Res(String strResource)
	{
		try (InputStream stream = Res.class.getResourceAsStream(strResource))
		{
			if (stream != null)
				m_Table.load(new InputStreamReader(stream, StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			throw new SiteviewException(e.getMessage(), "Res", e);
		}
	}

	public static synchronized Res get_Default()
	{
		if (s_Default == null)
			s_Default = new Res("/Siteview/Res.properties");
		return s_Default;
	}

	// the database strings; they share the one table
	public static Res get_DatabaseResources()
	{
		return get_Default();
	}

	// the text for a key; the key itself when the table has none
	public String GetString(String strKey)
	{
		return m_Table.getProperty(strKey, strKey);
	}
}
