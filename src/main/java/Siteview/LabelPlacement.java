package Siteview;

/** Where a connection label sits on the line between two elements. */
public enum LabelPlacement
{
	Near, Far
}
