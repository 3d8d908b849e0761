// Stands in for System.Collections.ArrayList: wraps a java.util.ArrayList; equality stays identity as in .NET.
package system.Collections;

import java.util.Arrays;
import system.ArgumentOutOfRangeException;
import system.Type;

public class ArrayList implements IList
{
	private final java.util.ArrayList<Object> m_list;
	private final boolean m_readOnly;

	public ArrayList()
	{
		this(new java.util.ArrayList<>(), false);
	}

	public ArrayList(ICollection c)
	{
		this();
		AddRange(c);
	}

	public ArrayList(Object[] c)
	{
		this(new java.util.ArrayList<>(Arrays.asList(c)), false);
	}

	private ArrayList(java.util.ArrayList<Object> list, boolean readOnly)
	{
		m_list = list;
		m_readOnly = readOnly;
	}

	// A live read-only view of list.
	public static ArrayList ReadOnly(ArrayList list)
	{
		return new ArrayList(list.m_list, true);
	}

	private void CheckWritable()
	{
		if (m_readOnly)
		{
			// A write to a read-only view throws system.Exception here, unlike .NET, which throws
			// NotSupportedException.
			throw new system.Exception("Collection is read-only.");
		}
	}

	private void CheckIndex(int index, int max)
	{
		if (index < 0 || index > max)
		{
			throw new ArgumentOutOfRangeException("index", "Index was out of range. Must be non-negative and less than the size of the collection.");
		}
	}

	public int get_Count()
	{
		return m_list.size();
	}

	public Object get_Item(int index)
	{
		CheckIndex(index, m_list.size() - 1);
		return m_list.get(index);
	}

	public void set_Item(int index, Object value)
	{
		CheckWritable();
		CheckIndex(index, m_list.size() - 1);
		m_list.set(index, value);
	}

	public int Add(Object value)
	{
		CheckWritable();
		m_list.add(value);
		return m_list.size() - 1;
	}

	public void AddRange(ICollection c)
	{
		CheckWritable();
		java.util.ArrayList<Object> items = new java.util.ArrayList<>();
		for (IEnumerator it = c.GetEnumerator(); it.MoveNext();)
		{
			items.add(it.get_Current());
		}
		m_list.addAll(items);
	}

	public void Insert(int index, Object value)
	{
		CheckWritable();
		CheckIndex(index, m_list.size());
		m_list.add(index, value);
	}

	public void Remove(Object obj)
	{
		CheckWritable();
		m_list.remove(obj);
	}

	public void RemoveAt(int index)
	{
		CheckWritable();
		CheckIndex(index, m_list.size() - 1);
		m_list.remove(index);
	}

	public void Clear()
	{
		CheckWritable();
		m_list.clear();
	}

	public boolean Contains(Object item)
	{
		return m_list.contains(item);
	}

	public int IndexOf(Object value)
	{
		return m_list.indexOf(value);
	}

	public void Sort(IComparer comparer)
	{
		CheckWritable();
		// A null comparer throws NullPointerException here, unlike .NET, where Sort(null) uses the
		// default comparer.
		m_list.sort(comparer::Compare);
	}

	public IEnumerator GetEnumerator()
	{
		return new JavaEnumerator(m_list.iterator());
	}

	public Object[] ToArray()
	{
		return m_list.toArray();
	}

	// An array whose element class is type's, so that the caller can cast it to X[].
	public Object ToArray(Type type)
	{
		return m_list.toArray((Object[])java.lang.reflect.Array.newInstance(type.get_JavaClass(), m_list.size()));
	}
}
