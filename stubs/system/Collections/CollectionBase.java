// Stands in for System.Collections.CollectionBase: an inner ArrayList whose mutators run the On* hooks around the change, as .NET's List does.
package system.Collections;

public abstract class CollectionBase implements IList
{
	private final ArrayList m_list = new ArrayList();

	protected CollectionBase()
	{
	}

	public int get_Count()
	{
		return m_list.get_Count();
	}

	public Object get_Item(int index)
	{
		return m_list.get_Item(index);
	}

	public void set_Item(int index, Object value)
	{
		Object oldValue = m_list.get_Item(index);
		OnValidate(value);
		OnSet(index, oldValue, value);
		m_list.set_Item(index, value);
		try
		{
			OnSetComplete(index, oldValue, value);
		}
		catch (RuntimeException e)
		{
			m_list.set_Item(index, oldValue);
			throw e;
		}
	}

	public int Add(Object value)
	{
		int index = m_list.get_Count();
		Insert(index, value);
		return index;
	}

	public void Insert(int index, Object value)
	{
		if (index < 0 || index > m_list.get_Count())
		{
			throw new system.ArgumentOutOfRangeException("index", "Index must be within the bounds of the List.");
		}
		OnValidate(value);
		OnInsert(index, value);
		m_list.Insert(index, value);
		try
		{
			OnInsertComplete(index, value);
		}
		catch (RuntimeException e)
		{
			m_list.RemoveAt(index);
			throw e;
		}
	}

	public void Remove(Object value)
	{
		OnValidate(value);
		int index = m_list.IndexOf(value);
		if (index < 0)
		{
			throw new system.ArgumentException("Cannot remove the specified item because it was not found in the specified Collection.");
		}
		OnRemove(index, value);
		m_list.RemoveAt(index);
		try
		{
			OnRemoveComplete(index, value);
		}
		catch (RuntimeException e)
		{
			m_list.Insert(index, value);
			throw e;
		}
	}

	public void Clear()
	{
		OnClear();
		m_list.Clear();
		OnClearComplete();
	}

	public boolean Contains(Object value)
	{
		return m_list.Contains(value);
	}

	public int IndexOf(Object value)
	{
		return m_list.IndexOf(value);
	}

	public IEnumerator GetEnumerator()
	{
		return m_list.GetEnumerator();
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
			// Null is rejected with ArgumentException here, unlike .NET's
			// CollectionBase.OnValidate, which throws ArgumentNullException.
			throw new system.ArgumentException("Value cannot be null.", "value");
		}
	}
}
