/*
 * Saves and reloads the remaining dashboard part kinds. These are a link list with a query link
 * and a file link, a tabbed part holding a part reference, and image, web, project,
 * business-object, object-browser, topology and two Outlook parts. It then checks two helper
 * definitions, a call-method definition and a cell size. Both are written and read with the link
 * list as their parent.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.DashboardPartCategory;
import system.Collections.ArrayList;

class JobD6OtherPartsTest
{
	@Test
	void jobD6_otherPartsAndHelperDefsSavedAndLoaded()
	{
		LinkListPartDef links = (LinkListPartDef)DashboardPartDef.Create(DashboardPartCategory.LinkList);
		// A new link list refreshes every ten minutes by default; this is checked before any edit.
		assertEquals("00:10:00", links.get_RefreshFrequencyTimeSpan().toString());
		links.set_EditMode(true);
		LinkDef query = new LinkDef();
		query.set_EditMode(true);
		query.set_Alias("My calls");
		query.set_IsQuery(true);
		query.set_QueryGroupName("Mine");
		query.set_QueryGroupScope(16);
		query.set_GridDefName("Calls");
		LinkDef file = new LinkDef();
		file.set_EditMode(true);
		file.set_IsFile(true);
		file.set_FilePath("http://intranet/help");
		// AddLinkDef returns the new link's position, so the first link gets 0 and the second 1.
		assertEquals(0, (int)links.AddLinkDef(query));
		assertEquals(1, (int)links.AddLinkDef(file));
		LinkListPartDef linksBack = Xml.part(links);
		assertEquals(links.ToXml(), linksBack.ToXml());
		assertEquals(2, linksBack.get_LinkDefs().get_Count());

		TabbedPartDef tabs = (TabbedPartDef)DashboardPartDef.Create(DashboardPartCategory.TabbedPart);
		tabs.set_EditMode(true);
		PartRefDef tab = new PartRefDef();
		tab.set_EditMode(true);
		tab.set_Name("Calls grid");
		tab.set_PartCategory(DashboardPartCategory.Grid);
		tabs.AddPartRefDef(tab);
		// Adding the reference to a tabbed part leaves its title bar hidden.
		assertFalse(tab.get_TitleBarDef().get_Visible());
		TabbedPartDef tabsBack = Xml.part(tabs);
		assertEquals(tabs.ToXml(), tabsBack.ToXml());
		// The reference is found again on the reloaded part by its id, with its category intact.
		assertTrue(tabsBack.HasPartRefDef(tab.get_Id()));
		assertEquals(DashboardPartCategory.Grid, tabsBack.GetPartRefDef(tab.get_Id()).get_PartCategory());

		ImagePartDef image = (ImagePartDef)DashboardPartDef.Create(DashboardPartCategory.Image);
		image.set_EditMode(true);
		image.set_ImageName("logo.png");
		WebBrowserPartDef web = (WebBrowserPartDef)DashboardPartDef.Create(DashboardPartCategory.WebBrowser);
		web.set_EditMode(true);
		web.set_FilePath("http://intranet");
		MSProjectPartDef project = (MSProjectPartDef)DashboardPartDef.Create(DashboardPartCategory.MSProject);
		project.set_EditMode(true);
		project.set_FilePath("plan.mpp");
		BusinessObjectPartDef busOb = (BusinessObjectPartDef)DashboardPartDef.Create(DashboardPartCategory.BusinessObject);
		busOb.set_EditMode(true);
		busOb.set_BusinessObjectName("Customer");
		busOb.set_ImagePosition(BusinessObjectPartDef.ImagePosition.Top);
		ObjectBrowserPartDef browser = (ObjectBrowserPartDef)DashboardPartDef.Create(DashboardPartCategory.ObjectBrowser);
		browser.set_EditMode(true);
		browser.set_ObjectBrowserIDs(new ArrayList(new Object[] { "B1", "B2" }));
		browser.set_QuickActionName("Escalate");
		browser.set_QuickActionScope(32);
		ObjectTopologicalDiagramPartDef topo = (ObjectTopologicalDiagramPartDef)DashboardPartDef.Create(DashboardPartCategory.ObjectTopologicalDiagram);
		topo.set_EditMode(true);
		topo.set_BusObName("ConfigItem");
		topo.set_TopoRelationShipListString("Runs;DependsOn");
		DashboardPartDef[] parts = { image, web, project, busOb, browser, topo,
			DashboardPartDef.Create(DashboardPartCategory.OutlookInbox), DashboardPartDef.Create(DashboardPartCategory.OutlookCalendar) };
		for (DashboardPartDef part : parts)
		{
			DashboardPartDef back = Xml.part(part);
			assertSame(part.getClass(), back.getClass());
			assertEquals(part.ToXml(), back.ToXml());
		}
		ObjectBrowserPartDef browserBack = Xml.part(browser);
		assertEquals(32, browserBack.get_QuickActionScope());
		assertEquals("B2", browserBack.get_ObjectBrowserIDs().get_Item(1));
		// The image position reloads as the text "Top", not as the enum value.
		assertEquals("Top", ((BusinessObjectPartDef)Xml.part(busOb)).get_ImagePosition());

		CallMethodDef call = new CallMethodDef(links);
		call.set_ModuleName("Workflow");
		call.set_TypeName("Workflow.Runner");
		call.set_MethodName("Start");
		// The call-method definition is read back through its own DeserializeCreate, with the same
		// links parent passed in.
		CallMethodDef callBack = (CallMethodDef)CallMethodDef.DeserializeCreate(Xml.reader(call.ToXml()), links);
		assertEquals("Workflow.Runner", callBack.get_TypeName());
		assertEquals("Start", callBack.get_MethodName());

		// The second constructor argument marks the cell size as a column, which the reloaded
		// get_IsColumn confirms.
		CellSizeDef cell = new CellSizeDef(links, true);
		cell.set_IsAbsolute(true);
		DefSerializer writer = new DefSerializer(false);
		// The cell size is written by hand. The serializer is pointed at the root the cell reports
		// through get_SerializeGeneralPropertyRoot, Serialize fills it, and ToXml gives the text
		// to reload.
		writer.SetAsSerializer(cell.get_SerializeGeneralPropertyRoot(), "");
		cell.Serialize(writer);
		SerializableDef cellBack = CellSizeDef.DeserializeCreate(Xml.reader(writer.ToXml()), links);
		assertTrue(((CellSizeDef)cellBack).get_IsAbsolute());
		assertTrue(((CellSizeDef)cellBack).get_IsColumn());
	}
}
