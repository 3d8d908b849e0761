// Stands in for System.Collections.CollectionBase: the mutators run the On* hooks around the change, as .NET's List does.
package system.Collections;

import system.ArgumentOutOfRangeException;

public abstract class CollectionBase implements IList
{
	private final java.util.ArrayList<Object> m_list = new java.util.ArrayList<>();

	protected CollectionBase()
	{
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
		CheckIndex(index, m_list.size() - 1);
		OnValidate(value);
		Object oldValue = m_list.get(index);
		OnSet(index, oldValue, value);
		m_list.set(index, value);
		try
		{
			OnSetComplete(index, oldValue, value);
		}
		catch (RuntimeException e)
		{
			m_list.set(index, oldValue);
			throw e;
		}
	}

	public int Add(Object value)
	{
		int index = m_list.size();
		DoInsert(index, value);
		return index;
	}

	public void Insert(int index, Object value)
	{
		CheckIndex(index, m_list.size());
		DoInsert(index, value);
	}

	private void DoInsert(int index, Object value)
	{
		OnValidate(value);
		OnInsert(index, value);
		m_list.add(index, value);
		try
		{
			OnInsertComplete(index, value);
		}
		catch (RuntimeException e)
		{
			m_list.remove(index);
			throw e;
		}
	}

	public void Remove(Object value)
	{
		OnValidate(value);
		int index = m_list.indexOf(value);
		if (index < 0)
		{
			throw new system.ArgumentException("Cannot remove the specified item because it was not found in the specified Collection.");
		}
		OnRemove(index, value);
		m_list.remove(index);
		try
		{
			OnRemoveComplete(index, value);
		}
		catch (RuntimeException e)
		{
			m_list.add(index, value);
			throw e;
		}
	}

	public void Clear()
	{
		OnClear();
		m_list.clear();
		OnClearComplete();
	}

	public boolean Contains(Object value)
	{
		return m_list.contains(value);
	}

	public int IndexOf(Object value)
	{
		return m_list.indexOf(value);
	}

	public IEnumerator GetEnumerator()
	{
		return new JavaEnumerator(m_list.iterator());
	}

	protected void OnClear()
	{
	}

	protected void OnClearComplete()
	{
	}

	protected void OnInsert(int index, Object value)
	{
	}

	protected void OnInsertComplete(int index, Object value)
	{
	}

	protected void OnRemove(int index, Object value)
	{
	}

	protected void OnRemoveComplete(int index, Object value)
	{
	}

	protected void OnSet(int index, Object oldValue, Object newValue)
	{
	}

	protected void OnSetComplete(int index, Object oldValue, Object newValue)
	{
	}

	protected void OnValidate(Object value)
	{
		if (value == null)
		{
			throw new system.ArgumentException("Value cannot be null.", "value");
		}
	}
}
