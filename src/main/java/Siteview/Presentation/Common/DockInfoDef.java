/*
 * Records where a dockable window sits on the desktop: its bounds, dock side, dock line, offset in
 * the dock and whether it may be undocked. The state round-trips through a DefSerializer.
 * Deserialize and Serialize first hand the shared basic properties to DefinitionObject. The bounds
 * are then stored as Position/Horizontal, Position/Vertical, Size/Width and Size/Height, and each
 * remaining field as a general property of its own. CloneForEdit and
 * DeserializeCreateNewForEditing return instances in edit mode, while DeserializeCreate returns
 * one filled from the serializer. Every setter calls ConfirmEditMode before changing its field and
 * SetDefDirty after it.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Drawing.Rectangle;

/** 
 * This class defines a dockable window's location is the windows desktop.
 */
public class DockInfoDef extends DefinitionObject
{
    /**
     * Starts as Rectangle.Empty. Deserialize replaces it with a newly built rectangle made from
     * four stored integers.
     */
    private Rectangle m_rectDesktopBounds = Rectangle.Empty;
    private String m_strDockSide = "";
    private Integer m_iDockLine = 0;
    private Integer m_iDockOffset = 0;
    /**
     * Defaults to true, so a fresh definition permits undocking until a setter or Deserialize says
     * otherwise.
     */
    private Boolean m_bCanUndock = true;
    
    
    
    @Override
    public IDefinition CloneForEdit()
    {
        DockInfoDef def = new DockInfoDef();
        if (def != null)
        {
            def.CopyContents(this);
            // Edit mode is set after copying, so the copy ends up editable whatever CopyContents
            // carried over from the source.
            def.set_EditMode(true);
        }
        return def;
    }
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // Base fields are copied first and defOwner goes only to the base. The cast throws
        // ClassCastException if def is not a DockInfoDef.
        super.CopyContents(def, defOwner);
        DockInfoDef def2 = (DockInfoDef) def;
        // Copies the Rectangle reference, so both definitions refer to the same bounds object.
        m_rectDesktopBounds = def2.m_rectDesktopBounds;
        m_strDockSide = def2.m_strDockSide;
        m_iDockLine = def2.m_iDockLine;
        m_iDockOffset = def2.m_iDockOffset;
        m_bCanUndock = def2.m_bCanUndock;
    }
    @Override
    public void Deserialize(DefSerializer serial)
    {
        Integer X;
        Integer Y;
        Integer Width;
        Integer Height;
    
        // fixed basic properties
        super.Deserialize(serial);
    
        X = 0;
        Y = 0;
        Width = 0;
        Height = 0;
        // One-element arrays act as out parameters; GetGeneralProperty puts the value it reads
        // into slot 0 of each.
        Integer[] xHolder = new Integer[1];
        Integer[] yHolder = new Integer[1];
        Integer[] widthHolder = new Integer[1];
        Integer[] heightHolder = new Integer[1];
    
        // These group and item pairs must match those in Serialize; for example, X is read from
        // Position/Horizontal, where Serialize writes get_X().
        serial.GetGeneralProperty("Position", "Horizontal", xHolder);
        serial.GetGeneralProperty("Position", "Vertical", yHolder);
        serial.GetGeneralProperty("Size", "Width", widthHolder);
        serial.GetGeneralProperty("Size", "Height", heightHolder);
    
        X = xHolder[0];    
        Y = yHolder[0];
        Width = widthHolder[0];
        Height = heightHolder[0];

        // A new Rectangle is built on every read, so a bounds object returned earlier by
        // get_DesktopBounds is not altered.
        m_rectDesktopBounds = new Rectangle();
        m_rectDesktopBounds.__Ctor__(X, Y, Width, Height);
    
        String[] strDockSide = new String[1];
        // DockSide, DockLine and DockOffset each use a group named after the field with a single
        // Value item.
        serial.GetGeneralProperty("DockSide", "Value", strDockSide);
        m_strDockSide = strDockSide[0];
    
        Integer[] dockLineHolder = new Integer[1];
        serial.GetGeneralProperty("DockLine", "Value", dockLineHolder);
        m_iDockLine = dockLineHolder[0];
    
        Integer[] dockOffsetHolder = new Integer[1];
        serial.GetGeneralProperty("DockOffset", "Value", dockOffsetHolder);
        m_iDockOffset = dockOffsetHolder[0];
    
        Boolean[] canUndockHolder = new Boolean[1];
        // CanUndock is read by its name alone, with no Value item, matching the form Serialize
        // uses to write it.
        serial.GetGeneralProperty("CanUndock", canUndockHolder);
        m_bCanUndock = canUndockHolder[0];
    }
 
    /**
     * defParent is ignored; the result comes only from the serializer.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        DockInfoDef def = new DockInfoDef();
        def.Deserialize(serial);
        return def;
    }
    /**
     * strSubType is ignored. The result carries the field initializers' defaults: empty bounds,
     * empty dock side, zero line and offset, and undocking allowed.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        DockInfoDef def = new DockInfoDef();
        def.set_EditMode(true);
        return def;
    }
    
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        // Item 64 is excluded before delegating, so the base class writes its shared properties
        // without it.
        super.ExcludeSerializeItem(64);
        serial = super.Serialize(serial);
    
        // X and Y go under Position and width and height under Size; Deserialize reads the same
        // four pairs back into one Rectangle.
        serial.SetGeneralProperty("Position", "Horizontal", m_rectDesktopBounds.get_X());
        serial.SetGeneralProperty("Position", "Vertical", m_rectDesktopBounds.get_Y());
        serial.SetGeneralProperty("Size", "Width", m_rectDesktopBounds.get_Width());
        serial.SetGeneralProperty("Size", "Height", m_rectDesktopBounds.get_Height());
    
        serial.SetGeneralProperty("DockSide", "Value", m_strDockSide);
        serial.SetGeneralProperty("DockLine", "Value", m_iDockLine);
        serial.SetGeneralProperty("DockOffset", "Value", m_iDockOffset);
    
        // Written under its bare name, unlike the grouped DockSide, DockLine and DockOffset
        // entries above.
        serial.SetGeneralProperty("CanUndock", m_bCanUndock);
    
        return serial;
    }  
     /** 
     * Determines if the window can be undocked.
     */
    public Boolean get_CanUndock()
    {
        return m_bCanUndock;
    }
    public void set_CanUndock(Boolean value)
    {
        this.ConfirmEditMode();
        m_bCanUndock = value;
        super.SetDefDirty();
    }
    /** 
     * Gets the class name
     */
    public static String get_ClassName()
    {
        return "DockInfoDef";
    }
    /** 
     * Gets or sets the desktop bounds of the dockable control
     */
    public Rectangle get_DesktopBounds()
    {
        return m_rectDesktopBounds;
    }
    public void set_DesktopBounds(Rectangle value)
    {
        // Stores the caller's Rectangle reference, so later changes to that object show through
        // get_DesktopBounds without another SetDefDirty.
        this.ConfirmEditMode();
        m_rectDesktopBounds = value;
        super.SetDefDirty();
    }
    /** 
     * Gets or sets the line of the dock
     */
    public Integer get_DockLine()
    {
        return m_iDockLine;
    }
    public void set_DockLine(Integer value)
    {
        this.ConfirmEditMode();
        m_iDockLine = value;
        super.SetDefDirty();
    }
    /** 
     * Gets or sets the offset in the dock
     */
    public Integer get_DockOffset()
    {
        return m_iDockOffset;
    }
    public void set_DockOffset(Integer value)
    {
        this.ConfirmEditMode();
        m_iDockOffset = value;
        super.SetDefDirty();
    }
    /** 
     * Gets or sets the dock side. 
     */
    public String get_DockSide()
    {
        return m_strDockSide;
    }
    public void set_DockSide(String value)
    {
        this.ConfirmEditMode();
        m_strDockSide = value;
        super.SetDefDirty();
    }
    @Override
    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }
    @Override
    public void set_EditMode(Boolean value)
    {
        // Forwards to DefinitionObject; CloneForEdit and DeserializeCreateNewForEditing call this
        // to make new instances editable.
        super.set_EditMode(value);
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
        return "DockInfoDef";
    }
    
    /**
     * Lists the group and item names that appear as literals in Deserialize and Serialize.
     */
    private class Tags
    {
        public String DockInfoDef = "DockInfoDef";
        public String Position = "Position";
        public String Horizontal = "Horizontal";
        public String Vertical = "Vertical";
        public String Size = "Size";
        public String Width = "Width";
        public String Height = "Height";
        public String DockSide = "DockSide";
        public String DockLine = "DockLine";
        public String DockOffset = "DockOffset";
        public String Value = "Value";
        public String CanUndock = "CanUndock";
    }
}
