package Core.Dashboards;

/**
 * Chart kinds; ConverttoChartType maps unknown text such as "Radar" to PieChart.
 */
public enum ChartType
{
	PieChart, BarChart, ColumnChart, LineChart, StackBarChart
}
