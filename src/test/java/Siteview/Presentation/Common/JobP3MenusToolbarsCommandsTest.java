/*
 * Checks toolbar and menu definitions end to end. Commands are added, replaced, removed and
 * re-added, then written to XML and read back. Reference items are expanded from a library that
 * serves a catalogue copy. The command factory must turn each category string into a def that
 * keeps its class and category through XML. The Names, Reader and Library helpers are shared with
 * other tests in this package.
 */
package Siteview.Presentation.Common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

class JobP3MenusToolbarsCommandsTest
{
	/**
	 * Joins the names of the group's direct commands with single spaces, in list order.
	 */
	static String Names(CommandControlGroupDef group)
	{
		StringBuilder sb = new StringBuilder();
		for (IEnumerator it = group.get_Commands().GetEnumerator(); it.MoveNext();)
			sb.append(((CommandControlDef)it.get_Current()).get_Name()).append(' ');
		return sb.toString().trim();
	}

	/**
	 * Builds a DefSerializer in read mode over the given XML, as DeserializeCreate needs.
	 */
	static DefSerializer Reader(String strXml)
	{
		DefSerializer reader = new DefSerializer(false);
		reader.SetAsDeserializer(strXml);
		return reader;
	}

	// a library holding the command catalogue, handed in by the caller
	static IDefinitionLibrary Library(CommandCategoryListDef catalogue)
	{
		// Only GetDefinition matters for expansion: a linear search of the catalogue by id that
		// returns null when no id matches.
		return new IDefinitionLibrary()
		{
			public IDefinition GetDefinition(DefRequest request)
			{
				for (IEnumerator it = catalogue.get_Commands().GetEnumerator(); it.MoveNext();)
					if (((CommandControlDef)it.get_Current()).get_Id().equals(request.get_Id()))
						return (IDefinition)it.get_Current();
				return null;
			}

			public IDefinition GetNewDefForEditing(DefRequest request)
			{
				// Only CommandControlItemDef requests get a fresh editable def; any other class
				// gets null.
				return request.get_ClassName().equals("CommandControlItemDef") ? CommandControlItemDef.DeserializeCreateNewForEditing("") : null;
			}

			public ICollection GetPlaceHolderList(DefRequest request)
			{
				return null;
			}
		};
	}

	@Test
	void jobP3_toolbarCommandsEditedExpandedSavedAndLoaded()
	{
		CommandCategoryListDef catalogue = (CommandCategoryListDef)CommandCategoryListDef.DeserializeCreateNewForEditing("");
		catalogue.set_Name("Commands");
		CommandControlItemDef master = (CommandControlItemDef)catalogue.CreateNewCommand("Save", "Save", "", "", "STANDARDITEM", "Save the record", "save.png");
		// The id must exist before saveRef points at it, or the reference would have nothing to
		// resolve.
		master.AssignIdIfRequired();
		master.set_Command("SaveRecord");
		master.AddParameter("Current");
		master.AddUpdateHandler("OnUpdateSave");
		// The library serves a copy read back from XML, so expansion must work from serialised
		// data and not from the live master.
		CommandCategoryListDef catalogueCopy = (CommandCategoryListDef)CommandCategoryListDef.DeserializeCreate(Reader(catalogue.ToXml()), null);
		IDefinitionLibrary library = Library(catalogueCopy);

		ToolbarDef toolbar = ToolbarDef.CreateForEdit("Main");
		CommandControlItemDef print = toolbar.AddCommand("Print", "Print", "Default", "print.png", "Print it");
		CommandControlGroupComboDef combo = toolbar.AddComboMenu("New", "NewItem", "new.png", "New item", "star.png");
		print.AssignIdIfRequired();
		combo.AssignIdIfRequired();
		// saveRef carries only a name and a CommandRef; its command and handlers are filled in
		// later by ExpandReferenceItems.
		CommandControlItemDef saveRef = (CommandControlItemDef)CommandControlDef.CreateForEdit("STANDARDITEM");
		saveRef.set_Name("SaveRef");
		saveRef.set_CommandRef(master.get_Id());
		// The second argument is the command to insert before, which gives SaveRef Print New. The
		// returned def records saveRef's id as its original id.
		CommandControlDef added = toolbar.AddCommandDef(saveRef, print);
		assertEquals(saveRef.get_Id(), ((CommandControlItemDef)added).get_OriginalCommandId());
		assertEquals("SaveRef Print New", Names(toolbar.get_CommandControlGroup()));

		CommandControlItemDef preview = CommandControlItemDef.CreateNewCommand("Preview", "PrintPreview", "preview.png", "Preview it");
		preview.AssignIdIfRequired();
		// Preview takes Print's slot. Find is then appended after New, and New is removed and
		// added again so that it ends up last.
		toolbar.ReplaceCommandDef(print, preview);
		toolbar.AddTextCommand("Find", "All", "Find...", "Search");
		// The combo is fetched from the group by id rather than using the local reference.
		toolbar.RemoveCommandDef(toolbar.get_CommandControlGroup().GetCommand(combo.get_Id()));
		toolbar.AddCommandDef(combo);
		assertEquals("SaveRef Preview Find New", Names(toolbar.get_CommandControlGroup()));

		ToolbarDef back = (ToolbarDef)ToolbarDef.DeserializeCreate(Reader(toolbar.ToXml()), null);
		assertEquals("SaveRef Preview Find New", Names(back.get_CommandControlGroup()));
		CommandControlGroupComboDef comboBack = (CommandControlGroupComboDef)back.get_CommandControlGroup().GetCommand(combo.get_Id());
		// The click style comes from AddComboMenu, and the overlay image from its last argument.
		assertEquals("ALWAYSEXPAND", comboBack.get_ComboClickStyle());
		assertEquals("star.png", comboBack.get_OverlayImage());
		// Index 2 is Find; the second argument of AddTextCommand became its first parameter.
		CommandControlItemDef findBack = (CommandControlItemDef)((ArrayList)back.get_CommandControlGroup().get_Commands()).get_Item(2);
		assertEquals("All", findBack.GetParameter(0));

		// Fills SaveRef from the catalogue copy: command, parameter and update handler all come
		// from master.
		back.ExpandReferenceItems(library);
		CommandControlItemDef saveBack = (CommandControlItemDef)((ArrayList)back.get_CommandControlGroup().get_Commands()).get_Item(0);
		assertTrue(saveBack.get_Expanded());
		assertEquals("SaveRecord", saveBack.get_Command());
		assertEquals("Current", saveBack.GetParameter(0));
		assertEquals("OnUpdateSave", ((CommandUpdateHandlerDef)((ArrayList)saveBack.get_UpdateHandlers()).get_Item(0)).get_Handler());

		// The new item points at master by id and copies its image.
		CommandControlItemDef made = master.CreateReferenceItem(library);
		assertEquals(master.get_Id(), made.get_CommandRef());
		assertEquals("save.png", made.get_NormalImage());
	}

	@Test
	void jobP3_menuAndCommandFactory()
	{
		String[] cats = { "STANDARDITEM", "LABELITEM", "COMBOBOXITEM", "COMBOMENUITEM", "GROUP", "STANDIN" };
		MenuDef menu = MenuDef.CreateForEdit("File");
		CommandControlGroupDef sub = CommandControlGroupDef.CreateForEdit("Export", "export.png");
		menu.get_CommandControlGroup().AddCommand(sub);
		for (String cat : cats)
			sub.AddCommand(CommandControlDef.Create(cat, cat, cat, "", "", "tip", "img.png", true));
		// An unknown category gives null, not an exception.
		assertNull(CommandControlDef.Create("OTHER"));
		MenuDef back = (MenuDef)MenuDef.DeserializeCreate(Reader(menu.ToXml()), null);
		IEnumerator it = back.get_CommandControlGroup().GetSubGroup(sub.get_Id()).get_Commands().GetEnumerator();
		// Walks both lists pairwise and stops at the shorter one; class and category must both
		// survive XML.
		for (IEnumerator orig = sub.get_Commands().GetEnumerator(); orig.MoveNext() && it.MoveNext();)
		{
			assertSame(orig.get_Current().getClass(), it.get_Current().getClass());
			assertEquals(((CommandControlDef)orig.get_Current()).get_Name(), ((CommandControlDef)it.get_Current()).get_CategoryAsString());
		}
		assertEquals("CommandControlGroupComboDef", CommandControlDef.Create("COMBOMENUITEM").getClass().getSimpleName());
	}
}
