/*
 * Holds a bar definition: a group of command controls plus a target string, with editing, copying
 * and serializer round-tripping built on the scoped definition base class. Deserialize and
 * Serialize let the base class handle its own part first, then read or write the command group as
 * a child property and the target as a general property. Setters check edit mode and mark the
 * definition dirty. Switching edit mode on the bar passes the same flag down to its command group.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.Res;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;
import Siteview.SiteviewException;

import system.Collections.IEnumerator;
import system.Type;

/**
 * Serialization object for a Bar definition.
 * Children may include: CommandControlDef.
 * This class runs within the Siteview.Presentation.Common namespace. 
 */
public class BarDef extends ScopedDefinitionObject
{
	//====================================================================================================
	// Member Data
	//====================================================================================================
	//============
	// Def
	//============
	private CommandControlGroupDef m_CommandControlGroupDef = new CommandControlGroupDef();
	/**
	 * Target text, empty until it is deserialized or set; CopyContents copies it by value.
	 */
	private String m_strTarget = "";
	
	//====================================================================================================
	// Types
	//====================================================================================================
	//============
	// Tags
	//============
	private class Tags
	{
		/**
		 * These field values are the tag names handed to the serializer, read through the
		 * per-object _tags instance.
		 */
		public String BarDef = "BarDef";
		public String CommandControlDef = "CommandControlDef";
		public String Target = "Target";
	}

	//====================================================================================================
	// Init functions
	//====================================================================================================
	//============
	// CloneForEdit()
	//============
	public IDefinition CloneForEdit()
	{
		BarDef objClone = new BarDef();

		if (objClone != null)
		{
			// Edit mode is switched on before copying, so the clone is editable from the start;
			// CopyContents then replaces the command group with a clone of the source's group.
			objClone.set_EditMode(true);
			objClone.CopyContents(this);
		}

		return objClone;
	}

	//============
	// CopyContents()
	//============
	protected void CopyContents(SerializableDef objSource, SerializableDef objOwner)
	{
		super.CopyContents(objSource, objOwner);
		BarDef objSourceCast = (BarDef)objSource;
		// The group is cloned rather than shared, so the copy holds its own group object.
		m_CommandControlGroupDef = (CommandControlGroupDef)objSourceCast.m_CommandControlGroupDef.Clone();
		m_strTarget = objSourceCast.m_strTarget;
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
		// The group is read as a child property under the CommandControlDef tag, with
		// CommandControlDef as the element type and this bar as owner.
		m_CommandControlGroupDef = (CommandControlGroupDef)objSerializer.GetGeneralChildProperty(_tags.CommandControlDef, Type.GetType(CommandControlDef.class.getName()), this);
		// A one-element array acts as an out parameter: the serializer fills slot 0 with the
		// Target value.
		String[] s = new String[1];
		objSerializer.GetGeneralProperty(_tags.Target, s);
		m_strTarget = s[0];
	}

	//============
	// ExpandReferenceItems()
	// Description: Expand the Reference Items of this object's commands
	//============
	public void ExpandReferenceItems(IDefinitionLibrary objLibrary)
	{
		IEnumerator objCommandControlDefs = get_CommandControlGroup().get_Commands().GetEnumerator();

		while (objCommandControlDefs.MoveNext())
		{
			CommandControlDef objCommand = (CommandControlDef)objCommandControlDefs.get_Current();

			if (objCommand != null)
			{
				objCommand.ExpandReferenceItem(objLibrary);
			}
		}
	}
	
	/**
	 * Sets the command's SeparatorPreceding flag to true; the overload below takes the flag from
	 * the caller.
	 */
	public static void SeparatorPreceeding(CommandControlDef def)
    {
        def.set_SeparatorPreceding(true);
    }

	public static void SeparatorPreceeding(CommandControlDef def, Boolean bValue)
    {
        def.set_SeparatorPreceding(bValue);
    }
	
	//============
	// Serialize()
	//============
	public DefSerializer Serialize(DefSerializer objSerializer)
	{
		// The three exclusions are registered before super.Serialize runs, so the base class sees
		// them when it writes its own items.
		ExcludeSerializeItem(8);
		ExcludeSerializeItem(16);
		ExcludeSerializeItem(32);
		objSerializer = super.Serialize(objSerializer);
		// The group is written as a child property with CommandControlDef as its element type,
		// matching the read in Deserialize.
		objSerializer.SetGeneralChildProperty(m_CommandControlGroupDef, Type.GetType(CommandControlDef.class.getName()));
		objSerializer.SetGeneralProperty(_tags.Target, m_strTarget);
		return objSerializer;
	}

	//====================================================================================================
	// Properties
	//====================================================================================================
	//============
	// _tags
	//============
	private Tags _tags = new Tags();

	//============
	// ClassName
	//============
	public static String get_ClassName()
	{
		return "BarDef";
	}

	//============
	// CommandControlGroup
	//============
	public CommandControlGroupDef get_CommandControlGroup()
	{
		return m_CommandControlGroupDef;
	}

	public void set_CommandControlGroup(CommandControlGroupDef value)
	{
		// The edit-mode check runs before the field changes, and the definition is marked dirty
		// only after the new group is in place.
		ConfirmEditMode();
		m_CommandControlGroupDef = value;
		SetDefDirty();
	}

	//============
	// DefinitionSupportsPerspective
	//============
	protected Boolean get_DefinitionSupportsPerspective()
	{
		return true;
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

		// The group can be null after set_CommandControlGroup(null), so it is only updated when
		// present.
		if (m_CommandControlGroupDef != null)
		{
			m_CommandControlGroupDef.set_EditMode(value);
		}
	}

	//============
	// SerializeClassName
	//============
	public String get_SerializeClassName()
	{
		// Calling this always throws a SiteviewException with the message from the
		// BarDef.SerializeClassName resource; the property root getter below does the same.
		throw new SiteviewException(Res.get_Default().GetString("BarDef.SerializeClassName"));
	}

	//============
	// SerializeGeneralPropertyRoot
	//============
	public String get_SerializeGeneralPropertyRoot()
	{
		throw new SiteviewException(Res.get_Default().GetString("BarDef.SerializeGeneralPropertyRoot"));
	}

	//============
	// Target
	//============
	public String get_Target()
	{
		return m_strTarget;
	}

	public void set_Target(String value)
	{
		ConfirmEditMode();
		m_strTarget = value;
		SetDefDirty();
	}
}
