// Stands in for System.ArgumentException (unchecked); the parameter name is not kept, nothing reads it.
package system;

public class ArgumentException extends Exception
{
	public ArgumentException(String message)
	{
		super(message);
	}

	/**
	 * paramName is dropped; .NET keeps it in ParamName.
	 */
	public ArgumentException(String message, String paramName)
	{
		super(message);
	}

	public ArgumentException(String message, String paramName, Throwable innerException)
	{
		super(message, innerException);
	}
}
