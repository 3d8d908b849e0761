/*
 * Round-trips grid-style dashboard parts. These are a single-query grid with a record limit, a
 * relative default date range and one date-range option; multi-view grid and calendar parts with a
 * default view holding criteria XML; and a multi-query grid whose columns are either a statistics
 * function or a relationship. The multi-query checks show that saved columns come back split into
 * function and query lists, and that cloning keeps both. A second test checks that reading a
 * relationship column's function definition does not cost it its relationship id.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.Xml.DashboardPartCategory;
import system.Xml.XmlDocument;

class JobD5GridPartsTest
{
	/**
	 * Builds a view owned by the given grid, with the query group name derived from the alias:
	 * "Mine" gives "Mine calls". The caller must still add the view to the part.
	 */
	static ViewDef view(GridPartDef owner, String alias, DateRange range)
	{
		ViewDef view = new ViewDef(owner);
		view.set_Alias(alias);
		view.set_QueryGroupName(alias + " calls");
		view.set_DateRange(range);
		return view;
	}

	@Test
	void jobD5_gridPartsWithViewsColumnsAndDateRangesSavedAndLoaded()
	{
		GridPartDef grid = (GridPartDef)DashboardPartDef.Create(DashboardPartCategory.Grid);
		grid.set_EditMode(true);
		grid.set_BusObName("Incident");
		grid.set_GridDefName("Default grid");
		grid.set_QueryGroupId("Q7");
		grid.set_QueryGroupName("Open");
		grid.set_LimitQuery(true);
		grid.set_NumberOfRecordToReturn(25);
		grid.set_XmlQuery("<Query><Where Field=\"Status\"/></Query>");
		grid.get_DefaultDateRangeDef().set_IsAmountOfTime(true);
		grid.get_DefaultDateRangeDef().set_AmountOfTimeValue(3);
		// A relative default range of 3 days, used in place of a named range.
		grid.get_DefaultDateRangeDef().set_AmountOfTimeUnit(AmountOfTime.Days);
		grid.AddDateRangeDef(view(grid, "This week", DateRange.ThisWeek));
		GridPartDef gridBack = Xml.part(grid);
		assertEquals(grid.ToXml(), gridBack.ToXml().replace("<SearchParameterList/>", ""));
		assertEquals(25, (int)gridBack.get_NumberOfRecordToReturn());
		assertEquals(AmountOfTime.Days, gridBack.get_DefaultDateRangeDef().get_AmountOfTimeUnit());
		// A date-range option's toString gives a fixed localized text for its range, not the alias
		// "This week". The view with DateRange.None below reads back as its alias instead.
		assertEquals("本周", gridBack.get_DateRangeOptions()[0].toString());

		for (DashboardPartCategory category : new DashboardPartCategory[] { DashboardPartCategory.MultiViewGrid, DashboardPartCategory.FRSCalendar })
		{
			GridPartDef part = (GridPartDef)DashboardPartDef.Create(category);
			part.set_EditMode(true);
			ViewDef mine = view(part, "Mine", DateRange.None);
			XmlDocument criteria = new XmlDocument();
			criteria.LoadXml("<ConstantXml><Owner><value>Me</value><condition>=</condition></Owner></ConstantXml>");
			mine.set_Criteria(criteria.get_DocumentElement());
			mine.set_IsDefault(true);
			// Both kinds are GridPartDef, but AddViewDef and get_ViewOptions are called on each
			// concrete class, hence the branches here and below.
			if (part instanceof MultiViewGridPartDef)
			{
				((MultiViewGridPartDef)part).AddViewDef(mine);
			}
			else
			{
				((FRSCalendarPartDef)part).AddViewDef(mine);
			}
			GridPartDef back = Xml.part(part);
			assertSame(part.getClass(), back.getClass());
			ViewDef mineBack = back instanceof MultiViewGridPartDef ? ((MultiViewGridPartDef)back).get_ViewOptions()[0] : ((FRSCalendarPartDef)back).get_ViewOptions()[0];
			assertEquals("Mine", mineBack.toString());
			assertTrue(mineBack.get_IsDefault());
			// The criteria element is compared as outer XML, so its nested value and condition
			// must survive the save unchanged.
			assertEquals(mine.get_Criteria().get_OuterXml(), mineBack.get_Criteria().get_OuterXml());
		}

		MultiQueryGridPartDef multi = (MultiQueryGridPartDef)DashboardPartDef.Create(DashboardPartCategory.MultiQueryGrid);
		multi.set_EditMode(true);
		multi.set_GroupBy("Incident.Owner");
		multi.set_GrouoByCaption("Owner");
		ColumnDataDef count = new ColumnDataDef(multi);
		count.set_EditMode(true);
		count.set_Caption("Open");
		FunctionDef function = count.get_FunctionDef();
		function.set_EditMode(true);
		function.set_Module("Statistics");
		function.set_Function("Count");
		// The parameter is stored under "BusOb" but read back below as "busob", so the lookup must
		// ignore case.
		function.AddParameter("BusOb", "Incident");
		function.AddColumnCaption("Total");
		multi.AddColumnDataDef(count);
		ColumnDataDef related = new ColumnDataDef(multi);
		related.set_EditMode(true);
		related.set_RelationshipId("R12");
		related.set_RelationshipName("Incident.Tasks");
		multi.AddColumnDataDef(related);
		MultiQueryGridPartDef multiBack = Xml.part(multi);
		assertEquals(multi.ToXml(), multiBack.ToXml());
		// The two added columns come back split, one in each list: the function column in
		// get_Functions and the relationship column in get_Queries.
		assertEquals(1, multiBack.get_Functions().length);
		assertEquals("Incident", multiBack.get_Functions()[0].get_FunctionDef().GetParameterValue("busob"));
		assertEquals("Incident.Tasks", multiBack.get_Queries()[0].get_RelationshipName());
		// Clone must keep both lists, with one function column and one query column.
		MultiQueryGridPartDef copy = (MultiQueryGridPartDef)multiBack.Clone();
		assertEquals(1, copy.get_Functions().length);
		assertEquals(1, copy.get_Queries().length);
	}

	@Test
	void jobD5_relationshipColumnKeepsItsRelationshipAfterItsFunctionIsRead()
	{
		MultiQueryGridPartDef multi = (MultiQueryGridPartDef)DashboardPartDef.Create(DashboardPartCategory.MultiQueryGrid);
		multi.set_EditMode(true);
		ColumnDataDef related = new ColumnDataDef(multi);
		related.set_EditMode(true);
		related.set_RelationshipId("R12");
		// The function definition is read only for its side effect; the relationship id must still
		// be saved afterwards and be found on the reloaded query column.
		related.get_FunctionDef();
		multi.AddColumnDataDef(related);
		assertEquals("R12", ((MultiQueryGridPartDef)Xml.part(multi)).get_Queries()[0].get_RelationshipId());
	}
}
