// Stands in for System.Collections.ICollection.
package system.Collections;

public interface ICollection extends IEnumerable
{
	int get_Count();
}
