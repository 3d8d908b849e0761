/*
 * Exercises the dashboard part definitions through their setters, with Xml.part used to save and
 * reload a part. Chart converters map localized or XML text to enums, and each has its own
 * fallback for unknown text. Group-by, drilldown and date-range settings must come back unchanged
 * after reloading. Refresh frequency becomes a TimeSpan in its unit, and ViewDef labels and
 * comparison ids follow the alias, date range and fiscal fields. Named reference corrections
 * rename fields and business objects in charts and in grid view criteria. Parts built through
 * DashboardPartDef.Create are put in EditMode before they are changed.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DateTimeUtil;
import Siteview.NamedReferenceCorrection;
import Siteview.QueryFunctions;
import Siteview.Res;
import Siteview.SiteviewQuery;
import Siteview.Xml.DashboardPartCategory;
import Siteview.Xml.TimeUnit;
import system.Xml.XmlDocument;

class DashboardRulesTest
{
	@Test
	void chartConvertersReadXmlNamesAndLocalizedLabels()
	{
		ChartPartDef chart = new ChartBarPartDef();
		Res res = Res.get_Default();
		// The label text passed in is the localized resource string, not the enum name, and the
		// converter still resolves it.
		assertEquals(PieLabelFormat.PercentValue, chart.ConverttoPieChartLabelStyle(res.GetString("Chart.PercentValueLabelStyle")));
		assertEquals(FunnelLabelFormat.Label_and_Percent, chart.ConverttoFunnelChartLabelStyle("Label_and_Percent"));
		// Unknown axis text falls back to None, unlike the legend and chart type fallbacks below.
		assertEquals(AxisItemLabelFormat.None, chart.ConverttoAxisStyle("Sideways"));
		assertEquals(LegendLocation.Bottom, chart.ConverttoLocation(res.GetString("Chart.LegendLocationBottom")));
		assertEquals(LegendLocation.Left, chart.ConverttoLocation("Left"));
		// Unknown legend location text falls back to Right.
		assertEquals(LegendLocation.Right, chart.ConverttoLocation("Nowhere"));
		assertEquals(ChartType.BarChart, chart.ConverttoChartType(res.GetString("Chart.ChartDrilldownBar")));
		// The localized pipeline chart name maps to StackBarChart.
		assertEquals(ChartType.StackBarChart, chart.ConverttoChartType(res.GetString("Chart.PipelineChart")));
		assertEquals(ChartType.LineChart, chart.ConverttoChartType("Line"));
		// Unknown chart type text falls back to PieChart.
		assertEquals(ChartType.PieChart, chart.ConverttoChartType("Radar"));
		// Parentheses become angle brackets, so "(n0) %" comes back as "<n0> %".
		assertEquals("<n0> %", chart.ConverttoFormatString("(n0) %"));
		// Orientation converts both ways by ordinal: 2 gives VerticalRightFacing and
		// VerticalLeftFacing gives 1. Unknown text gives Horizontal.
		assertEquals(TextOrientation.VerticalRightFacing, chart.ConverttoOrientation(Integer.valueOf(2)));
		assertEquals(1, (int)chart.ConverttoOrientation(TextOrientation.VerticalLeftFacing));
		assertEquals(TextOrientation.Horizontal, chart.ConverttoOrientation("Diagonal"));
		assertEquals(DialStyle.Full, chart.ConverttoDialStyle("Half"));
		assertEquals(TooltipStyle.RowColumnPlusDataValue, chart.ConverttoTooltipStyle("RowColumnPlusDataValue"));
		// An unknown query function name falls back to CountOfAllValuesFunction.
		assertEquals(QueryFunctions.CountOfAllValuesFunction, chart.ConverttoQueryFunction("MedianFunction"));
		// An alpha of 300 is stored as 0 rather than capped at 255, while 255 itself is kept.
		chart.set_ColorModelAlpha(300);
		assertEquals(0, (int)chart.get_ColorModelAlpha());
		chart.set_ColorModelAlpha(255);
		assertEquals(255, (int)chart.get_ColorModelAlpha());

		SiteviewQuery query = new SiteviewQuery("<Query BusinessObject=\"Incident\"/>");
		// MaxValueFunction yields null here, while SumOfDistinctValues yields an element naming
		// both the function and the field.
		assertNull(ChartPartDef.QueryFunctionToXml(query, QueryFunctions.MaxValueFunction, "Incident.Cost"));
		String sum = ChartPartDef.QueryFunctionToXml(query, QueryFunctions.SumOfDistinctValuesFunction, "Incident.Cost").get_OuterXml();
		assertTrue(sum.contains("SumOfDistinctValues") && sum.contains("Incident.Cost"), sum);
		// The overload that takes a function name wraps an existing function element, so Round
		// contains AverageAllValues.
		String nested = ChartPartDef.QueryFunctionToXml(query, "Round", query.get_QueryFunction().AverageAllValues("Incident.Cost")).get_OuterXml();
		assertTrue(nested.contains("Round") && nested.contains("AverageAllValues"), nested);
	}

	@Test
	void groupBysSetByTheCallerAreSavedUnderTheirRole()
	{
		// Create builds the subclass that matches the category; ChartBar yields a ChartPartDef.
		ChartPartDef chart = (ChartPartDef)DashboardPartDef.Create(DashboardPartCategory.ChartBar);
		chart.set_EditMode(true);
		GroupByDef groupBy = new GroupByDef();
		groupBy.set_FieldName("Incident.Priority");
		chart.set_GroupByDef(groupBy);
		GroupByDef evaluateBy = new GroupByDef();
		evaluateBy.set_QueryFunction(QueryFunctions.SumOfAllValuesFunction);
		chart.set_EvaluateByDef(evaluateBy);
		DrilldownDef drill = new DrilldownDef();
		drill.set_EditMode(true);
		drill.set_GoToChart(true);
		GroupByDef subGroupBy = new GroupByDef();
		subGroupBy.set_FieldName("Incident.Owner");
		drill.set_SubGroupByDef(subGroupBy);
		// The sub group-by is saved inside the drilldown and comes back on drilldown item 0 after
		// reloading.
		chart.get_DrilldownArrayList().Add(drill);
		ChartPartDef back = Xml.part(chart);
		assertEquals("Incident.Priority", back.get_GroupByDef().get_FieldName());
		assertEquals(QueryFunctions.SumOfAllValuesFunction, back.get_EvaluateByDef().get_QueryFunction());
		assertEquals("Incident.Owner", ((DrilldownDef)back.get_DrilldownArrayList().get_Item(0)).get_SubGroupByDef().get_FieldName());
	}

	@Test
	void refreshFrequencyBecomesATimeSpanInItsUnit()
	{
		DashboardPartDef part = DashboardPartDef.Create(DashboardPartCategory.Grid);
		part.set_EditMode(true);
		// With no frequency set the span is zero. The default unit is minutes, so a frequency of 5
		// gives 00:05:00.
		assertEquals("00:00:00", part.get_RefreshFrequencyTimeSpan().toString());
		part.set_RefreshFrequency(5);
		assertEquals("00:05:00", part.get_RefreshFrequencyTimeSpan().toString());
		// Changing the unit reinterprets the same count, giving 5 hours and then 5 seconds.
		part.set_RefreshFrequencyTimeUnit(TimeUnit.Hours);
		assertEquals("05:00:00", part.get_RefreshFrequencyTimeSpan().toString());
		part.set_RefreshFrequencyTimeUnit(TimeUnit.Seconds);
		assertEquals("00:00:05", part.get_RefreshFrequencyTimeSpan().toString());
	}

	@Test
	void viewLabelsAndComparisonId()
	{
		GridPartDef grid = (GridPartDef)DashboardPartDef.Create(DashboardPartCategory.Grid);
		grid.set_EditMode(true);
		ViewDef view = new ViewDef(grid);
		view.set_Alias("Mine");
		// AssignIdIfRequired gives the view an id, and that id starts its comparison id.
		view.AssignIdIfRequired();
		// With an alias and no date range, toString returns the alias.
		assertEquals("Mine", view.toString());
		// The comparison id joins the id, the date range name, the DateTimeUtil.MinValue() text
		// and the order-by field name; the order-by field is empty here.
		assertEquals(view.get_Id() + "None" + DateTimeUtil.MinValue() + "", view.get_ComparisonId());
		view.set_DateRange(DateRange.LastFiscalYear);
		view.set_OrderByFieldName("Priority");
		// Once a date range is set, toString gives its localized label instead of the alias.
		assertEquals("上一个财政年份", view.toString());
		assertEquals(view.get_Id() + "LastFiscalYear" + DateTimeUtil.MinValue() + "Priority", view.get_ComparisonId());
		view.set_FiscalQuarter(2);
		view.set_FiscalYear(2027);
		view.set_IsFiscalPeriod(true);
		// A fiscal period shows as Q<quarter>FY<year>, so quarter 2 of 2027 gives Q2FY2027.
		assertEquals("Q2FY2027", view.toString());
		view.set_IsCustom(true);
		// Custom takes precedence over the fiscal period and shows the ViewDef.Custom resource
		// text.
		assertEquals(Res.get_Default().GetString("ViewDef.Custom"), view.toString());
	}

	@Test
	void dateRangeModesExcludeEachOtherAndSurviveSaving()
	{
		GridPartDef grid = (GridPartDef)DashboardPartDef.Create(DashboardPartCategory.Grid);
		grid.set_EditMode(true);
		DateRangeDef range = grid.get_DefaultDateRangeDef();
		// A new default date range starts in length-of-time mode.
		assertTrue(range.get_IsLengthOfTime());
		range.set_IsSpecificDateRange(true);
		range.set_IsStartValueFunction(true);
		range.set_StartValue("Today()");
		range.set_EndValue("2027-01-31");
		// Choosing a specific date range clears the other two modes, because the three modes
		// exclude each other.
		assertFalse(range.get_IsLengthOfTime() || range.get_IsAmountOfTime());
		// The mode flags and the end value must survive saving and reloading the grid.
		DateRangeDef back = ((GridPartDef)Xml.part(grid)).get_DefaultDateRangeDef();
		assertTrue(back.get_IsSpecificDateRange() && back.get_IsStartValueFunction() && !back.get_IsLengthOfTime() && !back.get_IsAmountOfTime());
		assertEquals("2027-01-31", back.get_EndValue());

		// Switching to amount of time clears the specific range; IsPast false and both units must
		// persist.
		range.set_IsAmountOfTime(true);
		range.set_IsPast(false);
		range.set_AmountOfTimeValue(6);
		range.set_AmountOfTimeUnit(AmountOfTime.Months);
		range.set_BeforeAmountOfTimeUnit(AmountOfTime.Hours);
		assertFalse(range.get_IsSpecificDateRange());
		back = ((GridPartDef)Xml.part(grid)).get_DefaultDateRangeDef();
		assertTrue(back.get_IsAmountOfTime() && !back.get_IsSpecificDateRange() && !back.get_IsPast());
		assertEquals(AmountOfTime.Months, back.get_AmountOfTimeUnit());
		assertEquals(AmountOfTime.Hours, back.get_BeforeAmountOfTimeUnit());

		// Returning to length of time clears amount of time, and the chosen DateRange is saved
		// too.
		range.set_IsLengthOfTime(true);
		range.set_DateRange(DateRange.NextFiscalQuarter);
		back = ((GridPartDef)Xml.part(grid)).get_DefaultDateRangeDef();
		assertTrue(back.get_IsLengthOfTime() && !back.get_IsAmountOfTime());
		assertEquals(DateRange.NextFiscalQuarter, back.get_DateRange());
	}

	@Test
	void renamesReachChartFieldsAndViewCriteria()
	{
		ChartPartDef chart = (ChartPartDef)DashboardPartDef.Create(DashboardPartCategory.ChartColumn);
		chart.set_EditMode(true);
		chart.set_BusObName("Incident");
		chart.get_GroupByDef().set_FieldName("Incident.Status");
		chart.get_EvaluateByDef().set_FieldName("Incident.Cost");
		chart.get_DefaultDateRangeDef().set_ApplyDateRange(true);
		chart.get_DefaultDateRangeDef().set_DateTimeField("Incident.Created");
		NamedReferenceCorrection field = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.Field, "incident.status", "Incident.State");
		// Field renames match the old name ignoring case, so "incident.status" renames
		// Incident.Status.
		chart.CorrectNamedReference(field, false);
		assertEquals("Incident.State", chart.get_GroupByDef().get_FieldName());
		NamedReferenceCorrection busOb = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.BusinessObject, "Incident", "Ticket");
		// Passing true only collects the four referencing definitions and changes nothing; passing
		// false applies the rename.
		chart.CorrectNamedReference(busOb, true);
		assertEquals(4, busOb.get_ReferencedDefinitions().size());
		assertEquals("Incident", chart.get_BusObName());
		chart.CorrectNamedReference(busOb, false);
		// Renaming the business object also rewrites field prefixes, so Incident.Cost becomes
		// Ticket.Cost and Incident.Created becomes Ticket.Created.
		assertEquals("Ticket", chart.get_BusObName());
		assertEquals("Ticket.Cost", chart.get_EvaluateByDef().get_FieldName());
		assertEquals("Ticket.Created", chart.get_DefaultDateRangeDef().get_DateTimeField());

		MultiViewGridPartDef grid = (MultiViewGridPartDef)DashboardPartDef.Create(DashboardPartCategory.MultiViewGrid);
		grid.set_EditMode(true);
		ViewDef view = new ViewDef(grid);
		XmlDocument criteria = new XmlDocument();
		criteria.LoadXml("<ConstantXml><Owner><value>Me</value></Owner></ConstantXml>");
		view.set_Criteria(criteria.get_DocumentElement());
		grid.AddViewDef(view);
		NamedReferenceCorrection owner = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.Field, "Owner", "Assignee");
		// Field renames reach element names inside a view's criteria XML, and the view is recorded
		// as a referenced definition.
		grid.CorrectNamedReference(owner, false);
		assertTrue(owner.get_ReferencedDefinitions().contains(view));
		// The added view is view option 0, and its criteria now use Assignee in place of Owner.
		assertEquals("<ConstantXml><Assignee><value>Me</value></Assignee></ConstantXml>", grid.get_ViewOptions()[0].get_Criteria().get_OuterXml());
	}
}
