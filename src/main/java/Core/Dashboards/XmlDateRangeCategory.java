/*
 * Converts between the text names of date ranges and DateRange values, in both directions.
 * ToCategory reads a name and returns its value, and ToString turns a value back into its name.
 * Both methods fall back to None, so the two calls round-trip every listed range and collapse
 * anything else to None. The public instance fields hold the same spellings that the static
 * methods write as literals.
 */
package Core.Dashboards;

import clr.System.StringStaticWrapper;

public class XmlDateRangeCategory
{
    /**
     * Each field's value equals its own name, and both methods below repeat that text as literals.
     * Renaming a range therefore means changing the field, the ToCategory branch and the ToString
     * branch together.
     */
    public String All = "All";
    public String LastFiscalQuarter = "LastFiscalQuarter";
    public String LastFiscalYear = "LastFiscalYear";
    public String LastMonth = "LastMonth";
    public String LastQuarter = "LastQuarter";
    public String LastWeek = "LastWeek";
    public String LastYear = "LastYear";
    public String NextFiscalQuarter = "NextFiscalQuarter";
    public String NextFiscalYear = "NextFiscalYear";
    public String NextMonth = "NextMonth";
    public String NextQuarter = "NextQuarter";
    public String NextWeek = "NextWeek";
    public String NextYear = "NextYear";
    public String None = "None";
    public String ThisFiscalQuarter = "ThisFiscalQuarter";
    public String ThisFiscalYear = "ThisFiscalYear";
    public String ThisMonth = "ThisMonth";
    public String ThisQuarter = "ThisQuarter";
    public String ThisWeek = "ThisWeek";
    public String ThisYear = "ThisYear";
    public String Today = "Today";
    public String Tomorrow = "Tomorrow";
    public String Yesterday = "Yesterday";
    
    /**
     * Tests the input against each name in turn with StringStaticWrapper.Compare, ignoring case
     * (third argument true). A result of 0 means the whole strings are equal, so the first and
     * only match wins. For example, "lastMONTH" yields DateRange.LastMonth, while "Last Month" or
     * "None" match no branch and stay None.
     */
    public static DateRange ToCategory(String strDateRange)
    {
        // "None" has no branch of its own, so it reaches the result through this default, as does
        // any unrecognised text.
        DateRange drCategory = DateRange.None;

        // The branch order does not affect the result because every name is distinct and the
        // comparison is on the whole string, so new names can go anywhere in the chain.
        if (StringStaticWrapper.Compare(strDateRange, "Today", true) == 0) drCategory = DateRange.Today;
        else if (StringStaticWrapper.Compare(strDateRange, "Yesterday", true) == 0) drCategory = DateRange.Yesterday;
        else if (StringStaticWrapper.Compare(strDateRange, "Tomorrow", true) == 0) drCategory = DateRange.Tomorrow;
        else if (StringStaticWrapper.Compare(strDateRange, "ThisWeek", true) == 0) drCategory = DateRange.ThisWeek;
        else if (StringStaticWrapper.Compare(strDateRange, "ThisMonth", true) == 0) drCategory = DateRange.ThisMonth;
        else if (StringStaticWrapper.Compare(strDateRange, "ThisQuarter", true) == 0) drCategory = DateRange.ThisQuarter;
        else if (StringStaticWrapper.Compare(strDateRange, "ThisFiscalQuarter", true) == 0) drCategory = DateRange.ThisFiscalQuarter;
        else if (StringStaticWrapper.Compare(strDateRange, "ThisYear", true) == 0) drCategory = DateRange.ThisYear;
        else if (StringStaticWrapper.Compare(strDateRange, "ThisFiscalYear", true) == 0) drCategory = DateRange.ThisFiscalYear;
        else if (StringStaticWrapper.Compare(strDateRange, "LastWeek", true) == 0) drCategory = DateRange.LastWeek;
        else if (StringStaticWrapper.Compare(strDateRange, "LastMonth", true) == 0) drCategory = DateRange.LastMonth;
        else if (StringStaticWrapper.Compare(strDateRange, "LastQuarter", true) == 0) drCategory = DateRange.LastQuarter;
        else if (StringStaticWrapper.Compare(strDateRange, "LastFiscalQuarter", true) == 0) drCategory = DateRange.LastFiscalQuarter;
        else if (StringStaticWrapper.Compare(strDateRange, "LastYear", true) == 0) drCategory = DateRange.LastYear;
        else if (StringStaticWrapper.Compare(strDateRange, "LastFiscalYear", true) == 0) drCategory = DateRange.LastFiscalYear;
        else if (StringStaticWrapper.Compare(strDateRange, "NextWeek", true) == 0) drCategory = DateRange.NextWeek;
        else if (StringStaticWrapper.Compare(strDateRange, "NextMonth", true) == 0) drCategory = DateRange.NextMonth;
        else if (StringStaticWrapper.Compare(strDateRange, "NextQuarter", true) == 0) drCategory = DateRange.NextQuarter;
        else if (StringStaticWrapper.Compare(strDateRange, "NextFiscalQuarter", true) == 0) drCategory = DateRange.NextFiscalQuarter;
        else if (StringStaticWrapper.Compare(strDateRange, "NextYear", true) == 0) drCategory = DateRange.NextYear;
        else if (StringStaticWrapper.Compare(strDateRange, "NextFiscalYear", true) == 0) drCategory = DateRange.NextFiscalYear;
        else if (StringStaticWrapper.Compare(strDateRange, "All", true) == 0) drCategory = DateRange.All;

        return drCategory;
    }
    
    /**
     * Maps each DateRange value back to its canonical spelling by comparing with ==. Any value
     * without a branch, including DateRange.None, returns "None". Together with ToCategory this
     * normalises case: ToString(ToCategory("thismonth")) gives "ThisMonth".
     */
    public static String ToString(DateRange dateRange)
    {
        // This is the default returned when no branch below matches.
        String strDateRange = "None";

        if (dateRange == DateRange.Today) strDateRange = "Today";
        else if (dateRange == DateRange.Yesterday) strDateRange = "Yesterday";
        else if (dateRange == DateRange.Tomorrow) strDateRange = "Tomorrow";
        else if (dateRange == DateRange.ThisWeek) strDateRange = "ThisWeek";
        else if (dateRange == DateRange.ThisMonth) strDateRange = "ThisMonth";
        else if (dateRange == DateRange.ThisQuarter) strDateRange = "ThisQuarter";
        else if (dateRange == DateRange.ThisYear) strDateRange = "ThisYear";
        else if (dateRange == DateRange.LastWeek) strDateRange = "LastWeek";
        else if (dateRange == DateRange.LastMonth) strDateRange = "LastMonth";
        else if (dateRange == DateRange.LastQuarter) strDateRange = "LastQuarter";
        else if (dateRange == DateRange.LastYear) strDateRange = "LastYear";
        else if (dateRange == DateRange.NextWeek) strDateRange = "NextWeek";
        else if (dateRange == DateRange.NextMonth) strDateRange = "NextMonth";
        else if (dateRange == DateRange.NextQuarter) strDateRange = "NextQuarter";
        else if (dateRange == DateRange.NextYear) strDateRange = "NextYear";
        else if (dateRange == DateRange.All) strDateRange = "All";

        else if (dateRange == DateRange.ThisFiscalQuarter) strDateRange = "ThisFiscalQuarter";    
        else if (dateRange == DateRange.LastFiscalQuarter) strDateRange = "LastFiscalQuarter";    
        else if (dateRange == DateRange.NextFiscalQuarter) strDateRange = "NextFiscalQuarter";    

        else if (dateRange == DateRange.ThisFiscalYear) strDateRange = "ThisFiscalYear";    
        else if (dateRange == DateRange.LastFiscalYear) strDateRange = "LastFiscalYear";    
        else if (dateRange == DateRange.NextFiscalYear) strDateRange = "NextFiscalYear";

        return strDateRange;
    }
}
