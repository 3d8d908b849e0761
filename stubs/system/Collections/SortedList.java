// Stands in for System.Collections.SortedList: a dictionary (java.util.TreeMap) ordered like .NET's default comparer (culture order for strings).
package system.Collections;

public class SortedList extends JavaDictionary
{
	public SortedList()
	{
		this(false);
	}

	// CollectionsUtil's case-insensitive list
	public SortedList(boolean bIgnoreCase)
	{
		super(Sorted(bIgnoreCase));
	}
}
