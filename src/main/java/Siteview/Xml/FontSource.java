package Siteview.Xml;

// where a definition's font comes from; the names are the XML text
public enum FontSource
{
	Default,
	Specified,
	SystemDefined,
	User
}
