/*
 * Extends a command group into a combo menu that also keeps a click-style string and a current
 * item. The constructor fixes the category to COMBOMENUITEM, which is the category Create maps to
 * this type. Deserialize and Serialize run the group's handling first, then read or write
 * ComboClickStyle. The current item is copied by reference during cloning but is never serialized.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Collections.ArrayList;

/**
 * Clones keep this type, because CloneForEdit is overridden.
 */
public class CommandControlGroupComboDef extends CommandControlGroupDef
{
	private class Tags
	{
		public String ComboClickStyle = "ComboClickStyle";
		public String CommandControlGroupComboDetails = "CommandControlGroupComboDetails";
	}

	/**
	 * Shared by reference with clones, and not written by Serialize.
	 */
	private CommandControlItemDef m_CurrentDef;
	private String m_strComboClickStyle = "";

	public CommandControlGroupComboDef()
	{
		super.set_Category("COMBOMENUITEM");
	}

	@Override
	public IDefinition CloneForEdit()
	{
		CommandControlGroupComboDef localCommandControlGroupComboDef = new CommandControlGroupComboDef();
		if (localCommandControlGroupComboDef != null)
		{
			localCommandControlGroupComboDef.CopyContents(this);
			localCommandControlGroupComboDef.set_EditMode(true);
		}
		return localCommandControlGroupComboDef;
	}

	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		CommandControlGroupComboDef localCommandControlGroupComboDef = (CommandControlGroupComboDef)def;
		m_strComboClickStyle = localCommandControlGroupComboDef.m_strComboClickStyle;
		// The clone points to the same item object as its source, not to a copy of it.
		m_CurrentDef = localCommandControlGroupComboDef.m_CurrentDef;
	}

	/**
	 * Edit mode is set first so the setters that follow pass ConfirmEditMode; the Id is assigned
	 * after the name; the click style starts as "ALWAYSEXPAND".
	 */
	public static CommandControlGroupComboDef CreateForEdit(String strName, String strImage)
	{
		CommandControlGroupComboDef localCommandControlGroupComboDef = new CommandControlGroupComboDef();
		localCommandControlGroupComboDef.set_EditMode(true);
		localCommandControlGroupComboDef.set_Name(strName);
		localCommandControlGroupComboDef.AssignIdIfRequired();
		localCommandControlGroupComboDef.set_NormalImage(strImage);
		localCommandControlGroupComboDef.set_ComboClickStyle("ALWAYSEXPAND");
		return localCommandControlGroupComboDef;
	}

	@Override
	public void Deserialize(DefSerializer paramDefSerializer)
	{
		super.Deserialize(paramDefSerializer);
		ArrayList localArrayList = new ArrayList();
		
		String comboClickStyleArray[] = new String[1];
		paramDefSerializer.GetGeneralProperty("ComboClickStyle", comboClickStyleArray);
		// Read after all group and base properties have been deserialized.
		m_strComboClickStyle = comboClickStyleArray[0];
	}

	@Override
	public DefSerializer Serialize(DefSerializer paramDefSerializer)
	{
		paramDefSerializer = super.Serialize(paramDefSerializer);
		// Written under the same name that Deserialize reads.
		paramDefSerializer.SetGeneralProperty("ComboClickStyle", m_strComboClickStyle);
		return paramDefSerializer;
	}

	public String get_ComboClickStyle()
	{
		return m_strComboClickStyle;
	}

	public void set_ComboClickStyle(String value)
	{
		ConfirmEditMode();
		m_strComboClickStyle = value;
		super.SetDefDirty();
	}

	public CommandControlItemDef get_CurrentCommand()
	{
		return m_CurrentDef;
	}

	public void set_CurrentCommand(CommandControlItemDef value)
	{
		ConfirmEditMode();
		m_CurrentDef = value;
		super.SetDefDirty();
	}

	public Boolean get_EditMode()
	{
		return super.get_EditMode();
	}

	public void set_EditMode(Boolean bEditMode)
	{
		super.set_EditMode(bEditMode);
	}

	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		// Gives the root name under which this type's own details are grouped.
		return "CommandControlGroupComboDetails";
	}
}
