/*
 * Holds the settings of one dashboard part (title bar, background, refresh interval, time-based
 * flag, view and date-range controls) and builds the right subclass for a part category. Create
 * maps a category to a concrete part class, and DeserializeCreate uses it to build an instance
 * before filling it from a DefSerializer. Serialize and Deserialize handle the same properties in
 * the same order, each group gated by the same overridable capability getters, so the two must
 * change together. Every setter calls ConfirmEditMode before writing and SetDefDirty(true)
 * afterwards, so edits only work once edit mode is on.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;
import Siteview.Xml.DashboardPartCategory;
import Siteview.Xml.TimeUnit;
import Siteview.Xml.XmlDashboardPartCategory;
import Siteview.Xml.XmlTimeUnit;

import system.ArgumentException;
import system.TimeSpan;
import system.Type;

public class DashboardPartDef extends ScopedDefinitionObject
{
    /**
     * Created lazily by get_BackgroundDef and written or read only when get_CanCustomizeBackground
     * returns true.
     */
    private BackgroundDef m_BackgroundDef;
    private Boolean m_bDateRangeControlVisible = false;
    private Boolean m_bShowRefreshButton = false;
    private Boolean m_bTimeBased = false;
    private Boolean m_bViewControlVisible = false;
    /**
     * Read together with m_RefreshFrequencyTimeUnit; a value of 0 makes
     * get_RefreshFrequencyTimeSpan return TimeSpan.Zero whatever the unit.
     */
    private Integer m_nRefreshFrequency = 0;
    /**
     * Keeps this Minutes default after Deserialize when the serialized Units text is empty.
     */
    private TimeUnit m_RefreshFrequencyTimeUnit = TimeUnit.Minutes;
    private String m_strDateRangeControlType = "";
    private String m_strViewControlType = "";
    /**
     * Deserialize passes Boolean true as the extra argument when reading this tag, while
     * ShowRefreshButton gets false.
     */
    private Boolean m_SupportAsyncLoading = false;
    /**
     * Created lazily by get_TitleBarDef with this part as its owner, and cloned rather than shared
     * by CopyContents.
     */
    private TitleBarDef m_TitleBarDef;
    // Tag names used when (de)serializing the part definition
    private class Tags
    {
        /**
         * The names are used in pairs, a property tag such as RefreshFrequency with an attribute
         * tag such as Value or Units, identically in Serialize and Deserialize; an instance is
         * created per call because the class and its fields are not static.
         */
        public String Background = "BackgroundDef";
        public String ClassName = "DashboardPartDef";
        public String Control = "Control";
        public String DashboardPartDef = "DashboardPartDef";
        public String DateRangeControl = "DateRangeControl";
        public String RefreshFrequency = "RefreshFrequency";
        public String ShowRefreshButton = "ShowRefreshButton";
        public String SupportAsyncLoading = "SupportAsyncLoading";
        public String TimeBased = "TimeBased";
        public String TitleBar = "TitleBar";
        public String Units = "Units";
        public String Value = "Value";
        public String ViewControl = "ViewControl";
        public String Visible = "Visible";
    }

    /**
     * Package-private, so code outside this package obtains parts through Create, which also falls
     * back to this base class for categories it does not map.
     */
    DashboardPartDef()
    {
    }


    /**
     * The cast throws ClassCastException unless def is a DashboardPartDef. Child definitions are
     * cloned with this as the new owner so the copy does not share them with the source; when the
     * source has none, this object keeps whatever child it already had. Every other field is
     * assigned directly.
     */
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        final DashboardPartDef source = (DashboardPartDef)def;
        if (source.m_TitleBarDef != null)
        {
            m_TitleBarDef = source.m_TitleBarDef.Clone(this);
        }
        if (source.m_BackgroundDef != null)
        {
            m_BackgroundDef = source.m_BackgroundDef.Clone(this);
        }
        m_nRefreshFrequency = source.m_nRefreshFrequency;
        m_RefreshFrequencyTimeUnit = source.m_RefreshFrequencyTimeUnit;
        m_bShowRefreshButton = source.m_bShowRefreshButton;
        m_bTimeBased = source.m_bTimeBased;
        m_bViewControlVisible = source.m_bViewControlVisible;
        m_strViewControlType = source.m_strViewControlType;
        m_bDateRangeControlVisible = source.m_bDateRangeControlVisible;
        m_strDateRangeControlType = source.m_strDateRangeControlType;
        m_SupportAsyncLoading = source.m_SupportAsyncLoading;
    }


    /**
     * Copies with a null owner, then turns edit mode on so the setters pass their ConfirmEditMode
     * check.
     */
    public void CopyContentsForEdit(SerializableDef def)
    {
        this.CopyContents(def, null);
        set_EditMode(true);
    }

    /**
     * Compares the category against each known value and builds the matching subclass; None or any
     * unlisted category yields a plain DashboardPartDef. For example ChartPie gives a
     * ChartPiePartDef whose category string is then set from that same value.
     */
    public static DashboardPartDef Create(DashboardPartCategory category)
    {
        DashboardPartDef def;
        if (category == DashboardPartCategory.Grid)
        {
            def = new GridPartDef();
        }
        else if (category == DashboardPartCategory.MultiViewGrid)
        {
            def = new MultiViewGridPartDef();
        }
        else if (category == DashboardPartCategory.MultiQueryGrid)
        {
            def = new MultiQueryGridPartDef();
        }
        else if (category == DashboardPartCategory.OutlookInbox)
        {
            def = new OutlookInboxPartDef();
        }
        else if (category == DashboardPartCategory.OutlookCalendar)
        {
            def = new OutlookCalendarPartDef();
        }
        else if (category == DashboardPartCategory.Image)
        {
            def = new ImagePartDef();
        }
        else if (category == DashboardPartCategory.WebBrowser)
        {
            def = new WebBrowserPartDef();
        }
        else if (category == DashboardPartCategory.LinkList)
        {
            def = new LinkListPartDef();
        }
        else if (category == DashboardPartCategory.PartRef)
        {
            def = new PartRefDef();
        }
        else if (category == DashboardPartCategory.ChartFunnel)
        {
            def = new ChartFunnelPartDef();
        }
        else if (category == DashboardPartCategory.ChartPipeline)
        {
            def = new ChartPipelinePartDef();
        }
        else if (category == DashboardPartCategory.Speedometer)
        {
            def = new GaugeSpeedometerPartDef();
        }
        else if (category == DashboardPartCategory.GaugeLinear)
        {
            def = new GaugeLinearPartDef();
        }
        else if (category == DashboardPartCategory.ChartPie)
        {
            def = new ChartPiePartDef();
        }
        else if (category == DashboardPartCategory.ChartLine)
        {
            def = new ChartLinePartDef();
        }
        else if (category == DashboardPartCategory.ChartBar)
        {
            def = new ChartBarPartDef();
        }
        else if (category == DashboardPartCategory.ChartColumn)
        {
            def = new ChartColumnPartDef();
        }
        else if (category == DashboardPartCategory.TabbedPart)
        {
            def = new TabbedPartDef();
        }
        else if (category == DashboardPartCategory.MSProject)
        {
            def = new MSProjectPartDef();
        }
        else if (category == DashboardPartCategory.ObjectBrowser)
        {
            def = new ObjectBrowserPartDef();
        }
        else if (category == DashboardPartCategory.ObjectTopologicalDiagram)
        {
            def = new ObjectTopologicalDiagramPartDef();
        }
        else if (category == DashboardPartCategory.BusinessObject)
        {
            def = new BusinessObjectPartDef();
        }
        else if (category == DashboardPartCategory.GaugeRadial)
        {
            def = new GaugeRadialPartDef();
        }
        else if (category == DashboardPartCategory.GaugeBlush)
        {
            def = new GaugeBlushPartDef();
        }
        else if (category == DashboardPartCategory.FRSCalendar)
        {
            def = new FRSCalendarPartDef();
        }
        else
        {
            def = new DashboardPartDef();
        }
        if (def != null)
        {
            // The category setter is wrapped in a brief edit-mode window, so the returned
            // definition is left out of edit mode and callers that want to edit it must switch it
            // on themselves.
            def.set_EditMode(true);
            def.set_CategoryAsString(XmlDashboardPartCategory.ToString(category));
            def.set_EditMode(false);
        }
        return def;
    }

    /**
     * Reads in the order Serialize writes: base contents, title bar, background, refresh group,
     * TimeBased, view control, date-range control.
     */
    @Override
    public void Deserialize(DefSerializer serial)
    {
        Tags tags = new Tags();
        String strValue = "";
        // Excludes the same item 56 that Serialize excludes, keeping both directions matched for
        // the base class.
        super.ExcludeSerializeItem(56);
        super.Deserialize(serial);
        // Read unconditionally, even though Serialize writes the title bar only when it is
        // non-null.
        m_TitleBarDef = (TitleBarDef)serial.GetGeneralChildProperty(tags.TitleBar, Type.GetType(TitleBarDef.class.getName()), this);
        if (get_CanCustomizeBackground())
        {
            m_BackgroundDef = (BackgroundDef)serial.GetGeneralChildProperty(tags.Background, Type.GetType(BackgroundDef.class.getName()), this);
        }
        // Base parts always take this branch because get_SerializeAsyncLoadRefresh returns true; a
        // subclass overriding it to false skips reading and keeps the field defaults.
        if (get_SerializeAsyncLoadRefresh())
        {
            // Each one-element array serves as an out parameter that GetGeneralProperty fills, and
            // element 0 is then copied into the field.
            Integer[] refreshFrequencyValue = new Integer[1];
            serial.GetGeneralProperty(tags.RefreshFrequency, tags.Value, refreshFrequencyValue);
            m_nRefreshFrequency = refreshFrequencyValue[0];

            String[] refreshFrequencyUnits = new String[1];
            serial.GetGeneralProperty(tags.RefreshFrequency, tags.Units, refreshFrequencyUnits);
            strValue = refreshFrequencyUnits[0];

            // Only a non-empty Units string replaces the unit; empty text keeps the current unit,
            // which is Minutes on a freshly created part.
            if ("".compareTo(strValue) != 0)
            {
                m_RefreshFrequencyTimeUnit = XmlTimeUnit.ToCategory(strValue);
            }

            Boolean[] showRefreshButtonValue = new Boolean[1];
            serial.GetGeneralProperty(tags.ShowRefreshButton, tags.Value, Boolean.valueOf(false), showRefreshButtonValue);
            m_bShowRefreshButton = showRefreshButtonValue[0];

            Boolean[] supportAsyncLoadingValue = new Boolean[1];
            serial.GetGeneralProperty(tags.SupportAsyncLoading, tags.Value, Boolean.valueOf(true), supportAsyncLoadingValue);
            m_SupportAsyncLoading = supportAsyncLoadingValue[0];
        }

        // TimeBased sits outside every capability check, so it is read for every part type.
        Boolean[] timeBasedValue = new Boolean[1];
        serial.GetGeneralProperty(tags.TimeBased, tags.Value, timeBasedValue);
        m_bTimeBased = timeBasedValue[0];

        // get_SupportViewControl and get_SupportDateRangeControl return false here, so these
        // blocks run only for subclasses that override them.
        if (get_SupportViewControl())
        {
            Boolean[] viewControlVisible = new Boolean[1];
            serial.GetGeneralProperty(tags.ViewControl, tags.Visible, viewControlVisible);
            m_bViewControlVisible = viewControlVisible[0];

            String[] viewControlType = new String[1];
            serial.GetGeneralProperty(tags.ViewControl, tags.Control, viewControlType);
            m_strViewControlType = viewControlType[0];
        }

        if (get_SupportDateRangeControl())
        {
            Boolean[] dateRangeControlVisible = new Boolean[1];
            serial.GetGeneralProperty(tags.DateRangeControl, tags.Visible, dateRangeControlVisible);
            m_bDateRangeControlVisible = dateRangeControlVisible[0];

            String[] dateRangeControlType = new String[1];
            serial.GetGeneralProperty(tags.DateRangeControl, tags.Control, dateRangeControlType);
            m_strDateRangeControlType = dateRangeControlType[0];
        }
    }

    /**
     * Builds the subclass named by the serializer's category string and then fills it from the
     * same serializer, so the concrete type and its extra properties line up.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        DashboardPartDef def = DashboardPartDef.Create(XmlDashboardPartCategory.ToCategory(serial.get_Category()));
        def.Deserialize(serial);
        return def;
    }

    /**
     * Unlike Create, returns the part already in edit mode so setters can be called straight away.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        DashboardPartDef def = DashboardPartDef.Create(XmlDashboardPartCategory.ToCategory(strSubType));
        def.set_EditMode(true);
        return def;
    }

    /**
     * Converts the text through XmlDashboardPartCategory and returns None instead of propagating
     * an ArgumentException from that conversion.
     */
    private static DashboardPartCategory GetDashboardPartCategory(String strCategory)
    {
        DashboardPartCategory none = DashboardPartCategory.None;
        try
        {
            none = XmlDashboardPartCategory.ToCategory(strCategory);
        }
        catch (ArgumentException exception)
        {
        }
        return none;
    }

    /**
     * Returns the serializer handed back by the base Serialize, so callers must use the returned
     * object rather than the one passed in.
     */
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        Tags tags = new Tags();
        super.ExcludeSerializeItem(56);
        serial = super.Serialize(serial);
        if (m_TitleBarDef != null)
        {
            serial.SetGeneralChildProperty(m_TitleBarDef, Type.GetType(TitleBarDef.class.getName()));
        }
        // Writes the background only when the part allows customisation and one exists; reading
        // the background through get_BackgroundDef would create it as a side effect.
        if (get_CanCustomizeBackground() && (m_BackgroundDef != null))
        {
            serial.SetGeneralChildProperty(m_BackgroundDef, Type.GetType(BackgroundDef.class.getName()));
        }
        if (get_SerializeAsyncLoadRefresh())
        {
            serial.SetGeneralProperty(tags.RefreshFrequency, tags.Value, m_nRefreshFrequency);
            // The unit is written as text through XmlTimeUnit.ToString, and Deserialize turns it
            // back with XmlTimeUnit.ToCategory.
            serial.SetGeneralProperty(tags.RefreshFrequency, tags.Units, XmlTimeUnit.ToString(m_RefreshFrequencyTimeUnit));
            serial.SetGeneralProperty(tags.ShowRefreshButton, tags.Value, m_bShowRefreshButton);
            serial.SetGeneralProperty(tags.SupportAsyncLoading, tags.Value, m_SupportAsyncLoading);
        }
        // Written unconditionally, mirroring Deserialize, which always reads TimeBased.
        serial.SetGeneralProperty(tags.TimeBased, tags.Value, m_bTimeBased);
        if (get_SupportViewControl())
        {
            serial.SetGeneralProperty(tags.ViewControl, tags.Visible, m_bViewControlVisible);
            serial.SetGeneralProperty(tags.ViewControl, tags.Control, m_strViewControlType);
        }
        if (get_SupportDateRangeControl())
        {
            serial.SetGeneralProperty(tags.DateRangeControl, tags.Visible, m_bDateRangeControlVisible);
            serial.SetGeneralProperty(tags.DateRangeControl, tags.Control, m_strDateRangeControlType);
        }
        return serial;
    }


    /**
     * Never returns null: the first call creates a background owned by this part, without an
     * edit-mode check and without marking the definition dirty.
     */
    public BackgroundDef get_BackgroundDef()
    {
        if (m_BackgroundDef == null)
        {
            m_BackgroundDef = new BackgroundDef(this);
        }
        return m_BackgroundDef;
    }

    /**
     * False in the base class, so background data is neither written nor read unless a subclass
     * overrides this.
     */
    public Boolean get_CanCustomizeBackground()
    {
        return false;
    }


    /**
     * Static so it can be used without an instance; get_DefinitionType returns the same text.
     */
    public static String get_ClassName()
    {
        return "DashboardPartDef";
    }


    public String get_DateRangeControlType()
    {
        return m_strDateRangeControlType;
    }

    /**
     * Same pattern as every setter here: ConfirmEditMode guards the write and SetDefDirty(true)
     * records the change afterwards.
     */
    public void set_DateRangeControlType(String value)
    {
        ConfirmEditMode();
        m_strDateRangeControlType = value;
        SetDefDirty(true);
    }

    public Boolean get_DateRangeControlVisible()
    {
        return m_bDateRangeControlVisible;
    }

    public void set_DateRangeControlVisible(Boolean value)
    {
        ConfirmEditMode();
        m_bDateRangeControlVisible = value;
        SetDefDirty(true);
    }


    @Override
    protected Boolean get_DefinitionSupportsPerspective()
    {
        return true;
    }


    @Override
    protected Boolean get_DefinitionSupportsScope()
    {
        return true;
    }


    @Override
    public String get_DefinitionType()
    {
        return get_ClassName();
    }


    @Override
    public String get_InstanceClassName()
    {
        return "DashboardPartDef";
    }

    public Integer get_RefreshFrequency()
    {
        return m_nRefreshFrequency;
    }

    public void set_RefreshFrequency(Integer value)
    {
        ConfirmEditMode();
        m_nRefreshFrequency = value;
        SetDefDirty(true);
    }

    /**
     * Passes the frequency as the hours, minutes or seconds argument to match the unit, e.g. 5
     * with Minutes builds (0, 5, 0), a span of five minutes, and 2 with Hours builds (2, 0, 0). A
     * zero frequency, or a unit other than these three, yields TimeSpan.Zero.
     */
    public TimeSpan get_RefreshFrequencyTimeSpan()
    {
        TimeSpan zero = TimeSpan.Zero;
        if (m_nRefreshFrequency != 0)
        {
            if (m_RefreshFrequencyTimeUnit == TimeUnit.Seconds)
            {
                TimeSpan ts = new TimeSpan();
                ts.__Ctor__(0, 0, m_nRefreshFrequency);
                return ts;
            }
            if (m_RefreshFrequencyTimeUnit == TimeUnit.Minutes)
            {
                TimeSpan ts = new TimeSpan();
                ts.__Ctor__(0, m_nRefreshFrequency, 0);
                return ts;
            }
            if (m_RefreshFrequencyTimeUnit == TimeUnit.Hours)
            {
                TimeSpan ts = new TimeSpan();
                ts.__Ctor__(m_nRefreshFrequency, 0, 0);
                return ts;
            }
        }
        return zero;
    }

    public TimeUnit get_RefreshFrequencyTimeUnit()
    {
        return m_RefreshFrequencyTimeUnit;
    }

    public void set_RefreshFrequencyTimeUnit(TimeUnit value)
    {
        ConfirmEditMode();
        m_RefreshFrequencyTimeUnit = value;
        SetDefDirty(true);
    }


    @Override
    protected Boolean get_RequiresStorageTag()
    {
        return false;
    }

    /**
     * True here, so the refresh frequency, units, refresh button and async-loading flag are
     * written and read for base parts; overriding it to false drops all four from both directions.
     */
    public Boolean get_SerializeAsyncLoadRefresh()
    {
        return true;
    }


    @Override
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }


    @Override
    public String get_SerializeGeneralPropertyRoot()
    {
        return "DashboardPartDef";
    }


    public Boolean get_ShowRefreshButton()
    {
        return m_bShowRefreshButton;
    }

    public void set_ShowRefreshButton(Boolean value)
    {
        ConfirmEditMode();
        m_bShowRefreshButton = value;
        SetDefDirty(true);
    }

    public Boolean get_SupportAsyncLoading()
    {
        return m_SupportAsyncLoading;
    }

    public void set_SupportAsyncLoading(Boolean value)
    {
        ConfirmEditMode();
        m_SupportAsyncLoading = value;
        SetDefDirty(true);
    }

    /**
     * False in the base class; both Serialize and Deserialize check this before touching the
     * date-range control settings.
     */
    public Boolean get_SupportDateRangeControl()
    {
        return false;
    }

    /**
     * False in the base class; both Serialize and Deserialize check this before touching the view
     * control settings.
     */
    public Boolean get_SupportViewControl()
    {
        return false;
    }

    public Boolean get_TimeBased()
    {
        return m_bTimeBased;
    }

    public void set_TimeBased(Boolean value)
    {
        ConfirmEditMode();
        m_bTimeBased = value;
        SetDefDirty(true);
    }

    /**
     * Never returns null: a missing title bar is created on first access with this part as owner,
     * without an edit-mode check or dirty flag.
     */
    public TitleBarDef get_TitleBarDef()
    {
        if (m_TitleBarDef == null)
        {
            m_TitleBarDef = new TitleBarDef(this);
        }
        return m_TitleBarDef;
    }

    public String get_ViewControlType()
    {
        return m_strViewControlType;
    }

    /**
     * Stores any text, including an empty string, which is also the initial value.
     */
    public void set_ViewControlType(String value)
    {
        ConfirmEditMode();
        m_strViewControlType = value;
        SetDefDirty(true);
    }

    public Boolean get_ViewControlVisible()
    {
        return m_bViewControlVisible;
    }

    /**
     * The flag is only persisted when get_SupportViewControl is true, so on base parts a change
     * here is lost on reload.
     */
    public void set_ViewControlVisible(Boolean value)
    {
        ConfirmEditMode();
        m_bViewControlVisible = value;
        SetDefDirty(true);
    }




}
