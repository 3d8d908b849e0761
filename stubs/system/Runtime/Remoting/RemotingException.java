// Stands in for System.Runtime.Remoting.RemotingException: a remote object could not be reached.
package system.Runtime.Remoting;

public class RemotingException extends system.Exception
{
	public RemotingException(String message)
	{
		super(message);
	}

	public RemotingException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
