/*
 * Turns ODBC, SQL Server, Oracle and DB2 login settings into "Key=Value" connection strings and
 * back, and encrypts or decrypts the password inside such a string. Building goes through Build,
 * which drops empty values, quotes values where needed and swaps the user and password for an
 * integrated-security pair. Parsing goes through Take, which splits the string with Split,
 * unquotes the values of the wanted keys and returns the other pairs as written; the Parse methods
 * hand their results back in one-element arrays. The password methods rewrite only the password
 * values in place, using an AES key kept in a file created on first use.
 */
package Siteview;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import system.ArgumentException;

// builds and parses the connection strings ("Key=Value;Key=Value", ADO.NET / OLE DB / ODBC) of each engine,
// and encrypts the password inside one; keys are read in any case and under their usual synonyms
public class ConnectionStrings
{
	// a value may be quoted with " or ' (the quote doubled inside it) or braced with {} (ODBC)
	private static final Pattern s_pair = Pattern.compile("\\G[\\s;]*([^=;]+?)\\s*=\\s*(\"(?:[^\"]|\"\")*+\"|'(?:[^']|'')*+'|\\{(?:[^}]|\\}\\})*+\\}|[^;]*?)\\s*(?:;|$)");
	/**
	 * Each key constant is a comma list of lower-case synonyms searched by IndexOfKey, which
	 * lowers and trims the caller's key, so these lists must stay lower case with no spaces around
	 * the commas.
	 */
	private static final String PROVIDER = "provider";
	private static final String SERVER = "data source,server,address,addr,network address";
	private static final String DATABASE = "initial catalog,database";
	private static final String USER = "user id,uid,user,user name";
	private static final String PASSWORD = "password,pwd";
	private static final String INTEGRATED = "integrated security,trusted_connection";

	public String BuildOdbcConnString(DatabaseEngine engine, String strDataSource, DbLoginMethod method, String strUserId, String strPassword)
	{
		// ODBC writes the user and password as UID and PWD, and only SqlServer gets
		// Trusted_Connection=Yes under the integrated login. Example: SqlServer with DSN "Sales"
		// and the Integrated method gives "DSN=Sales;Trusted_Connection=Yes", because Build drops
		// the UID and PWD pairs.
		return Build(method, engine == DatabaseEngine.SqlServer ? "Trusted_Connection=Yes" : null, "DSN", strDataSource, "UID", strUserId, "PWD", strPassword);
	}

	public String BuildSqlServerConnString(String strProviderName, String strServer, String strDataSource, DbLoginMethod method, String strUserId, String strPassword)
	{
		// Example: provider "P", server "srv", database "db", user "sa" and password "a;b" under
		// the connection login give Provider=P;Data Source=srv;Initial Catalog=db;User
		// ID=sa;Password="a;b", where the password is quoted because it holds ';'.
		return Build(method, "Integrated Security=SSPI", "Provider", strProviderName, "Data Source", strServer, "Initial Catalog", strDataSource, "User ID", strUserId, "Password", strPassword);
	}

	// Oracle's data source is the service name, after "server/" when a server is given
	public String BuildOracleConnString(String strProviderName, String strServer, String strDataSource, DbLoginMethod method, String strUserId, String strPassword)
	{
		// Server "host" and data source "svc" give Data Source=host/svc, while an empty server
		// leaves just "svc"; strServer must not be null because its length is read.
		return Build(method, "Integrated Security=yes", "Provider", strProviderName, "Data Source", strServer.length() > 0 ? strServer + "/" + strDataSource : strDataSource, "User ID", strUserId, "Password", strPassword);
	}

	// DB2 logs in with the operating system's user when no user is given
	public String BuildDb2ConnString(String strProviderName, String strDataSource, DbLoginMethod method, String strUserId, String strPassword)
	{
		// With no integrated pair, the integrated login writes only Provider and Database, and an
		// empty user id has the same effect because Build skips empty values.
		return Build(method, null, "Provider", strProviderName, "Database", strDataSource, "UID", strUserId, "PWD", strPassword);
	}

	/**
	 * The driver comes back as the provider name and the DSN as the data source. The login counts
	 * as integrated when Trusted_Connection or Integrated Security holds a true value, or when no
	 * user is given at all.
	 */
	public void ParseOdbcConnString(String strConn, String[] strProviderName, String[] strDataSource, DbLoginMethod[] method, String[] strUserId, String[] strPassword, String[] strAdditionalParms)
	{
		String[] astr = new String[5];
		strAdditionalParms[0] = Take(strConn, astr, "driver", "dsn", USER, PASSWORD, INTEGRATED);
		SetParts(astr, strProviderName, strDataSource, strUserId, strPassword);
		method[0] = IsTrue(astr[4]) || astr[2].length() == 0 ? DbLoginMethod.Integrated : DbLoginMethod.Connection;
	}

	public void ParseSqlServerConnString(String strConn, String[] strProviderName, String[] strServer, String[] strDataSource, DbLoginMethod[] method, String[] strUserId, String[] strPassword, String[] strAdditionalParms)
	{
		String[] astr = new String[6];
		// Take fills astr by list position: 0 provider, 1 server, 2 database, 3 user, 4 password,
		// 5 integrated; SetParts copies the first five in that order.
		strAdditionalParms[0] = Take(strConn, astr, PROVIDER, SERVER, DATABASE, USER, PASSWORD, INTEGRATED);
		SetParts(astr, strProviderName, strServer, strDataSource, strUserId, strPassword);
		// Unlike ODBC and DB2, an empty user id on its own does not make this login integrated.
		method[0] = IsTrue(astr[5]) ? DbLoginMethod.Integrated : DbLoginMethod.Connection;
	}

	public void ParseOracleConnString(String strConn, String[] strProviderName, String[] strServer, String[] strDataSource, DbLoginMethod[] method, String[] strUserId, String[] strPassword, String[] strAdditionalParms)
	{
		String[] astr = new String[5];
		strAdditionalParms[0] = Take(strConn, astr, PROVIDER, SERVER, USER, PASSWORD, INTEGRATED);
		// The data source splits at its last slash, so "host/svc" gives server "host" and service
		// "svc". With no slash nSlash is -1, so the server is "" and the service is the whole
		// value.
		int nSlash = astr[1].lastIndexOf('/');
		SetParts(new String[] { astr[0], astr[1].substring(0, Math.max(nSlash, 0)), astr[1].substring(nSlash + 1), astr[2], astr[3] }, strProviderName, strServer, strDataSource, strUserId, strPassword);
		method[0] = IsTrue(astr[4]) ? DbLoginMethod.Integrated : DbLoginMethod.Connection;
	}

	public void ParseDb2ConnString(String strConn, String[] strProviderName, String[] strDataSource, DbLoginMethod[] method, String[] strUserId, String[] strPassword, String[] strAdditionalParms)
	{
		String[] astr = new String[5];
		// Database, data source and dsn all feed the data source; if more than one appears, the
		// last in the string wins because Take overwrites earlier values.
		strAdditionalParms[0] = Take(strConn, astr, PROVIDER, "database,data source,dsn", USER, PASSWORD, INTEGRATED);
		SetParts(astr, strProviderName, strDataSource, strUserId, strPassword);
		method[0] = IsTrue(astr[4]) || astr[2].length() == 0 ? DbLoginMethod.Integrated : DbLoginMethod.Connection;
	}

	// an OLE DB connection to any other database: provider, data source and password; the rest is the provider's own
	public void ParseUnknownDatabaseOleDbConnString(String strConn, String[] strProviderName, String[] strDataSource, String[] strPassword)
	{
		String[] astr = new String[3];
		// Only these three keys are read; the rest of the string, which Take returns, is dropped
		// here.
		Take(strConn, astr, PROVIDER, "data source", PASSWORD);
		SetParts(astr, strProviderName, strDataSource, strPassword);
	}

	public String EncryptPasswordInConnectionString(String strConn)
	{
		return ReplacePassword(strConn, Cipher.ENCRYPT_MODE);
	}

	/**
	 * Each password value must be the Base64 text written by EncryptPasswordInConnectionString
	 * with the same key file, otherwise Crypt throws.
	 */
	public String DecryptPasswordInConnectionString(String strConn)
	{
		return ReplacePassword(strConn, Cipher.DECRYPT_MODE);
	}

	// key, value, ..., user key, user, password key, password: the pairs with a value; for the integrated login the
	// user and password give way to strIntegrated
	private static String Build(DbLoginMethod method, String strIntegrated, String... astrPairs)
	{
		StringBuilder sb = new StringBuilder();
		Boolean bIntegrated = method == DbLoginMethod.Integrated;
		// Under the integrated login the loop stops four entries early and so leaves out the user
		// and password pairs; this is why those must be the last two pairs passed.
		for (int i = 0; i < astrPairs.length - (bIntegrated ? 4 : 0); i += 2)
		{
			// A null or empty value drops its key entirely; a ';' goes only between pairs.
			if (astrPairs[i + 1] != null && astrPairs[i + 1].length() > 0)
			{
				sb.append(sb.length() > 0 ? ";" : "").append(astrPairs[i]).append('=').append(Quote(astrPairs[i + 1]));
			}
		}
		if (bIntegrated && strIntegrated != null)
		{
			sb.append(sb.length() > 0 ? ";" : "").append(strIntegrated);
		}
		return sb.toString();
	}

	// the values of the keys (each a comma list of synonyms; "" when absent) and the other pairs as written
	private static String Take(String strConn, String[] astrValues, String... astrKeys)
	{
		StringBuilder sbRest = new StringBuilder();
		StringUtils.InitializeStringArray(astrValues, "");
		for (MatchResult pair : Split(strConn))
		{
			// A key found in no list (-1) keeps its raw value, quotes and all, in the returned
			// rest. A key that appears again overwrites the value stored earlier.
			int i = IndexOfKey(pair.group(1), astrKeys);
			if (i >= 0)
			{
				astrValues[i] = Unquote(pair.group(2));
			}
			else
			{
				sbRest.append(sbRest.length() > 0 ? ";" : "").append(pair.group(1)).append('=').append(pair.group(2));
			}
		}
		return sbRest.toString();
	}

	/**
	 * Copies values by position into slot 0 of each output array. astrValues needs at least as
	 * many entries as there are outputs, and any extra entries, such as the integrated flag, are
	 * ignored.
	 */
	private static void SetParts(String[] astrValues, String[]... astrOut)
	{
		for (int i = 0; i < astrOut.length; i++)
		{
			astrOut[i][0] = astrValues[i];
		}
	}

	private static List<MatchResult> Split(String strConn)
	{
		List<MatchResult> pairs = new ArrayList<MatchResult>();
		Matcher m = s_pair.matcher(strConn);
		int nEnd = 0;
		// \G makes each match start where the previous one ended, so find stops at the first text
		// that is not a well-formed pair. The nEnd check ends the loop once all input is consumed;
		// an empty string yields an empty list.
		while (nEnd < strConn.length() && m.find())
		{
			pairs.add(m.toMatchResult());
			nEnd = m.end();
		}
		// Anything left over other than spaces and semicolons is a format error that reports where
		// parsing stopped. Example: "a=1;b" matches "a=1;", stops at 4, and fails on "b".
		if (!strConn.substring(nEnd).matches("[\\s;]*"))
		{
			throw new ArgumentException(StringUtils.SetToken(Res.get_Default().GetString("ConnectionStrings.InvalidFormat"), "INDEX", String.valueOf(nEnd)), "strConn");
		}
		return pairs;
	}

	private static int IndexOfKey(String strKey, String... astrKeys)
	{
		// Commas on both sides force a whole-name match: ",user," is found in ",user
		// id,uid,user,user name," but ",use," is not. The first list that contains the key wins.
		String strFind = "," + strKey.trim().toLowerCase() + ",";
		for (int i = 0; i < astrKeys.length; i++)
		{
			if (("," + astrKeys[i] + ",").contains(strFind))
			{
				return i;
			}
		}
		return -1;
	}

	private static Boolean IsTrue(String strValue)
	{
		// Only true, yes and sspi count, in any case; any other value, including "" for an absent
		// key, is false.
		return Arrays.asList("true", "yes", "sspi").contains(strValue.toLowerCase());
	}

	private static String Quote(String strValue)
	{
		// Quotes with " when the value starts or ends with whitespace, starts with a quote or a
		// brace, or holds ';', and doubles any " inside. So a;b becomes "a;b", while ab stays
		// bare.
		return strValue.matches("(?s)\\s.*|.*\\s|[\"'{].*|.*;.*") ? "\"" + strValue.replace("\"", "\"\"") + "\"" : strValue;
	}

	private static String Unquote(String strValue)
	{
		// A one-character value is returned as it is, so a lone quote is not stripped. Otherwise
		// the outer characters go and doubled quotes are halved, so 'it''s' gives it's and {a}}b}
		// gives a}b.
		char c = strValue.length() > 1 ? strValue.charAt(0) : ' ';
		if (c == '"' || c == '\'')
		{
			return strValue.substring(1, strValue.length() - 1).replace(c + "" + c, c + "");
		}
		return c == '{' ? strValue.substring(1, strValue.length() - 1).replace("}}", "}") : strValue;
	}

	// each password value in place, encrypted (AES, a random IV in front, Base64) or decrypted
	private static String ReplacePassword(String strConn, int nMode)
	{
		StringBuilder sb = new StringBuilder(strConn);
		List<MatchResult> pairs = Split(strConn);
		// Walks the pairs from last to first, so replacing a value with text of a different length
		// leaves the offsets of earlier pairs valid.
		for (int i = pairs.size() - 1; i >= 0; i--)
		{
			MatchResult pair = pairs.get(i);
			// Empty password values are left alone. The new value is quoted again if needed, since
			// decrypted text may hold ';' or spaces.
			if (IndexOfKey(pair.group(1), PASSWORD) == 0 && pair.group(2).length() > 0)
			{
				sb.replace(pair.start(2), pair.end(2), Quote(Crypt(Unquote(pair.group(2)), nMode)));
			}
		}
		return sb.toString();
	}

	// the key is kept out of the code: in the file that the system property Siteview.ConnectionStrings.KeyFile names
	// (by default .siteview/connection.key in the user's home), made of random bytes, readable by its owner, on first use
	private static byte[] Key() throws IOException
	{
		File file = new File(System.getProperty("Siteview.ConnectionStrings.KeyFile", System.getProperty("user.home") + "/.siteview/connection.key"));
		if (!file.exists())
		{
			byte[] abKey = new byte[16];
			new SecureRandom().nextBytes(abKey);
			file.getAbsoluteFile().getParentFile().mkdirs();
			// CREATE_NEW fails instead of overwriting if the file already exists by now; the
			// resulting IOException reaches the handler in Crypt.
			Files.write(file.toPath(), abKey, StandardOpenOption.CREATE_NEW);
			// Clearing read access for everyone and then granting it to the owner leaves the file
			// readable only by its owner, where the file system supports these flags.
			file.setReadable(false, false);
			file.setReadable(true, true);
		}
		// The key is read again on every call. The 16 bytes made above give AES-128, and a file of
		// a length AES rejects fails at cipher.init.
		return Files.readAllBytes(file.toPath());
	}

	private static String Crypt(String strValue, int nMode)
	{
		try
		{
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			SecretKeySpec key = new SecretKeySpec(Key(), "AES");
			if (nMode == Cipher.ENCRYPT_MODE)
			{
				byte[] abIv = new byte[16];
				new SecureRandom().nextBytes(abIv);
				cipher.init(nMode, key, new IvParameterSpec(abIv));
				// The output is the IV followed by the ciphertext, in Base64: a 6-byte password
				// pads to 16 bytes, so 32 bytes in all, which is 44 Base64 characters.
				byte[] abText = cipher.doFinal(strValue.getBytes(StandardCharsets.UTF_8));
				byte[] abAll = Arrays.copyOf(abIv, 16 + abText.length);
				System.arraycopy(abText, 0, abAll, 16, abText.length);
				return Base64.getEncoder().encodeToString(abAll);
			}
			byte[] abAll = Base64.getDecoder().decode(strValue);
			// The first 16 decoded bytes are the IV and the rest is ciphertext, the same layout
			// the encrypt branch writes.
			cipher.init(nMode, key, new IvParameterSpec(abAll, 0, 16));
			return new String(cipher.doFinal(abAll, 16, abAll.length - 16), StandardCharsets.UTF_8);
		}
		catch (GeneralSecurityException | IllegalArgumentException | IOException e)
		{
			// Bad Base64, a wrong key or padding, and key-file errors all end up here as one
			// SiteviewException, whichever mode was requested.
			throw new SiteviewException(Res.get_Default().GetString("ConnectionStrings.PasswordNotDecrypted"), "ConnectionStrings.DecryptPasswordInConnectionString", e);
		}
	}
}
