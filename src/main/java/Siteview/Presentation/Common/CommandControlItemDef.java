/*
 * Defines a single executable command item: on top of the inherited name, command, tooltip and
 * images, it keeps a list of string parameters, an original-command id and a command reference id.
 * Most setters call ConfirmEditMode and then SetDefDirty, so the item must be in edit mode before
 * they are used. Serialize and Deserialize use the same tags, with the parameters and the original
 * id as specific properties and CommandRef as a general property. A non-empty CommandRef makes the
 * item a reference. ExpandReferenceItem fills such an item from the referenced definition in a
 * library, and CreateReferenceItem builds a reference that points back at this item.
 */
package Siteview.Presentation.Common;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;

public class CommandControlItemDef extends CommandControlDef
{
    /**
     * The string fields start as empty strings so that get_IsReferenceItem can call equals on
     * CommandRef and a new item reads as a non-reference.
     */
    public CommandControlItemDef()
    {
        m_aParameters = new ArrayList();
        m_strOriginalCommandId = "";
        m_strCommandRefId = "";
        super.set_Category("STANDARDITEM");
    }
    public CommandControlItemDef(String strCategory)
    {
        m_aParameters = new ArrayList();
        m_strOriginalCommandId = "";
        m_strCommandRefId = "";
        super.set_Category(strCategory);
    }
    
    /**
     * Edit mode is switched on first, so the new item can take AddParameter and the other
     * edit-checked setters right away.
     */
    public CommandControlItemDef(String strName, String strCommand, String strTooltip, String strNormalImage)
    {
        m_aParameters = new ArrayList();
        m_strOriginalCommandId = "";
        m_strCommandRefId = "";
        
        this.set_EditMode(true);
        super.set_Category("STANDARDITEM");
        this.set_Name(strName);
        super.set_Command(strCommand);
        super.set_ToolTip(strTooltip);
        super.set_NormalImage(strNormalImage);
    }
    
    private ArrayList m_aParameters;
    private String m_strOriginalCommandId;
    private String m_strCommandRefId;
    /**
     * Set to true only when this item's content has been filled from a referenced command;
     * Serialize does not write it.
     */
    private Boolean m_bExpanded = false;	//non-persistent temp state information

    
    /**
     * Needs edit mode. An equal string already in the list is appended again as a separate entry.
     */
    public void AddParameter(String pszParm)
    {
        ConfirmEditMode();
        m_aParameters.Add(pszParm);
        super.SetDefDirty();
    }

    /**
     * Builds a fresh item, copies this one's contents into it and turns on edit mode for the copy;
     * this item is left as it was.
     */
    @Override
    public IDefinition CloneForEdit()
    {
        CommandControlItemDef copyDef;
        copyDef = new CommandControlItemDef();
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
        super.CopyContents(source, owner);
    
        CommandControlItemDef copyDef;
        copyDef = (CommandControlItemDef)source;
        m_aParameters = new ArrayList(copyDef.m_aParameters.ToArray());
        m_strOriginalCommandId = copyDef.m_strOriginalCommandId;
        m_strCommandRefId = copyDef.m_strCommandRefId;
    }
    
    static public CommandControlItemDef CreateNewCommand(String strDisplayText, String strCommand, String strImage, String strTooltip)
    {
        // The cast relies on CreateForEdit returning a CommandControlItemDef for the
        // "STANDARDITEM" category.
        CommandControlItemDef commandControlItem = (CommandControlItemDef)CommandControlDef.CreateForEdit("STANDARDITEM");
        commandControlItem.set_Name(strDisplayText);
        commandControlItem.set_Command(strCommand);
        commandControlItem.set_NormalImage(strImage);
        commandControlItem.set_ToolTip(strTooltip);
        return commandControlItem;
    }
    
    /**
     * Runs the four-argument factory and then appends a single parameter, so the item ends up with
     * exactly one entry.
     */
    static public CommandControlItemDef CreateNewCommand(String strDisplayText, String strCommand, String strParm, String strImage, String strTooltip)
    {
        CommandControlItemDef commandControlItem = CreateNewCommand(strDisplayText, strCommand, strImage, strTooltip);
        commandControlItem.AddParameter(strParm);
        return commandControlItem;
    }
    
    static public CommandControlItemDef CreateNewCommandWithOverlay(String strDisplayText, String strCommand, String strImage, String strTooltip, String strOverlayImage)
    {
        CommandControlItemDef commandControlItem = CreateNewCommand(strDisplayText, strCommand, strImage, strTooltip);
        commandControlItem.set_OverlayImage(strOverlayImage);
        return commandControlItem;
    }
    
    static public  CommandControlItemDef CreateNewCommandWithOverlay(String strDisplayText, String strCommand, String strParm, String strImage, String strTooltip, String strOverlayImage)
    {
        CommandControlItemDef commandControlItem = CreateNewCommand(strDisplayText, strCommand, strParm, strImage, strTooltip);
        commandControlItem.set_OverlayImage(strOverlayImage);
        return commandControlItem;
    }
    
    /**
     * Returns null when this item is already a reference or when the library returns no
     * definition. Otherwise the new definition takes this item's content through SafeCopy, is
     * marked expanded, and gets CommandRef set to this item's Id, which makes it a reference to
     * this item.
     */
    public CommandControlItemDef CreateReferenceItem(IDefinitionLibrary defLibrary) 
    {
    	CommandControlItemDef clonedDef = null;
    	if(!get_IsReferenceItem())
    	{
    		clonedDef = (CommandControlItemDef)defLibrary.GetNewDefForEditing(DefRequest.ByCategory(this.get_ClassName()));
    		if(clonedDef!=null)
    		{
    			clonedDef.SafeCopy(this, null);
    			clonedDef.m_bExpanded = true;
    			clonedDef.set_CommandRef(super.get_Id());
    		}
    	}
        return clonedDef;
    }
    
    @Override
    public void Deserialize(DefSerializer serial)
    {
    	super.Deserialize(serial);
    	
        // Each one-element array is an out slot that the serializer fills. A missing list comes
        // back as null and is replaced with an empty list, so get_Count and GetParameter still
        // work on it.
        ArrayList parametersReturned[] = new ArrayList[1];
    	serial.GetSpecificStringList("ParameterList", "Parameter", "Value", parametersReturned);
        m_aParameters = parametersReturned[0];
        if(m_aParameters==null)
        {
            m_aParameters = new ArrayList();
        }
    
        // OriginalCommandId is read from the specific section and CommandRef from the general
        // section, matching where Serialize writes them.
        String originalCommandReturned[] = new String[1];
        serial.GetSpecificProperty("OriginalCommandId", originalCommandReturned);
        m_strOriginalCommandId = originalCommandReturned[0];

        String commandRefReturned[] = new String[1];
        serial.GetGeneralProperty("CommandRef", commandRefReturned);
        m_strCommandRefId = commandRefReturned[0];
    }
    
    static public SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef oparam)
    {
        CommandControlItemDef controlItem = new CommandControlItemDef();
        controlItem.Deserialize(serial);
        return controlItem;
    }
    
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        CommandControlItemDef def = new CommandControlItemDef();
        def.set_EditMode(true);
        return def;
    }
    
    @Override
    public void ExpandReferenceItem(IDefinitionLibrary defLibrary) 
    {       
        // Only reference items are expanded. If the lookup by CommandRef returns null, the item
        // stays as it was and Expanded stays false.
        if(this.get_IsReferenceItem())        
        {               
            CommandControlItemDef ccDef = (CommandControlItemDef)defLibrary.GetDefinition(DefRequest.ById(this.get_ClassName(), this.get_CommandRef()));                
            if(ccDef!=null)            
            {
                // When the target is itself a reference it is expanded first, so a chain of
                // references resolves to the end command before copying.
                if (ccDef.get_IsReferenceItem())
                {
                    ccDef.ExpandReferenceItem(defLibrary);
                }
                // SafeCopy fills this item from the resolved target. Parameters already on this
                // item take priority over the target's.
                this.SafeCopy(ccDef, null);
                this.m_bExpanded = true;
            }            
        } 
    }

    /**
     * Returns "" when iPos is at or past the end. For example, with two parameters GetParameter(2)
     * gives "" and GetParameter(1) gives the second entry.
     */
    public String GetParameter(Integer iPos)
    {
        String Parameter = "";
        if(m_aParameters.get_Count()>iPos)
        {
            Parameter = (String)m_aParameters.get_Item(iPos); 
        }
        return Parameter;
    }
    
    public void RemoveAllParameters()
    {
        ConfirmEditMode();
        m_aParameters.Clear();
        super.SetDefDirty();
    }
    
    /**
     * SetDefDirty is called even when no entry matched pszParm.
     */
    public void RemoveParameter(String pszParm)
    {
        ConfirmEditMode();
        m_aParameters.Remove(pszParm);
        super.SetDefDirty();
    }
    
    @Override
    protected void SafeCopy(SerializableDef source, SerializableDef owner)
    {
        super.SafeCopy(source, owner);

        CommandControlItemDef otherDef;
        otherDef = (CommandControlItemDef)source;
        
         // For example, a reference item holding ["a"] keeps ["a"], while one with no parameters
         // receives a copy of the source's list.
         if (m_aParameters.get_Count() <= 0)
         {
                m_aParameters = new ArrayList(otherDef.m_aParameters.ToArray());
         }           
                
        String strOriginalCommandId[] = new String[1];
        strOriginalCommandId[0] = m_strOriginalCommandId;
        super.SafeCopyString(strOriginalCommandId, otherDef.m_strOriginalCommandId);
        m_strOriginalCommandId = strOriginalCommandId[0];

        String strCommandRefId[] = new String[1];
        strCommandRefId[0] = m_strCommandRefId;
        super.SafeCopyString(strCommandRefId, otherDef.m_strCommandRefId);
        m_strCommandRefId = strCommandRefId[0];
        
    }
    
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
    	// Base data is written first, then the three fields under the same tags that Deserialize
    	// reads.
    	serial = super.Serialize(serial);
    	serial.SetSpecificStringList("ParameterList", "Parameter", "Value", m_aParameters);
        
        serial.SetSpecificProperty("OriginalCommandId", m_strOriginalCommandId);
        
        serial.SetGeneralProperty("CommandRef", m_strCommandRefId);
                
        return serial;
    }
    
    /**
     * Static, so it serves both as the category in CreateReferenceItem and as the class name in
     * the ExpandReferenceItem lookup.
     */
    static public String get_ClassName()
    {
        return "CommandControlItemDef";
    }
    
    public String get_CommandRef()
    {
        return this.m_strCommandRefId;
    }
    
    public void set_CommandRef(String strCommandRefId)
    {
        ConfirmEditMode();
        this.m_strCommandRefId = strCommandRefId;
        super.SetDefDirty();
    }
    
    @Override
    public Boolean get_Executable()
    {
        return true; 
    }
    
    public Boolean get_Expanded() 
    {
    	return m_bExpanded;
    }
    
    public Boolean get_IsReferenceItem()
    {
        // A CommandRef of null here would throw, because equals is called on it.
        return !get_CommandRef().equals("");
    }
    
    /**
     * True only when Id, Name, Alias and Command are all non-null and non-empty. Parameters and
     * the reference ids are not checked.
     */
    public Boolean get_IsValid()
    {
        Boolean bIsValid = false;
        if( super.get_Id()!=null && !super.get_Id().equals("") && 
            get_Name()!=null && !get_Name().equals("") && 
            super.get_Alias()!=null && !super.get_Alias().equals("") && 
            super.get_Command()!=null && !super.get_Command().equals(""))
        {
            bIsValid = true;  
        }
        return bIsValid;
    }
    
    public String get_OriginalCommandId()
    {
        return this.m_strOriginalCommandId;
    }
    
    public void set_OriginalCommandId(String strCommandId)
    {
        ConfirmEditMode();
        this.m_strOriginalCommandId = strCommandId;
        super.SetDefDirty();
    }

    /**
     * Returns the live list itself, so changes made through it skip the edit-mode check and
     * SetDefDirty.
     */
    public ICollection get_Parameters()
    {
        return m_aParameters;
    }
    
    /**
     * Stores the given collection itself, without copying it, and calls neither ConfirmEditMode
     * nor SetDefDirty. The cast throws unless the collection is an ArrayList.
     */
    public void set_Parameters(ICollection pSet)
    {
        ArrayList aParms = (ArrayList)pSet;
        m_aParameters = aParms;
    }
    
    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        return "CommandControlItemDetails";
    }
    
    private class Tags
    {
        public String CommandControlItemDetails = "CommandControlItemDetails";
        public String CommandControlItemDef = "CommandControlItemDef";
        public String ParameterList = "ParameterList";
        public String Parameter = "Parameter";
        public String Value = "Value";
        public String OriginalCommandId = "OriginalCommandId";
        public String CommandRef = "CommandRef";
    }
}
