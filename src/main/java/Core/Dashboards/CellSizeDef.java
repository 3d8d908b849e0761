/*
 * Holds one row or column size for a grid: a whole-number size, a flag for absolute versus
 * percentage units, and a flag saying whether it is a column. Size and units are written as core
 * properties. Row versus column is not written as a property; the general property root is
 * "Column" or "Row" instead, and Deserialize reads the flag back from that root name. Edit mode is
 * copied from the owner once, at construction.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.SerializableDef;

import clr.System.StringStaticWrapper;

import system.Type;

public class CellSizeDef extends SerializableDef
{
    private Boolean m_bAbsolute;
    private Boolean m_bColumn;
	private Integer m_nSize;
    private SerializableDef m_Owner;

    public CellSizeDef(SerializableDef owner)
    {
    	// The fields are set before the owner check, so they already hold defaults if that check
    	// fails.
    	this.m_bAbsolute = false;
        this.m_bColumn = false;
        this.m_nSize = 0;
    	ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType((super.getClass()).getName()).toString()+".CellSizeDef");
        this.m_Owner = owner;
        // This copies the owner's edit mode once; later changes to the owner's edit mode do not
        // reach this object.
        this.set_EditMode(this.m_Owner.get_EditMode());
    }
    
    public CellSizeDef(SerializableDef parent, Boolean bColumn)
    {
    	     this.m_bAbsolute = false;
             this.m_bColumn = false;
             this.m_nSize = new Integer(0);
    	 ExceptionUtils.ThrowIfNullArgument(parent, "parent", Type.GetType((super.getClass()).getName()).toString()+".CellSizeDef");
         this.m_Owner = parent;
         this.set_EditMode(this.m_Owner.get_EditMode());
         // The column flag is set last, after the defaults and the edit-mode copy, so this
         // constructor differs from the one-argument form only in that flag.
         this.m_bColumn = bColumn;
    }

    public CellSizeDef Clone(SerializableDef defOwner)
    {
    	 CellSizeDef def = new CellSizeDef(defOwner);
         if (def != null)
         {
             def.CopyContents(this, defOwner);
         }
         return def;
    }

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // This copies the three size fields but does not assign an owner. A clone keeps the owner
        // it was constructed with, which is defOwner in Clone.
        CellSizeDef o = (CellSizeDef) def;
        ExceptionUtils.ThrowIfNullArgument(def, "def", "CellSizeDef.CopyContents");
        this.m_bColumn = o.m_bColumn;
        this.m_nSize = o.m_nSize;
        this.m_bAbsolute = o.m_bAbsolute;
    }

    @Override
    public void Deserialize(DefSerializer serial)
    {
        // Takes row or column from the name of the root element being read. It uses the
        // two-argument Compare, while the units check below uses the case-insensitive overload.
        this.m_bColumn = (StringStaticWrapper.Compare(serial.get_GeneralPropertyRoot(), "Column") == 0);
        Integer[] sizeOut = new Integer[1];
        serial.GetCoreProperty("Size", sizeOut);
        this.m_nSize = sizeOut[0];
        String strValue = "";
        String[] unitsOut = new String[1];
        serial.GetCoreProperty("Units", unitsOut);
        strValue = unitsOut[0];
        
        String compare1 = "Absolute"; 
        // case-insensitive comparison
        this.m_bAbsolute = ((StringStaticWrapper.Compare(strValue, compare1, true) == 0));
    }

    private class Tags
    {
        public String Absolute;
        public String CellSizeDef;
        public String Column;
        public String Percentage;
        public String Row;
        public String Size;
        public String Units;
        public Tags()
        {
            this.Absolute = "Absolute";
            this.CellSizeDef = "CellSizeDef";
            this.Column = "Column";
            this.Percentage = "Percentage";
            this.Row = "Row";
            this.Size = "Size";
            this.Units = "Units";
        }
    }

    /**
     * The one-argument constructor starts as a row, and Deserialize then sets the column flag from
     * the serializer's root name.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
            CellSizeDef def = new CellSizeDef(defParent);
            def.Deserialize(serial);
            return def;
    }

    /**
     * Only size and units are written. For a column of 30 percent, the root is "Column" and the
     * core properties are Size 30 and Units "Percentage".
     */
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial.SetCoreProperty("Size", this.m_nSize);
        serial.SetCoreProperty("Units", this.m_bAbsolute ? "Absolute" : "Percentage");
        
        return serial;
    }

    public Boolean get_IsAbsolute()
    {
        return this.m_bAbsolute;
    }
    
    /**
     * Unlike the setters of the other definitions, the two flag setters neither confirm edit mode
     * nor mark the definition dirty.
     */
    public void set_IsAbsolute(Boolean value)
    {
        this.m_bAbsolute = value;
    }
    
    public Boolean get_IsColumn()
    {
        return this.m_bColumn;
    }
    
    public void set_IsColumn(Boolean value)
    {
        this.m_bColumn = value;
    }
    
    public String get_SerializeClassName()
    {
        return "CellSizeDef";
    }
    
    /**
     * The root name encodes the column flag: false gives "Row" and true gives "Column", which is
     * the value Deserialize checks on reload.
     */
    public String get_SerializeGeneralPropertyRoot()
    {
        String empty = "";
    	if(!this.m_bColumn)
    	{
    		empty =  "Row";        		
    	}
    	else 
    	{
    		empty = "Column";    		
    	}
    	
        return empty;
    }

}
