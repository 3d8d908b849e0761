// Stands in for System.FormatException: thrown by Convert on unparsable text (unchecked).
package system;

public class FormatException extends Exception
{
	public FormatException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
