/*
 * Defines a group of command controls, such as a menu or toolbar section, that holds an ordered
 * list of child commands, some of which may be nested groups. Changes pass through ConfirmEditMode
 * first and call SetDefDirty afterwards, so edit mode must be on before the group is changed.
 * Nested groups are located by id through GetSubGroup, which searches this group and then its
 * children depth first; InsertCommand and RemoveCommand use it to reach the target group.
 * Serialize writes the child list under "CommandControlList", and Deserialize reads it back and
 * replaces the current children. Turning edit mode on or off also sets it on every direct child.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class CommandControlGroupDef extends CommandControlDef
{
    /**
     * The category is set to "GROUP" here, and subclasses that call this constructor can overwrite
     * it afterwards.
     */
    public CommandControlGroupDef()
            {
                super.set_Category("GROUP");
            }
    
    
    /**
     * Keeps the children both in their display order and indexed by name; each group owns its own
     * list.
     */
    private CommandList m_aCommandList = new CommandList();
    
    /**
     * The new child is appended at the end of this group's direct children.
     */
    public void AddCommand(CommandControlDef ccd)
    {
        ConfirmEditMode();
        m_aCommandList.AddCommand(ccd);
        super.SetDefDirty();
    }
    
    /**
     * When bClear is true, the existing children are dropped before collCommands is added;
     * otherwise the new commands are appended after them.
     */
    public void AddCommands(Boolean bClear, ICollection collCommands)
    {
        ConfirmEditMode();
        m_aCommandList.AddCommands(bClear, collCommands);
        super.SetDefDirty();
    }
    
    /**
     * Unlike the other methods that change the list, this one neither checks edit mode nor marks
     * the definition dirty.
     */
    public void ClearCommands()
    {
        m_aCommandList.Clear();
    }
    
    /**
     * Searches only the direct children, matching on id, and returns null if none matches; nested
     * groups are not searched.
     */
    public CommandControlDef GetCommand(String sID)
    {
        return m_aCommandList.GetCommand(sID);
    }
    
    @Override
    public IDefinition CloneForEdit()
    {
        CommandControlGroupDef copyDef;
        copyDef = CommandControlGroupDef.Create();
        if(copyDef!=null)
        {
            copyDef.CopyContents(this);
            copyDef.set_EditMode(true);
        }
        
        return copyDef; 
    }
    
    @Override
    protected void CopyContents(SerializableDef source, SerializableDef owner)
    {
        // The base fields are copied first. The result of each child's Clone() is then appended to
        // this list, after any entries it already holds.
        super.CopyContents(source,owner);
    
        CommandControlGroupDef copyDef;
        copyDef = (CommandControlGroupDef)source;
        if(copyDef.get_Commands()!=null)
        {
            for(IEnumerator iCC = copyDef.get_Commands().GetEnumerator();iCC.MoveNext();)
            {
                CommandControlDef ccd;
                ccd = (CommandControlDef)iCC.get_Current();
                this.m_aCommandList.AddCommand((CommandControlDef)ccd.Clone());
            }
        }
    } // End CopyContents()
    
    static public CommandControlGroupDef Create()
    {
        return new CommandControlGroupDef();
    }
    
    static public CommandControlGroupDef CreateForEdit(String strName)
    {
        CommandControlGroupDef def = new CommandControlGroupDef();
        def.set_EditMode(true);
        def.set_Name(strName);
        def.AssignIdIfRequired();
        return def;
    }
    
    static public CommandControlGroupDef CreateForEdit(String strName, String strImage)
    {
        CommandControlGroupDef def = CommandControlGroupDef.CreateForEdit(strName);
        def.set_NormalImage(strImage);
        return def;
    }
    
    public CommandControlItemDef CreateNewCommand(String strName, String strDescription, String strTooltip, String strNormalImage, String strCommand, String strParameter) 
    {
        ConfirmEditMode();
        // This shortcut uses the name as the alias as well, passes a fixed id string and the
        // "STANDARDITEM" XML group, and then attaches the command text and a single parameter to
        // the new item.
        CommandControlItemDef def = (CommandControlItemDef)this.CreateNewCommand(strName, strName, strDescription, "3B3D7576B22844F995CD515158895061", "STANDARDITEM", strTooltip, strNormalImage);
        if(def!=null)
        {
            def.set_Command(strCommand);
            def.AddParameter(strParameter);
        }
        
        return def;
    }

    public CommandControlDef CreateNewCommand(String strName, String strAlias, String strDescription, String strID, String strXMLGroup, String strTooltip, String strNormalImage) 
    {
        ConfirmEditMode();
        // A null result from the list adds nothing, so the definition is marked dirty only when a
        // command was really created.
        CommandControlDef def = m_aCommandList.CreateNewCommand(strName, strAlias, strDescription, strID, strXMLGroup, strTooltip, strNormalImage);
        if(def !=null)
        {
            super.SetDefDirty();
        }
        return def;
    }
    
    @Override
    public void Deserialize(DefSerializer serial)
    {
    	// The base properties are read first. The list comes back through a one-element array used
    	// as an output parameter and then replaces all current children because bClear is true.
    	super.Deserialize(serial);
    	
    	ArrayList commandList = new ArrayList();
		ArrayList outCommandList[] = new ArrayList[1];		
		serial.GetGeneralListProperty("CommandControlList", outCommandList, Type.GetType(CommandControlDef.class.getName()), this);
		commandList = outCommandList[0];
		m_aCommandList.AddCommands(true, commandList);
		
    }
    
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef optionalParameter) 
    {
    	CommandControlGroupDef groupDef = Create();
    	if(groupDef!=null)
    	{
    		groupDef.Deserialize(serial);
    	}
    	return groupDef;
    }
    
    /**
     * strSubType is ignored; the result is an empty group that is already in edit mode.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        CommandControlGroupDef def = CommandControlGroupDef.Create();
        if (def!=null)
        {
            def.set_EditMode(true);
        }
        return def;
    }
    
    /**
     * Checks this group's own id first and then asks the list, which recurses into each child
     * group in order. For example, asking root R for group G nested as R > A > G returns G from
     * A's list, and an unknown id gives null.
     */
    public CommandControlGroupDef GetSubGroup(String strSubId)
    {
        // If the id matches then use this group
        if(super.get_Id().equals(strSubId))
        {
            return this;
        }
    
        // else the command must be in one of the sub groups.
        return this.m_aCommandList.GetSubGroup(strSubId);
    }
    
    /**
     * pccdNew is a one-element in/out array. After the call it holds the copy that the list
     * stored, provided the copy was added. strAbove "" targets this group. An unknown strAbove
     * inserts nothing but still marks the definition dirty.
     */
    public void InsertCommand(CommandControlDef[] pccdNew, String strAbove, String strBefore, String strAfter) 
    {
        ConfirmEditMode();
        CommandControlGroupDef pccdFound = null;
        if(strAbove.equals("")) // If no strAbove specified then add it to the root
        {
        	pccdFound = this;
        }
        else
        {
        	pccdFound = this.GetSubGroup(strAbove);
        }
        
        if (pccdFound != null)
        {
        	CommandControlDef[] clone = new CommandControlDef[1];
        	clone[0] = pccdNew[0];
            pccdFound.m_aCommandList.InsertCommand(clone, strBefore, strAfter);
            pccdNew[0] = clone[0];
        }
        super.SetDefDirty();
    }
    
    /**
     * The command is removed only from the direct children of the target group and is not searched
     * for in deeper groups. strAbove "" means this group.
     */
    public void RemoveCommand(CommandControlDef pccdRemove, String strAbove) 
    {
        ConfirmEditMode();
        CommandControlGroupDef pccdFound = null;
        if(strAbove.equals("")) // If no strAbove specified then remove it from the root
        {
        	pccdFound = this;
        }
        else
        {
        	pccdFound = this.GetSubGroup(strAbove);
        }
        
        pccdFound.m_aCommandList.RemoveCommand(pccdRemove);
        super.SetDefDirty();
    }
    
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
    	// The base serializer output is extended, so the base properties come before the child
    	// list under "CommandControlList".
    	serial = super.Serialize(serial);
    	
		serial.SetGeneralListProperty("CommandControlList", m_aCommandList.get_Commands(),
    		Type.GetType(CommandControlDef.class.getName()));
    	
    	return serial;
    }
    
    public void UpdateCommandFromOriginalCategory(CommandControlItemDef pccd) 
    {
        ConfirmEditMode();
        m_aCommandList.UpdateCommandFromOriginalCategory(pccd);
        super.SetDefDirty();
    }
    
    public void UpdateCommandInfo(CommandControlDef pccd) 
    {
        ConfirmEditMode();
        m_aCommandList.UpdateCommandInfo(pccd);
        super.SetDefDirty();
    }
    
    public static String get_ClassName()
    {
        return"CommandControlGroupDef";
    }
    
    public ICollection get_Commands()
    {
        return m_aCommandList.get_Commands();
    }
    
    @Override
    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }
    
    @Override
    public void set_EditMode(Boolean value)
    {
        // The base flag is set first and then pushed to each direct child; a child group passes it
        // on to its own children in turn.
        super.set_EditMode(value);
        m_aCommandList.EditMode(value);
    }
    
    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        return "CommandControlGroupDetails";
    }
    
    private class Tags
    {
        public String CommandControlGroupDef = "CommandControlGroupDef";
        public String CommandControlGroupDetails = "CommandControlGroupDetails";
        public String CommandControlList = "CommandControlList";
    }

}
