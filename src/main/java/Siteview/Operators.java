package Siteview;

/** The comparisons of a threshold event. */
public enum Operators
{
	LessThan, GreaterThan, Equal, Between
}
