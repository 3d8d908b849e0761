// Stands in for System.IComparable.
package system;

public interface IComparable
{
	int CompareTo(Object obj);
}
