// Stands in for System.Collections.Hashtable: a java.util map (insertion-ordered) enumerating DictionaryEntry; equality is identity as in .NET.
package system.Collections;

import java.util.LinkedHashMap;

public class Hashtable extends LinkedHashMap<Object, Object> implements IDictionary
{
	public Hashtable()
	{
	}

	public void Add(Object key, Object value)
	{
		if (key == null)
		{
			throw new system.ArgumentException("Key cannot be null.", "key");
		}
		if (containsKey(key))
		{
			throw new system.ArgumentException("Item has already been added. Key in dictionary: '" + key + "'  Key being added: '" + key + "'");
		}
		put(key, value);
	}

	public Object get_Item(Object key)
	{
		return get(key);
	}

	public void set_Item(Object key, Object value)
	{
		if (key == null)
		{
			throw new system.ArgumentException("Key cannot be null.", "key");
		}
		put(key, value);
	}

	public boolean Contains(Object key)
	{
		return containsKey(key);
	}

	public boolean ContainsKey(Object key)
	{
		return containsKey(key);
	}

	public void Remove(Object key)
	{
		remove(key);
	}

	public void Clear()
	{
		clear();
	}

	public int get_Count()
	{
		return size();
	}

	public ICollection get_Keys()
	{
		return new JavaCollection(keySet());
	}

	public ICollection get_Values()
	{
		return new JavaCollection(values());
	}

	public IDictionaryEnumerator GetEnumerator()
	{
		return new JavaEnumerator(entrySet().iterator());
	}

	@Override
	public boolean equals(Object obj)
	{
		return this == obj;
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(this);
	}
}
