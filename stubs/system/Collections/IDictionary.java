// Stands in for System.Collections.IDictionary.
package system.Collections;

/**
 * Lacks .NET's Add member.
 */
public interface IDictionary extends ICollection
{
	ICollection get_Keys();

	ICollection get_Values();

	Object get_Item(Object key);

	void set_Item(Object key, Object value);

	boolean Contains(Object key);

	void Remove(Object key);
}
