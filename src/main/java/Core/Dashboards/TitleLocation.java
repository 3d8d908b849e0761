package Core.Dashboards;

/**
 * One title placement, Top, is the only constant defined here.
 */
public enum TitleLocation
{
	Top
}
