package Siteview.Presentation.Common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PresentationCommonRulesTest
{
	static CommandControlItemDef Item(String strName)
	{
		CommandControlItemDef def = new CommandControlItemDef(strName, strName + "Cmd", "", "");
		def.AssignIdIfRequired();
		return def;
	}

	@Test
	void insertPlacesAfterTheBeforeIdAndAtTheAfterIdInTheNamedSubgroup()
	{
		CommandControlGroupDef root = CommandControlGroupDef.CreateForEdit("Root");
		CommandControlGroupDef sub = CommandControlGroupDef.CreateForEdit("Sub");
		root.AddCommand(sub);
		CommandControlItemDef a = Item("A"), b = Item("B");
		sub.AddCommand(a);
		sub.AddCommand(b);
		CommandControlDef[] x = { Item("X") };
		String xId = x[0].get_Id();
		root.InsertCommand(x, sub.get_Id(), a.get_Id(), "");
		assertNotEquals(xId, x[0].get_Id());
		assertEquals(xId, ((CommandControlItemDef)x[0]).get_OriginalCommandId());
		CommandControlDef[] y = { Item("Y") };
		root.InsertCommand(y, sub.get_Id(), "", b.get_Id());
		assertEquals("A X Y B", JobP3MenusToolbarsCommandsTest.Names(sub));
		CommandControlDef[] again = { Item("A") };
		root.InsertCommand(again, sub.get_Id(), "", "");
		assertEquals("A X Y B", JobP3MenusToolbarsCommandsTest.Names(sub));
		root.RemoveCommand(a, sub.get_Id());
		assertEquals("X Y B", JobP3MenusToolbarsCommandsTest.Names(sub));
		assertSame(sub, root.GetSubGroup(sub.get_Id()));
		assertNull(root.GetCommand(b.get_Id()));
	}

	@Test
	void componentsSortByDockLineThenByOffsetDescending()
	{
		EnvironmentDef env = (EnvironmentDef)EnvironmentDef.DeserializeCreateNewForEditing("");
		int[][] docks = { { 2, 5 }, { 1, 5 }, { 2, 9 }, { 1, 7 } };
		for (int i = 0; i < docks.length; i++)
			JobP5DesktopLayoutTest.Component(env, String.valueOf(i), docks[i][0], docks[i][1]);
		env.SortComponentListByDockLineAndOffset();
		assertEquals("3120", JobP5DesktopLayoutTest.Order(env));
	}
}
