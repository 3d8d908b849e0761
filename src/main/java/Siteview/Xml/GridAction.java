/*
 * Grid actions; the name is the XML text, and None is the only constant.
 */
package Siteview.Xml;

public enum GridAction
{
	None
}
