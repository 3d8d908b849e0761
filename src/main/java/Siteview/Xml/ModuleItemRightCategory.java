package Siteview.Xml;

// how a module item's rights are given: not set, a true/false right, or access rights; the names are the XML text
public enum ModuleItemRightCategory
{
	NotSet,
	Bool,
	Access
}
