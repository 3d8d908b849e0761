// Stands in for System.Exception: unchecked, so that the translated code needs no throws clauses.
package system;

public class Exception extends RuntimeException
{
	public Exception(String message)
	{
		super(message);
	}

	public Exception(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	public Throwable get_InnerException()
	{
		return getCause();
	}
}
