// Stands in for System.ApplicationException (unchecked, like every system exception here).
package system;

public class ApplicationException extends Exception
{
	public ApplicationException(String message)
	{
		super(message);
	}
}
