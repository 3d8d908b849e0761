package Core.Dashboards;

/**
 * What a chart axis item label shows; unknown text converts to None.
 */
public enum AxisItemLabelFormat
{
	None, ItemLabel, DataValue, Label_and_Data
}
