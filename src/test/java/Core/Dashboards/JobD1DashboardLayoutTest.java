/*
 * Builds a dashboard with a two-by-three cell table, one percentage row header, one absolute
 * column header and two part references, then removes one reference by id. It saves the dashboard
 * to XML and loads it back. The checks cover the grid layout and the surviving reference's
 * placement, category and dependency. A by-id named-reference search must then find the kept part
 * but not the removed one.
 */
package Core.Dashboards;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.NamedReferenceCorrection;
import Siteview.Xml.DashboardPartCategory;
import system.Type;

class JobD1DashboardLayoutTest
{
	@Test
	void jobD1_dashboardGridOfPartRefsSavedLoadedAndSearchedById()
	{
		// Created from an empty string through the for-editing path; unlike the parts below, no
		// set_EditMode(true) call comes before the setters.
		DashboardDef dash = (DashboardDef)DashboardDef.DeserializeCreateNewForEditing("");
		dash.set_Name("Sales");
		TableSizeDef size = dash.get_TableSizeDef();
		size.set_RowCount(2);
		size.set_ColumnCount(3);
		size.set_IsEqualCellSize(false);
		HeaderDef row = new HeaderDef(size, true);
		row.set_IsPercentage(true);
		row.set_Size(40.5);
		size.AddRow(row);
		HeaderDef column = new HeaderDef(size, false);
		column.set_Size(120);
		size.AddColumn(column);
		PartRefDef chart = new PartRefDef();
		chart.set_EditMode(true);
		chart.set_Name("Open calls");
		chart.set_PartCategory(DashboardPartCategory.ChartBar);
		chart.set_StartRow(0);
		chart.set_EndRow(1);
		chart.set_EndColumn(2);
		chart.set_DependPart("Calls grid");
		dash.AddPartRefDef(chart);
		PartRefDef grid = new PartRefDef();
		grid.set_EditMode(true);
		grid.set_Name("Calls grid");
		dash.AddPartRefDef(grid);
		// The grid reference is removed by its id before saving, so the count drops to 1 and only
		// the chart reference is written to XML.
		dash.RemovePartRefDef(grid.get_Id());
		assertEquals(1, dash.get_PartRefDefs().get_Count());

		DashboardDef back = (DashboardDef)DashboardDef.DeserializeCreate(Xml.reader(dash.ToXml()), null);
		// Comparing the two XML texts shows that loading neither loses nor adds anything for this
		// dashboard.
		assertEquals(dash.ToXml(), back.ToXml());
		PartRefDef ref = (PartRefDef)((system.Collections.ArrayList)back.get_PartRefDefs()).get_Item(0);
		assertEquals(chart.get_Id(), ref.get_Id());
		assertEquals(DashboardPartCategory.ChartBar, ref.get_PartCategory());
		assertEquals(2, (int)ref.get_EndColumn());
		assertEquals("Calls grid", ref.get_DependPart());
		assertFalse(back.get_IsEqualSizeCell());
		// A new dashboard reports equal-size cells, so the false on the loaded one comes from
		// set_IsEqualCellSize(false) on the table size being saved and read back.
		assertTrue(new DashboardDef().get_IsEqualSizeCell());
		assertEquals(3, (int)back.get_TableSizeDef().get_ColumnCount());
		system.Collections.IEnumerator rows = back.get_TableSizeDef().get_RowList().GetEnumerator();
		// The enumerator starts before the first row, so MoveNext must run before get_Current.
		rows.MoveNext();
		HeaderDef rowBack = (HeaderDef)rows.get_Current();
		assertTrue(rowBack.get_IsRow() && rowBack.get_IsPercentage());
		assertEquals(40.5, rowBack.get_Size());

		NamedReferenceCorrection byId = new NamedReferenceCorrection(Type.GetType(DashboardPartDef.class.getName()), chart.get_Id());
		// The kept chart reference's id is found once on the loaded dashboard; the removed grid's
		// id, searched the same way below, finds nothing.
		back.CorrectNamedReference(byId, true);
		assertEquals(1, byId.get_ReferencedDefinitions().size());
		NamedReferenceCorrection other = new NamedReferenceCorrection(Type.GetType(DashboardPartDef.class.getName()), grid.get_Id());
		back.CorrectNamedReference(other, true);
		assertTrue(other.get_ReferencedDefinitions().isEmpty());
	}
}
