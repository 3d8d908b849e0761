/*
 * Time units; XmlTimeUnit reads them by name and writes Seconds for null.
 */
package Siteview.Xml;

public enum TimeUnit
{
	Seconds, Minutes, Hours
}
