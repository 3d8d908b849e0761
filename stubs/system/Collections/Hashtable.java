// Stands in for System.Collections.Hashtable: a dictionary enumerated in insertion order (java.util.LinkedHashMap).
package system.Collections;

import java.util.LinkedHashMap;

public class Hashtable extends JavaDictionary
{
	public Hashtable()
	{
		this(false);
	}

	// CollectionsUtil's case-insensitive table: string keys match in any case (enumerated in key order)
	public Hashtable(boolean bIgnoreCase)
	{
		super(bIgnoreCase ? Sorted(true) : new LinkedHashMap<>());
	}
}
