// Stands in for System.IO.StreamReader: reads a Stream as UTF-8 text.
package system.IO;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StreamReader
{
	private final InputStream m_stream;

	public StreamReader(Stream stream)
	{
		m_stream = stream.toInputStream();
	}

	public String ReadToEnd()
	{
		try
		{
			String text = new String(m_stream.readAllBytes(), StandardCharsets.UTF_8);
			// Only a UTF-8 mark is stripped, while .NET also detects UTF-16 and UTF-32 marks.
			return text.startsWith("\uFEFF") ? text.substring(1) : text;
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}

	public void Close()
	{
		try
		{
			m_stream.close();
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
