// Stands in for System.InvalidOperationException.
package system;

/**
 * Only this constructor exists; .NET also offers parameterless and message-only ones.
 */
public class InvalidOperationException extends Exception
{
	public InvalidOperationException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
