package Core.Dashboards;

/**
 * Whether axis series labels are shown: not at all, or as the series label.
 */
public enum AxisSeriesLabelFormat
{
	None, SeriesLabel
}
