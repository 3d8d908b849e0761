package Core.Dashboards;

/**
 * A single dial style; ConverttoDialStyle turns other text, such as "Half", into Full.
 */
public enum DialStyle
{
	Full
}
