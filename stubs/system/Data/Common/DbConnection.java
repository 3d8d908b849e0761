// Stands in for System.Data.Common.DbConnection and the database server behind it: an in-process H2 database
// "jdbc:h2:mem:<name>" (it must already exist, as on a server) in the provider's compatibility mode, named by the
// connection string's Initial Catalog/Database or else its Data Source (the part after the last '/'), opened with its
// User ID and Password, or with the operating system's user for Integrated Security.
package system.Data.Common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import system.ArgumentException;
import system.Data.IDbConnection;

public abstract class DbConnection implements IDbConnection
{
	private static final Pattern s_pair = Pattern.compile("\\G[\\s;]*([^=;]+?)\\s*=\\s*(\"(?:[^\"]|\"\")*+\"|'(?:[^']|'')*+'|[^;]*?)\\s*(?:;|$)");
	private final String m_strMode;
	private final String m_strKeywords;
	private final Map<String, String> m_values = new HashMap<>();
	private Connection m_connection;

	// strMode: the H2 compatibility mode; strKeywords: the keywords the provider accepts (comma list), null for any
	protected DbConnection(String strMode, String strKeywords)
	{
		m_strMode = strMode;
		m_strKeywords = strKeywords;
	}

	// Parses and checks the string as the provider does: "Key=Value;...", a value quoted with " or ' when it holds ';'.
	public void set_ConnectionString(String value)
	{
		String str = value == null ? "" : value;
		Matcher m = s_pair.matcher(str);
		int end = 0;
		m_values.clear();
		while (end < str.length() && m.find())
		{
			String key = m.group(1).trim().toLowerCase(), val = m.group(2);
			if (m_strKeywords != null && !("," + m_strKeywords + ",").contains("," + key + ","))
			{
				throw new ArgumentException("Keyword not supported: '" + key + "'.");
			}
			char q = val.length() > 1 ? val.charAt(0) : ' ';
			m_values.put(key, q == '"' || q == '\'' ? val.substring(1, val.length() - 1).replace(q + "" + q, q + "") : val);
			end = m.end();
		}
		if (!str.substring(end).matches("[\\s;]*"))
		{
			throw new ArgumentException("Format of the initialization string does not conform to specification starting at index " + end + ".");
		}
	}

	// the value of the first of the keys (comma list) that the connection string holds, or null
	protected String GetValue(String strKeys)
	{
		return Arrays.stream(strKeys.split(",")).map(m_values::get).filter(v -> v != null).findFirst().orElse(null);
	}

	protected String get_Mode()
	{
		return m_strMode;
	}

	public void Open()
	{
		String database = GetValue("initial catalog,database");
		if (database == null)
		{
			String source = GetValue("data source,server");
			database = source == null ? "" : source.substring(source.lastIndexOf('/') + 1);
		}
		String integrated = GetValue("integrated security,trusted_connection");
		boolean bIntegrated = integrated != null && Arrays.asList("true", "yes", "sspi").contains(integrated.toLowerCase());
		String user = bIntegrated ? System.getProperty("user.name") : GetValue("user id,uid,user");
		String password = bIntegrated ? "" : GetValue("password,pwd");
		try
		{
			if (!database.matches("[\\w$.\\- ]+"))
			{
				throw new SQLException("Cannot open database \"" + database + "\" requested by the login.");
			}
			m_connection = DriverManager.getConnection("jdbc:h2:mem:" + database + ";IFEXISTS=TRUE;MODE=" + get_Mode(), user == null ? "" : user, password == null ? "" : password);
		}
		catch (SQLException e)
		{
			throw new DbException(e.getMessage(), e);
		}
	}

	public void Close()
	{
		try
		{
			if (m_connection != null)
			{
				m_connection.close();
			}
			m_connection = null;
		}
		catch (SQLException e)
		{
			throw new DbException(e.getMessage(), e);
		}
	}

	// Java bridge: the open JDBC connection
	protected Connection get_JdbcConnection()
	{
		return m_connection;
	}
}
