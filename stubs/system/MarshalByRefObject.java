// Stands in for System.MarshalByRefObject: remoting base class, no members are used.
package system;

public abstract class MarshalByRefObject
{
}
