package Core.Dashboards;

/**
 * What a chart tooltip shows: nothing, the value, labels plus the value, or Custom.
 */
public enum TooltipStyle
{
	None, DataValue, LabelPlusDataValue, RowColumnPlusDataValue, Custom
}
