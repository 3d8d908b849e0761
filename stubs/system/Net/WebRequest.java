// Stands in for System.Net.WebRequest: a GET on java.net.URLConnection (100 s timeout); failures and HTTP error statuses throw WebException.
package system.Net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import system.Uri;

public class WebRequest
{
	private final Uri m_uri;

	private WebRequest(Uri uri)
	{
		m_uri = uri;
	}

	public static WebRequest Create(Uri requestUri)
	{
		// A null requestUri is not checked here; .NET throws ArgumentNullException.
		return new WebRequest(requestUri);
	}

	public WebResponse GetResponse()
	{
		try
		{
			URLConnection connection = m_uri.toURI().toURL().openConnection();
			connection.setConnectTimeout(100000);
			connection.setReadTimeout(100000);
			if (connection instanceof HttpURLConnection)
			{
				HttpURLConnection http = (HttpURLConnection)connection;
				int status = http.getResponseCode();
				if (status >= 400)
				{
					throw new WebException("The remote server returned an error: (" + status + ") " + http.getResponseMessage() + ".", null, new WebResponse(http.getErrorStream()));
				}
			}
			return new WebResponse(connection.getInputStream());
		}
		catch (IOException | IllegalArgumentException e)
		{
			throw new WebException(e.getMessage(), e, null);
		}
	}
}
