/*
 * Persists a speedometer gauge dashboard part whose values all live in fields inherited from
 * ChartPartDef; this class only decides which tags carry them. Deserialize lets the base class
 * read first. It then loads child defs for the evaluate-by grouping, the date range and a region,
 * creating defaults when they are absent. After that it reads business object and query group
 * references, titles, colors, styles and two lists. Serialize writes the same tags after the base
 * class has written its own. Colors pass through ColorResolver as names; dial style, title
 * position and gradient type pass as text turned back by base class converters.
 */
package Core.Dashboards;

import Siteview.ColorResolver;
import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

import system.Collections.ArrayList;
import system.Type;

public class GaugeSpeedometerPartDef extends ChartPartDef {

    /**
     * Adds nothing to the base copy, so copying rests entirely on ChartPartDef.CopyContents.
     */
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
        super.CopyContents(def, defOwner);
        return;
    }

    /**
     * Reading runs in a fixed order: base class, child defs, then flat properties. Each flat value
     * gets a freshly allocated one-element holder that the serializer fills. Because the holder is
     * new each time, a value the serializer doesn't set stays null instead of carrying over the
     * previous property's value.
     */
    @Override
    public void Deserialize(DefSerializer serial) {
        String[] strValueH;
        String strQueryFunction;
        String[] qfH;
        String strColor;
        String colorName;
        String[] strColorH;
        String relLoc;
        String colorName2;
        String[] strColorH2;
        String strStartColor;
        String[] strStartColorH;
        String strEndColor;
        String[] strEndColorH;
        String gt;
        String dialStyleName;
        String[] dialStyleNameH;
        Boolean[] boolValueH;
        Boolean[] boolValueH2;
        ArrayList[] alValueH2;

        super.Deserialize(serial);
        // Prefers a nested EvaluateBy GroupByDef child; the block below runs only when none is
        // found.
        super.m_evaluateByDef = (GroupByDef) serial.GetSpecificChildProperty("EvaluateBy", Type.GetType(GroupByDef.class.getName()), this);
        // Builds the grouping from flat FieldName, ColumnName and QueryFunction properties. The
        // new GroupByDef groups on that field, is not a date-time field and uses
        // TimeInterval.None. Edit mode is on while the setters run and is switched off afterwards.
        // The column name is kept only on the part, not on the GroupByDef.
        if (super.m_evaluateByDef == null) {
            strValueH = new String[1];
            serial.GetSpecificProperty("FieldName", "Name", strValueH);
            super.m_strFieldName = strValueH[0];
            strValueH = new String[1];
            serial.GetSpecificProperty("FieldName", "ColumnName", strValueH);
            super.m_strColumnName = strValueH[0];
            qfH = new String[1];
            serial.GetSpecificProperty("QueryFunction", "Name", qfH);
            strQueryFunction = qfH[0];
            super.m_queryFunction = super.ConverttoQueryFunction(strQueryFunction);
            super.m_evaluateByDef = new GroupByDef();
            super.m_evaluateByDef.set_EditMode(true);
            super.m_evaluateByDef.set_FieldName(super.m_strFieldName);
            super.m_evaluateByDef.set_DateTimeField(false);
            super.m_evaluateByDef.set_Interval(TimeInterval.None.toString());
            super.m_evaluateByDef.set_QueryFunction(super.m_queryFunction);
            super.m_evaluateByDef.set_EditMode(false);
        }
        // Runs on both paths, whether the grouping was read or built.
        super.m_evaluateByDef.set_IsEvaluateBy(true);
        // A missing date range child is replaced by a new one owned by this part, so
        // m_dateRangeDef is non-null after this step.
        super.m_dateRangeDef = (DateRangeDef) serial.GetSpecificChildProperty("DateRangeDef", Type.GetType(DateRangeDef.class.getName()), this);
        if (super.m_dateRangeDef == null) {
            super.m_dateRangeDef = new DateRangeDef(this);
        }
        // Same for the single region child under RegionList: a new GaugeRegionDef owned by this
        // part is created when none is read. The list of regions under the same tag is read
        // separately at the end.
        super.m_gaugeRegionDef = (GaugeRegionDef) serial.GetSpecificChildProperty("RegionList", Type.GetType(GaugeRegionDef.class.getName()), this);
        if (super.m_gaugeRegionDef == null) {
            super.m_gaugeRegionDef = new GaugeRegionDef(this);
        }
        strValueH = new String[1];
        serial.GetSpecificProperty("BusObDef", "ID", strValueH);
        super.m_strBusObID = strValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("BusObDef", "Name", strValueH);
        super.m_strBusObName = strValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("QueryGroup", "ID", strValueH);
        super.m_strQueryGroupId = strValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("QueryGroup", "Name", strValueH);
        super.m_strQueryGroupName = strValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("QueryGroup", "Scope", strValueH);
        gt = strValueH[0];
        // Scope text is converted only when non-empty; with "" the scope field keeps the value it
        // had before this call. Serialize writes the QueryGroup block only for a non-empty group
        // name.
        if ("".compareTo(gt) != 0) {
            super.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(gt);
        }
        strValueH = new String[1];
        serial.GetSpecificProperty("QueryGroup", "ScopeOwner", strValueH);
        super.m_strQueryGroupScopeOwner = strValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("QueryGroup", "LinkedTo", strValueH);
        super.m_strQueryGroupLinkedTo = strValueH[0];
        strValueH = new String[1];
        // Each of the four titles has a Value and a Visible sub-tag.
        serial.GetSpecificProperty("TitleTop", "Value", strValueH);
        super.m_titleTop = strValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("TitleTop", "Visible", boolValueH);
        super.m_titleTopVisible = boolValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("TitleBottom", "Value", strValueH);
        super.m_titleBottom = strValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("TitleBottom", "Visible", boolValueH);
        super.m_titleBottomVisible = boolValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("TitleLeft", "Value", strValueH);
        super.m_titleLeft = strValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("TitleLeft", "Visible", boolValueH);
        super.m_titleLeftVisible = boolValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("TitleRight", "Value", strValueH);
        super.m_titleRight = strValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("TitleRight", "Visible", boolValueH);
        super.m_titleRightVisible = boolValueH[0];
        dialStyleNameH = new String[1];
        serial.GetSpecificProperty("DialStyle", "Name", dialStyleNameH);
        dialStyleName = dialStyleNameH[0];
        // Dial style, title position and gradient type are stored as text and turned back by base
        // class converters; Serialize writes their toString.
        super.m_dialStyle = super.ConverttoDialStyle(dialStyleName);
        strColorH = new String[1];
        serial.GetSpecificProperty("BackColor", "Name", strColorH);
        strColor = strColorH[0];
        // Color names are resolved to Color values through the shared ColorResolver.
        super.m_backColor = ColorResolver.get_Resolver().ResolveColor(strColor);
        strColorH = new String[1];
        serial.GetSpecificProperty("ForeColor", "Name", strColorH);
        colorName = strColorH[0];
        super.m_foreColor = ColorResolver.get_Resolver().ResolveColor(colorName);
        strValueH = new String[1];
        serial.GetSpecificProperty("TitleTopPos", "Value", strValueH);
        relLoc = strValueH[0];
        super.m_TitleLocation = super.ConverttoRelativeLocation(relLoc);
        strColorH2 = new String[1];
        // The needle color uses the Value sub-tag, while the other colors use Name; Serialize uses
        // the same sub-tag, so both methods must change together.
        serial.GetSpecificProperty("NeedleColor", "Value", strColorH2);
        colorName2 = strColorH2[0];
        super.m_NeedleColor = ColorResolver.get_Resolver().ResolveColor(colorName2);
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("SimpleForeground", "Value", boolValueH);
        super.m_bSimpleForeground = boolValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("GradientForeground", "Value", boolValueH);
        super.m_bGradientForeground = boolValueH[0];
        strStartColorH = new String[1];
        serial.GetSpecificProperty("ForegroundGradientStartColor", "Name", strStartColorH);
        strStartColor = strStartColorH[0];
        super.m_foreGradientStartColor = ColorResolver.get_Resolver().ResolveColor(strStartColor);
        strEndColorH = new String[1];
        serial.GetSpecificProperty("ForegroundGradientEndColor", "Name", strEndColorH);
        strEndColor = strEndColorH[0];
        super.m_foreGradientEndColor = ColorResolver.get_Resolver().ResolveColor(strEndColor);
        strValueH = new String[1];
        serial.GetSpecificProperty("ForeGradientType", "Value", strValueH);
        gt = strValueH[0];
        super.m_foregradientType = super.ConverttoGradientType(gt);
        strValueH = new String[1];
        serial.GetSpecificProperty("Title", "Value", strValueH);
        super.m_strGaugeTitle = strValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("Title", "Visible", boolValueH);
        super.m_bGaugeTitle = boolValueH[0];
        strValueH = new String[1];
        serial.GetSpecificProperty("Label", "Value", strValueH);
        super.m_strGaugeLabel = strValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("Label", "Visible", boolValueH);
        super.m_bGaugeLabel = boolValueH[0];
        boolValueH = new Boolean[1];
        serial.GetSpecificProperty("Legend", "Visible", boolValueH);
        super.m_bGaugeLegend = boolValueH[0];
        boolValueH2 = new Boolean[1];
        // Date range list: an AllowDateEntry flag plus a list read with ViewDef as its element
        // type, the same type Serialize passes.
        serial.GetSpecificProperty("DateRangeList", "AllowDateEntry", boolValueH2);
        super.m_bAllowDateEntry = boolValueH2[0];
        alValueH2 = new ArrayList[1];
        serial.GetSpecificListProperty("DateRangeList", alValueH2, Type.GetType(ViewDef.class.getName()), this);
        super.m_alDateRangeDefs = alValueH2[0];
        boolValueH2 = new Boolean[1];
        // The RegionByQuery flag and the region list share the RegionList tag with the single
        // region child read above.
        serial.GetSpecificProperty("RegionList", "RegionByQuery", boolValueH2);
        super.m_bRegionByQuery = boolValueH2[0];
        alValueH2 = new ArrayList[1];
        serial.GetSpecificListProperty("RegionList", alValueH2, Type.GetType(GaugeRegionDef.class.getName()), this);
        super.m_alGaugeRegionDefs = alValueH2[0];
        return;
    }

    /**
     * Writes after the base class, using the serializer it returns. Only the EvaluateBy child form
     * of the grouping is written, never the flat FieldName and QueryFunction properties. So when
     * m_evaluateByDef is set, the fallback branch in Deserialize is not needed for data written
     * here.
     */
    @Override
    public DefSerializer Serialize(DefSerializer serial) {
        serial = super.Serialize(serial);
        serial.SetSpecificProperty("BusObDef", "ID", super.m_strBusObID);
        serial.SetSpecificProperty("BusObDef", "Name", super.m_strBusObName);
        // Child defs are written only when set; Deserialize creates new ones for any that are
        // missing.
        if (super.m_evaluateByDef != null) {
            serial.SetSpecificChildProperty(super.m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));
        }
        if (super.m_dateRangeDef != null) {
            serial.SetSpecificChildProperty(super.m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));
        }
        // The whole QueryGroup block is skipped when the group name is empty; for example a name
        // of "" writes no ID, Scope, ScopeOwner or LinkedTo.
        if ("".compareTo(super.m_strQueryGroupName) != 0) {
            serial.SetSpecificProperty("QueryGroup", "ID", super.m_strQueryGroupId);
            serial.SetSpecificProperty("QueryGroup", "Name", super.m_strQueryGroupName);
            serial.SetSpecificProperty("QueryGroup", "Scope", XmlScope.CategoryToXmlCategory(super.m_QueryGroupScope));
            serial.SetSpecificProperty("QueryGroup", "ScopeOwner", super.m_strQueryGroupScopeOwner);
            serial.SetSpecificProperty("QueryGroup", "LinkedTo", super.m_strQueryGroupLinkedTo);
        }
        serial.SetSpecificProperty("TitleTop", "Value", super.m_titleTop);
        serial.SetSpecificProperty("TitleTop", "Visible", super.m_titleTopVisible);
        serial.SetSpecificProperty("TitleBottom", "Value", super.m_titleBottom);
        serial.SetSpecificProperty("TitleBottom", "Visible", super.m_titleBottomVisible);
        serial.SetSpecificProperty("TitleLeft", "Value", super.m_titleLeft);
        serial.SetSpecificProperty("TitleLeft", "Visible", super.m_titleLeftVisible);
        serial.SetSpecificProperty("TitleRight", "Value", super.m_titleRight);
        serial.SetSpecificProperty("TitleRight", "Visible", super.m_titleRightVisible);
        serial.SetSpecificProperty("BackColor", "Name", ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_backColor));
        serial.SetSpecificProperty("ForeColor", "Name", ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_foreColor));
        // This text must be something ConverttoDialStyle accepts when read back; the same holds
        // for ForeGradientType and TitleTopPos with their converters.
        serial.SetSpecificProperty("DialStyle", "Name", super.m_dialStyle.toString());
        serial.SetSpecificProperty("SimpleForeground", "Value", super.m_bSimpleForeground);
        serial.SetSpecificProperty("GradientForeground", "Value", super.m_bGradientForeground);
        serial.SetSpecificProperty("ForegroundGradientStartColor", "Name", ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_foreGradientStartColor));
        serial.SetSpecificProperty("ForegroundGradientEndColor", "Name", ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_foreGradientEndColor));
        serial.SetSpecificProperty("ForeGradientType", "Value", super.m_foregradientType.toString());
        serial.SetSpecificProperty("TitleTopPos", "Value", super.m_TitleLocation.toString());
        serial.SetSpecificProperty("NeedleColor", "Value", ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_NeedleColor));
        serial.SetSpecificProperty("Title", "Value", super.m_strGaugeTitle);
        serial.SetSpecificProperty("Title", "Visible", super.m_bGaugeTitle);
        serial.SetSpecificProperty("Label", "Value", super.m_strGaugeLabel);
        serial.SetSpecificProperty("Label", "Visible", super.m_bGaugeLabel);
        serial.SetSpecificProperty("Legend", "Visible", super.m_bGaugeLegend);
        serial.SetSpecificProperty("DateRangeList", "AllowDateEntry", super.m_bAllowDateEntry);
        // Element types match those passed in Deserialize: ViewDef for date ranges and
        // GaugeRegionDef for regions.
        serial.SetSpecificListProperty("DateRangeList", super.m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));
        serial.SetSpecificProperty("RegionList", "RegionByQuery", super.m_bRegionByQuery);
        serial.SetSpecificListProperty("RegionList", super.m_alGaugeRegionDefs, Type.GetType(GaugeRegionDef.class.getName()));
        return serial;
    }

    /**
     * Reports the general class name DashboardPartDef; the speedometer-specific section is named
     * by get_SerializeSpecificPropertyRoot.
     */
    @Override
    public String get_SerializeClassName() {
        return "DashboardPartDef";
    }

    /**
     * Name of the specific-property section; the Tags field GaugeLinearPartDetails holds the same
     * text.
     */
    @Override
    public String get_SerializeSpecificPropertyRoot() {
        return "GaugeSpeedometerPartDetails";
    }

    // Nested Types

    private class Tags {
        /**
         * Tag names held as fields; many carry the same text as the literals used in Serialize and
         * Deserialize.
         */
        public String AllowDateEntry;
        public String BackColor;
        public String BusObDef;
        public String BusObName;
        public String Color;
        public String ColumnName;
        public String DashboardPartDef;
        public String DateRangeDef;
        public String DateRangeList;
        public String DialStyle;
        public String EvaluateBy;
        public String FieldName;
        public String ForeColor;
        public String ForeGradientType;
        public String ForegroundGradientEndColor;
        public String ForegroundGradientStartColor;
        public String GaugeLinearPartDetails;
        public String GradientForeground;
        public String HasForeground;
        public String ID;
        public String Label;
        public String Legend;
        public String LinkedTo;
        public String Name;
        public String NeedleColor;
        public String QueryFunction;
        public String QueryGroup;
        public String RegionByQuery;
        public String RegionList;
        public String Scope;
        public String ScopeOwner;
        public String SimpleForeground;
        public String Threshold;
        public String Title;
        public String TitleBottom;
        public String TitleLeft;
        public String TitleRight;
        public String TitleTop;
        public String TitleTopPos;
        public String Value;
        public String Visible;

        public Tags() {
            this.AllowDateEntry = "AllowDateEntry";
            this.BackColor = "BackColor";
            this.BusObDef = "BusObDef";
            this.BusObName = "BusObName";
            this.Color = "Color";
            this.ColumnName = "ColumnName";
            this.DashboardPartDef = "DashboardPartDef";
            this.DateRangeDef = "DateRangeDef";
            this.DateRangeList = "DateRangeList";
            this.DialStyle = "DialStyle";
            this.EvaluateBy = "EvaluateBy";
            this.FieldName = "FieldName";
            this.ForeColor = "ForeColor";
            this.ForeGradientType = "ForeGradientType";
            this.ForegroundGradientEndColor = "ForegroundGradientEndColor";
            this.ForegroundGradientStartColor = "ForegroundGradientStartColor";
            this.GaugeLinearPartDetails = "GaugeSpeedometerPartDetails";
            this.GradientForeground = "GradientForeground";
            this.HasForeground = "HasForeground";
            this.ID = "ID";
            this.Label = "Label";
            this.Legend = "Legend";
            this.LinkedTo = "LinkedTo";
            this.Name = "Name";
            this.NeedleColor = "NeedleColor";
            this.QueryFunction = "QueryFunction";
            this.QueryGroup = "QueryGroup";
            this.RegionByQuery = "RegionByQuery";
            this.RegionList = "RegionList";
            this.Scope = "Scope";
            this.ScopeOwner = "ScopeOwner";
            this.SimpleForeground = "SimpleForeground";
            this.Threshold = "Threshold";
            this.Title = "Title";
            this.TitleBottom = "TitleBottom";
            this.TitleLeft = "TitleLeft";
            this.TitleRight = "TitleRight";
            this.TitleTop = "TitleTop";
            this.TitleTopPos = "TitleTopPos";
            this.Value = "Value";
            this.Visible = "Visible";
            return;
        }
    }
}
