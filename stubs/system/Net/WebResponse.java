// Stands in for System.Net.WebResponse: the body of a java.net.URLConnection response.
package system.Net;

import java.io.InputStream;
import java.io.OutputStream;

import system.IO.Stream;

public class WebResponse
{
	private final InputStream m_body;

	WebResponse(InputStream body)
	{
		m_body = body == null ? InputStream.nullInputStream() : body;
	}

	public Stream GetResponseStream()
	{
		return new Stream()
		{
			@Override
			public InputStream toInputStream()
			{
				return m_body;
			}

			@Override
			public OutputStream toOutputStream()
			{
				// Writing fails with Java's UnsupportedOperationException; .NET's response stream
				// throws NotSupportedException instead.
				throw new UnsupportedOperationException("Stream does not support writing.");
			}
		};
	}
}
