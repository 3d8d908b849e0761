package Core.Dashboards;

/**
 * Two ways of spacing axis ticks: by percentage or by data interval.
 */
public enum AxisTickStyle
{
	Percentage, DataInterval
}
