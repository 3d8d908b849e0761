/*
 * Converts between time-interval names (Hourly through Yearly) and TimeInterval values, in both
 * directions, using case-insensitive matching when reading and returning "None" /
 * TimeInterval.None for anything unlisted.
 */
package Core.Dashboards;

import clr.System.StringStaticWrapper;

public class XmlTimeIntervalCategory
{
    public String Daily = "Daily";
    public String Hourly = "Hourly";
    public String Monthly = "Monthly";
    public String None = "None";
    public String Quarterly = "Quarterly";
    public String Weekly = "Weekly";
    public String Yearly = "Yearly";
    
    /**
     * Each name is compared ignoring case, so "WEEKLY" gives TimeInterval.Weekly. Text that
     * matches no name, including "None", keeps the default TimeInterval.None.
     */
    public static TimeInterval ToCategory(String strTimeInterval)
    {
        TimeInterval tiCategory = TimeInterval.None;

        if (StringStaticWrapper.Compare(strTimeInterval, "Hourly", true) == 0) tiCategory = TimeInterval.Hourly;
        else if (StringStaticWrapper.Compare(strTimeInterval, "Daily", true) == 0) tiCategory = TimeInterval.Daily;
        else if (StringStaticWrapper.Compare(strTimeInterval, "Weekly", true) == 0) tiCategory = TimeInterval.Weekly;
        else if (StringStaticWrapper.Compare(strTimeInterval, "Monthly", true) == 0) tiCategory = TimeInterval.Monthly;
        else if (StringStaticWrapper.Compare(strTimeInterval, "Quarterly", true) == 0) tiCategory = TimeInterval.Quarterly;
        else if (StringStaticWrapper.Compare(strTimeInterval, "Yearly", true) == 0) tiCategory = TimeInterval.Yearly;

        return tiCategory;
    }
    
    /**
     * Returns the canonical spelling for each listed interval. TimeInterval.None and any other
     * value fall through to "None".
     */
    public static String ToString(TimeInterval timeInterval)
    {
        String strTimeInterval = "None";

        if (timeInterval == TimeInterval.Yearly) strTimeInterval = "Yearly";
        else if (timeInterval == TimeInterval.Quarterly) strTimeInterval = "Quarterly";
        else if (timeInterval == TimeInterval.Monthly) strTimeInterval = "Monthly";
        else if (timeInterval == TimeInterval.Weekly) strTimeInterval = "Weekly";
        else if (timeInterval == TimeInterval.Daily) strTimeInterval = "Daily";
        else if (timeInterval == TimeInterval.Hourly) strTimeInterval = "Hourly";

        return strTimeInterval;
    }
}
