/*
 * Checks desktop layout definitions: sorting environment components by dock position, and the XML
 * round trips of an environment and a dockable control, including dock bounds, undock flags and a
 * defaulted dock side.
 */
package Siteview.Presentation.Common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Collections.ArrayList;
import system.Drawing.Rectangle;

class JobP5DesktopLayoutTest
{
	/**
	 * A negative line leaves the component's dock info at its defaults, which is how C is added
	 * without a dock position.
	 */
	static EnvironmentComponentDef Component(EnvironmentDef env, String strName, int nLine, int nOffset)
	{
		EnvironmentComponentDef comp = (EnvironmentComponentDef)EnvironmentComponentDef.DeserializeCreateNewForEditing("");
		comp.set_Name(strName);
		if (nLine >= 0)
		{
			comp.get_DockInfo().set_DockLine(nLine);
			comp.get_DockInfo().set_DockOffset(nOffset);
		}
		env.AddComponent(comp);
		return comp;
	}

	static String Order(EnvironmentDef env)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < env.get_ComponentList().get_Count(); i++)
			sb.append(((EnvironmentComponentDef)((ArrayList)env.get_ComponentList()).get_Item(i)).get_Name());
		return sb.toString();
	}

	@Test
	void jobP5_environmentAndDockableControlSavedAndLoaded()
	{
		EnvironmentDef env = (EnvironmentDef)EnvironmentDef.DeserializeCreateNewForEditing("");
		env.set_Name("Desk");
		env.set_TargetMedium("Web");
		EnvironmentComponentDef grid = Component(env, "A", 1, 10);
		grid.set_ComponentType("Grid");
		grid.set_GenericDetails("columns=3");
		grid.set_AssociatedName("Incident");
		Rectangle bounds = new Rectangle();
		bounds.__Ctor__(5, 6, 300, 200);
		grid.get_DockInfo().set_DesktopBounds(bounds);
		grid.get_DockInfo().set_CanUndock(false);
		Component(env, "B", 1, 50);
		Component(env, "C", -1, 0);
		env.SortComponentListByDockLineAndOffset();
		assertEquals("CBA", Order(env));

		EnvironmentDef back = (EnvironmentDef)EnvironmentDef.DeserializeCreate(JobP3MenusToolbarsCommandsTest.Reader(env.ToXml()), null);
		// Comparing whole XML texts catches any property lost or reordered by the round trip.
		assertEquals(env.ToXml(), back.ToXml());
		// After the sort, A, the grid, sits at index 2.
		EnvironmentComponentDef gridBack = (EnvironmentComponentDef)((ArrayList)back.get_ComponentList()).get_Item(2);
		assertEquals("columns=3", gridBack.get_GenericDetails());
		// Rectangle is compared by value, so location and size must both come back.
		assertEquals(bounds, gridBack.get_DockInfo().get_DesktopBounds());
		assertFalse(gridBack.get_DockInfo().get_CanUndock());
		assertEquals("Web", back.get_TargetMedium());

		DockableControlDef dock = (DockableControlDef)DockableControlDef.DeserializeCreateNewForEditing("");
		dock.set_Name("Explorer");
		dock.set_MappedClassName("Explorer.Control");
		dock.set_AssemblyName("Explorer.dll");
		dock.set_CanDockTop(false);
		dock.set_Width(250);
		// An empty dock side is reported back as Left.
		dock.set_DefaultDockSide("");
		assertEquals("Left", dock.get_DefaultDockSide());
		// The XML is taken from the clone, so this also checks that CloneForEdit keeps every
		// serialised property.
		DockableControlDef copy = (DockableControlDef)dock.CloneForEdit();
		assertEquals("Explorer.dll", copy.get_AssemblyName());
		DockableControlDef dockBack = (DockableControlDef)DockableControlDef.DeserializeCreate(JobP3MenusToolbarsCommandsTest.Reader(copy.ToXml()), null);
		assertEquals(dock.ToXml(), dockBack.ToXml());
		assertEquals(250, dockBack.get_Width());
		assertFalse(dockBack.get_CanDockTop());
	}
}
