// Stands in for System.Collections.Stack: enumerates top-first, as .NET does.
package system.Collections;

import java.util.LinkedList;

public class Stack
{
	private final LinkedList<Object> m_items = new LinkedList<>();

	public void Push(Object obj)
	{
		m_items.push(obj);
	}

	public int get_Count()
	{
		return m_items.size();
	}

	public IEnumerator GetEnumerator()
	{
		return new JavaEnumerator(m_items.iterator());
	}
}
