/*
 * Describes a dockable control. It stores the class and assembly names, a title, image, tooltip,
 * accelerator and settings text. It also stores the sides the control may dock to, whether it may
 * float or starts hidden, its height and width, and the side it docks to by default. Deserialize
 * and Serialize first hand the shared properties to ScopedDefinitionObject, then map each field to
 * a general property of the same name. CloneForEdit copies every field into a new instance in edit
 * mode, and DeserializeCreateNewForEditing returns a default instance in edit mode. The setters
 * here only assign their field; none calls ConfirmEditMode or SetDefDirty.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;

/** 
 * This class defines dockable control that is hosted 
 * in a dockable explorer bar, on a form or in a docking hole.
 */
public class DockableControlDef extends ScopedDefinitionObject
{
    /**
     * Class name mapped to this control; stored and serialized here without any interpretation.
     */
    private String m_strMappedClassName;
    /**
     * Assembly name paired with the mapped class name; this class only stores and round-trips it.
     */
    private String m_strAssemblyName;
    private String m_strTitle;
    /**
     * Every dock permission and free floating start as true, so a new definition may dock on any
     * side and also float.
     */
    private Boolean m_bCanDockLeft = true;
    private Boolean m_bCanDockRight = true;
    private Boolean m_bCanDockTop = true;
    private Boolean m_bCanDockBottom = true;
    private Boolean m_bCanFreeFloat = true;
    /**
     * Starts false, so a new control is shown unless told otherwise.
     */
    private Boolean m_bHidden = false;
    /**
     * A new definition is 400 high and 200 wide until Deserialize or a setter replaces these
     * values.
     */
    private Integer m_nHeight = 400;
    private Integer m_nWidth = 200;
    private String m_strImage;
    /**
     * Starts false; true marks the control itself as a command source.
     */
    private Boolean m_bCommandSource = false;
    private String m_strToolTip;
    /**
     * Free-form settings text; this class stores and serializes it without parsing it.
     */
    private String m_strSettings;
    /** 
     * The keyboard accelerator for the docking window
     */
    private String m_strAccelerator;
    /**
     * Initial default side. get_DefaultDockSide also falls back to "Left" whenever this field is
     * null or empty.
     */
    private String m_strDefaultDockSide = "Left";
    
    @Override
    public IDefinition CloneForEdit()
    {
        DockableControlDef def = new DockableControlDef();
        if (def != null)
        {
            def.CopyContents(this);
            // Edit mode is set after copying, so the clone is editable whatever the source's state
            // was.
            def.set_EditMode(true);
        }
        return def;
    }
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // Base fields are copied first and defOwner goes only to the base. The cast throws
        // ClassCastException if def is not a DockableControlDef.
        super.CopyContents(def, defOwner);
        DockableControlDef def2 = (DockableControlDef) def;
    
        // Every field is a String, Boolean or Integer, all immutable types, so copying the
        // references gives the clone values that cannot change under it.
        m_strMappedClassName = def2.m_strMappedClassName;
        m_strAssemblyName = def2.m_strAssemblyName;
        m_strTitle = def2.m_strTitle;
        m_bCanDockLeft = def2.m_bCanDockLeft;
        m_bCanDockRight = def2.m_bCanDockRight;
        m_bCanDockTop = def2.m_bCanDockTop;
        m_bCanDockBottom = def2.m_bCanDockBottom;
        m_bCanFreeFloat = def2.m_bCanFreeFloat;
        m_bHidden = def2.m_bHidden;
        m_nHeight = def2.m_nHeight;
        m_nWidth = def2.m_nWidth;
        m_strImage = def2.m_strImage;
        m_bCommandSource = def2.m_bCommandSource;
        m_strToolTip = def2.m_strToolTip;
        m_strSettings = def2.m_strSettings;
        m_strAccelerator = def2.m_strAccelerator;
        m_strDefaultDockSide = def2.m_strDefaultDockSide;
    }
    @Override
    public void Deserialize(DefSerializer serial)
    {
        // The scoped base properties are read before this class's own fields.
        super.Deserialize(serial);
    
        // One-element arrays act as out parameters; GetGeneralProperty leaves the value it reads
        // in slot 0.
        String[] mappedClassName = new String[1];
        // Each property is read under the bare name Serialize writes it with, so renaming one
        // means changing both methods.
        serial.GetGeneralProperty("MappedClassName", mappedClassName);
        m_strMappedClassName = mappedClassName[0];
    
        String[] strAssemblyName = new String[1];
        serial.GetGeneralProperty("AssemblyName",strAssemblyName);
        m_strAssemblyName = strAssemblyName[0];
    
        String[] strTitle = new String[1];
        serial.GetGeneralProperty("Title", strTitle);
        m_strTitle = strTitle[0];
    
        Boolean[] bCanDockLeft = new Boolean[1];
        // Each field takes whatever arrives in slot 0, which replaces the initializer default such
        // as true here or 400 for the height.
        serial.GetGeneralProperty("CanDockLeft", bCanDockLeft);
        m_bCanDockLeft = bCanDockLeft[0];
    
        Boolean[] bCanDockRight = new Boolean[1];
        serial.GetGeneralProperty("CanDockRight", bCanDockRight);
        m_bCanDockRight = bCanDockRight[0];
    
        Boolean[] bCanDockTop = new Boolean[1];
        serial.GetGeneralProperty("CanDockTop", bCanDockTop);
        m_bCanDockTop = bCanDockTop[0];
    
        Boolean[] bCanDockBottom = new Boolean[1];
        serial.GetGeneralProperty("CanDockBottom", bCanDockBottom);
        m_bCanDockBottom = bCanDockBottom[0];
    
        Boolean[] bCanFreeFloat = new Boolean[1];
        serial.GetGeneralProperty("CanFreeFloat", bCanFreeFloat);
        m_bCanFreeFloat = bCanFreeFloat[0];
    
        Boolean[] bHidden = new Boolean[1];
        serial.GetGeneralProperty("Hidden", bHidden);
        m_bHidden = bHidden[0];
    
        Integer[] nHeight = new Integer[1];
        serial.GetGeneralProperty("Height", nHeight);
        m_nHeight = nHeight[0];
    
        Integer[] nWidth = new Integer[1];
        serial.GetGeneralProperty("Width", nWidth);
        m_nWidth = nWidth[0];
    
        String[] strImage = new String[1];
        serial.GetGeneralProperty("Image", strImage);
        m_strImage = strImage[0];
    
        Boolean[] bCommandSource = new Boolean[1];
        serial.GetGeneralProperty("CommandSource", bCommandSource);
        m_bCommandSource = bCommandSource[0];
    
        String[] strToolTip = new String[1];
        serial.GetGeneralProperty("ToolTip", strToolTip);
        m_strToolTip = strToolTip[0];
    
        String[] strSettings = new String[1];
        serial.GetGeneralProperty("Settings", strSettings);
        m_strSettings = strSettings[0];
    
        String[] strAccel = new String[1];
        serial.GetGeneralProperty("Accelerator", strAccel);
        m_strAccelerator = strAccel[0];
    
        String[] strDefaultDockSide = new String[1];
        serial.GetGeneralProperty("DefaultDockSide", strDefaultDockSide);
        // Even if an empty or null value is read here, get_DefaultDockSide still reports "Left".
        m_strDefaultDockSide = strDefaultDockSide[0];
    
    }
    
    /**
     * defParent is ignored; the definition is built only from the serializer's contents.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        DockableControlDef def = new DockableControlDef();
        def.Deserialize(serial);
        return def;
    }
    /**
     * strSubType is ignored. The result carries the initializer defaults: docking on all sides,
     * floating, shown, 400 by 200 and "Left".
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        DockableControlDef def = new DockableControlDef();
        def.set_EditMode(true);
        return def;
    }
    
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        // Items 8, 16 and 32 are excluded before delegating, so the base class writes its shared
        // properties without them.
        super.ExcludeSerializeItem(8);
        super.ExcludeSerializeItem(16);
        super.ExcludeSerializeItem(32);
        serial = super.Serialize(serial);
    
        // Properties are written in the same order and under the same names that Deserialize reads
        // them.
        serial.SetGeneralProperty("MappedClassName", m_strMappedClassName);
        serial.SetGeneralProperty("AssemblyName", m_strAssemblyName);
        serial.SetGeneralProperty("Title", m_strTitle);
    
        // The dock permissions are always written, including when they still hold their default of
        // true.
        serial.SetGeneralProperty("CanDockLeft", m_bCanDockLeft);
    
        serial.SetGeneralProperty("CanDockRight", m_bCanDockRight);
    
       serial.SetGeneralProperty("CanDockTop", m_bCanDockTop);
    
        serial.SetGeneralProperty("CanDockBottom", m_bCanDockBottom);
    
        serial.SetGeneralProperty("CanFreeFloat", m_bCanFreeFloat);
    
        serial.SetGeneralProperty("Hidden", m_bHidden);
    
        // Height and width are stored as separate integers under their own names, unlike
        // DockInfoDef's Size group.
        serial.SetGeneralProperty("Height", m_nHeight);
    
        serial.SetGeneralProperty("Width", m_nWidth);
    
        serial.SetGeneralProperty("Image", m_strImage);
    
        serial.SetGeneralProperty("CommandSource", m_bCommandSource);
    
        serial.SetGeneralProperty("ToolTip", m_strToolTip);
    
        serial.SetGeneralProperty("Settings", m_strSettings);
    
        serial.SetGeneralProperty("Accelerator", m_strAccelerator);
    
        // The raw field is written, not get_DefaultDockSide, so an empty or null value is stored
        // as it is.
        serial.SetGeneralProperty("DefaultDockSide", m_strDefaultDockSide);
    
        return serial;
    } 
    /** 
     * The keyboard accelerator of the docking bar.
     */
    public String get_Accelerator()
    {
        return m_strAccelerator;
    }
    /**
     * Accepts any string, including null; nothing here checks the accelerator's format.
     */
    public void set_Accelerator(String value)
    {
        m_strAccelerator = value;
    }
    /** 
     * The assembly name for this module.
     */
    public String get_AssemblyName()
    {
        return m_strAssemblyName;
    }
    public void set_AssemblyName(String value)
    {
        m_strAssemblyName = value;
    }
    /** 
     * Gets or sets the value where the docking bar can be
     * docked at the bottom of the form.
     */
    public Boolean get_CanDockBottom()
    {
        return m_bCanDockBottom;
    }
    public void set_CanDockBottom(Boolean value)
    {
        m_bCanDockBottom = value;
    }
    /** 
     * Gets or sets the value where the docking bar can be
     * docked at the left side of the form.
     */
    public Boolean get_CanDockLeft()
    {
        return m_bCanDockLeft;
    }
    public void set_CanDockLeft(Boolean value)
    {
        m_bCanDockLeft = value;
    }
    /** 
     * Gets or sets the value where the docking bar can be
     * docked at the right of the form.
     */
    public Boolean get_CanDockRight()
    {
        return m_bCanDockRight;
    }
    public void set_CanDockRight(Boolean value)
    {
        m_bCanDockRight = value;
    }
    /** 
     * Gets or sets the value where the docking bar can be
     * docked at the top of the form.
     */
    public Boolean get_CanDockTop()
    {
        return m_bCanDockTop;
    }
    public void set_CanDockTop(Boolean value)
    {
        m_bCanDockTop = value;
    }
    /** 
     * Gets or sets the value where the docking bar can float.
     */
    public Boolean get_CanFreeFloat()
    {
        return m_bCanFreeFloat;
    }
    
    public void set_CanFreeFloat(Boolean value)
    {
        m_bCanFreeFloat = value;
    }
    /** 
     * Gets class name
     */
    public static String get_ClassName()
    {
        return "DockableControlDef";
    }
    /** 
     * Determines if the control itself is a command source.
     */
    public Boolean get_CommandSource()
    {
        return m_bCommandSource;
    }
    public void set_CommandSource(Boolean value)
    {
       m_bCommandSource = value;
    }
    /** 
     * The default dock side; "Left" when none is set.
     */
    public String get_DefaultDockSide()
    {
        // Example: if the field is "" after Deserialize, s becomes "Left"; if it is "Right",
        // "Right" is returned unchanged.
        String s = m_strDefaultDockSide;
        if (s == null || s.equals(""))
            s = "Left";
        
        return s;
    }
    public void set_DefaultDockSide(String value)
    {
       // Stores the value as given; null or "" is kept in the field and replaced with "Left" only
       // when read.
       m_strDefaultDockSide = value;
    }
    /** 
     * Gets or sets the edit mode of the object (overridden)
     */
    @Override
    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }
    @Override
    public void set_EditMode(Boolean value)
    {
        // Forwards to ScopedDefinitionObject; CloneForEdit and DeserializeCreateNewForEditing rely
        // on it to make new instances editable.
        super.set_EditMode(value);    
    }
    /** 
     * Gets the height
     */
    public Integer get_Height()
    {
        return m_nHeight;
    }
    public void set_Height(Integer value)
    {
        // No range check: zero or negative heights are stored and serialized as given.
        m_nHeight = value;
    }
    /** 
     * Gets or sets the value that determines if the 
     * docking bar is visible.
     */
    public Boolean get_Hidden()
    {
        // True means the control is hidden; the default false leaves it shown.
        return m_bHidden;
    }
    
    public void set_Hidden(Boolean value)
    {
        m_bHidden = value;
    }
    /** 
     * The image resource id that represents the visual
     * indicator of the dockable window.
     */
    public String get_Image()
    {
        return m_strImage;
    }
    public void set_Image(String value)
    {
        // Stored as a resource id string and written to the Image property unchanged.
        m_strImage = value;
    }
    /** 
     * Gets or sets the mapped class name.
     */
    public String get_MappedClassName()
    {
        return m_strMappedClassName;
    }
    public void set_MappedClassName(String value)
    {
        m_strMappedClassName = value;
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
        // A fixed literal with the same text that get_ClassName returns.
        return "DockableControlDef";
    }
    /** 
     * Gets or sets any setting data.
     */
    public String get_Settings()
    {
        return m_strSettings;
    }
    public void set_Settings(String value)
    {
        m_strSettings = value;
    }
    /** 
     * Gets or stes the title of the control
     */
    public String get_Title()
    {
        return m_strTitle;
    }
    
    public void set_Title(String value)
    {
        // The title is kept as given, null included, and serialized under Title.
        m_strTitle = value;
    }
    /** 
     * Gets or sets the tooltip
     */
    public String get_ToolTip()
    {
        return m_strToolTip;
    }
    
    public void set_ToolTip(String value)
    {
        m_strToolTip = value;
    }
    /** 
     * Gets the width
     */
    public Integer get_Width()
    {
        return m_nWidth;
    }
    public void set_Width(Integer value)
    {
      // No range check: zero or negative widths are stored and serialized as given.
      m_nWidth = value;
    }
    
    /**
     * Lists the property names that appear as literals in Deserialize and Serialize.
     */
    private class Tags
    {
        public String DockableControlDef = "DockableControlDef";
        public String MappedClassName = "MappedClassName";
        public String AssemblyName = "AssemblyName";
        public String Title = "Title";
        public String CanDockLeft = "CanDockLeft";
        public String CanDockRight = "CanDockRight";
        public String CanDockTop = "CanDockTop";
        public String CanDockBottom = "CanDockBottom";
        public String CanFreeFloat = "CanFreeFloat";
        public String Hidden = "Hidden";
        public String Height = "Height";
        public String Width = "Width";
        public String Image = "Image";
        public String CommandSource = "CommandSource";
        public String ToolTip = "ToolTip";
        public String Settings = "Settings";
        public String Accelerator = "Accelerator";
        public String DefaultDockSide = "DefaultDockSide";  
    }
}
