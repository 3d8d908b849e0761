package Siteview.Xml;

public enum ModuleItemRightCategory
{
	NotSet, Bool, Access
}
