/*
 * Saves and reloads a speedometer with two coloured regions, then three other gauge kinds with
 * limits, thresholds and a label. Each part goes through two save-and-load passes. A definition
 * that was itself loaded must therefore also write and read back the same.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.ColorResolver;
import Siteview.QueryFunctions;
import Siteview.Xml.DashboardPartCategory;

class JobD4GaugesTest
{
	@Test
	void jobD4_gaugesWithRegionsThresholdsAndLimitsSavedAndLoaded()
	{
		ColorResolver colors = ColorResolver.get_Resolver();
		GaugeSpeedometerPartDef speed = (GaugeSpeedometerPartDef)DashboardPartDef.Create(DashboardPartCategory.Speedometer);
		speed.set_EditMode(true);
		speed.set_BusObName("Incident");
		speed.get_EvaluateByDef().set_FieldName("Incident.Age");
		speed.get_EvaluateByDef().set_QueryFunction(QueryFunctions.AverageAllValuesFunction);
		speed.set_DialStyle(DialStyle.Full);
		speed.set_NeedleColor(colors.ResolveColor("[Named]Red"));
		speed.set_GaugeTitle("Age");
		// Two adjoining bands: i=0 gives 0 to 50 and i=1 gives 50 to 100, which is why the second
		// region's value reads back as 100.
		for (int i = 0; i < 2; i++)
		{
			GaugeRegionDef region = new GaugeRegionDef(speed);
			region.set_RegionName("Band " + i);
			region.set_RegionStartValue(i * 50);
			region.set_RegionValue(i * 50 + 50);
			// The first band uses a system colour name and the second an ARGB list; the second
			// must map back to the same text after loading.
			region.set_RegionColor(colors.ResolveColor(i == 0 ? "[SYSTEM]Window" : "255,0,128,0"));
			speed.AddGaugeRegionDef(region);
		}
		// Loaded twice over, then compared with the original's XML after dropping the empty
		// SearchParameterList element a reloaded part may write.
		GaugeSpeedometerPartDef speedBack = Xml.part(Xml.part(speed));
		assertEquals(speed.ToXml(), speedBack.ToXml().replace("<SearchParameterList/>", ""));
		assertEquals(QueryFunctions.AverageAllValuesFunction, speedBack.get_EvaluateByDef().get_QueryFunction());
		GaugeRegionDef[] regions = speedBack.get_GaugeRegionOptions();
		assertEquals(2, regions.length);
		assertEquals(100, (int)regions[1].get_RegionValue());
		assertEquals("255,0,128,0", colors.GetSiteviewColorForColor(regions[1].get_RegionColor()));

		// These gauge categories create ChartPartDef subclasses, so the same limit and threshold
		// setters serve all three.
		for (DashboardPartCategory category : new DashboardPartCategory[] { DashboardPartCategory.GaugeLinear, DashboardPartCategory.GaugeRadial, DashboardPartCategory.GaugeBlush })
		{
			ChartPartDef gauge = (ChartPartDef)DashboardPartDef.Create(category);
			gauge.set_EditMode(true);
			gauge.set_BusObName("Change");
			gauge.set_FieldName("Change.Risk");
			// The query function is set both on the gauge itself and on its evaluate-by
			// definition.
			gauge.set_QueryFunction(QueryFunctions.MaxValueFunction);
			gauge.get_EvaluateByDef().set_QueryFunction(QueryFunctions.MaxValueFunction);
			gauge.set_Minimum(10);
			gauge.set_Maximum(250);
			gauge.set_LowerThreshold(60);
			gauge.set_UpperThreshold(200);
			gauge.set_UpperThresholdColor(colors.ResolveColor("[Named]Red"));
			gauge.set_GaugeLabel("Risk");
			ChartPartDef back = Xml.part(Xml.part(gauge));
			assertSame(gauge.getClass(), back.getClass());
			assertEquals(gauge.ToXml(), back.ToXml().replace("<SearchParameterList/>", ""), category.toString());
			// Maximum is a float, so the expected value is written as 250f.
			assertEquals(250f, back.get_Maximum());
			assertEquals(200, (int)back.get_UpperThreshold());
			assertEquals("[Named]Red", colors.GetSiteviewColorForColor(back.get_UpperThresholdColor()));
			assertEquals("Risk", back.get_GaugeLabel());
		}
	}
}
