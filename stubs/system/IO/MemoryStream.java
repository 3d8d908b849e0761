// Stands in for System.IO.MemoryStream: a byte buffer with a position.
package system.IO;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class MemoryStream extends Stream
{
	private byte[] m_buffer;
	private int m_length;
	private int m_position;

	public MemoryStream()
	{
		m_buffer = new byte[0];
	}

	public MemoryStream(byte[] buffer)
	{
		m_buffer = buffer;
		m_length = buffer.length;
	}

	public byte[] ToArray()
	{
		return Arrays.copyOf(m_buffer, m_length);
	}

	@Override
	public InputStream toInputStream()
	{
		return new InputStream()
		{
			@Override
			public int read()
			{
				return m_position < m_length ? m_buffer[m_position++] & 0xFF : -1;
			}

			@Override
			public int read(byte[] b, int off, int len)
			{
				int n = Math.min(len, m_length - m_position);
				if (n <= 0)
				{
					return len == 0 ? 0 : -1;
				}
				System.arraycopy(m_buffer, m_position, b, off, n);
				m_position += n;
				return n;
			}
		};
	}

	@Override
	public OutputStream toOutputStream()
	{
		return new OutputStream()
		{
			@Override
			public void write(int b)
			{
				write(new byte[] {(byte)b}, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len)
			{
				int end = m_position + len;
				if (end > m_buffer.length)
				{
					// Even a stream made over a given array grows here, while .NET's fixed-size
					// MemoryStream(byte[]) throws NotSupportedException.
					m_buffer = Arrays.copyOf(m_buffer, Math.max(end, Math.max(256, m_buffer.length * 2)));
				}
				System.arraycopy(b, off, m_buffer, m_position, len);
				m_position = end;
				m_length = Math.max(m_length, end);
			}
		};
	}
}
