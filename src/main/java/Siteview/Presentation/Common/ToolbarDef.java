/*
 * Holds a toolbar definition and builds its command-control entries (combo menus, standard items,
 * text items), adding, inserting, replacing or removing them in the command control group
 * inherited from BarDef. Every mutating method calls ConfirmEditMode before touching the group,
 * and most call SetDefDirty afterwards. Editable instances come from CreateForEdit or
 * CreateForEditing (edit mode on, named, id assigned), from CloneForEdit (a copy of this
 * definition's contents) or from DeserializeCreate. Serialize drops three inherited items before
 * the BarDef serializer writes the rest.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Collections.ArrayList;

public class ToolbarDef extends BarDef
{
	/**
	 * Creates a "COMBOMENUITEM" control and casts it to CommandControlGroupComboDef. The display
	 * text becomes its Name, and it is given the fixed styles IMAGEANDTEXT and ALWAYSEXPAND. It is
	 * appended after the existing commands in the group.
	 */
	public CommandControlGroupComboDef AddComboMenu(String strDisplayText, String strCommand, String strImage,
			String strTooltip)
	{
		ConfirmEditMode();

		// Create the command control
		CommandControlGroupComboDef comboCCDef = (CommandControlGroupComboDef) CommandControlDef
			.CreateForEdit("COMBOMENUITEM");
		comboCCDef.set_Name(strDisplayText);
		comboCCDef.set_Command(strCommand);
		comboCCDef.set_NormalImage(strImage);
		comboCCDef.set_ToolTip(strTooltip);

		comboCCDef.set_ControlStyle("IMAGEANDTEXT");
		comboCCDef.set_ComboClickStyle("ALWAYSEXPAND");

		// Add to the control collection
		super.get_CommandControlGroup().AddCommand(comboCCDef);
		super.SetDefDirty();

		return comboCCDef;
	}

	/**
	 * Delegates to the four-argument overload, which already adds the combo to the group, and then
	 * sets only the overlay image, so ConfirmEditMode runs twice.
	 */
	public CommandControlGroupComboDef AddComboMenu(String strDisplayText, String strCommand, String strImage,
		String strTooltip, String strOverlay)
	{
		ConfirmEditMode();

		CommandControlGroupComboDef comboCCDef = AddComboMenu(strDisplayText, strCommand, strImage, strTooltip);
		comboCCDef.set_OverlayImage(strOverlay);
		super.SetDefDirty();

		return comboCCDef;
	}

	/**
	 * The command string serves as both Name and Command, so two buttons for the same command get
	 * the same name.
	 */
	public CommandControlItemDef AddCommand(String strCommand, String strImage, String strTooltip)
	{
		ConfirmEditMode();
		CommandControlItemDef commandDef;
		commandDef = (CommandControlItemDef) CommandControlDef
			.CreateForEdit("STANDARDITEM");
		commandDef.set_Name(strCommand);
		commandDef.set_NormalImage(strImage);
		commandDef.set_ToolTip(strTooltip);
		commandDef.set_Command(strCommand);
		super.get_CommandControlGroup().AddCommand(commandDef);
		super.SetDefDirty();
		return commandDef;
	}

	public CommandControlItemDef AddCommand(String strCommand, String strNormalImage, String strTooltip,
		String strOverlayImage)
	{
		ConfirmEditMode();
		CommandControlItemDef definition = AddCommand(strCommand, strNormalImage, strTooltip);
		definition.set_OverlayImage(strOverlayImage);
		super.SetDefDirty();
		return definition;
	}

	/**
	 * Here the display text becomes the Name, and exactly one parameter is appended after the
	 * command is set.
	 */
	public CommandControlItemDef AddCommand(String strDisplay, String strCommand, String strParameter, String strImage,
		String strTooltip)
	{
		ConfirmEditMode();
		CommandControlItemDef commandDef;
		commandDef = (CommandControlItemDef) CommandControlDef
			.CreateForEdit("STANDARDITEM");
		commandDef.set_Name(strDisplay);
		commandDef.set_NormalImage(strImage);
		commandDef.set_ToolTip(strTooltip);
		commandDef.set_Command(strCommand);
		commandDef.AddParameter(strParameter);
		super.get_CommandControlGroup().AddCommand(commandDef);
		super.SetDefDirty();
		return commandDef;
	}

	/**
	 * The Name comes from strCommand through the four-argument overload, so strDisplay lands in
	 * Alias rather than Name, unlike the five-argument overload. The parameter is added after the
	 * item is already in the group.
	 */
	public CommandControlItemDef AddCommand(String strDisplay, String strCommand, String strParameter,
		String strNormalImage, String strTooltip, String strOverlayImage)
	{
		ConfirmEditMode();
		CommandControlItemDef definition = AddCommand(strCommand, strNormalImage, strTooltip, strOverlayImage);
		definition.set_Alias(strDisplay);
		definition.AddParameter(strParameter);
		super.SetDefDirty();
		return definition;
	}

	/**
	 * The caller picks the XML category, so the created type varies. strCommand is applied only
	 * when that type is a CommandControlItemDef and is otherwise dropped.
	 */
	public CommandControlDef AddCommand(String strName, String strAlias, String strTooltip, String strCommand,
		String strNormalImage, String strOverlayImage, String strXmlCategory)
	{
		ConfirmEditMode();
		CommandControlDef definition = CommandControlDef.CreateForEdit(strXmlCategory);
		definition.set_Name(strName);
		definition.set_Alias(strAlias);
		definition.set_ToolTip(strTooltip);
		if (definition instanceof CommandControlItemDef)
		{
			((CommandControlItemDef)definition).set_Command(strCommand);
		}
		definition.set_NormalImage(strNormalImage);
		definition.set_OverlayImage(strOverlayImage);
		super.get_CommandControlGroup().AddCommand(definition);
		return definition;
	}

	public CommandControlDef AddCommandDef(CommandControlDef commandDef)
	{
		ConfirmEditMode();
		super.get_CommandControlGroup().AddCommand(commandDef);
		super.SetDefDirty();
		return commandDef;
	}

	/**
	 * InsertCommand receives a one-element array as an out-parameter and may place a different
	 * instance in it, so the returned definition is read back from the array. afterCommandDef must
	 * be non-null, because its Id is read.
	 */
	public CommandControlDef AddCommandDef(CommandControlDef commandDef, CommandControlDef afterCommandDef)
	{
		ConfirmEditMode();
		CommandControlDef[] commandDefRef = new CommandControlDef[1];
		commandDefRef[0] = commandDef;
		super.get_CommandControlGroup().InsertCommand(commandDefRef, "", "", afterCommandDef.get_Id());
		commandDef = commandDefRef[0];
		super.SetDefDirty();
		return commandDef;
	}

	/**
	 * One string fills Name, Alias and Command, while strVisible supplies the DisplayName shown to
	 * the user.
	 */
	public CommandControlItemDef AddTextCommand(String strCommand, String strParam, String strVisible, String strTooltip)
	{
		ConfirmEditMode();
		CommandControlItemDef commandDef;
		commandDef = (CommandControlItemDef) CommandControlDef
			.CreateForEdit("STANDARDITEM");
		commandDef.set_Name(strCommand);
		commandDef.set_Alias(strCommand);
		commandDef.set_ToolTip(strTooltip);
		commandDef.set_Command(strCommand);
		commandDef.set_DisplayName(strVisible);
		commandDef.AddParameter(strParam);
		super.get_CommandControlGroup().AddCommand(commandDef);
		super.SetDefDirty();
		return commandDef;
	}

	@Override
	public IDefinition CloneForEdit()
	{
		// Edit mode is set again after CopyContents, so the clone ends up editable whatever the
		// copy brought across.
		ToolbarDef baseDef = new ToolbarDef();

		if (baseDef != null)
		{
			baseDef.set_EditMode(true);
			baseDef.CopyContents(this);
			baseDef.set_EditMode(true);
		}

		return baseDef;
	}

	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
	}

	public static ToolbarDef CreateForEdit(String strName)
	{
		ToolbarDef def = new ToolbarDef();
		def.set_EditMode(true);
		def.set_Name(strName);
		def.AssignIdIfRequired();
		return def;
	}

	/**
	 * Behaves exactly like CreateForEdit.
	 */
	public static ToolbarDef CreateForEditing(String strName)
	{
		ToolbarDef def = new ToolbarDef();
		def.set_EditMode(true);
		def.set_Name(strName);
		def.AssignIdIfRequired();
		return def;
	}

	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
	}

	/**
	 * defParent is not used, and the new definition is filled only from the serializer stream.
	 */
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		ToolbarDef def = new ToolbarDef();
		def.Deserialize(serial);
		return def;
	}

	/**
	 * strSubType is ignored, and unlike CreateForEdit no name or id is assigned.
	 */
	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
		ToolbarDef baseDef = new ToolbarDef();
		baseDef.set_EditMode(true);
		return baseDef;
	}

	public void RemoveCommandDef(CommandControlDef def)
	{
		ConfirmEditMode();
		super.get_CommandControlGroup().RemoveCommand(def, "");
		super.SetDefDirty();
	}

	/**
	 * A null defOld turns this into a plain append. Otherwise the old index is recorded, the old
	 * command is removed and the new one is inserted with no anchor. The instance InsertCommand
	 * returns is then moved back to that index in the live list from get_Commands. For example,
	 * [A,B,C] with B replaced by D gives iOld=1 and then [A,C,D] after insertion; D is moved back
	 * to index 1, giving [A,D,C]. If defOld was not in the list, iOld is -1 and D stays wherever
	 * InsertCommand put it.
	 */
	public CommandControlDef ReplaceCommandDef(CommandControlDef defOld, CommandControlDef defNew)
	{
		ConfirmEditMode();
		if (defOld == null)
		{
			super.get_CommandControlGroup().AddCommand(defNew);
		}
		else
		{
			CommandControlDef[] commandDefRef = new CommandControlDef[1];
			commandDefRef[0] = defNew;
			ArrayList commands = (ArrayList)super.get_CommandControlGroup().get_Commands();
			int iOld = commands.IndexOf(defOld);
			super.get_CommandControlGroup().RemoveCommand(defOld, "");
			super.get_CommandControlGroup().InsertCommand(commandDefRef, "", "", "");
			defNew = commandDefRef[0];
			if (iOld >= 0 && commands.Contains(defNew))
			{
				commands.Remove(defNew);
				commands.Insert(iOld, defNew);
			}
		}
		super.SetDefDirty();
		return defNew;
	}

	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		// Items 8, 16 and 32 are excluded on this instance before every call, ahead of the base
		// serializer.
		super.ExcludeSerializeItem(8);
		super.ExcludeSerializeItem(16);
		super.ExcludeSerializeItem(32);
		serial = super.Serialize(serial);
		return serial;
	}

	public static String get_ClassName()
	{
		return "ToolbarDef";
	}

	@Override
	public Boolean get_EditMode()
	{
		return super.get_EditMode();
	}

	@Override
	public void set_EditMode(Boolean value)
	{
		super.set_EditMode(value);
	}

	@Override
	public String get_SerializeClassName()
	{
		return "ToolbarDef";
	}

	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return "ToolbarDef";
	}

	private class Tags
	{
		public String CommandControlDef = "CommandControlDef";
		public String ToolbarDef = "ToolbarDef";
	}
}
