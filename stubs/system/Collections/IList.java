// Stands in for System.Collections.IList.
package system.Collections;

public interface IList extends ICollection
{
	Object get_Item(int index);

	int Add(Object value);

	boolean Contains(Object value);
}
