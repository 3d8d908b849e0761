// Stands in for System.ArgumentOutOfRangeException (unchecked).
package system;

public class ArgumentOutOfRangeException extends ArgumentException
{
	public ArgumentOutOfRangeException(String paramName, String message)
	{
		super(message, paramName);
	}
}
