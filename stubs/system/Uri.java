// Stands in for System.Uri: an absolute URI (java.net.URI); Query keeps its leading '?'.
package system;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class Uri
{
	private final URI m_uri;

	public Uri(String uriString)
	{
		try
		{
			// A null string gives NullPointerException from java.net.URI; .NET throws
			// ArgumentNullException.
			m_uri = new URI(uriString);
		}
		catch (URISyntaxException e)
		{
			throw new FormatException("Invalid URI: " + e.getMessage(), e);
		}
		if (!m_uri.isAbsolute())
		{
			throw new FormatException("Invalid URI: The format of the URI could not be determined.", null);
		}
	}

	// UriHostNameType: 0 Unknown, 2 Dns, 3 IPv4, 4 IPv6
	public static int CheckHostName(String name)
	{
		if (name == null || name.isEmpty())
		{
			return 0;
		}
		if (name.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)"))
		{
			return 3;
		}
		if (name.matches("\\[?[0-9A-Fa-f]*:[0-9A-Fa-f:.]*(%\\w+)?\\]?"))
		{
			return 4;
		}
		return name.matches("[A-Za-z0-9_]([A-Za-z0-9_-]{0,62})(\\.[A-Za-z0-9_][A-Za-z0-9_-]{0,62})*\\.?") ? 2 : 0;
	}

	public String get_AbsoluteUri()
	{
		if (m_uri.isOpaque())
		{
			return m_uri.toString();
		}
		String scheme = m_uri.getScheme().toLowerCase(Locale.ROOT);
		StringBuilder sb = new StringBuilder(scheme).append(':');
		if (m_uri.getRawAuthority() != null || scheme.equals("file"))
		{
			int port = m_uri.getPort();
			int defaultPort = scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : scheme.equals("ftp") ? 21 : -1;
			sb.append("//").append(m_uri.getRawUserInfo() == null ? "" : m_uri.getRawUserInfo() + "@").append(get_Host());
			sb.append(port == -1 || port == defaultPort ? "" : ":" + port);
		}
		String path = m_uri.getRawPath();
		sb.append(path == null || path.isEmpty() ? "/" : path).append(get_Query());
		return m_uri.getRawFragment() == null ? sb.toString() : sb.append('#').append(m_uri.getRawFragment()).toString();
	}

	public String get_Host()
	{
		String host = m_uri.getHost();
		if (host == null)
		{
			host = m_uri.getRawAuthority() == null ? "" : m_uri.getRawAuthority().replaceFirst("^.*@", "").replaceFirst(":\\d*$", "");
		}
		return host.toLowerCase(Locale.ROOT);
	}

	public String get_Query()
	{
		return m_uri.getRawQuery() == null ? "" : "?" + m_uri.getRawQuery();
	}

	// Java bridge: the java.net.URI behind this Uri
	public URI toURI()
	{
		return m_uri;
	}
}
