// Stands in for System.Reflection.TargetInvocationException: wraps what an invoked member threw.
package system.Reflection;

public class TargetInvocationException extends system.Exception
{
	public TargetInvocationException(Throwable inner)
	{
		super("Exception has been thrown by the target of an invocation.", inner);
	}
}
