/*
 * Holds a command update handler's name and a list of string parameters, and moves both to and
 * from a DefSerializer. Deserialize reads the handler from the core property "Value" and the
 * parameters from a ParameterList of Parameter entries. Serialize writes the handler every time
 * but writes the list only when it has entries. Clone copies an existing instance into a new one,
 * while DeserializeCreate fills a new one from the serializer.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;

/** 
 * Definition of the entry for the the command update handler.
 *  
 * 
 */
public class CommandUpdateHandlerDef extends SerializableDef
{
    /** 
     * Name of the update handler method.
     */
    private String m_strHandler = "";
    /**
     * Parameter strings. CopyContents and Deserialize replace this field with another list rather
     * than editing it, so a list obtained earlier from get_Parameters keeps pointing at the old
     * object.
     */
    private ArrayList m_aParameters = new ArrayList();
    
    public CommandUpdateHandlerDef Clone()
    {
        CommandUpdateHandlerDef def = new CommandUpdateHandlerDef();
        // The clone receives the handler and parameters but is not put into edit mode here.
        def.CopyContents(this);
        return def;
    }
    protected void CopyContents(CommandUpdateHandlerDef def)
    {
        this.m_strHandler = def.m_strHandler;
        // Builds a new list from the source's array, so the two definitions do not hold the same
        // list object.
        m_aParameters = new ArrayList(def.m_aParameters.ToArray());
    }
    @Override
    public void Deserialize(DefSerializer serial)
    {
        // A one-element array serves as an out parameter: the serializer leaves the value it reads
        // in slot 0.
        String[] strHandler = new String[1];
    
        serial.GetCoreProperty("Value", strHandler);
        m_strHandler = strHandler[0]; 
    
        ArrayList[] arrParams = new ArrayList[1];
        // ParameterList is the container element, Parameter each entry and Value the item holding
        // its text, the same names Serialize writes.
        serial.GetGeneralStringList("ParameterList", "Parameter", "Value", arrParams);
        m_aParameters = arrParams[0];
    }
 
    /**
     * defParent is not used; the result depends only on the serializer's contents.
     */
    public static CommandUpdateHandlerDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        CommandUpdateHandlerDef def = new CommandUpdateHandlerDef();
        def.Deserialize(serial);
        return def;
    }
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial.SetCoreProperty("Value", this.m_strHandler);
        // With zero parameters no ParameterList is written at all, only the handler value.
        if (this.m_aParameters.get_Count() > 0)
            serial.SetGeneralStringList("ParameterList", "Parameter", "Value", this.m_aParameters);
        return serial;
    } 
     /** 
     * Gets the class name
     */
    public static String get_ClassName()
    {
        return "CommandUpdateHandlerDef";
    }
    /** 
     * Gets or sets the handler used in the event.
     */
    public String get_Handler()
    {
        return m_strHandler;
    }
    public void set_Handler(String value)
    {
        // The handler changes only through this setter, which calls ConfirmEditMode first and
        // SetDefDirty afterwards.
        this.ConfirmEditMode();
        m_strHandler = value;
        super.SetDefDirty();
    }
    /** 
     * Gets the parameters
     */
    public ICollection get_Parameters()
    {
        // Returns the stored list itself, so changes made through it go past ConfirmEditMode and
        // SetDefDirty.
        return m_aParameters;
    }
    /** 
     * Gets class name
     */
    @Override
    public String get_SerializeClassName()
    {
        return get_ClassName();
    }
    @Override
    public String get_SerializeGeneralPropertyRoot()
    {
        return get_ClassName();
    }
    
    /**
     * Lists the element and item names that appear as literals in Deserialize and Serialize.
     */
    private class Tags
    {
        public String Value = "Value";
        public String CommandUpdateHandlerDef = "CommandUpdateHandlerDef";
        public String Handler = "Handler";
        public String Parameter = "Parameter";
        public String ParameterList = "ParameterList";
    }
}
