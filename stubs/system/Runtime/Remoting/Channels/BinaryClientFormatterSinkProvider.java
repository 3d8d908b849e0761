// Stands in for System.Runtime.Remoting.Channels.BinaryClientFormatterSinkProvider; the stand-in channel sends plain HTTP GETs, no binary messages.
package system.Runtime.Remoting.Channels;

public class BinaryClientFormatterSinkProvider
{
	public BinaryClientFormatterSinkProvider()
	{
	}
}
