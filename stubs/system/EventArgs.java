// Stands in for System.EventArgs: base of event argument classes.
package system;

public class EventArgs
{
}
