/*
 * Reads and writes the settings of a bar chart dashboard part through a DefSerializer, after the
 * base ChartPartDef has handled its own part. Deserialize first lets the base class read, then
 * loads the group-by, subgroup-by, evaluate-by and date range child defs. When those child
 * elements are missing it rebuilds them from older flat properties, and then reads the query
 * group, back statistics, titles, colors, legend, palette, axes, tooltip, drilldowns, grid def and
 * date range list. Serialize writes the same data in a similar order, also after the base class.
 * Both directions take their element and attribute names from one shared Tags instance and work on
 * fields this class does not declare, so they are inherited.
 */
package Core.Dashboards;

import Siteview.ColorResolver;
import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.XmlGridAction;
import Siteview.Xml.XmlScope;

import system.Collections.ArrayList;
import system.Drawing.Color;
import system.Type;

/**
 * Bar chart part definition whose only state added here is the Tags name table; the two serializer
 * methods move inherited fields to and from the serializer's property tree.
 */
public class ChartBarPartDef extends ChartPartDef
{
	/**
	 * Delegates the whole copy to the base class; nothing extra is copied here, because this class
	 * keeps no state of its own besides the constant tag names.
	 */
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////
	//// INTERNAL MEMBER VARIABLES ////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////
	private class Tags
    {
        /**
         * Element and attribute names used as keys by both Deserialize and Serialize. A value is
         * only read back if both methods use the same name from here, so renaming one entry
         * changes the stored format in both directions.
         */
        public String BusObDef = "BusObDef";
        public String DashboardPartDef = "DashboardPartDef";
        /**
         * Taken from the static get_ClassName, so it is the literal class name string rather than
         * the serialize class name returned by get_SerializeClassName.
         */
        public String ClassName = ChartBarPartDef.get_ClassName();
        public String ChartBarPartDetails = "ChartBarPartDetails";
        public String ViewList = "ViewList";
        /////////////////////////////////////////////////////////////
        public String BackStatisticsRequired = "BackStatisticsRequired";
        /**
         * Used with Value as the attribute, like the other back statistics and ForceRecalculation
         * entries; each of these is a single value stored under its own element.
         */
        public String NumberOfBackStatistics = "NumberOfBackStatistics";
        public String BackStatisticsIntervalInMinutes = "BackStatisticsIntervalInMinutes";
        public String ForceRecalculation = "ForceRecalculation";
        public String TitleTop = "TitleTop";
        public String TitleBottom = "TitleBottom";
        public String TitleLeft = "TitleLeft";
        public String TitleRight = "TitleRight";
        public String BackColor = "BackColor";
        public String BackImage = "BackImage";
        public String Legend = "Legend";
        public String QueryGroup = "QueryGroup";
        public String ID = "ID";
        public String Name = "Name";
        public String Color = "Color";
        public String Location = "Location";
        public String Visible = "Visible";
        public String SpanPercentage = "SpanPercentage";
        public String Style = "Style";
        public String ColorModel = "ColorModel";
        public String Alpha = "Alpha";
        public String Value = "Value";
        public String GroupBy = "GroupBy";
        public String SubGroupBy = "SubGroupBy";
        public String EvaluateBy = "EvaluateBy";
        public String DateRangeDef = "DateRangeDef";
        public String FieldName = "FieldName";
        public String ColumnName = "ColumnName";
        public String GroupByName1 = "GroupByName1";
        public String GroupByName2 = "GroupByName2";
        public String QueryFunction = "QueryFunction";
        public String DateTimeExpected = "DateTimeExpected";
        public String Scope = "Scope";
        public String ScopeOwner = "ScopeOwner";
        public String LinkedTo = "LinkedTo";
        public String AxisX = "AxisX";
        public String AxisY = "AxisY";
        public String Format = "Format";
        public String FormatString = "FormatString";
        public String Orientation = "Orientation";
        public String SeriesFormat = "SeriesFormat";
        public String SeriesFormatString = "SeriesFormatString";
        public String MarginTop = "MarginTop";
        public String MarginBottom = "MarginBottom";
        public String MarginLeft = "MarginLeft";
        public String MarginRight = "MarginRight";
        /**
         * The ten palette slot names are paired one to one with m_customColor1 through
         * m_customColor10 and, on read, with palette indices 0 through 9.
         */
        public String Color1 = "Color1";
        public String Color2 = "Color2";
        public String Color3 = "Color3";
        public String Color4 = "Color4";
        public String Color5 = "Color5";
        public String Color6 = "Color6";
        public String Color7 = "Color7";
        public String Color8 = "Color8";
        public String Color9 = "Color9";
        public String Color10 = "Color10";
        public String TickMarkStyle = "TickMarkStyle";
        public String TickMarkInterval = "TickMarkInterval";
        public String TickMarkPercentage = "TickMarkPercentage";
        public String DataRange = "DataRange";
        public String RangeMin = "RangeMin";
        public String RangeMax = "RangeMax";
        public String Tooltip = "Tooltip";
        public String HighLightColor = "HighLightColor";
        public String DrilldownList = "DrilldownList";
        public String GridDef = "GridDef";
        public String OrderField = "OrderField";
        public String GotoBehavior = "GotoBehavior";
        public String DateRangeList = "DateRangeList";
        public String AllowDateEntry = "AllowDateEntry";
        public String PrecedingFiscalQuarters = "PrecedingFiscalQuarters";
        public String SucceedingFiscalQuarters = "SucceedingFiscalQuarters";
        public String PrecedingFiscalYears = "PrecedingFiscalYears";
        public String SucceedingFiscalYears = "SucceedingFiscalYears";
    };

    /**
     * One instance per part object, since Tags is an inner class and needs an enclosing
     * ChartBarPartDef.
     */
    private Tags tag = new Tags();
	///////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////
	//// SERIALIZER FUNCTIONS /////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////
	public void Deserialize(DefSerializer serial) 
    {
        // Single-element arrays act as out parameters: each GetSpecificProperty call stores its
        // result in index 0, and the array's element type picks which overload (string, Boolean,
        // integer or double) is used. strTemp and the others are reused for every read, so index 0
        // must be copied out before the next call.
        String[]  strTemp   = new String[1];
        Boolean[] bTemp     = new Boolean[1];
        Integer[] nTemp     = new Integer[1];
        double[]  dTemp     = new double[1];
        String   strValue  = "";
        String   strValue1 = "";
        // Each palette slot starts as white and only changes when its stored name is non-empty, so
        // unset slots end up white in the palette.
        Color    color1     = Color.get_White();
        Color    color2     = Color.get_White();
        Color    color3     = Color.get_White();
        Color    color4     = Color.get_White();
        Color    color5     = Color.get_White();
        Color    color6     = Color.get_White();
        Color    color7     = Color.get_White();
        Color    color8     = Color.get_White();
        Color    color9     = Color.get_White();
        Color    color10    = Color.get_White();

	    // baseclass
	    super.Deserialize(serial);

        // -- GROUP BY --------------------------------------------------------------------
        m_groupByDef = (GroupByDef)serial.GetSpecificChildProperty(tag.GroupBy, Type.GetType(GroupByDef.class.getName()), this);
        // The same GroupByDef type serves three roles, so after reading the GroupBy child the def
        // is marked as the group-by; null means the part has no GroupBy child element and the
        // legacy path below is used.
        if (null != m_groupByDef)
            m_groupByDef.set_IsGroupBy(true);

        // Read and flagged the same way as the group-by, but for the SubGroupBy child element.
        m_subGroupByDef = (GroupByDef)serial.GetSpecificChildProperty(tag.SubGroupBy, Type.GetType(GroupByDef.class.getName()), this);
        if (null != m_subGroupByDef)
            m_subGroupByDef.set_IsSubGroupBy(true);


        // ----------------- LEGACY FORMAT WITHOUT GROUP BY CHILD ELEMENTS ---------------------
        // -- GROUP BY --------------------------------------------------------------------
        if (null == m_groupByDef)
        {
            // Legacy path, taken only when no GroupBy child was found: the group-by field name
            // sits in the GroupByName1 attribute of the FieldName element. In this branch
            // m_subGroupByDef is always replaced by a newly built def, even if a SubGroupBy child
            // was read above.
            serial.GetSpecificProperty(tag.FieldName, tag.GroupByName1, strTemp);
            m_strGroupByFieldName = strTemp[0];

            // Every def built in this method sets its values between set_EditMode(true) and
            // set_EditMode(false), so each one ends up outside edit mode. A legacy group-by is
            // always applied, non-date and without an interval.
            m_groupByDef = new GroupByDef();
            m_groupByDef.set_EditMode(true);
            m_groupByDef.set_FieldName(m_strGroupByFieldName);
            m_groupByDef.set_Apply(true);
            m_groupByDef.set_DateTimeField(false);
            m_groupByDef.set_Interval(TimeInterval.None.toString());
            m_groupByDef.set_IsGroupBy(true);
            m_groupByDef.set_EditMode(false);

            // -- SUBGROUP BY --------------------------------------------------------------------
            serial.GetSpecificProperty(tag.FieldName, tag.GroupByName2, strTemp);
            // The subgroup field name comes from GroupByName2 of the same FieldName element that
            // held the group-by name.
            m_strSubGroupByFieldName = strTemp[0];

            // A named subgroup gets an applied def; an empty name still produces a def, but with
            // Apply false and an empty field name. Either way m_subGroupByDef is non-null when the
            // legacy branch ends.
            if (!m_strSubGroupByFieldName.equals(""))
            {
                m_subGroupByDef = new GroupByDef();
                m_subGroupByDef.set_EditMode(true);
                m_subGroupByDef.set_FieldName(m_strSubGroupByFieldName);
                m_subGroupByDef.set_Apply(true);
                m_subGroupByDef.set_DateTimeField(false);
                m_subGroupByDef.set_Interval(TimeInterval.None.toString());
                m_subGroupByDef.set_IsSubGroupBy(true);
                m_subGroupByDef.set_EditMode(false);
            }
            else
            {
                // Placeholder subgroup used when the legacy data names no subgroup field; Apply is
                // false, and it is still flagged as the subgroup-by.
                m_subGroupByDef = new GroupByDef();
                m_subGroupByDef.set_EditMode(true);
                m_subGroupByDef.set_FieldName("");
                m_subGroupByDef.set_Apply(false);
                m_subGroupByDef.set_DateTimeField(false);
                m_subGroupByDef.set_Interval(TimeInterval.None.toString());
                m_subGroupByDef.set_IsSubGroupBy(true);
                m_subGroupByDef.set_EditMode(false);
            }
        }
        // ----------------- LEGACY FORMAT WITHOUT GROUP BY CHILD ELEMENTS ---------------------



        // -- EVALUATE BY --------------------------------------------------------------------
        m_evaluateByDef = (GroupByDef)serial.GetSpecificChildProperty(tag.EvaluateBy, Type.GetType(GroupByDef.class.getName()), this);
        // Same pattern as the group-by: read the EvaluateBy child and mark its role, or fall
        // through to the legacy reader when it is missing.
        if (null != m_evaluateByDef)
            m_evaluateByDef.set_IsEvaluateBy(true);


        // ----------------- LEGACY FORMAT WITHOUT EVALUATE BY CHILD ELEMENT -------------------
        // -- EVALUATE BY --------------------------------------------------------------------
        if (null == m_evaluateByDef)
        {
            // Legacy evaluate-by: the field name comes from FieldName/Name and the aggregate from
            // QueryFunction/Name, converted by ConverttoQueryFunction. Both are copied into a new
            // def marked as evaluate-by, with no date field and no interval.
            serial.GetSpecificProperty(tag.FieldName, tag.Name, strTemp);
            m_strFieldName = strTemp[0];
            //
            serial.GetSpecificProperty(tag.FieldName, tag.ColumnName, strTemp);
            // The column name is stored in its own field; the def built below takes only the field
            // name and the query function.
            m_strColumnName = strTemp[0];
            //
            serial.GetSpecificProperty(tag.QueryFunction, tag.Name, strTemp);
            strValue1 = strTemp[0];
            m_queryFunction = ConverttoQueryFunction(strValue1);
            //
            m_evaluateByDef = new GroupByDef();
            m_evaluateByDef.set_EditMode(true);
            m_evaluateByDef.set_FieldName(m_strFieldName);
            m_evaluateByDef.set_DateTimeField(false);
            m_evaluateByDef.set_Interval(TimeInterval.None.toString());
            m_evaluateByDef.set_IsEvaluateBy(true);
            m_evaluateByDef.set_QueryFunction(m_queryFunction);
            m_evaluateByDef.set_EditMode(false);
        }
        // ----------------- LEGACY FORMAT WITHOUT EVALUATE BY CHILD ELEMENT -------------------



        
        // -- DATE RANGE --------------------------------------------------------------------
        m_dateRangeDef = (DateRangeDef)serial.GetSpecificChildProperty(tag.DateRangeDef, Type.GetType(DateRangeDef.class.getName()), this);
        // When the DateRangeDef child is missing, a default one is created with this part as its
        // owner, so m_dateRangeDef is never null after Deserialize. Serialize therefore always
        // writes it back out for parts loaded this way.
        if (null == m_dateRangeDef)
            m_dateRangeDef = new DateRangeDef(this);

        
        

        /////////////////////////////////////////////////////////////
        serial.GetSpecificProperty(tag.BusObDef, tag.ID, strTemp);
        // Business object identity is kept as two separate strings, an ID and a Name, both
        // attributes of the BusObDef element.
        m_strBusObID = strTemp[0];

        serial.GetSpecificProperty(tag.BusObDef, tag.Name, strTemp);
        m_strBusObName = strTemp[0];


        /////////////////////////////////////////////////////////////
        // QUERY GROUP
        serial.GetSpecificProperty(tag.QueryGroup, tag.ID, strTemp);
        // Query group ID, name, scope, scope owner and link target all come from the one
        // QueryGroup element.
        m_strQueryGroupId = strTemp[0];

        serial.GetSpecificProperty(tag.QueryGroup, tag.Name, strTemp);
        m_strQueryGroupName = strTemp[0];

        strValue = "";
        serial.GetSpecificProperty(tag.QueryGroup, tag.Scope, strTemp);
        strValue = strTemp[0];
        // The scope is converted only when its text is non-empty; an empty value leaves
        // m_QueryGroupScope as it was before this call.
        if ("".compareTo(strValue) != 0)
        {
            m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strValue);
        }

        serial.GetSpecificProperty(tag.QueryGroup, tag.ScopeOwner, strTemp);
        m_strQueryGroupScopeOwner = strTemp[0];

        serial.GetSpecificProperty(tag.QueryGroup, tag.LinkedTo, strTemp);
        m_strQueryGroupLinkedTo = strTemp[0];


        /////////////////////////////////////////////////////////////
        // BACK STATISTICS
        serial.GetSpecificProperty(tag.BackStatisticsRequired, tag.Value, bTemp);
        // Back statistics settings: a required flag, a count and an interval in minutes, each read
        // from the Value attribute of its own element.
        m_backStatisticsRequired = bTemp[0];

        serial.GetSpecificProperty(tag.NumberOfBackStatistics, tag.Value, nTemp);
        m_numberOfBackStatistics = nTemp[0];

        serial.GetSpecificProperty(tag.BackStatisticsIntervalInMinutes, tag.Value, nTemp);
        m_backStatisticsIntervalInMinutes = nTemp[0];

        // FORCE RECALCULATION
        serial.GetSpecificProperty(tag.ForceRecalculation, tag.Value, bTemp);
        // The force-recalculation flag is read the same way, from its own element's Value
        // attribute.
        m_forceRecalculation = bTemp[0];



        // -- VISUAL OPTIONS ----------------------------------------------------------------
        // Titles 
        serial.GetSpecificProperty(tag.TitleTop, tag.Value, strTemp);
        // Each of the four titles has a text (Value) and a Visible flag read separately, so a
        // title can keep its text while hidden.
        m_titleTop = strTemp[0];
        serial.GetSpecificProperty(tag.TitleTop, tag.Visible, bTemp);
        m_titleTopVisible = bTemp[0];

        serial.GetSpecificProperty(tag.TitleBottom, tag.Value, strTemp);
        m_titleBottom = strTemp[0];
        serial.GetSpecificProperty(tag.TitleBottom, tag.Visible, bTemp);
        m_titleBottomVisible = bTemp[0];

        serial.GetSpecificProperty(tag.TitleLeft, tag.Value, strTemp);
        m_titleLeft = strTemp[0];
        serial.GetSpecificProperty(tag.TitleLeft, tag.Visible, bTemp);
        m_titleLeftVisible = bTemp[0];

        serial.GetSpecificProperty(tag.TitleRight, tag.Value, strTemp);
        m_titleRight = strTemp[0];
        serial.GetSpecificProperty(tag.TitleRight, tag.Visible, bTemp);
        m_titleRightVisible = bTemp[0];

        // Back Color
        serial.GetSpecificProperty(tag.BackColor, tag.Name, strTemp);
        strValue = strTemp[0];
        // Colors are stored by name and turned into Color objects by the shared ColorResolver;
        // Serialize reverses this with GetSiteviewColorForColor.
        m_backColor = ColorResolver.get_Resolver().ResolveColor(strValue);

        // Back Image
        serial.GetSpecificProperty(tag.BackImage, tag.Name, strTemp);
        // The back image keeps its name as a string, while its style text is converted to a style
        // value by ConverttoImageStyle.
        m_backImageName = strTemp[0];
        serial.GetSpecificProperty(tag.BackImage, tag.Style, strTemp);
        strValue1 = strTemp[0];
        m_backImageStyle = ConverttoImageStyle(strValue1);

        // LEGEND
        serial.GetSpecificProperty(tag.Legend, tag.Location, strTemp);
        strValue1 = strTemp[0];
        // The legend location text is converted by ConverttoLocation; the legend color is resolved
        // by name like the back color.
        m_legendLocation = ConverttoLocation(strValue1);

        serial.GetSpecificProperty(tag.Legend, tag.Visible, bTemp);
        m_legendVisible = bTemp[0];

        serial.GetSpecificProperty(tag.Legend, tag.Color, strTemp);
        strValue1 = strTemp[0];
        m_legendColor = ColorResolver.get_Resolver().ResolveColor(strValue1);

        serial.GetSpecificProperty(tag.Legend, tag.SpanPercentage, nTemp);
        // Span percentage and the four margins are integers read from attributes of the Legend
        // element.
        m_nLegendSpanPercentage = nTemp[0];

        serial.GetSpecificProperty(tag.Legend, tag.MarginTop, nTemp);
        m_nLegendMarginTop = nTemp[0];

        serial.GetSpecificProperty(tag.Legend, tag.MarginBottom, nTemp);
        m_nLegendMarginBottom = nTemp[0];

        serial.GetSpecificProperty(tag.Legend, tag.MarginLeft, nTemp);
        m_nLegendMarginLeft = nTemp[0];

        serial.GetSpecificProperty(tag.Legend, tag.MarginRight, nTemp);
        m_nLegendMarginRight = nTemp[0];


        // COLOR MODEL
        serial.GetSpecificProperty(tag.ColorModel, tag.Alpha, nTemp);
        // The color model holds an integer alpha, a style converted from text, and the name of a
        // color set.
        m_colorModelAlpha = nTemp[0];

        serial.GetSpecificProperty(tag.ColorModel, tag.Style, strTemp);
        strValue1 = strTemp[0];
        m_colorModelStyle = ConverttoColorModelStyle(strValue1);

        serial.GetSpecificProperty(tag.ColorModel, tag.Name, strTemp);
        m_strColorSetName = strTemp[0];

        // Custom Palette
        serial.GetSpecificProperty(tag.ColorModel, tag.Color1, strTemp);
        // The raw palette name is kept in m_customColorN so Serialize can write it back unchanged;
        // a resolved Color replaces the white default only when the name is non-empty. If, for
        // example, only Color3 is empty, palette index 2 stays white and the other nine slots are
        // resolved.
        m_customColor1 = strTemp[0];
        if (!m_customColor1.equals("")) color1 = ColorResolver.get_Resolver().ResolveColor(m_customColor1);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color2, strTemp);
        m_customColor2 = strTemp[0];
        if (!m_customColor2.equals("")) color2 = ColorResolver.get_Resolver().ResolveColor(m_customColor2);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color3, strTemp);
        m_customColor3 = strTemp[0];
        if (!m_customColor3.equals("")) color3 = ColorResolver.get_Resolver().ResolveColor(m_customColor3);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color4, strTemp);
        m_customColor4 = strTemp[0];
        if (!m_customColor4.equals("")) color4 = ColorResolver.get_Resolver().ResolveColor(m_customColor4);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color5, strTemp);
        m_customColor5 = strTemp[0];
        if (!m_customColor5.equals("")) color5 = ColorResolver.get_Resolver().ResolveColor(m_customColor5);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color6, strTemp);
        m_customColor6 = strTemp[0];
        if (!m_customColor6.equals("")) color6 = ColorResolver.get_Resolver().ResolveColor(m_customColor6);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color7, strTemp);
        m_customColor7 = strTemp[0];
        if (!m_customColor7.equals("")) color7 = ColorResolver.get_Resolver().ResolveColor(m_customColor7);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color8, strTemp);
        m_customColor8 = strTemp[0];
        if (!m_customColor8.equals("")) color8 = ColorResolver.get_Resolver().ResolveColor(m_customColor8);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color9, strTemp);
        m_customColor9 = strTemp[0];
        if (!m_customColor9.equals("")) color9 = ColorResolver.get_Resolver().ResolveColor(m_customColor9);
        serial.GetSpecificProperty(tag.ColorModel, tag.Color10, strTemp);
        m_customColor10 = strTemp[0];
        if (!m_customColor10.equals("")) color10 = ColorResolver.get_Resolver().ResolveColor(m_customColor10);
        // Palette order matches the tag numbering: Color1 goes to index 0 and Color10 to index 9.
        this.set_CustomPalette(new Color[]{color1, color2, color3, color4, color5, color6, color7, color8, color9, color10});


        // AXIS X
        serial.GetSpecificProperty(tag.AxisX, tag.Format, strTemp);
        strValue1 = strTemp[0];
        // Each axis has two format pairs, item and series, each made of a style plus a format
        // string. The style goes through ConverttoAxisStyle or ConverttoSeriesStyle, and both
        // format strings go through ConverttoFormatString.
        m_axisXItemFormat = ConverttoAxisStyle(strValue1);

        serial.GetSpecificProperty(tag.AxisX, tag.FormatString, strTemp);
        strValue1 = strTemp[0];
        m_axisXItemFormatString = ConverttoFormatString(strValue1);

        serial.GetSpecificProperty(tag.AxisX, tag.SeriesFormat, strTemp);
        strValue1 = strTemp[0];
        m_axisXSeriesFormat = ConverttoSeriesStyle(strValue1);

        serial.GetSpecificProperty(tag.AxisX, tag.SeriesFormatString, strTemp);
        strValue1 = strTemp[0];
        m_axisXSeriesFormatString = ConverttoFormatString(strValue1);

        serial.GetSpecificProperty(tag.AxisX, tag.Orientation, strTemp);
        strValue1 = strTemp[0];
        // Orientation and tick mark style are converted from text, while the tick interval and
        // percentage below are read directly as doubles.
        m_axisXOrientation = ConverttoOrientation(strValue1);

        serial.GetSpecificProperty(tag.AxisX, tag.TickMarkStyle, strTemp);
        strValue1 = strTemp[0];
        m_axisXTickMarkStyle = ConverttoTickMarkStyle(strValue1);

        serial.GetSpecificProperty(tag.AxisX, tag.TickMarkInterval, dTemp);
        // Tick marks can be given both as an interval and as a percentage; both are stored, and
        // the read does not choose between them.
        m_axisXTickMarkInterval = dTemp[0];
        serial.GetSpecificProperty(tag.AxisX, tag.TickMarkPercentage, dTemp);
        m_axisXTickMarkPercentage = dTemp[0];

        serial.GetSpecificProperty(tag.AxisX, tag.DataRange, strTemp);
        strValue1 = strTemp[0];
        // The range type is converted from text, and the explicit min and max are read as doubles
        // next to it whatever the range type is.
        m_axisXRangeType = ConverttoDataRangeStyle(strValue1);
        serial.GetSpecificProperty(tag.AxisX, tag.RangeMin, dTemp);
        m_axisXRangeMin = dTemp[0];
        serial.GetSpecificProperty(tag.AxisX, tag.RangeMax, dTemp);
        m_axisXRangeMax = dTemp[0];



        // AXIS Y
        serial.GetSpecificProperty(tag.AxisY, tag.Format, strTemp);
        strValue1 = strTemp[0];
        // The Y axis is read with exactly the same attributes and converters as the X axis, only
        // under the AxisY element.
        m_axisYItemFormat = ConverttoAxisStyle(strValue1);

        serial.GetSpecificProperty(tag.AxisY, tag.FormatString, strTemp);
        strValue1 = strTemp[0];
        m_axisYItemFormatString = ConverttoFormatString(strValue1);

        serial.GetSpecificProperty(tag.AxisY, tag.SeriesFormat, strTemp);
        strValue1 = strTemp[0];
        m_axisYSeriesFormat = ConverttoSeriesStyle(strValue1);

        serial.GetSpecificProperty(tag.AxisY, tag.SeriesFormatString, strTemp);
        strValue1 = strTemp[0];
        m_axisYSeriesFormatString = ConverttoFormatString(strValue1);

        serial.GetSpecificProperty(tag.AxisY, tag.Orientation, strTemp);
        strValue1 = strTemp[0];
        m_axisYOrientation = ConverttoOrientation(strValue1);

        serial.GetSpecificProperty(tag.AxisY, tag.TickMarkStyle, strTemp);
        strValue1 = strTemp[0];
        m_axisYTickMarkStyle = ConverttoTickMarkStyle(strValue1);

        serial.GetSpecificProperty(tag.AxisY, tag.TickMarkInterval, dTemp);
        m_axisYTickMarkInterval = dTemp[0];
        serial.GetSpecificProperty(tag.AxisY, tag.TickMarkPercentage, dTemp);
        m_axisYTickMarkPercentage = dTemp[0];

        serial.GetSpecificProperty(tag.AxisY, tag.DataRange, strTemp);
        strValue1 = strTemp[0];
        m_axisYRangeType = ConverttoDataRangeStyle(strValue1);
        serial.GetSpecificProperty(tag.AxisY, tag.RangeMin, dTemp);
        m_axisYRangeMin = dTemp[0];
        serial.GetSpecificProperty(tag.AxisY, tag.RangeMax, dTemp);
        m_axisYRangeMax = dTemp[0];


        // TOOLTIP
        serial.GetSpecificProperty(tag.Tooltip, tag.HighLightColor, strTemp);
        strValue1 = strTemp[0];
        // Both tooltip colors are resolved by name through ColorResolver; the tooltip style and
        // format string are converted like the axis formats.
        m_tooltipHighLightColor = ColorResolver.get_Resolver().ResolveColor(strValue1);

        serial.GetSpecificProperty(tag.Tooltip, tag.BackColor, strTemp);
        strValue1 = strTemp[0];
        m_tooltipBackColor = ColorResolver.get_Resolver().ResolveColor(strValue1);

        serial.GetSpecificProperty(tag.Tooltip, tag.Format, strTemp);
        strValue1 = strTemp[0];
        m_tooltipStyle = ConverttoTooltipStyle(strValue1);

        serial.GetSpecificProperty(tag.Tooltip, tag.FormatString, strTemp);
        strValue1 = strTemp[0];
        m_tooltipFormatString = ConverttoFormatString(strValue1);



        // -- DRILL DOWNS -----------------------------------------------------------------
        ArrayList[] alTemp = new ArrayList[1];
        // Drilldowns are read as a list of DrilldownDef items with this part as owner, and the
        // resulting list replaces m_alDrilldownDefs.
        serial.GetSpecificListProperty(tag.DrilldownList, alTemp, Type.GetType(DrilldownDef.class.getName()), this);
        m_alDrilldownDefs = alTemp[0];


        // -- GRID DEF --------------------------------------------------------------------
        serial.GetSpecificProperty(tag.GridDef, tag.ID, strTemp);
        // The grid def is referenced by ID and Name, together with the field name used for
        // ordering.
        m_strGridDefID = strTemp[0];

        serial.GetSpecificProperty(tag.GridDef, tag.Name, strTemp);
        m_strGridDefName = strTemp[0];

        serial.GetSpecificProperty(tag.GridDef, tag.OrderField, strTemp);
        m_strGridOrderByFieldName = strTemp[0];

        strValue1 = "";
        serial.GetSpecificProperty(tag.GridDef, tag.GotoBehavior, strTemp);
        strValue1 = strTemp[0];
        // The goto behavior is converted only when non-empty; otherwise m_gridAction keeps its
        // previous value.
        if (!strValue1.equals(""))
        {
            m_gridAction = XmlGridAction.ToCategory(strValue1);
        }


        


        // -- DATE RANGE LISTS ------------------------------------------------------------
        Boolean[] oTemp2 = new Boolean[1];
        // Date range list settings: whether dates can be entered, and how many fiscal quarters and
        // years before and after to offer.
        serial.GetSpecificProperty(tag.DateRangeList, tag.AllowDateEntry, oTemp2);
        m_bAllowDateEntry = oTemp2[0];

            // One Integer out-array is reused for all four fiscal counts, each copied out right
            // after its read.
            Integer[] oTemp3 = new Integer[1];
            serial.GetSpecificProperty(tag.DateRangeList, tag.PrecedingFiscalQuarters, oTemp3);
            m_nPrecedingFiscalQuarters = oTemp3[0];

            serial.GetSpecificProperty(tag.DateRangeList, tag.SucceedingFiscalQuarters, oTemp3);
            m_nSucceedingFiscalQuarters = oTemp3[0];

            serial.GetSpecificProperty(tag.DateRangeList, tag.PrecedingFiscalYears, oTemp3);
            m_nPrecedingFiscalYears = oTemp3[0];

            serial.GetSpecificProperty(tag.DateRangeList, tag.SucceedingFiscalYears, oTemp3);
            m_nSucceedingFiscalYears = oTemp3[0];
            
            
            ArrayList[] alTemp2 = new ArrayList[1];
            // The list items are read as ViewDef objects under the same DateRangeList element that
            // holds the attributes above, and the list replaces m_alDateRangeDefs.
            serial.GetSpecificListProperty(tag.DateRangeList, alTemp2, Type.GetType(ViewDef.class.getName()), this);
            m_alDateRangeDefs = alTemp2[0];

    }
	
	public DefSerializer Serialize(DefSerializer serial)
	{
	    // The base class writes first, and its returned serializer is the one used for every call
	    // below and returned at the end.
	    serial = super.Serialize(serial);
	    
	    
	    // Business object ID and Name are written as attributes of BusObDef, the same pair
	    // Deserialize reads.
	    serial.SetSpecificProperty(tag.BusObDef, tag.ID, m_strBusObID);
	    serial.SetSpecificProperty(tag.BusObDef, tag.Name, m_strBusObName);
	    
	    // -- GROUP BY --------------------------------------------------------------------
	    if (null != m_groupByDef)
	    	serial.SetSpecificChildProperty(m_groupByDef, Type.GetType(GroupByDef.class.getName()));

	    // -- SUBGROUP BY --------------------------------------------------------------------
	    if (null != m_subGroupByDef)
	    	serial.SetSpecificChildProperty(m_subGroupByDef, Type.GetType(GroupByDef.class.getName()));

	    // -- EVALUATE BY --------------------------------------------------------------------
	    if (null != m_evaluateByDef)
	    	serial.SetSpecificChildProperty(m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));

	    // -- DATE RANGE --------------------------------------------------------------------
	    if (null != m_dateRangeDef)
	    	serial.SetSpecificChildProperty(m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));
	    
	    
	    
	    /////////////////////////////////////////////////////////////
	    // QUERY GROUP
		if("".compareTo(m_strQueryGroupName) != 0){
			// The query group is written only when its name is non-empty. With an empty name none
			// of ID, Scope, ScopeOwner or LinkedTo is written, even if they hold values.
			serial.SetSpecificProperty(tag.QueryGroup, tag.ID, m_strQueryGroupId);
			serial.SetSpecificProperty(tag.QueryGroup, tag.Name, m_strQueryGroupName);
	        // The scope is written in its XML category form, the inverse of the
	        // XmlCategoryToCategory conversion used when reading.
	        serial.SetSpecificProperty(tag.QueryGroup, tag.Scope, XmlScope.CategoryToXmlCategory(m_QueryGroupScope));
			serial.SetSpecificProperty(tag.QueryGroup, tag.ScopeOwner, m_strQueryGroupScopeOwner);
			serial.SetSpecificProperty(tag.QueryGroup, tag.LinkedTo, m_strQueryGroupLinkedTo);
		}
		
		
	    // BACK STATISTICS
		serial.SetSpecificProperty(tag.BackStatisticsRequired, tag.Value, m_backStatisticsRequired);
		// Back statistics and force recalculation are written as plain values under the Value
		// attribute, matching the reads.
		serial.SetSpecificProperty(tag.NumberOfBackStatistics, tag.Value, m_numberOfBackStatistics);
		serial.SetSpecificProperty(tag.BackStatisticsIntervalInMinutes, tag.Value, m_backStatisticsIntervalInMinutes);
		serial.SetSpecificProperty(tag.ForceRecalculation, tag.Value, m_forceRecalculation);

	    
	    
	    
	    // -- VISUAL OPTIONS ----------------------------------------------------------------
	    // Titles
	    serial.SetSpecificProperty(tag.TitleTop, tag.Value, m_titleTop);
	    // Each title's text and visibility are written as two attributes of one element, as
	    // Deserialize expects.
	    serial.SetSpecificProperty(tag.TitleTop, tag.Visible, m_titleTopVisible);

	    serial.SetSpecificProperty(tag.TitleBottom, tag.Value, m_titleBottom);
	    serial.SetSpecificProperty(tag.TitleBottom, tag.Visible, m_titleBottomVisible);

	    serial.SetSpecificProperty(tag.TitleLeft, tag.Value, m_titleLeft);
	    serial.SetSpecificProperty(tag.TitleLeft, tag.Visible, m_titleLeftVisible);

	    serial.SetSpecificProperty(tag.TitleRight, tag.Value, m_titleRight);
	    serial.SetSpecificProperty(tag.TitleRight, tag.Visible, m_titleRightVisible);


	    // Back Color
	    serial.SetSpecificProperty(tag.BackColor, tag.Name, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_backColor));

	    // Back Image
	    serial.SetSpecificProperty(tag.BackImage, tag.Name, m_backImageName);
        // Style values are written as their toString text, which Deserialize passes back through
        // the matching Convertto method.
        serial.SetSpecificProperty(tag.BackImage, tag.Style, m_backImageStyle.toString());

	    // Legend
	    serial.SetSpecificProperty(tag.Legend, tag.Location, m_legendLocation.toString());
	    serial.SetSpecificProperty(tag.Legend, tag.Visible, m_legendVisible);
	    // Legend color, span and margins mirror the legend reads attribute for attribute.
	    serial.SetSpecificProperty(tag.Legend, tag.Color, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_legendColor));
	    serial.SetSpecificProperty(tag.Legend, tag.SpanPercentage, m_nLegendSpanPercentage);
	    serial.SetSpecificProperty(tag.Legend, tag.MarginTop, m_nLegendMarginTop);
	    serial.SetSpecificProperty(tag.Legend, tag.MarginBottom, m_nLegendMarginBottom);
	    serial.SetSpecificProperty(tag.Legend, tag.MarginLeft, m_nLegendMarginLeft);
	    serial.SetSpecificProperty(tag.Legend, tag.MarginRight, m_nLegendMarginRight);

	    
	    // Color Model
	    serial.SetSpecificProperty(tag.ColorModel, tag.Alpha, m_colorModelAlpha);
        // Color model style is written as text; alpha and the set name are written as they are.
        serial.SetSpecificProperty(tag.ColorModel, tag.Style, m_colorModelStyle.toString());
        serial.SetSpecificProperty(tag.ColorModel, tag.Name, m_strColorSetName);
        
        // Custom Palette
        serial.SetSpecificProperty(tag.ColorModel, tag.Color1, m_customColor1);
        // The raw palette names are written rather than the resolved palette, so an empty slot
        // stays empty in storage and reads back as white.
        serial.SetSpecificProperty(tag.ColorModel, tag.Color2, m_customColor2);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color3, m_customColor3);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color4, m_customColor4);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color5, m_customColor5);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color6, m_customColor6);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color7, m_customColor7);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color8, m_customColor8);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color9, m_customColor9);
        serial.SetSpecificProperty(tag.ColorModel, tag.Color10, m_customColor10);


	    // AxisX
	    serial.SetSpecificProperty(tag.AxisX, tag.Format, m_axisXItemFormat.toString());
        // Axis format strings and styles are written with toString; tick values and range bounds
        // are written as numbers, the same types Deserialize reads.
        serial.SetSpecificProperty(tag.AxisX, tag.FormatString, m_axisXItemFormatString.toString());
        serial.SetSpecificProperty(tag.AxisX, tag.Orientation, m_axisXOrientation.toString());
        serial.SetSpecificProperty(tag.AxisX, tag.SeriesFormat, m_axisXSeriesFormat.toString());
	    serial.SetSpecificProperty(tag.AxisX, tag.SeriesFormatString, m_axisXSeriesFormatString.toString());
        serial.SetSpecificProperty(tag.AxisX, tag.TickMarkStyle, m_axisXTickMarkStyle.toString());
        serial.SetSpecificProperty(tag.AxisX, tag.TickMarkInterval, m_axisXTickMarkInterval);
        serial.SetSpecificProperty(tag.AxisX, tag.TickMarkPercentage, m_axisXTickMarkPercentage);
        serial.SetSpecificProperty(tag.AxisX, tag.DataRange, m_axisXRangeType.toString());
        serial.SetSpecificProperty(tag.AxisX, tag.RangeMin, m_axisXRangeMin);
        serial.SetSpecificProperty(tag.AxisX, tag.RangeMax, m_axisXRangeMax);


        // AxisY
	    serial.SetSpecificProperty(tag.AxisY, tag.Format, m_axisYItemFormat.toString());
        // The Y axis is written with the same attribute set as the X axis.
        serial.SetSpecificProperty(tag.AxisY, tag.FormatString, m_axisYItemFormatString.toString());
        serial.SetSpecificProperty(tag.AxisY, tag.Orientation, m_axisYOrientation.toString());
        serial.SetSpecificProperty(tag.AxisY, tag.SeriesFormat, m_axisYSeriesFormat.toString());
	    serial.SetSpecificProperty(tag.AxisY, tag.SeriesFormatString, m_axisYSeriesFormatString.toString());
        serial.SetSpecificProperty(tag.AxisY, tag.TickMarkStyle, m_axisYTickMarkStyle.toString());
        serial.SetSpecificProperty(tag.AxisY, tag.TickMarkInterval, m_axisYTickMarkInterval);
        serial.SetSpecificProperty(tag.AxisY, tag.TickMarkPercentage, m_axisYTickMarkPercentage);
        serial.SetSpecificProperty(tag.AxisY, tag.DataRange, m_axisYRangeType.toString());
        serial.SetSpecificProperty(tag.AxisY, tag.RangeMin, m_axisYRangeMin);
        serial.SetSpecificProperty(tag.AxisY, tag.RangeMax, m_axisYRangeMax);


        // Tooltip
	    serial.SetSpecificProperty(tag.Tooltip, tag.Format, m_tooltipStyle.toString());
        // The tooltip format string is written as it is; the style goes out as toString text and
        // both tooltip colors as resolver names.
        serial.SetSpecificProperty(tag.Tooltip, tag.FormatString, m_tooltipFormatString); 
	    serial.SetSpecificProperty(tag.Tooltip, tag.HighLightColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_tooltipHighLightColor));
	    serial.SetSpecificProperty(tag.Tooltip, tag.BackColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_tooltipBackColor));


	   // Drill Downs
        serial.SetSpecificListProperty(tag.DrilldownList, m_alDrilldownDefs, Type.GetType(DrilldownDef.class.getName()));

        // Grid Def
        serial.SetSpecificProperty(tag.GridDef, tag.ID, m_strGridDefID);
        // The grid reference and its order field are written as plain strings.
        serial.SetSpecificProperty(tag.GridDef, tag.Name, m_strGridDefName);
        serial.SetSpecificProperty(tag.GridDef, tag.OrderField, m_strGridOrderByFieldName);
        // XmlGridAction.ToString is the inverse of the ToCategory call used when reading
        // GotoBehavior.
        serial.SetSpecificProperty(tag.GridDef, tag.GotoBehavior, XmlGridAction.ToString(m_gridAction));

        
        
        // Date Range List
        serial.SetSpecificProperty(tag.DateRangeList, tag.AllowDateEntry, m_bAllowDateEntry);
        // The date range list flag and the four fiscal counts are written as attributes of
        // DateRangeList.
        serial.SetSpecificProperty(tag.DateRangeList, tag.PrecedingFiscalQuarters, m_nPrecedingFiscalQuarters);
        serial.SetSpecificProperty(tag.DateRangeList, tag.SucceedingFiscalQuarters, m_nSucceedingFiscalQuarters);
        serial.SetSpecificProperty(tag.DateRangeList, tag.PrecedingFiscalYears, m_nPrecedingFiscalYears);
        serial.SetSpecificProperty(tag.DateRangeList, tag.SucceedingFiscalYears, m_nSucceedingFiscalYears);
        
            // The ViewDef list is written under the same DateRangeList element as the attributes
            // above, matching where Deserialize looks for it.
            serial.SetSpecificListProperty(tag.DateRangeList, m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));
	    // Returning the serializer lets a subclass or caller keep writing to the same object, the
	    // same way this method uses super.Serialize.
	    return serial;		
	}
	
	
	/**
	 * Static, so the Tags initializer can call it while a part object is still being constructed.
	 */
	public static String get_ClassName()
	{
		return "ChartBarPartDef";
	}
	
	
	/**
	 * Serialized under the shared dashboard part class name rather than this class's own name.
	 */
	public String get_SerializeClassName() {
		return "DashboardPartDef";
	}

	    
    /**
     * Names the root used for the part-specific properties; it matches the ChartBarPartDetails
     * entry in Tags.
     */
    public String get_SerializeSpecificPropertyRoot() {
       return "ChartBarPartDetails";
    }
    
    
    public Boolean get_SupportViewControl()
    {  
        // View control is supported only for time-based parts; for any other part the result is
        // false.
        if (!this.get_TimeBased()) return false;
        return true;
    }
}
