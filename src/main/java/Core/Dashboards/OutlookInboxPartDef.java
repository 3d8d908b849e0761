/*
 * Defines an inbox dashboard part that adds no state to DashboardPartDef and reports a fixed class
 * name statically.
 */
package Core.Dashboards;

public class OutlookInboxPartDef extends DashboardPartDef
{
	public OutlookInboxPartDef()
	{
	}
    
    public static String get_ClassName()
    {
        return "OutlookInboxPartDef";
    }
    
	private class Tags
	{
		public String ClassName = "OutlookInboxPartDef";
	}
}
