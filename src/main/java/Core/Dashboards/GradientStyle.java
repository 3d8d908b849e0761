package Core.Dashboards;

/**
 * One gradient style, Default, is the only constant defined here.
 */
public enum GradientStyle
{
	Default
}
