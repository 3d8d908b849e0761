package Core.Dashboards;

/**
 * What pie chart labels show; ConverttoPieChartLabelStyle also accepts the localized label text.
 */
public enum PieLabelFormat
{
	None, ItemLabel, DataValue, PercentValue, Label_and_Percent
}
