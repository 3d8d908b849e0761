// Stands in for what .NET's Hashtable and SortedList share: a dictionary over a java.util.Map, enumerating DictionaryEntry; equality stays identity as in .NET.
package system.Collections;

import java.util.Map;
import java.util.TreeMap;

import clr.System.StringStaticWrapper;

abstract class JavaDictionary implements IDictionary
{
	private final Map<Object, Object> m_map;

	JavaDictionary(Map<Object, Object> map)
	{
		m_map = map;
	}

	// string keys in culture order, ignoring case when asked; other keys in their own order
	@SuppressWarnings("unchecked")
	static Map<Object, Object> Sorted(boolean bIgnoreCase)
	{
		return new TreeMap<>((a, b) -> a instanceof String && b instanceof String ? StringStaticWrapper.Compare((String)a, (String)b, bIgnoreCase) : ((Comparable<Object>)a).compareTo(b));
	}

	public void Add(Object key, Object value)
	{
		if (key == null)
		{
			throw new system.ArgumentException("Key cannot be null.", "key");
		}
		if (m_map.containsKey(key))
		{
			throw new system.ArgumentException("Item has already been added. Key in dictionary: '" + key + "'  Key being added: '" + key + "'");
		}
		m_map.put(key, value);
	}

	public Object get_Item(Object key)
	{
		return m_map.get(key);
	}

	public void set_Item(Object key, Object value)
	{
		if (key == null)
		{
			throw new system.ArgumentException("Key cannot be null.", "key");
		}
		m_map.put(key, value);
	}

	public boolean Contains(Object key)
	{
		return m_map.containsKey(key);
	}

	public boolean ContainsKey(Object key)
	{
		return m_map.containsKey(key);
	}

	public void Remove(Object key)
	{
		m_map.remove(key);
	}

	public void Clear()
	{
		m_map.clear();
	}

	public int get_Count()
	{
		return m_map.size();
	}

	public ICollection get_Keys()
	{
		return new JavaCollection(m_map.keySet());
	}

	public ICollection get_Values()
	{
		return new JavaCollection(m_map.values());
	}

	public IDictionaryEnumerator GetEnumerator()
	{
		return new JavaEnumerator(m_map.entrySet().iterator());
	}
}
