/*
 * Describes the sizing of a dashboard grid: row and column counts (3 by 3 by default), a flag for
 * equal cell sizes (true by default), a separator thickness (5 by default), and lists of HeaderDef
 * entries for rows and columns. The header lists are written and read only when cell sizes are
 * unequal; the counts are always stored. Edit mode is not kept here but read from the owning
 * definition, which the constructor requires and CopyContents replaces. Clone builds a new
 * instance with a new owner, then copies the contents into it, cloning each header with the new
 * table as its owner.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class TableSizeDef extends SerializableDef
{
    private ArrayList m_alColumnList = new ArrayList();
    private ArrayList m_alRowList = new ArrayList();
    private Boolean m_bEqualCellSize = true;
    private Integer m_nColumnCount = 3;
    private Integer m_nRowCount = 3;
    private Integer m_nSeparatorThickness = 5;
    private SerializableDef m_Owner;

    public TableSizeDef(SerializableDef owner)
    {
        // A null owner is rejected, with the runtime class name plus ".TableSizeDef" as context;
        // get_EditMode depends on the owner being present.
        ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType(super.getClass().getName()).toString() + ".TableSizeDef");
        this.m_Owner = owner;
    }

    public void AddColumn(HeaderDef headerDef)
    {
        super.ConfirmEditMode();
        this.m_alColumnList.Add(headerDef);
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public void AddRow(HeaderDef headerDef)
    {
        super.ConfirmEditMode();
        this.m_alRowList.Add(headerDef);
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public void ClearColumns()
    {
        super.ConfirmEditMode();
        this.m_alColumnList.Clear();
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public void ClearRows()
    {
        super.ConfirmEditMode();
        this.m_alRowList.Clear();
        super.SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Creates the copy with defOwner as its owner, and CopyContents sets the same owner again at
     * the end.
     */
    public TableSizeDef Clone(DefinitionObject defOwner)
    {
        TableSizeDef def = new TableSizeDef(defOwner);
        if (def != null)
        {
            def.CopyContents(this, defOwner);
        }
        return def;
    }

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // The source must be a TableSizeDef, because each access casts it. Headers are cloned with
        // this as their owner and appended to whatever lists this instance already has.
        ExceptionUtils.ThrowIfNullArgument(def, "def", "TableSizeDef.CopyContents");
        this.m_nRowCount = ((TableSizeDef) def).m_nRowCount;
        this.m_nColumnCount = ((TableSizeDef) def).m_nColumnCount;
        this.m_bEqualCellSize = ((TableSizeDef) def).m_bEqualCellSize;
        this.m_nSeparatorThickness = ((TableSizeDef) def).m_nSeparatorThickness;
        HeaderDef copy = null;
        IEnumerator enumerator = ((TableSizeDef) def).m_alRowList.GetEnumerator();
        while (enumerator.MoveNext())
        {
            HeaderDef rowDef = (HeaderDef) enumerator.get_Current();
            copy = rowDef.Clone(this);
            this.m_alRowList.Add(copy);
        }
        IEnumerator columnEnumerator = ((TableSizeDef) def).m_alColumnList.GetEnumerator();
        while (columnEnumerator.MoveNext())
        {
            HeaderDef columnDef = (HeaderDef) columnEnumerator.get_Current();
            copy = columnDef.Clone(this);
            this.m_alColumnList.Add(copy);
        }
        this.m_Owner = defOwner;
    }

    /**
     * Passes defParent to the constructor as the owner, so it must not be null.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        TableSizeDef def = new TableSizeDef(defParent);
        def.Deserialize(serial);
        return def;
    }

    /**
     * The counts are read on their own and are never checked against the number of headers; for
     * example, a RowList Count of 3 can come with two HeaderDefs.
     */
    public void Deserialize(DefSerializer serial)
    {
        Boolean[] equalCellSizeValue = new Boolean[1];
        serial.GetCoreProperty("EqualCellSize", equalCellSizeValue);
        this.m_bEqualCellSize = equalCellSizeValue[0];
        Integer[] thicknessValue = new Integer[1];
        serial.GetCoreProperty("SeparatorThickness", thicknessValue);
        this.m_nSeparatorThickness = thicknessValue[0];
        Integer[] rowCountValue = new Integer[1];
        serial.GetGeneralProperty("RowList", "Count", rowCountValue);
        this.m_nRowCount = rowCountValue[0];
        Integer[] columnCountValue = new Integer[1];
        serial.GetGeneralProperty("ColumnList", "Count", columnCountValue);
        this.m_nColumnCount = columnCountValue[0];
        // When cell sizes are equal, no header lists are read and the current lists stay as they
        // are, which is empty for an instance made by DeserializeCreate.
        if (!this.m_bEqualCellSize)
        {
            ArrayList alItems = new ArrayList();
            ArrayList[] rowItemsValue = new ArrayList[1];
            serial.GetGeneralListProperty("RowList", rowItemsValue, Type.GetType(HeaderDef.class.getName()), this);
            alItems = rowItemsValue[0];
            IEnumerator enumerator = alItems.GetEnumerator();
            while (enumerator.MoveNext())
            {
                HeaderDef def = (HeaderDef) enumerator.get_Current();
                this.m_alRowList.Add(def);
            }
            // The items have already been copied into m_alRowList, so this clears only the
            // serializer's list before alItems is reused for the columns.
            alItems.Clear();
            ArrayList[] columnItemsValue = new ArrayList[1];
            serial.GetGeneralListProperty("ColumnList", columnItemsValue, Type.GetType(HeaderDef.class.getName()), this);
            alItems = columnItemsValue[0];
            IEnumerator columnEnumerator = alItems.GetEnumerator();
            while (columnEnumerator.MoveNext())
            {
                HeaderDef columnDef = (HeaderDef) columnEnumerator.get_Current();
                this.m_alColumnList.Add(columnDef);
            }
        }
    }

    /**
     * Has no base-class call; only this class's own properties are written.
     */
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial.SetCoreProperty("EqualCellSize", this.m_bEqualCellSize);
        serial.SetCoreProperty("SeparatorThickness", this.m_nSeparatorThickness);
        serial.SetGeneralProperty("RowList", "Count", this.m_nRowCount);
        serial.SetGeneralProperty("ColumnList", "Count", this.m_nColumnCount);
        // With equal cell sizes the header lists are not written even when they hold entries, so a
        // later Deserialize comes back without them. An empty list is also skipped.
        if (!this.m_bEqualCellSize)
        {
            if (this.m_alRowList.get_Count() > 0)
            {
                ArrayList list = this.m_alRowList;
                serial.SetGeneralListProperty("RowList", list, Type.GetType(HeaderDef.class.getName()));
            }
            if (this.m_alColumnList.get_Count() > 0)
            {
                ArrayList list2 = this.m_alColumnList;
                serial.SetGeneralListProperty("ColumnList", list2, Type.GetType(HeaderDef.class.getName()));
            }
        }
        return serial;
    }

    public Integer get_ColumnCount()
    {
        return this.m_nColumnCount;
    }

    public void set_ColumnCount(Integer value)
    {
        super.ConfirmEditMode();
        this.m_nColumnCount = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Callers get a read-only wrapper, so changes have to go through AddColumn and ClearColumns,
     * which check edit mode and mark the definition dirty.
     */
    public ICollection get_ColumnList()
    {
        return ArrayList.ReadOnly(this.m_alColumnList);
    }

    /**
     * Edit mode comes from the owner, so this table is editable exactly when its owner is.
     */
    public Boolean get_EditMode()
    {
        return this.m_Owner.get_EditMode();
    }

    public Boolean get_IsEqualCellSize()
    {
        return this.m_bEqualCellSize;
    }

    public void set_IsEqualCellSize(Boolean value)
    {
        super.ConfirmEditMode();
        this.m_bEqualCellSize = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public Integer get_RowCount()
    {
        return this.m_nRowCount;
    }

    public void set_RowCount(Integer value)
    {
        super.ConfirmEditMode();
        this.m_nRowCount = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public ICollection get_RowList()
    {
        return ArrayList.ReadOnly(this.m_alRowList);
    }

    public Integer get_SeparatorThickness()
    {
        return this.m_nSeparatorThickness;
    }

    public void set_SeparatorThickness(Integer value)
    {
        super.ConfirmEditMode();
        this.m_nSeparatorThickness = value;
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public String get_SerializeClassName()
    {
        return "TableSizeDef";
    }

    /**
     * General properties are grouped under "TableSize", while the serialized class name is
     * "TableSizeDef".
     */
    public String get_SerializeGeneralPropertyRoot()
    {
        return "TableSize";
    }

    /**
     * Lists the serialization keys; Serialize and Deserialize use the same strings as literals.
     */
    private class Tags
    {
        public String ColumnList = "ColumnList";
        public String Count = "Count";
        public String EqualCellSize = "EqualCellSize";
        public String RowList = "RowList";
        public String SeparatorThickness = "SeparatorThickness";
        public String TableSize = "TableSize";
        public String TableSizeDef = "TableSizeDef";
    }
}
