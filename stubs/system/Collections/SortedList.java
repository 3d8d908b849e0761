// Stands in for System.Collections.SortedList: a dictionary (java.util.TreeMap) ordered like .NET's default comparer (culture order for strings).
package system.Collections;

import java.util.TreeMap;
import clr.System.StringStaticWrapper;

public class SortedList extends JavaDictionary
{
	@SuppressWarnings("unchecked")
	public SortedList()
	{
		super(new TreeMap<>((a, b) -> a instanceof String && b instanceof String ? StringStaticWrapper.Compare((String)a, (String)b) : ((Comparable<Object>)a).compareTo(b)));
	}
}
