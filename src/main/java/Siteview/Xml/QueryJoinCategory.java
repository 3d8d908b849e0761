package Siteview.Xml;

// how a related business object is joined in a query ("[(Join)Relationship]BusOb.Field")
public enum QueryJoinCategory
{
	None,
	Inner,
	LeftOuter,
	RightOuter,
	FullOuter
}
