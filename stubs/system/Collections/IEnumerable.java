// Stands in for System.Collections.IEnumerable.
package system.Collections;

public interface IEnumerable
{
	IEnumerator GetEnumerator();
}
