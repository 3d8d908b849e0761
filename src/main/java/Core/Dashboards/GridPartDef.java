/*
 * Holds the settings of a grid dashboard part: the business object and grid definition it shows,
 * an optional query group with row limits, go-to behaviour, a raw XML query and fiscal date-range
 * options. Serialize and Deserialize map these fields to named properties in the same order.
 * CopyContents duplicates another part, cloning the nested date-range definitions so that the copy
 * owns them. Each setter calls ConfirmEditMode, then changes one field, then marks the definition
 * dirty. CorrectNamedReference renames the business object reference when a rename correction
 * matches it.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.NamedReferenceCorrection;
import Siteview.SerializableDef;
import Siteview.Xml.GridAction;
import Siteview.Xml.XmlGridAction;
import Siteview.Xml.XmlScope;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;

/**
 * Extends DashboardPartDef, so base state is handled first in CopyContents, Deserialize and
 * Serialize before the grid fields.
 */
public class GridPartDef extends DashboardPartDef
{

    /**
     * ViewDef date-range options owned by this part; entries copied from another part are cloned
     * with this part as owner.
     */
    private ArrayList m_alDateRangeDefs;
    private Boolean m_bAllowDateEntry;
    private Boolean m_bDescending;
    private Boolean m_bLimitQuery;
    private Boolean m_bPercent;
    /**
     * Default date range; stays null until deserialization, copying or get_DefaultDateRangeDef
     * creates one.
     */
    private DateRangeDef m_DateRangeDef;
    /**
     * Deserialize replaces this only when the GoToBehavior Value is non-empty, so an empty value
     * keeps None.
     */
    private GridAction m_GridAction = GridAction.None;
    private Integer m_nNumberOfRecordToReturn;
    private Integer m_nPrecedingFiscalQuarters;
    private Integer m_nPrecedingFiscalYears;
    private Integer m_nSucceedingFiscalQuarters;
    private Integer m_nSucceedingFiscalYears;
    /**
     * Scope held as an int code and converted to and from its XML form through XmlScope.
     */
    private int m_QueryGroupScope;
    private String m_strBusObId;
    private String m_strBusObName;
    private String m_strGridActionDetail;
    private String m_strGridDefId;
    private String m_strGridDefName;
    private String m_strOrderByFieldName;
    private String m_strQueryGroupId;
    private String m_strQueryGroupLinkedTo;
    private String m_strQueryGroupName;
    private String m_strQueryGroupScopeOwner;
    /**
     * Raw XML kept as inner XML rather than as a property value; Serialize writes it only when it
     * is non-empty.
     */
    private String m_strXmlQuery;

    /**
     * Every string starts as "" rather than null, so the "".compareTo checks in Serialize and
     * toLowerCase in CorrectNamedReference work on a fresh part.
     */
    public GridPartDef()
    {
        m_alDateRangeDefs = new ArrayList();
        m_bAllowDateEntry = true;
        m_bDescending = false;
        m_bLimitQuery = false;
        m_bPercent = false;
        m_nNumberOfRecordToReturn = 0;
        m_nPrecedingFiscalQuarters = 0;
        m_nPrecedingFiscalYears = 0;
        m_nSucceedingFiscalQuarters = 0;
        m_nSucceedingFiscalYears = 0;
        // Default scope code, kept by Deserialize whenever the stored Scope is empty.
        m_QueryGroupScope = 32;
        m_strBusObId = "";
        m_strBusObName = "";
        m_strGridActionDetail = "";
        m_strGridDefId = "";
        m_strGridDefName = "";
        m_strOrderByFieldName = "";
        m_strQueryGroupId = "";
        m_strQueryGroupLinkedTo = "";
        m_strQueryGroupName = "";
        m_strQueryGroupScopeOwner = "";
        m_strXmlQuery = "";
    }

    /**
     * Appends the ViewDef as given; the list is not checked, so adding the same ViewDef twice
     * stores it twice.
     */
    public void AddDateRangeDef(ViewDef viewDef)
    {
        ConfirmEditMode();
        m_alDateRangeDefs.Add(viewDef);
        SetDefDirty(true);
    }

    public void ClearDateRangeDefs()
    {
        ConfirmEditMode();
        m_alDateRangeDefs.Clear();
        SetDefDirty(true);
    }

    /**
     * Copies every grid field from def, which must be a GridPartDef or the cast throws; nested
     * definitions are cloned rather than shared.
     */
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        GridPartDef source = (GridPartDef)def;
        m_strBusObId = source.m_strBusObId;
        m_strBusObName = source.m_strBusObName;
        m_strGridDefId = source.m_strGridDefId;
        m_strGridDefName = source.m_strGridDefName;
        m_strQueryGroupId = source.m_strQueryGroupId;
        m_strQueryGroupName = source.m_strQueryGroupName;
        m_QueryGroupScope = source.m_QueryGroupScope;
        m_strQueryGroupScopeOwner = source.m_strQueryGroupScopeOwner;
        m_strQueryGroupLinkedTo = source.m_strQueryGroupLinkedTo;
        m_strXmlQuery = source.m_strXmlQuery;
        m_GridAction = source.m_GridAction;
        m_strGridActionDetail = source.m_strGridActionDetail;
        m_bLimitQuery = source.m_bLimitQuery;
        m_nNumberOfRecordToReturn = source.m_nNumberOfRecordToReturn;
        m_bDescending = source.m_bDescending;
        m_bPercent = source.m_bPercent;
        m_strOrderByFieldName = source.m_strOrderByFieldName;
        // Cloning with this as owner means later edits to the copy's date range do not reach the
        // source part.
        if(source.m_DateRangeDef != null)
            m_DateRangeDef = source.m_DateRangeDef.Clone(this);
        else
            m_DateRangeDef = null;
        ViewDef clonedDef = null;
        // Each source option is cloned and appended to this part's list, which a newly constructed
        // part holds empty.
        for(IEnumerator it = source.m_alDateRangeDefs.GetEnumerator(); it.MoveNext();)
        {
            ViewDef rangeDef = (ViewDef)it.get_Current();
            clonedDef = rangeDef.Clone(this);
            m_alDateRangeDefs.Add(clonedDef);
        }

        m_bAllowDateEntry = source.m_bAllowDateEntry;
        m_nPrecedingFiscalQuarters = source.m_nPrecedingFiscalQuarters;
        m_nSucceedingFiscalQuarters = source.m_nSucceedingFiscalQuarters;
        m_nPrecedingFiscalYears = source.m_nPrecedingFiscalYears;
        m_nSucceedingFiscalYears = source.m_nSucceedingFiscalYears;
    }

    /**
     * Handles rename corrections for business objects and fields; with bJustCollect true it only
     * records that this part refers to the old name.
     */
    @Override
    public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
    {
        if(correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.BusinessObject || correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field)
        {
            // The name comparison ignores case; for example a stored name "incident" matches an
            // old value of "Incident".
            if(get_BusObName().toLowerCase().equals(correction.get_OldValue().toLowerCase()))
            {
                // Registered before the bJustCollect check, so collecting and renaming both report
                // this part.
                correction.AddReferencedDefinition(this);
                if(!bJustCollect)
                    set_BusObName(correction.get_NewValue());
            }
            // The default date range gets the correction only when it is applied and only for
            // business-object or field corrections.
            if(m_DateRangeDef != null && m_DateRangeDef.get_ApplyDateRange())
                m_DateRangeDef.CorrectNamedReference(correction, bJustCollect);
        }
    }

    /**
     * Reads fields in the same order Serialize writes them. Each value arrives through a
     * one-element array that the serializer fills at index 0.
     */
    @Override
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);
        String strValue = "";
        String busObIdValue[] = new String[1];
        serial.GetSpecificProperty("BusObDef", "ID", busObIdValue);
        m_strBusObId = busObIdValue[0];
        String busObNameValue[] = new String[1];
        serial.GetSpecificProperty("BusObDef", "Name", busObNameValue);
        m_strBusObName = busObNameValue[0];
        // The child date range is built with this part as its owner.
        m_DateRangeDef = (DateRangeDef)serial.GetSpecificChildProperty("DateRangeDef", Type.GetType(DateRangeDef.class.getName()), this);
        String gridDefIdValue[] = new String[1];
        serial.GetSpecificProperty("GridDef", "ID", gridDefIdValue);
        m_strGridDefId = gridDefIdValue[0];
        String gridDefNameValue[] = new String[1];
        serial.GetSpecificProperty("GridDef", "Name", gridDefNameValue);
        m_strGridDefName = gridDefNameValue[0];
        String gridActionValue[] = new String[1];
        serial.GetGeneralProperty("GoToBehavior", "Value", gridActionValue);
        strValue = gridActionValue[0];
        // Converts the stored text only when it is non-empty; for example an empty Value leaves
        // m_GridAction at its current value, None on a new part.
        if("".compareTo(strValue) != 0)
            m_GridAction = XmlGridAction.ToCategory(strValue);
        String gridActionDetailValue[] = new String[1];
        // This overload has no attribute name and supplies the detail text under GoToBehavior,
        // matching the two-argument set in Serialize.
        serial.GetGeneralProperty("GoToBehavior", gridActionDetailValue);
        m_strGridActionDetail = gridActionDetailValue[0];
        String queryGroupIdValue[] = new String[1];
        serial.GetSpecificProperty("QueryGroup", "ID", queryGroupIdValue);
        m_strQueryGroupId = queryGroupIdValue[0];
        String queryGroupNameValue[] = new String[1];
        serial.GetSpecificProperty("QueryGroup", "Name", queryGroupNameValue);
        m_strQueryGroupName = queryGroupNameValue[0];
        String queryGroupScopeValue[] = new String[1];
        serial.GetSpecificProperty("QueryGroup", "Scope", queryGroupScopeValue);
        strValue = queryGroupScopeValue[0];
        // An empty Scope keeps the current code, 32 on a new part, instead of converting.
        if("".compareTo(strValue) != 0)
            m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strValue);
        String scopeOwnerValue[] = new String[1];
        serial.GetSpecificProperty("QueryGroup", "ScopeOwner", scopeOwnerValue);
        m_strQueryGroupScopeOwner = scopeOwnerValue[0];
        String linkedToValue[] = new String[1];
        serial.GetSpecificProperty("QueryGroup", "LinkedTo", linkedToValue);
        m_strQueryGroupLinkedTo = linkedToValue[0];
        // Boolean and Integer results are read into boxed arrays and stored in boxed fields.
        Boolean limitValue[] = new Boolean[1];
        serial.GetSpecificProperty("QueryLimit", "Limit", limitValue);
        m_bLimitQuery = limitValue[0];
        Integer recordCountValue[] = new Integer[1];
        serial.GetSpecificProperty("QueryLimit", "NumberOfRecordToReturn", recordCountValue);
        m_nNumberOfRecordToReturn = recordCountValue[0];
        Boolean descendingValue[] = new Boolean[1];
        serial.GetSpecificProperty("QueryLimit", "Descending", descendingValue);
        m_bDescending = descendingValue[0];
        Boolean percentValue[] = new Boolean[1];
        serial.GetSpecificProperty("QueryLimit", "Percent", percentValue);
        m_bPercent = percentValue[0];
        String orderByValue[] = new String[1];
        serial.GetSpecificProperty("QueryLimit", "OrderByFieldName", orderByValue);
        m_strOrderByFieldName = orderByValue[0];
        String xmlQueryValue[] = new String[1];
        // Read as inner XML, matching SetSpecificInnerXml in Serialize.
        serial.GetSpecificInnerXml("XmlQuery", xmlQueryValue);
        m_strXmlQuery = xmlQueryValue[0];
        Boolean allowDateEntryValue[] = new Boolean[1];
        serial.GetSpecificProperty("DateRangeList", "AllowDateEntry", allowDateEntryValue);
        m_bAllowDateEntry = allowDateEntryValue[0];
        Integer precedingQuartersValue[] = new Integer[1];
        serial.GetSpecificProperty("DateRangeList", "PrecedingFiscalQuarters", precedingQuartersValue);
        m_nPrecedingFiscalQuarters = precedingQuartersValue[0];
        Integer succeedingQuartersValue[] = new Integer[1];
        serial.GetSpecificProperty("DateRangeList", "SucceedingFiscalQuarters", succeedingQuartersValue);
        m_nSucceedingFiscalQuarters = succeedingQuartersValue[0];
        Integer precedingYearsValue[] = new Integer[1];
        serial.GetSpecificProperty("DateRangeList", "PrecedingFiscalYears", precedingYearsValue);
        m_nPrecedingFiscalYears = precedingYearsValue[0];
        Integer succeedingYearsValue[] = new Integer[1];
        serial.GetSpecificProperty("DateRangeList", "SucceedingFiscalYears", succeedingYearsValue);
        m_nSucceedingFiscalYears = succeedingYearsValue[0];
        // The whole list is replaced by the serializer's list of ViewDefs owned by this part, not
        // merged into the existing one.
        ArrayList dateRangeItems[] = new ArrayList[1];
        serial.GetSpecificListProperty("DateRangeList", dateRangeItems, Type.GetType(ViewDef.class.getName()), this);
        m_alDateRangeDefs = dateRangeItems[0];
    }

    /**
     * Fills only the business object id, name and default date range, using general rather than
     * specific properties; all other fields keep their values.
     */
    public void FromDetailXml(DefSerializer ds, String strXml)
    {
        String busObIdValue[] = new String[1];
        ds.GetGeneralProperty("BusObDef", "ID", busObIdValue);
        m_strBusObId = busObIdValue[0];
        String busObNameValue[] = new String[1];
        ds.GetGeneralProperty("BusObDef", "Name", busObNameValue);
        m_strBusObName = busObNameValue[0];
        m_DateRangeDef = (DateRangeDef)ds.GetGeneralChildProperty("DateRangeDef", Type.GetType(DateRangeDef.class.getName()), this);
    }

    /**
     * A null argument returns at once, without the edit-mode check or the dirty flag.
     */
    public void RemoveDateRangeDef(ViewDef viewDef)
    {
        if(viewDef != null)
        {
            ConfirmEditMode();
            m_alDateRangeDefs.Remove(viewDef);
            SetDefDirty(true);
        }
    }

    /**
     * Writes base data first, then the grid fields, and returns the serializer that the base call
     * produced.
     */
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial = super.Serialize(serial);
        serial.SetSpecificProperty("BusObDef", "ID", m_strBusObId);
        serial.SetSpecificProperty("BusObDef", "Name", m_strBusObName);
        // With no default date range, no DateRangeDef child is written.
        if(m_DateRangeDef != null)
            serial.SetSpecificChildProperty(m_DateRangeDef, Type.GetType(DateRangeDef.class.getName()));
        serial.SetSpecificProperty("GridDef", "ID", m_strGridDefId);
        serial.SetSpecificProperty("GridDef", "Name", m_strGridDefName);
        // GoToBehavior is always written, None included, with the detail text set on the same
        // property just below.
        serial.SetGeneralProperty("GoToBehavior", "Value", XmlGridAction.ToString(m_GridAction));
        serial.SetGeneralProperty("GoToBehavior", m_strGridActionDetail);
        // Query group and query limit properties are written only together with a non-empty group
        // id; for example, an empty id with m_bLimitQuery true writes neither group.
        if("".compareTo(m_strQueryGroupId) != 0)
        {
            serial.SetSpecificProperty("QueryGroup", "ID", m_strQueryGroupId);
            serial.SetSpecificProperty("QueryGroup", "Name", m_strQueryGroupName);
            serial.SetSpecificProperty("QueryGroup", "Scope", XmlScope.CategoryToXmlCategory(m_QueryGroupScope));
            serial.SetSpecificProperty("QueryGroup", "ScopeOwner", m_strQueryGroupScopeOwner);
            serial.SetSpecificProperty("QueryGroup", "LinkedTo", m_strQueryGroupLinkedTo);
            serial.SetSpecificProperty("QueryLimit", "Limit", m_bLimitQuery);
            serial.SetSpecificProperty("QueryLimit", "NumberOfRecordToReturn", m_nNumberOfRecordToReturn);
            serial.SetSpecificProperty("QueryLimit", "Descending", m_bDescending);
            serial.SetSpecificProperty("QueryLimit", "Percent", m_bPercent);
            serial.SetSpecificProperty("QueryLimit", "OrderByFieldName", m_strOrderByFieldName);
        }
        // An empty query writes no XmlQuery element.
        if("".compareTo(m_strXmlQuery) != 0)
            serial.SetSpecificInnerXml("XmlQuery", m_strXmlQuery);
        // Date-range settings and the option list are always written, even when the list is empty.
        serial.SetSpecificProperty("DateRangeList", "AllowDateEntry", m_bAllowDateEntry);
        serial.SetSpecificProperty("DateRangeList", "PrecedingFiscalQuarters", m_nPrecedingFiscalQuarters);
        serial.SetSpecificProperty("DateRangeList", "SucceedingFiscalQuarters", m_nSucceedingFiscalQuarters);
        serial.SetSpecificProperty("DateRangeList", "PrecedingFiscalYears", m_nPrecedingFiscalYears);
        serial.SetSpecificProperty("DateRangeList", "SucceedingFiscalYears", m_nSucceedingFiscalYears);
        serial.SetSpecificListProperty("DateRangeList", m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));
        return serial;
    }

    public Boolean get_AllowDateTimeEntry()
    {
        return m_bAllowDateEntry;
    }

    /**
     * ConfirmEditMode runs before the change; SetDefDirty(true) then marks the definition
     * modified.
     */
    public void set_AllowDateTimeEntry(Boolean value)
    {
        ConfirmEditMode();
        m_bAllowDateEntry = value;
        SetDefDirty(true);
    }

    public String get_BusObId()
    {
        return m_strBusObId;
    }

    public void set_BusObId(String value)
    {
        ConfirmEditMode();
        m_strBusObId = value;
        SetDefDirty(true);
    }

    public String get_BusObName()
    {
        return m_strBusObName;
    }

    public void set_BusObName(String value)
    {
        ConfirmEditMode();
        m_strBusObName = value;
        SetDefDirty(true);
    }

    /**
     * Static name of this class; serialization uses get_SerializeClassName instead.
     */
    public static String get_ClassName()
    {
        return "GridPartDef";
    }

    /**
     * Returns the options as a ViewDef array in list order.
     */
    public ViewDef[] get_DateRangeOptions()
    {
        return (ViewDef[])m_alDateRangeDefs.ToArray(Type.GetType(ViewDef.class.getName()));
    }

    /**
     * Lazily creates a date range owned by this part, so the result is never null. Creating it
     * needs no edit mode and does not set the dirty flag.
     */
    public DateRangeDef get_DefaultDateRangeDef()
    {
        if(m_DateRangeDef == null)
            m_DateRangeDef = new DateRangeDef(this);
        return m_DateRangeDef;
    }

    public GridAction get_GridAction()
    {
        return m_GridAction;
    }

    public void set_GridAction(GridAction value)
    {
        ConfirmEditMode();
        m_GridAction = value;
        SetDefDirty(true);
    }

    public String get_GridActionDetail()
    {
        return m_strGridActionDetail;
    }

    public void set_GridActionDetail(String value)
    {
        ConfirmEditMode();
        m_strGridActionDetail = value;
        SetDefDirty(true);
    }

    public String get_GridDefId()
    {
        return m_strGridDefId;
    }

    public void set_GridDefId(String value)
    {
        ConfirmEditMode();
        m_strGridDefId = value;
        SetDefDirty(true);
    }

    public String get_GridDefName()
    {
        return m_strGridDefName;
    }

    public void set_GridDefName(String value)
    {
        ConfirmEditMode();
        m_strGridDefName = value;
        SetDefDirty(true);
    }

    public Boolean get_IsDescending()
    {
        return m_bDescending;
    }

    /**
     * The query-limit setters mark the definition dirty through the base no-argument SetDefDirty
     * overload instead of SetDefDirty(true).
     */
    public void set_IsDescending(Boolean value)
    {
        ConfirmEditMode();
        m_bDescending = value;
        super.SetDefDirty();
    }

    public Boolean get_IsPercent()
    {
        return m_bPercent;
    }

    public void set_IsPercent(Boolean value)
    {
        ConfirmEditMode();
        m_bPercent = value;
        super.SetDefDirty();
    }

    public Boolean get_LimitQuery()
    {
        return m_bLimitQuery;
    }

    /**
     * Only the stored flag changes here; Serialize writes it only when a query group id is set.
     */
    public void set_LimitQuery(Boolean value)
    {
        ConfirmEditMode();
        m_bLimitQuery = value;
        super.SetDefDirty();
    }

    public Integer get_NumberOfRecordToReturn()
    {
        return m_nNumberOfRecordToReturn;
    }

    /**
     * Stored as given; the value's range and its link to m_bPercent are not checked here.
     */
    public void set_NumberOfRecordToReturn(Integer value)
    {
        ConfirmEditMode();
        m_nNumberOfRecordToReturn = value;
        super.SetDefDirty();
    }

    public String get_OrderByFieldName()
    {
        return m_strOrderByFieldName;
    }

    public void set_OrderByFieldName(String value)
    {
        ConfirmEditMode();
        m_strOrderByFieldName = value;
        super.SetDefDirty();
    }

    public Integer get_PrecedingFiscalQuarters()
    {
        return m_nPrecedingFiscalQuarters;
    }

    public void set_PrecedingFiscalQuarters(Integer value)
    {
        ConfirmEditMode();
        m_nPrecedingFiscalQuarters = value;
        SetDefDirty(true);
    }

    public Integer get_PrecedingFiscalYears()
    {
        return m_nPrecedingFiscalYears;
    }

    public void set_PrecedingFiscalYears(Integer value)
    {
        ConfirmEditMode();
        m_nPrecedingFiscalYears = value;
        SetDefDirty(true);
    }

    public String get_QueryGroupId()
    {
        return m_strQueryGroupId;
    }

    /**
     * Setting this to "" makes Serialize skip all query group and query limit properties.
     */
    public void set_QueryGroupId(String value)
    {
        ConfirmEditMode();
        m_strQueryGroupId = value;
        SetDefDirty(true);
    }

    public String get_QueryGroupLinkedTo()
    {
        return m_strQueryGroupLinkedTo;
    }

    public void set_QueryGroupLinkedTo(String value)
    {
        ConfirmEditMode();
        m_strQueryGroupLinkedTo = value;
        SetDefDirty(true);
    }

    public String get_QueryGroupName()
    {
        return m_strQueryGroupName;
    }

    public void set_QueryGroupName(String value)
    {
        ConfirmEditMode();
        m_strQueryGroupName = value;
        SetDefDirty(true);
    }

    /**
     * Code in the form XmlScope.CategoryToXmlCategory converts when serializing.
     */
    public int get_QueryGroupScope()
    {
        return m_QueryGroupScope;
    }

    public void set_QueryGroupScope(int value)
    {
        ConfirmEditMode();
        m_QueryGroupScope = value;
        SetDefDirty(true);
    }

    public String get_QueryGroupScopeOwner()
    {
        return m_strQueryGroupScopeOwner;
    }

    public void set_QueryGroupScopeOwner(String value)
    {
        ConfirmEditMode();
        m_strQueryGroupScopeOwner = value;
        SetDefDirty(true);
    }

    /**
     * Reports the base part's name, not get_ClassName's value; grid data is told apart by the
     * specific property root below.
     */
    @Override
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }

    /**
     * Names the root that holds the grid-specific properties written by Serialize.
     */
    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        return "GridPartDetails";
    }

    public Integer get_SucceedingFiscalQuarters()
    {
        return m_nSucceedingFiscalQuarters;
    }

    public void set_SucceedingFiscalQuarters(Integer value)
    {
        ConfirmEditMode();
        m_nSucceedingFiscalQuarters = value;
        SetDefDirty(true);
    }

    public Integer get_SucceedingFiscalYears()
    {
        return m_nSucceedingFiscalYears;
    }

    public void set_SucceedingFiscalYears(Integer value)
    {
        ConfirmEditMode();
        m_nSucceedingFiscalYears = value;
        SetDefDirty(true);
    }

    /**
     * Always true; whatever the setter stores through the base class does not change this result.
     */
    @Override
    public Boolean get_SupportAsyncLoading()
    {
        return true;
    }

    @Override
    public void set_SupportAsyncLoading(Boolean value)
    {
        super.set_SupportAsyncLoading(value);
    }

    @Override
    public Boolean get_SupportDateRangeControl()
    {
        return true;
    }

    public String get_XmlQuery()
    {
        return m_strXmlQuery;
    }

    /**
     * Stored as given; an empty string means Serialize writes no XmlQuery.
     */
    public void set_XmlQuery(String value)
    {
        ConfirmEditMode();
        m_strXmlQuery = value;
        SetDefDirty(true);
    }

    
    /**
     * Holds element and attribute names as strings; they are the same literals Serialize and
     * Deserialize pass directly, with Id holding "ID".
     */
    private class Tags
    {

        public String AllowDateEntry;
        public String BusObDef;
        public String ClassName;
        public String DashboardPartDef;
        public String DateRangeDef;
        public String DateRangeList;
        public String Descending;
        public String GoToBehavior;
        public String GridDef;
        public String GridPartDetails;
        public String Id;
        public String Limit;
        public String LinkedTo;
        public String Name;
        public String NumberOfRecordToReturn;
        public String OrderByFieldName;
        public String Percent;
        public String PrecedingFiscalQuarters;
        public String PrecedingFiscalYears;
        public String QueryGroup;
        public String QueryLimit;
        public String Scope;
        public String ScopeOwner;
        public String SucceedingFiscalQuarters;
        public String SucceedingFiscalYears;
        public String Value;
        public String Visible;
        public String XmlQuery;


        /**
         * Each field gets its own name as its text, except ClassName, which gets "GridPartDef",
         * and Id, which gets "ID".
         */
        private Tags()
        {
            ClassName = "GridPartDef";
            AllowDateEntry = "AllowDateEntry";
            PrecedingFiscalQuarters = "PrecedingFiscalQuarters";
            SucceedingFiscalQuarters = "SucceedingFiscalQuarters";
            PrecedingFiscalYears = "PrecedingFiscalYears";
            SucceedingFiscalYears = "SucceedingFiscalYears";
            DateRangeList = "DateRangeList";
            Id = "ID";
            Name = "Name";
            Value = "Value";
            DateRangeDef = "DateRangeDef";
            BusObDef = "BusObDef";
            GridDef = "GridDef";
            QueryGroup = "QueryGroup";
            Scope = "Scope";
            ScopeOwner = "ScopeOwner";
            LinkedTo = "LinkedTo";
            GoToBehavior = "GoToBehavior";
            Limit = "Limit";
            NumberOfRecordToReturn = "NumberOfRecordToReturn";
            Descending = "Descending";
            Percent = "Percent";
            OrderByFieldName = "OrderByFieldName";
            QueryLimit = "QueryLimit";
            XmlQuery = "XmlQuery";
            DashboardPartDef = "DashboardPartDef";
            GridPartDetails = "GridPartDetails";
            Visible = "Visible";
        }

    }

}
