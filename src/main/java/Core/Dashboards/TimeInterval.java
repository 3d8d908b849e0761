package Core.Dashboards;

/**
 * Interval steps from hourly to yearly, with None for no interval.
 */
public enum TimeInterval
{
	None, Hourly, Daily, Weekly, Monthly, Quarterly, Yearly
}
