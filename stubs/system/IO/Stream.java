// Stands in for System.IO.Stream: a byte stream, seen from Java as an InputStream/OutputStream.
package system.IO;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class Stream
{
	// Java bridge: read from / write to this stream at its current position
	public abstract InputStream toInputStream();

	public abstract OutputStream toOutputStream();
}
