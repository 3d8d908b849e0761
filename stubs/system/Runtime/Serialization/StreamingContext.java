// Stands in for System.Runtime.Serialization.StreamingContext (source/destination of a serialization; no states used).
package system.Runtime.Serialization;

public final class StreamingContext
{
}
