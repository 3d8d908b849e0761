/*
 * Keeps a list of command control definitions and handles adding, creating, copying and
 * serializing them. List changes go through a private CommandList, while this class wraps
 * AddCommand and CreateNewCommand with the edit-mode check and dirty marking. Copies clone each
 * command one by one. Serialization reads and writes the commands as a single list under the
 * CommandDefList tag, and edit mode set on the definition is also passed to the command list.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

/**
 * Serialization object for Command Categories - or the Categories in which
 * Command Definitions may be put.
 * This class runs within the Siteview.Presentation.Common namespace. 
 */
public class CommandCategoryListDef extends DefinitionObject
{
	//====================================================================================================
	// Member Data
	//====================================================================================================
	//============
	// Def
	//============
	private CommandList m_aCommandList = new CommandList();
	
	//====================================================================================================
	// Types
	//====================================================================================================
	//============
	// Tags
	//============
	private class Tags
	{
		public String CommandCategoryListDef = "CommandCategoryListDef";
		public String CommandDefList = "CommandDefList";
	}

	//====================================================================================================
	// Public methods
	//====================================================================================================
	//============
	// AddCommand()
	//============
	/**
	 * Add a Command to the current Command list.
	 */
	public void AddCommand(CommandControlDef objCommand)
	{
		// The edit-mode check runs before the list changes, and the definition is marked dirty
		// after the command is added.
		ConfirmEditMode();
		m_aCommandList.AddCommand(objCommand);
		SetDefDirty();
	}

	//====================================================================================================
	// Init functions
	//====================================================================================================
	//============
	// CloneForEdit()
	//============
	public IDefinition CloneForEdit()
	{
		CommandCategoryListDef objCommandCategoryListDef = new CommandCategoryListDef();

		if (objCommandCategoryListDef != null)
		{
			// Contents are copied first and edit mode is set afterwards, so the command list's
			// EditMode call is made after the copied commands are already in it.
			objCommandCategoryListDef.CopyContents(this);
			objCommandCategoryListDef.set_EditMode(true);
		}

		return objCommandCategoryListDef;
	}

	//============
	// CopyContents()
	//============
	protected void CopyContents(SerializableDef objSource, SerializableDef objOwner)
	{
		super.CopyContents(objSource, objOwner);
		CommandCategoryListDef objCommandCategoryListDef = (CommandCategoryListDef)objSource;
		// A null command collection on the source leaves the copy's list as it is. Otherwise each
		// command is cloned, so the copy holds its own command objects.
		if (objCommandCategoryListDef.get_Commands() != null)
		{
			IEnumerator objCommands = objCommandCategoryListDef.get_Commands().GetEnumerator();

			while (objCommands.MoveNext())
			{
				CommandControlDef objCommand = (CommandControlDef)objCommands.get_Current();

				// Commands are appended, not replaced; on a fresh clone the list starts empty, so
				// it ends up with one clone per source command.
				m_aCommandList.AddCommand((CommandControlDef)objCommand.Clone());
			}
		}
	}

	//============
	// CreateNewCommand()
	//============
	/**
	 * Create a new Command.
	 */
	public CommandControlDef CreateNewCommand(String strName, String strAlias, String strDescription, String strID, String strXmlCategory, String strTooltip, String strNormalImage)
	{
		ConfirmEditMode();
		CommandControlDef objCommand = m_aCommandList.CreateNewCommand(strName, strAlias, strDescription, strID, strXmlCategory, strTooltip, strNormalImage);
		// The definition is marked dirty only when the list returned a command; a null result does
		// not mark it dirty.
		if (objCommand != null)
		{
			SetDefDirty();
		}
		return objCommand;
	}
	
	//============
	// DeserializeCreateNewForEditing()
	//============
	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
		CommandCategoryListDef objCommandCategoryListDef = new CommandCategoryListDef();
		// A new empty definition is returned already in edit mode; the subtype argument is not
		// used.
		objCommandCategoryListDef.set_EditMode(true);

		return objCommandCategoryListDef;
	}
	
	//====================================================================================================
	// Serialization
	//====================================================================================================
	//============
	// Deserialize()
	//============
	public void Deserialize(DefSerializer objSerializer)
	{
		super.Deserialize(objSerializer);

		ArrayList alItems = new ArrayList();
		// The list comes back through slot 0 of a one-element array, read with CommandControlDef
		// as the item type and this definition as owner.
		ArrayList[] s = new ArrayList[1];
		objSerializer.GetGeneralListProperty(_tags.CommandDefList, s, Type.GetType(CommandControlDef.class.getName()), this);
		alItems = s[0];
		// The deserialized items are added to the existing command list rather than replacing it.
		m_aCommandList.AddCommands(true, alItems);
	}

	//============
	// DeserializeCreate()
	//============
	public static SerializableDef DeserializeCreate(DefSerializer objSerializer, SerializableDef objOwner)
	{
		CommandCategoryListDef objCommandCategoryListDef = new CommandCategoryListDef();
		// Builds a fresh definition and fills it from the serializer; it is not put into edit mode
		// here.
		objCommandCategoryListDef.Deserialize(objSerializer);

		return objCommandCategoryListDef;
	}

	//============
	// Serialize()
	//============
	public DefSerializer Serialize(DefSerializer objSerializer)
	{
		// The exclusions are registered before super.Serialize so the base class applies them
		// while writing its items.
		ExcludeSerializeItem(8);
		ExcludeSerializeItem(16);
		ExcludeSerializeItem(32);
		objSerializer = super.Serialize(objSerializer);
		// All commands are written as one list property under the CommandDefList tag, matching
		// what Deserialize reads.
		objSerializer.SetGeneralListProperty(_tags.CommandDefList, m_aCommandList.get_Commands(), Type.GetType(CommandControlDef.class.getName()));
		return objSerializer;
	}

	//============
	// _tags
	//============
	private Tags _tags = new Tags();
	
	//====================================================================================================
	// Properties
	//====================================================================================================
	//============
	// ClassName
	//============
	static public String get_ClassName()
	{
		return "CommandCategoryListDef";
	}

	//============
	// Commands
	//============
	public ICollection get_Commands()
	{
		return m_aCommandList.get_Commands();
	}

	//============
	// EditMode
	//============
	public Boolean get_EditMode()
	{
		return super.get_EditMode();
	}

	public void set_EditMode(Boolean value)
	{
		super.set_EditMode(value);
		// Passes the same flag on to the command list.
		m_aCommandList.EditMode(value);
	}

	//============
	// SerializeClassName
	//============
	public String get_SerializeClassName()
	{
		// The same tag string serves as both the class name and the general property root.
		return _tags.CommandCategoryListDef;
	}

	//============
	// SerializeGeneralPropertyRoot
	//============
	public String get_SerializeGeneralPropertyRoot()
	{
		return _tags.CommandCategoryListDef;
	}
}
