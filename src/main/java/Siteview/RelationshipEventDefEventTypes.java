package Siteview;

/** The relationship events a trigger listens for. */
public enum RelationshipEventDefEventTypes
{
	AnyEvent, Added, Removed, Modified
}
