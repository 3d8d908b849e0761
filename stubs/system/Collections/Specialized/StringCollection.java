// Stands in for System.Collections.Specialized.StringCollection.
package system.Collections.Specialized;

import java.util.ArrayList;

/**
 * Only Add exists here; .NET's StringCollection also has Count, an indexer and enumeration.
 */
public class StringCollection
{
	private final ArrayList<String> m_items = new ArrayList<>();

	public int Add(String value)
	{
		m_items.add(value);
		return m_items.size() - 1;
	}
}
