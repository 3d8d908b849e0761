// Stands in for System.DayOfWeek: Sunday=0 .. Saturday=6, read through the translator's value__ field.
package system;

public enum DayOfWeek
{
	Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday;

	public final int value__ = ordinal();
}
