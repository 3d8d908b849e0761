package Core.Dashboards;

/**
 * What funnel chart labels show; the converter reads the constant's name, e.g.
 * "Label_and_Percent".
 */
public enum FunnelLabelFormat
{
	None, ItemLabel, DataValue, PercentValue, Label_and_Percent
}
