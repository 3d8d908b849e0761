// Stands in for System.Runtime.Serialization.ISerializable: an object that writes its own serialized values.
package system.Runtime.Serialization;

public interface ISerializable
{
	void GetObjectData(SerializationInfo info, StreamingContext context);
}
