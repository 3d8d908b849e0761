// Stands in for System.Net.Sockets.SocketException: a network error (e.g. an unknown host).
package system.Net.Sockets;

public class SocketException extends system.Exception
{
	public SocketException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
