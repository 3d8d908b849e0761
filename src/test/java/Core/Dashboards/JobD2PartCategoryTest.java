/*
 * Walks every dashboard part category. For each one it creates the part through the category
 * factory, fills in the title bar, backgrounds and a 90-second refresh, then saves and reloads it.
 * Each category must come back as the same concrete class with identical XML.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.Xml.DashboardPartCategory;
import Siteview.Xml.TimeUnit;

class JobD2PartCategoryTest
{
	@Test
	void jobD2_everyCategoryCreatesItsPartWithChromeAndLoadsBackAsTheSameClass()
	{
		for (DashboardPartCategory category : DashboardPartCategory.values())
		{
			DashboardPartDef part = DashboardPartDef.Create(category);
			part.set_EditMode(true);
			part.set_Name(category + " part");
			TitleBarDef title = part.get_TitleBarDef();
			title.set_Text("Title of " + category);
			title.set_TextAlign(32);
			title.set_ShowDate(true);
			title.set_FontKey("Tahoma, 9pt");
			title.get_BackgroundDef().set_IsLeftToRightGradient(true);
			title.get_BackgroundDef().set_SecondColor("[Named]Navy");
			part.get_BackgroundDef().set_ImageName("logo.png");
			part.set_RefreshFrequency(90);
			part.set_RefreshFrequencyTimeUnit(TimeUnit.Seconds);
			part.set_TimeBased(true);

			DashboardPartDef back = Xml.part(part);
			assertSame(part.getClass(), back.getClass(), category.toString());
			assertEquals(part.ToXml(), back.ToXml(), category.toString());
			assertEquals("Title of " + category, back.get_TitleBarDef().get_Text());
			assertEquals(32, back.get_TitleBarDef().get_TextAlign());
			assertTrue(back.get_TitleBarDef().get_BackgroundDef().get_IsLeftToRightGradient());
			// 90 seconds reads back as 00:01:30 only for parts whose get_SerializeAsyncLoadRefresh
			// is true; for the rest the reloaded refresh span is zero, so the expected text is
			// chosen per part.
			assertEquals(part.get_SerializeAsyncLoadRefresh() ? "00:01:30" : "00:00:00", back.get_RefreshFrequencyTimeSpan().toString(), category.toString());
		}
		// A part reference also goes through DashboardPartDef.DeserializeCreate and must load back
		// as PartRefDef.
		assertSame(PartRefDef.class, Xml.part(new PartRefDef()).getClass());
	}
}
