// Stands in for System.Runtime.Remoting.Channels.Http.HttpClientChannel: a member of a remote object is read with an
// HTTP GET of <object url>?<member>, answered by the response body.
package system.Runtime.Remoting.Channels.Http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import system.Runtime.Remoting.Channels.BinaryClientFormatterSinkProvider;
import system.Runtime.Remoting.RemotingException;

public class HttpClientChannel
{
	private final String m_name;

	public HttpClientChannel(String name, BinaryClientFormatterSinkProvider sinkProvider)
	{
		m_name = name;
	}

	public String get_ChannelName()
	{
		return m_name;
	}

	// Java bridge: the value of a member of the object at url; no answer there raises RemotingException
	public String Invoke(String url, String member)
	{
		try
		{
			HttpURLConnection http = (HttpURLConnection)URI.create(url + "?" + member).toURL().openConnection();
			http.setConnectTimeout(100000);
			http.setReadTimeout(100000);
			if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
			{
				throw new RemotingException("The remote object at '" + url + "' did not answer: (" + http.getResponseCode() + ") " + http.getResponseMessage() + ".");
			}
			try (InputStream body = http.getInputStream())
			{
				return new String(body.readAllBytes(), StandardCharsets.UTF_8);
			}
		}
		catch (IOException | IllegalArgumentException e)
		{
			throw new RemotingException(e.getMessage(), e);
		}
	}
}
