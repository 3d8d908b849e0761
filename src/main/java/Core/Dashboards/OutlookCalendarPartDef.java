/*
 * Defines a calendar dashboard part that adds no state to DashboardPartDef and reports a fixed
 * class name statically.
 */
package Core.Dashboards;

public class OutlookCalendarPartDef extends DashboardPartDef
{
	public OutlookCalendarPartDef()
	{
	}
    
    public static String get_ClassName()
    {
        return "OutlookCalendarPartDef";
    }
    
	private class Tags
	{
		public String ClassName = "OutlookCalendarPartDef";
	}	
}
