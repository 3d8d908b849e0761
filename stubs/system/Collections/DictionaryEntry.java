// Stands in for System.Collections.DictionaryEntry (key/value pair struct).
package system.Collections;

/**
 * Key and Value lack .NET's setters.
 */
public class DictionaryEntry
{
	private Object m_key;
	private Object m_value;

	public DictionaryEntry()
	{
	}

	public DictionaryEntry(Object key, Object value)
	{
		m_key = key;
		m_value = value;
	}

	public Object get_Key()
	{
		return m_key;
	}

	public Object get_Value()
	{
		return m_value;
	}
}
