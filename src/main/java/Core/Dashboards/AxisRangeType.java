package Core.Dashboards;

/**
 * Two choices for how a chart axis range is set: automatic or custom.
 */
public enum AxisRangeType
{
	Automatic, Custom
}
