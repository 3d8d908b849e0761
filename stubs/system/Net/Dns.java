// Stands in for System.Net.Dns: name resolution on java.net.InetAddress.
package system.Net;

import java.net.InetAddress;
import java.net.UnknownHostException;

import system.Net.Sockets.SocketException;

public final class Dns
{
	private Dns()
	{
	}

	// .NET returns an IPHostEntry; here the host's addresses
	public static Object Resolve(String hostName)
	{
		try
		{
			return InetAddress.getAllByName(hostName);
		}
		catch (UnknownHostException e)
		{
			throw new SocketException("No such host is known: " + hostName, e);
		}
	}
}
