// Stands in for System.Collections.SortedList: a java.util.TreeMap ordered like .NET's default comparer (culture order for strings); equality is identity.
package system.Collections;

import java.util.TreeMap;
import clr.System.StringStaticWrapper;

public class SortedList extends TreeMap<Object, Object>
{
	@SuppressWarnings("unchecked")
	public SortedList()
	{
		super((a, b) -> a instanceof String && b instanceof String ? StringStaticWrapper.Compare((String)a, (String)b) : ((Comparable<Object>)a).compareTo(b));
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

	public void Clear()
	{
		clear();
	}

	public ICollection get_Keys()
	{
		return new JavaCollection(keySet());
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
