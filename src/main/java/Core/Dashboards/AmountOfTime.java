/*
 * Time units that a date range's amount-of-time mode counts in, from hours to years.
 */
package Core.Dashboards;

public enum AmountOfTime
{
	None, Hours, Days, Months, Years
}
