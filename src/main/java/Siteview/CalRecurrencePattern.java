/*
 * An empty class; it declares no fields, constructors or methods.
 */
package Siteview;

public class CalRecurrencePattern
{
}
