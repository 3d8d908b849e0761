// Stands in for System.Collections.IComparer.
package system.Collections;

public interface IComparer
{
	int Compare(Object x, Object y);
}
