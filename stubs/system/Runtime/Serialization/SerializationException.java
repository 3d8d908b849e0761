// Stands in for System.Runtime.Serialization.SerializationException.
package system.Runtime.Serialization;

/**
 * Takes only a message; the .NET class also offers parameterless and inner-exception constructors.
 */
public class SerializationException extends system.Exception
{
	public SerializationException(String message)
	{
		super(message);
	}
}
