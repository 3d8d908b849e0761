/*
 * Configures each chart kind with query, grouping, evaluation, axes, legend, colours, date ranges
 * and a drilldown, saves it, and checks that the reloaded chart matches. The checks include which
 * settings a given chart kind keeps. A second test checks that copying a chart for editing gives
 * the copy its own group-by and drilldown definitions.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.ColorResolver;
import Siteview.QueryFunctions;
import Siteview.Xml.DashboardPartCategory;
import system.Drawing.Color;

class JobD3ChartPartsTest
{
	@Test
	void jobD3_chartsWithGroupingAxesLegendPaletteDrilldownsAndDatesSavedAndLoaded()
	{
		ColorResolver colors = ColorResolver.get_Resolver();
		// Only the six chart categories are used; each result is cast to ChartPartDef, so every
		// one must create a ChartPartDef subclass.
		DashboardPartCategory[] charts = { DashboardPartCategory.ChartBar, DashboardPartCategory.ChartColumn, DashboardPartCategory.ChartLine,
			DashboardPartCategory.ChartPie, DashboardPartCategory.ChartPipeline, DashboardPartCategory.ChartFunnel };
		for (DashboardPartCategory category : charts)
		{
			ChartPartDef chart = (ChartPartDef)DashboardPartDef.Create(category);
			chart.set_EditMode(true);
			chart.set_BusObName("Incident");
			chart.set_QueryGroupId("Q1");
			chart.set_QueryGroupName("Open incidents");
			chart.get_GroupByDef().set_FieldName("Incident.Status");
			chart.get_GroupByDef().set_DateTimeField(true);
			// The group-by interval is stored as text, the enum's toString.
			chart.get_GroupByDef().set_Interval(TimeInterval.Monthly.toString());
			chart.get_SubGroupByDef().set_FieldName("Incident.Priority");
			chart.get_EvaluateByDef().set_FieldName("Incident.Cost");
			chart.get_EvaluateByDef().set_QueryFunction(QueryFunctions.SumOfAllValuesFunction);
			chart.set_AxisXOrientation(TextOrientation.VerticalLeftFacing);
			chart.set_AxisYRangeType(AxisRangeType.Custom);
			chart.set_AxisYRangeMax(250.5);
			chart.set_LegendLocation(LegendLocation.Bottom);
			chart.set_TooltipFormat(TooltipStyle.LabelPlusDataValue);
			chart.set_BackColor(colors.ResolveColor("[SYSTEM]Control"));
			// Colours can be given as a comma-separated number list: 128,10,20,30 is alpha, red,
			// green, blue, which the legend check below expects as 0x800A141E (0x80, 0x0A, 0x14,
			// 0x1E).
			chart.set_LegendColor(colors.ResolveColor("128,10,20,30"));
			chart.set_ColorModelStyle(ColorModels.CustomLinear);
			chart.set_CustomColor1("[Named]Transparent");
			// With the custom linear model the two custom colours feed the palette: the named
			// transparent colour comes back as ARGB 0x00FFFFFF and 255,255,0,0 as opaque red. The
			// third entry is white, though only two colours were set.
			chart.set_CustomColor2("255,255,0,0");
			chart.set_PieLabelFormat(PieLabelFormat.PercentValue);
			chart.set_FunnelLabelFormat(FunnelLabelFormat.Label_and_Percent);
			chart.set_ColumnIndex(2);
			chart.set_PrecedingFiscalYears(2);
			chart.get_DefaultDateRangeDef().set_ApplyDateRange(true);
			chart.get_DefaultDateRangeDef().set_DateRange(DateRange.LastQuarter);
			ViewDef thisMonth = new ViewDef(chart);
			thisMonth.set_DateRange(DateRange.ThisMonth);
			chart.AddDateRangeDef(thisMonth);
			DrilldownDef drill = new DrilldownDef();
			drill.set_GoToChart(true);
			drill.set_DrilldownChartType(ChartType.StackBarChart);
			drill.set_ForceRecalculation(false);
			drill.get_GroupByDef().set_FieldName("Incident.Owner");
			chart.get_DrilldownArrayList().Add(drill);

			ChartPartDef back = Xml.part(chart);
			String name = category.toString();
			assertSame(chart.getClass(), back.getClass(), name);
			// The reloaded XML may hold an empty SearchParameterList element that the source chart
			// does not write, so that element is removed before the texts are compared.
			assertEquals(chart.ToXml(), back.ToXml().replace("<SearchParameterList/>", ""), name);
			assertEquals("Incident.Priority", back.get_SubGroupByDef().get_FieldName(), name);
			assertEquals(QueryFunctions.SumOfAllValuesFunction, back.get_EvaluateByDef().get_QueryFunction(), name);
			assertEquals(LegendLocation.Bottom, back.get_LegendLocation(), name);
			boolean axes = !(chart instanceof ChartPiePartDef || chart instanceof ChartFunnelPartDef);
			// Pie and funnel charts have no axes, so their Y-axis maximum reloads as 0.0 instead
			// of 250.5.
			assertEquals(axes ? 250.5 : 0.0, back.get_AxisYRangeMax(), name);
			assertEquals(2, (int)back.get_PrecedingFiscalYears(), name);
			// The resolved system colour maps back to its original text after save and load.
			assertEquals("[SYSTEM]Control", colors.GetSiteviewColorForColor(back.get_BackColor()), name);
			assertEquals(0x800A141E, back.get_LegendColor().ToArgb(), name);
			Color[] palette = back.get_CustomPalette();
			assertEquals(0x00FFFFFF, palette[0].ToArgb(), name);
			assertEquals(Color.FromArgb(0xFFFF0000), palette[1], name);
			assertEquals(Color.get_White(), palette[2], name);
			// The option added through AddDateRangeDef is at index 0; the default LastQuarter
			// range is not the first option.
			assertEquals(DateRange.ThisMonth, back.get_DateRangeOptions()[0].get_DateRange(), name);
			DrilldownDef drillBack = (DrilldownDef)back.get_DrilldownArrayList().get_Item(0);
			assertEquals(ChartType.StackBarChart, drillBack.get_DrilldownChartType(), name);
			assertFalse(drillBack.get_ForceRecalculation(), name);
		}
	}

	@Test
	void jobD3_chartCopyForEditLeavesTheSourceGroupingAlone()
	{
		ChartPartDef chart = (ChartPartDef)DashboardPartDef.Create(DashboardPartCategory.ChartBar);
		chart.set_EditMode(true);
		chart.get_GroupByDef().set_FieldName("Incident.Status");
		DrilldownDef drill = new DrilldownDef();
		drill.get_GroupByDef().set_FieldName("Incident.Owner");
		chart.get_DrilldownArrayList().Add(drill);
		// CloneForEdit must copy the group-by and each drilldown deeply. Changing the copy's field
		// names, the drilldown's included, must leave the source chart and its drilldown object
		// untouched.
		ChartPartDef copy = (ChartPartDef)chart.CloneForEdit();
		copy.get_GroupByDef().set_FieldName("Incident.Priority");
		((DrilldownDef)copy.get_DrilldownArrayList().get_Item(0)).get_GroupByDef().set_FieldName("Incident.Team");
		assertEquals("Incident.Status", chart.get_GroupByDef().get_FieldName());
		assertEquals("Incident.Owner", drill.get_GroupByDef().get_FieldName());
	}
}
