// Stands in for System.Collections.Specialized.CollectionsUtil: a Hashtable and a SortedList whose string keys match in any case.
package system.Collections.Specialized;

import system.Collections.Hashtable;
import system.Collections.SortedList;

public class CollectionsUtil
{
	public static Hashtable CreateCaseInsensitiveHashtable()
	{
		return new Hashtable(true);
	}

	public static SortedList CreateCaseInsensitiveSortedList()
	{
		return new SortedList(true);
	}
}
