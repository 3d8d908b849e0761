// Stands in for System.ICloneable.
package system;

public interface ICloneable
{
	Object Clone();
}
