package Core.Dashboards;

/**
 * Chart legend sides; ConverttoLocation maps unknown text such as "Nowhere" to Right.
 */
public enum LegendLocation
{
	Left, Right, Top, Bottom
}
