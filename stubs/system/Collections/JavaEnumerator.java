// Stands in for the .NET enumerators: a live IEnumerator over a java.util.Iterator; map entries come out as DictionaryEntry.
package system.Collections;

import java.util.Iterator;
import java.util.Map;

final class JavaEnumerator implements IDictionaryEnumerator
{
	private final Iterator<?> m_it;
	private Object m_current;

	JavaEnumerator(Iterator<?> it)
	{
		m_it = it;
	}

	public boolean MoveNext()
	{
		if (!m_it.hasNext())
		{
			return false;
		}
		Object o = m_it.next();
		m_current = o instanceof Map.Entry ? new DictionaryEntry(((Map.Entry<?, ?>)o).getKey(), ((Map.Entry<?, ?>)o).getValue()) : o;
		return true;
	}

	public Object get_Current()
	{
		return m_current;
	}
}
