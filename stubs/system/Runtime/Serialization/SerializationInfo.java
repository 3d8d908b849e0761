// Stands in for System.Runtime.Serialization.SerializationInfo: the named values an ISerializable writes and is rebuilt from.
package system.Runtime.Serialization;

import java.util.LinkedHashMap;
import java.util.Map;

import system.Type;

public final class SerializationInfo
{
	private final Map<String, Object> m_values = new LinkedHashMap<>();

	public void AddValue(String name, Object value)
	{
		if (m_values.containsKey(name))
		{
			throw new SerializationException("Cannot add the same member twice to a SerializationInfo object.");
		}
		m_values.put(name, value);
	}

	// the value as stored (the caller casts it to the type)
	public Object GetValue(String name, Type type)
	{
		if (!m_values.containsKey(name))
		{
			throw new SerializationException("Member '" + name + "' was not found.");
		}
		return m_values.get(name);
	}
}
