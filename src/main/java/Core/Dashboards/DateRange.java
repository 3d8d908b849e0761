package Core.Dashboards;

/**
 * Named date periods, including fiscal ones. None is what a new ViewDef holds, so its comparison
 * id contains "None".
 */
public enum DateRange
{
	None, All, Today, Yesterday, Tomorrow, ThisWeek, ThisMonth, ThisQuarter, ThisFiscalQuarter, ThisYear, ThisFiscalYear, LastWeek, LastMonth, LastQuarter, LastFiscalQuarter, LastYear, LastFiscalYear, NextWeek, NextMonth, NextQuarter, NextFiscalQuarter, NextYear, NextFiscalYear
}
