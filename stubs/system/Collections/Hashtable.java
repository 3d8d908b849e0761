// Stands in for System.Collections.Hashtable: a dictionary enumerated in insertion order (java.util.LinkedHashMap).
package system.Collections;

import java.util.LinkedHashMap;

public class Hashtable extends JavaDictionary
{
	public Hashtable()
	{
		// Insertion-ordered; .NET's Hashtable order is not.
		super(new LinkedHashMap<>());
	}
}
