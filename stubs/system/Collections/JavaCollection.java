// Stands in for the Keys/Values collections of .NET dictionaries: a live ICollection over a java.util.Collection.
package system.Collections;

import java.util.Collection;

final class JavaCollection implements ICollection
{
	private final Collection<?> m_coll;

	JavaCollection(Collection<?> coll)
	{
		m_coll = coll;
	}

	public int get_Count()
	{
		return m_coll.size();
	}

	public IEnumerator GetEnumerator()
	{
		return new JavaEnumerator(m_coll.iterator());
	}
}
