package Siteview.Foundation;

// what a comparison found for an item
public enum CompareCategory
{
	NotAssigned,
	Added,
	Removed,
	Changed
}
