/*
 * Holds a dashboard part reference: where it sits in a grid (start and end row and column),
 * whether to show a link icon and its part type, and what it depends on (a linked or tabbed part,
 * a business object and a relation, each by name and id). Serialize and Deserialize first let the
 * base class handle its own data, then write or read the same keys: PartCategory as a core
 * property, the rest as general properties grouped under Cell, ShowLinkIcon and DependantPart.
 * CopyContents copies every field from another PartRefDef. Each setter calls ConfirmEditMode
 * before assigning and SetDefDirty after it.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.DashboardPartCategory;
import Siteview.Xml.LocalizeHelper;
import Siteview.Xml.XmlDashboardPartCategory;

import system.Type;

public class PartRefDef extends DashboardPartDef
{
    private Boolean m_bLinkIcon = false;
    private Boolean m_bShowPartType = false;
    private Boolean m_bTabbedPart = false;
    /**
     * The four cell bounds start at -1 and keep that value until a setter, CopyContents or
     * Deserialize replaces them.
     */
    private Integer m_nEndColumn = -1;
    private Integer m_nEndRow = -1;
    private Integer m_nStartColumn = -1;
    private Integer m_nStartRow = -1;
    /**
     * Starts as None. It is separate from the base-class category string that the constructor
     * sets.
     */
    private DashboardPartCategory m_PartCategory = DashboardPartCategory.None;
    private String m_strDependBusObId = "";
    private String m_strDependBusObName = "";
    private String m_strDependRelId = "";
    private String m_strDependRelName = "";
    private String m_strLinkedPart = "";
    private String m_strTabbedPart = "";

    /**
     * Sets the base category string to the PartRef form, which marks this definition as a part
     * reference; m_PartCategory stays None until it is set or read.
     */
    public PartRefDef()
    {
        set_CategoryAsString(XmlDashboardPartCategory.ToString(DashboardPartCategory.PartRef));
    }
    
    /**
     * Copies the base contents first. The part-specific fields are copied only when the source is
     * a PartRefDef; any other source gets just the base copy.
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        
        PartRefDef partRef = (def instanceof PartRefDef) ? (PartRefDef) def : null;
        
        if (partRef != null)
        {
            // The fields are strings and boxed values, which are immutable, so assigning the
            // references leaves the two objects independent.
            this.m_nStartRow = partRef.m_nStartRow;
            this.m_nEndRow = partRef.m_nEndRow;
            this.m_nStartColumn = partRef.m_nStartColumn;
            this.m_nEndColumn = partRef.m_nEndColumn;
            this.m_bLinkIcon = partRef.m_bLinkIcon;
            this.m_PartCategory = partRef.m_PartCategory;
            this.m_bShowPartType = partRef.m_bShowPartType;
            this.m_bTabbedPart = partRef.m_bTabbedPart;
            this.m_strTabbedPart = partRef.m_strTabbedPart;
            this.m_strLinkedPart = partRef.m_strLinkedPart;
            this.m_strDependBusObName = partRef.m_strDependBusObName;
            this.m_strDependBusObId = partRef.m_strDependBusObId;
            this.m_strDependRelName = partRef.m_strDependRelName;
            this.m_strDependRelId = partRef.m_strDependRelId;
        }
    }
    
    public void Deserialize(DefSerializer serial)
    {
        // Serialize applies the same exclusion, so reading and writing stay symmetric. It is set
        // before the base call so it is already in effect while the base class runs.
        super.ExcludeSerializeItem(64);
        super.Deserialize(serial);
        String strValue = "";
        // The serializer returns each value through a one-element array, so every property below
        // is read into a fresh holder and then copied into its field.
        String[] categoryValue = new String[1];
        serial.GetCoreProperty("PartCategory", categoryValue);
        strValue = categoryValue[0];
        // An empty category string maps to None instead of going through ToCategory; for example
        // "" gives None, and any other text is converted.
        this.m_PartCategory = "".compareTo(strValue) != 0 ? XmlDashboardPartCategory.ToCategory(strValue) : DashboardPartCategory.None;
        Integer[] startRowValue = new Integer[1];
        serial.GetGeneralProperty("Cell", "StartRow", startRowValue);
        this.m_nStartRow = startRowValue[0];
        Integer[] endRowValue = new Integer[1];
        serial.GetGeneralProperty("Cell", "EndRow", endRowValue);
        this.m_nEndRow = endRowValue[0];
        Integer[] startColumnValue = new Integer[1];
        serial.GetGeneralProperty("Cell", "StartColumn", startColumnValue);
        this.m_nStartColumn = startColumnValue[0];
        Integer[] endColumnValue = new Integer[1];
        serial.GetGeneralProperty("Cell", "EndColumn", endColumnValue);
        this.m_nEndColumn = endColumnValue[0];
        Boolean[] linkIconValue = new Boolean[1];
        // The link-icon flag is stored under its own ShowLinkIcon group, in a Value entry, not
        // inside DependantPart.
        serial.GetGeneralProperty("ShowLinkIcon", "Value", linkIconValue);
        this.m_bLinkIcon = linkIconValue[0];
        Boolean[] isTabbedPartValue = new Boolean[1];
        serial.GetGeneralProperty("DependantPart", "IsTabbedPart", isTabbedPartValue);
        this.m_bTabbedPart = isTabbedPartValue[0];
        String[] tabbedPartValue = new String[1];
        serial.GetGeneralProperty("DependantPart", "TabbedPart", tabbedPartValue);
        this.m_strTabbedPart = tabbedPartValue[0];
        String[] linkedPartValue = new String[1];
        // The linked part is stored under the key PartName, and get_DependPart and set_DependPart
        // use it.
        serial.GetGeneralProperty("DependantPart", "PartName", linkedPartValue);
        this.m_strLinkedPart = linkedPartValue[0];
        String[] busObNameValue = new String[1];
        serial.GetGeneralProperty("DependantPart", "BusObName", busObNameValue);
        this.m_strDependBusObName = busObNameValue[0];
        String[] busObIdValue = new String[1];
        serial.GetGeneralProperty("DependantPart", "BusObID", busObIdValue);
        this.m_strDependBusObId = busObIdValue[0];
        String[] relNameValue = new String[1];
        serial.GetGeneralProperty("DependantPart", "RelName", relNameValue);
        this.m_strDependRelName = relNameValue[0];
        String[] relIdValue = new String[1];
        serial.GetGeneralProperty("DependantPart", "RelID", relIdValue);
        this.m_strDependRelId = relIdValue[0];
    }

    /**
     * Writes the same keys, in the same order, that Deserialize reads back.
     */
    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(64);
        // Uses the serializer that the base call returns and adds this class's properties to it.
        serial = super.Serialize(serial);
        // The category is written as its string form even when it is None, and Deserialize reads
        // that form back through ToCategory.
        serial.SetCoreProperty("PartCategory", XmlDashboardPartCategory.ToString(this.m_PartCategory));
        serial.SetGeneralProperty("Cell", "StartRow", this.m_nStartRow);
        serial.SetGeneralProperty("Cell", "EndRow", this.m_nEndRow);
        serial.SetGeneralProperty("Cell", "StartColumn", this.m_nStartColumn);
        serial.SetGeneralProperty("Cell", "EndColumn", this.m_nEndColumn);
        serial.SetGeneralProperty("ShowLinkIcon", "Value", this.m_bLinkIcon);
        serial.SetGeneralProperty("DependantPart", "IsTabbedPart", this.m_bTabbedPart);
        serial.SetGeneralProperty("DependantPart", "TabbedPart", this.m_strTabbedPart);
        serial.SetGeneralProperty("DependantPart", "PartName", this.m_strLinkedPart);
        serial.SetGeneralProperty("DependantPart", "BusObName", this.m_strDependBusObName);
        serial.SetGeneralProperty("DependantPart", "BusObID", this.m_strDependBusObId);
        serial.SetGeneralProperty("DependantPart", "RelName", this.m_strDependRelName);
        serial.SetGeneralProperty("DependantPart", "RelID", this.m_strDependRelId);
        return serial;
    }

    /**
     * Builds the display label. It uses the alias, or the name if the alias is empty, and when
     * ShowPartType is on it appends the localized category name in parentheses; an alias "" with
     * name "Sales" gives "Sales (…)", where the localized PartCategory fills the parentheses.
     */
    public String toString()
    {
        String str = "";
        str = "".compareTo(super.get_Alias()) == 0 ? get_Name() : super.get_Alias();
        if (this.m_bShowPartType)
        {
            // The localized text is looked up by the category's string form, within the
            // DashboardPartCategory type.
            str = str + " (" + LocalizeHelper.GetValue(Type.GetType(DashboardPartCategory.class.getName()), XmlDashboardPartCategory.ToString(this.m_PartCategory)) + ")";
        }
        return str;
    }

    /**
     * The class name "PartRefDef" differs from get_SerializeClassName, which returns the base
     * name.
     */
    public static String get_ClassName()
    {
        return "PartRefDef";
    }

    public String get_DependBusObID()
    {
        return this.m_strDependBusObId;
    }

    /**
     * All setters follow one pattern: ConfirmEditMode runs before the field changes, and the
     * definition is marked dirty only after the new value is stored.
     */
    public void set_DependBusObID(String value)
    {
        super.ConfirmEditMode();
        this.m_strDependBusObId = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public String get_DependBusObName()
    {
        return this.m_strDependBusObName;
    }

    public void set_DependBusObName(String value)
    {
        super.ConfirmEditMode();
        this.m_strDependBusObName = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public String get_DependPart()
    {
        return this.m_strLinkedPart;
    }

    public void set_DependPart(String value)
    {
        super.ConfirmEditMode();
        this.m_strLinkedPart = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public String get_DependRelationID()
    {
        return this.m_strDependRelId;
    }

    public void set_DependRelationID(String value)
    {
        super.ConfirmEditMode();
        this.m_strDependRelId = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public String get_DependRelationName()
    {
        return this.m_strDependRelName;
    }

    public void set_DependRelationName(String value)
    {
        super.ConfirmEditMode();
        this.m_strDependRelName = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public Integer get_EndColumn()
    {
        return this.m_nEndColumn;
    }

    public void set_EndColumn(Integer value)
    {
        super.ConfirmEditMode();
        this.m_nEndColumn = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public Integer get_EndRow()
    {
        return this.m_nEndRow;
    }

    public void set_EndRow(Integer value)
    {
        super.ConfirmEditMode();
        this.m_nEndRow = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_IsTabbedPart()
    {
        return this.m_bTabbedPart;
    }

    /**
     * Only the flag changes here; the tabbed part's name is set separately, through
     * set_TabbedPart.
     */
    public void set_IsTabbedPart(Boolean value)
    {
        super.ConfirmEditMode();
        this.m_bTabbedPart = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public DashboardPartCategory get_PartCategory()
    {
        return this.m_PartCategory;
    }

    /**
     * This changes the category that Serialize writes and toString shows. It does not change the
     * PartRef category string that the constructor gives the base class.
     */
    public void set_PartCategory(DashboardPartCategory value)
    {
        super.ConfirmEditMode();
        this.m_PartCategory = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Always reports false for this type, whatever the base class returns.
     */
    public Boolean get_SerializeAsyncLoadRefresh()
    {
        return false;
    }

    /**
     * Serialized under the base class name DashboardPartDef, not under "PartRefDef".
     */
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }

    public Boolean get_ShowLinkIcon()
    {
        return this.m_bLinkIcon;
    }

    public void set_ShowLinkIcon(Boolean value)
    {
        super.ConfirmEditMode();
        this.m_bLinkIcon = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_ShowPartType()
    {
        return this.m_bShowPartType;
    }

    /**
     * This flag only affects toString. Serialize does not write it, though CopyContents copies it.
     */
    public void set_ShowPartType(Boolean value)
    {
        super.ConfirmEditMode();
        this.m_bShowPartType = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public Integer get_StartColumn()
    {
        return this.m_nStartColumn;
    }

    public void set_StartColumn(Integer value)
    {
        super.ConfirmEditMode();
        this.m_nStartColumn = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public Integer get_StartRow()
    {
        return this.m_nStartRow;
    }

    public void set_StartRow(Integer value)
    {
        super.ConfirmEditMode();
        this.m_nStartRow = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public String get_TabbedPart()
    {
        return this.m_strTabbedPart;
    }

    public void set_TabbedPart(String value)
    {
        super.ConfirmEditMode();
        this.m_strTabbedPart = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Lists the key strings used in serialization. Serialize and Deserialize spell them out as
     * literals, so renaming a key means changing both methods.
     */
    private class Tags
    {
        public String BusObID = "BusObID";
        public String BusObName = "BusObName";
        public String Cell = "Cell";
        public String ClassName = "PartRefDef";
        public String DashboardPartDef = "DashboardPartDef";
        public String DependantPart = "DependantPart";
        public String EndColumn = "EndColumn";
        public String EndRow = "EndRow";
        public String IsTabbedPart = "IsTabbedPart";
        public String PartCategory = "PartCategory";
        public String PartName = "PartName";
        public String RelID = "RelID";
        public String RelName = "RelName";
        public String ShowLinkIcon = "ShowLinkIcon";
        public String StartColumn = "StartColumn";
        public String StartRow = "StartRow";
        public String TabbedPart = "TabbedPart";
        public String Value = "Value";
    }
}
