package Siteview;

/** The business object events a trigger listens for. */
public enum BusObEventDefEventTypes
{
	AnyEvent, Created, Modified, Deleted
}
