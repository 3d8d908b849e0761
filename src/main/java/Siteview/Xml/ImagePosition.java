/*
 * Image positions; Center, the only constant, is also what null is written as.
 */
package Siteview.Xml;

public enum ImagePosition
{
	Center
}
