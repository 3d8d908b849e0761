/*
 * Kinds of dashboard part; their names are the XML text, read ignoring case, with None standing
 * for empty text.
 */
package Siteview.Xml;

public enum DashboardPartCategory
{
	None, Grid, MultiViewGrid, MultiQueryGrid, OutlookInbox, OutlookCalendar, Image, WebBrowser, LinkList, PartRef, ChartFunnel, ChartPipeline, Speedometer, GaugeLinear, ChartPie, ChartLine, ChartBar, ChartColumn, TabbedPart, MSProject, ObjectBrowser, ObjectTopologicalDiagram, BusinessObject, GaugeRadial, GaugeBlush, FRSCalendar
}
