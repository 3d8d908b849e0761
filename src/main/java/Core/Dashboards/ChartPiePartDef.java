/*
 * Reads and writes the saved settings of a pie chart dashboard part through a DefSerializer, on
 * top of the shared chart fields that ChartPartDef holds. Deserialize first lets the base class
 * read its own data, then fills the group-by, sub-group-by and evaluate-by definitions, the date
 * range, query group, titles, legend, colour model, labels, tooltips, drilldowns, grid and
 * date-range list. When the GroupBy or EvaluateBy child definitions are absent, it builds them
 * from flat FieldName and QueryFunction properties instead. Serialize writes the same fields back,
 * turning enums into text with toString and colours into names through the ColorResolver.
 */
package Core.Dashboards;

import Siteview.ColorResolver;
import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.XmlGridAction;
import Siteview.Xml.XmlScope;

import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;
import system.Drawing.Color;
import system.Type;

/**
 * Pie chart part definition; almost every field it reads or writes is declared in ChartPartDef and
 * reached through super.
 */
public class ChartPiePartDef extends ChartPartDef
{
  /**
   * The serialized class name is the general dashboard part name, so the saved element is typed as
   * a dashboard part and the pie-specific data lives under the root returned by
   * get_SerializeSpecificPropertyRoot.
   */
  @Override
  public String get_SerializeClassName() {
    return "DashboardPartDef";
  }

  /**
   * Names the element under which the pie-only properties read by Deserialize and written by
   * Serialize are grouped.
   */
  @Override
  public String get_SerializeSpecificPropertyRoot() {
    return "ChartPiePartDetails";
  }

  /**
   * Pie parts report that they do not support a view control.
   */
  @Override
  public Boolean get_SupportViewControl() {
    return false;
  }

  /**
   * Static name of this definition class; it differs from get_SerializeClassName, which returns
   * the shared dashboard part name.
   */
  public static String get_ClassName() {
    return "ChartPiePartDef";
  }

  @Override
  protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
    super.CopyContents(def, defOwner);
  }

  /**
   * Fills this part from serial, base data first, then the grouping definitions with their legacy
   * fallbacks, then the flat properties. Each flat value comes back through a one-element array
   * that GetSpecificProperty fills, and element zero is then stored in the field. Order matters in
   * two places: the evaluate-by fallback needs m_queryFunction set before it is copied into the
   * new definition, and the custom palette can only be built after all ten colour names have been
   * read.
   */
  @Override
  public void Deserialize(DefSerializer serial)
  {
    String strTemp = "";

    // Every palette slot starts as white and stays white unless its stored colour name is
    // non-empty, so a part with only Color1 and Color2 set still gets a ten-entry palette with
    // eight white slots.
    Color customColor1 = Color.get_White();
    Color customColor2 = Color.get_White();
    Color customColor3 = Color.get_White();
    Color customColor4 = Color.get_White();
    Color customColor5 = Color.get_White();
    Color customColor6 = Color.get_White();
    Color customColor7 = Color.get_White();
    Color customColor8 = Color.get_White();
    Color customColor9 = Color.get_White();
    Color customColor10 = Color.get_White();

    // The base class reads its shared data before this method overwrites the pie-specific fields
    // below.
    super.Deserialize(serial);

    // A GroupBy child definition, when present, is marked as the main grouping so later code can
    // tell it apart from the sub-grouping and the evaluate-by definition, which share the same
    // GroupByDef type.
    super.m_groupByDef = ((GroupByDef)serial.GetSpecificChildProperty("GroupBy", 
      Type.GetType(GroupByDef.class.getName()), this));
    if (super.m_groupByDef != null) {
      super.m_groupByDef.set_IsGroupBy(true);
    }

    // The same GroupByDef type is read again under SubGroupBy and flagged as the secondary
    // grouping.
    super.m_subGroupByDef = ((GroupByDef)serial.GetSpecificChildProperty("SubGroupBy", 
      Type.GetType(GroupByDef.class.getName()), this));
    if (super.m_subGroupByDef != null) {
      super.m_subGroupByDef.set_IsSubGroupBy(true);
    }
    // A sub-grouping with a null or empty field name is kept but switched off; for example a
    // SubGroupBy child with FieldName "" ends up with IsSubGroupBy true and Apply false. Serialize
    // applies the same rule before writing.
    if (super.m_subGroupByDef != null && StringStaticWrapper.IsNullOrEmpty(super.m_subGroupByDef.get_FieldName())) {
      super.m_subGroupByDef.set_Apply(false);
    }

    // Older definitions store the grouping fields as plain properties instead of child defs
    if (super.m_groupByDef == null)
    {
      // The flat FieldName attributes GroupByName1 and GroupByName2 name the main and secondary
      // grouping fields; they are also stored in m_strGroupByFieldName and
      // m_strSubGroupByFieldName.
      String[] strTempOut = new String[1];
      serial.GetSpecificProperty("FieldName", "GroupByName1", strTempOut);
      m_strGroupByFieldName = strTempOut[0];

      // Each setter group runs between set_EditMode(true) and set_EditMode(false). The rebuilt
      // main grouping is always applied, not date based, and has no time interval.
      super.m_groupByDef = new GroupByDef();
      super.m_groupByDef.set_EditMode(true);
      super.m_groupByDef.set_FieldName(super.m_strGroupByFieldName);
      super.m_groupByDef.set_Apply(true);
      super.m_groupByDef.set_DateTimeField(false);
      super.m_groupByDef.set_Interval(TimeInterval.None.toString());
      super.m_groupByDef.set_IsGroupBy(true);
      super.m_groupByDef.set_EditMode(false);

      // In this branch the sub-grouping is always rebuilt from GroupByName2, replacing any
      // SubGroupBy child read above.
      String[] strTempOut1 = new String[1];
      serial.GetSpecificProperty("FieldName", "GroupByName2", strTempOut1);
      m_strSubGroupByFieldName = strTempOut1[0];

      // A non-empty second name gives an applied sub-grouping on that field. For example
      // GroupByName1 "Status" and GroupByName2 "" give an applied grouping on Status plus an
      // unapplied sub-grouping with an empty field name.
      if (!m_strSubGroupByFieldName.equals("")) {
        super.m_subGroupByDef = new GroupByDef();
        super.m_subGroupByDef.set_EditMode(true);
        super.m_subGroupByDef.set_FieldName(super.m_strSubGroupByFieldName);
        super.m_subGroupByDef.set_Apply(true);
        super.m_subGroupByDef.set_DateTimeField(false);
        super.m_subGroupByDef.set_Interval(TimeInterval.None.toString());
        super.m_subGroupByDef.set_IsSubGroupBy(true);
        super.m_subGroupByDef.set_EditMode(false);
      }
      else {
        // With no second name, an empty, unapplied sub-grouping is still created, so
        // m_subGroupByDef is non-null after this branch and Serialize writes it out.
        super.m_subGroupByDef = new GroupByDef();
        super.m_subGroupByDef.set_EditMode(true);
        super.m_subGroupByDef.set_FieldName("");
        super.m_subGroupByDef.set_Apply(false);
        super.m_subGroupByDef.set_DateTimeField(false);
        super.m_subGroupByDef.set_Interval(TimeInterval.None.toString());
        super.m_subGroupByDef.set_IsSubGroupBy(true);
        super.m_subGroupByDef.set_EditMode(false);
      }

    }

    // The evaluate-by definition names the value that is measured for each slice; when present it
    // is only flagged, and its own query function is kept.
    super.m_evaluateByDef = ((GroupByDef)serial.GetSpecificChildProperty("EvaluateBy", 
      Type.GetType(GroupByDef.class.getName()), this));
    if (super.m_evaluateByDef != null) {
      super.m_evaluateByDef.set_IsEvaluateBy(true);
    }

    // Legacy fallback: the measured field name, column name and query function come from flat
    // properties and are copied into a new evaluate-by definition.
    if (super.m_evaluateByDef == null)
    {
      String[] strTempOut2 = new String[1];
      serial.GetSpecificProperty("FieldName", "Name", strTempOut2);
      m_strFieldName = strTempOut2[0];

      String[] strTempOut3 = new String[1];
      serial.GetSpecificProperty("FieldName", "ColumnName", strTempOut3);
      m_strColumnName = strTempOut3[0];

      String[] strTempOut4 = new String[1];
      serial.GetSpecificProperty("QueryFunction", "Name", strTempOut4);
      strTemp = strTempOut4[0];
      // The stored query function name becomes the base class's query function value through
      // ConverttoQueryFunction, and the result is then copied into the new evaluate-by definition.
      super.m_queryFunction = super.ConverttoQueryFunction(strTemp);

      super.m_evaluateByDef = new GroupByDef();
      super.m_evaluateByDef.set_EditMode(true);
      super.m_evaluateByDef.set_FieldName(super.m_strFieldName);
      super.m_evaluateByDef.set_DateTimeField(false);
      super.m_evaluateByDef.set_Interval(TimeInterval.None.toString());
      super.m_evaluateByDef.set_IsEvaluateBy(true);
      super.m_evaluateByDef.set_QueryFunction(super.m_queryFunction);
      super.m_evaluateByDef.set_EditMode(false);
    }

    // When no DateRangeDef child exists, a new one is created with this part as its argument, so
    // m_dateRangeDef is non-null after Deserialize.
    super.m_dateRangeDef = ((DateRangeDef)serial.GetSpecificChildProperty("DateRangeDef", 
      Type.GetType(DateRangeDef.class.getName()), this));
    if (super.m_dateRangeDef == null)
    {
      super.m_dateRangeDef = new DateRangeDef(this);
    }

    // Business object and query group identity; Serialize writes the query group values only when
    // the group name is non-empty.
    String[] strTempOut5 = new String[1];
    serial.GetSpecificProperty("BusObDef", "ID", strTempOut5);
    m_strBusObID = strTempOut5[0];

    String[] strTempOut6 = new String[1];
    serial.GetSpecificProperty("BusObDef", "Name", strTempOut6);
    m_strBusObName = strTempOut6[0];

    String[] strTempOut7 = new String[1];
    serial.GetSpecificProperty("QueryGroup", "ID", strTempOut7);
    m_strQueryGroupId = strTempOut7[0];

    String[] strTempOut8 = new String[1];
    serial.GetSpecificProperty("QueryGroup", "Name", strTempOut8);
    m_strQueryGroupName = strTempOut8[0];

    // The scope is converted from its XML category text only when non-empty; otherwise
    // m_QueryGroupScope keeps the value it already had.
    String strQueryGroupScope = "";
    String[] strTempOut9 = new String[1];
    serial.GetSpecificProperty("QueryGroup", "Scope", strTempOut9);
    strQueryGroupScope = strTempOut9[0];
    if ("".compareTo(strQueryGroupScope) != 0) {
      super.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strQueryGroupScope);
    }
    String[] strTempOut10 = new String[1];
    serial.GetSpecificProperty("QueryGroup", "ScopeOwner", strTempOut10);
    m_strQueryGroupScopeOwner = strTempOut10[0];

    String[] strTempOut11 = new String[1];
    serial.GetSpecificProperty("QueryGroup", "LinkedTo", strTempOut11);
    m_strQueryGroupLinkedTo = strTempOut11[0];

    // Back-statistics settings and the recalculation flag come through Boolean and Integer holder
    // arrays and are copied straight into the fields.
    Boolean[] boolTempOut = new Boolean[1];
    serial.GetSpecificProperty("BackStatisticsRequired", "Value", boolTempOut);
    m_backStatisticsRequired = boolTempOut[0];

    Integer[] intTempOut = new Integer[1];
    serial.GetSpecificProperty("NumberOfBackStatistics", "Value", intTempOut);
    m_numberOfBackStatistics = intTempOut[0];

    Integer[] intTempOut1 = new Integer[1];
    serial.GetSpecificProperty("BackStatisticsIntervalInMinutes", "Value", intTempOut1);
    m_backStatisticsIntervalInMinutes = intTempOut1[0];

    Boolean[] boolTempOut1 = new Boolean[1];
    serial.GetSpecificProperty("ForceRecalculation", "Value", boolTempOut1);
    m_forceRecalculation = boolTempOut1[0];

    // Each of the four titles has a text value and a Visible flag under its own element.
    String[] strTempOut12 = new String[1];
    serial.GetSpecificProperty("TitleTop", "Value", strTempOut12);
    m_titleTop = strTempOut12[0];

    Boolean[] boolTempOut2 = new Boolean[1];
    serial.GetSpecificProperty("TitleTop", "Visible", boolTempOut2);
    m_titleTopVisible = boolTempOut2[0];

    String[] strTempOut13 = new String[1];
    serial.GetSpecificProperty("TitleBottom", "Value", strTempOut13);
    m_titleBottom = strTempOut13[0];

    Boolean[] boolTempOut3 = new Boolean[1];
    serial.GetSpecificProperty("TitleBottom", "Visible", boolTempOut3);
    m_titleBottomVisible = boolTempOut3[0];

    String[] strTempOut14 = new String[1];
    serial.GetSpecificProperty("TitleLeft", "Value", strTempOut14);
    m_titleLeft = strTempOut14[0];

    Boolean[] boolTempOut4 = new Boolean[1];
    serial.GetSpecificProperty("TitleLeft", "Visible", boolTempOut4);
    m_titleLeftVisible = boolTempOut4[0];

    String[] strTempOut15 = new String[1];
    serial.GetSpecificProperty("TitleRight", "Value", strTempOut15);
    m_titleRight = strTempOut15[0];

    Boolean[] boolTempOut5 = new Boolean[1];
    serial.GetSpecificProperty("TitleRight", "Visible", boolTempOut5);
    m_titleRightVisible = boolTempOut5[0];

    String[] strTempOut16 = new String[1];
    // Colours are stored as names and turned into Color values by the shared ColorResolver;
    // Serialize turns them back with GetSiteviewColorForColor.
    serial.GetSpecificProperty("BackColor", "Name", strTempOut16);
    strTemp = strTempOut16[0];
    super.m_backColor = ColorResolver.get_Resolver().ResolveColor(strTemp);

    String[] strTempOut17 = new String[1];
    serial.GetSpecificProperty("BackImage", "Name", strTempOut17);
    m_backImageName = strTempOut17[0];

    String[] strTempOut18 = new String[1];
    serial.GetSpecificProperty("BackImage", "Style", strTempOut18);
    strTemp = strTempOut18[0];
    // Enum-like settings are stored as text and converted by the base class's Convertto helpers;
    // Serialize writes them back with toString.
    super.m_backImageStyle = super.ConverttoImageStyle(strTemp);

    String[] strTempOut19 = new String[1];
    serial.GetSpecificProperty("Legend", "Location", strTempOut19);
    strTemp = strTempOut19[0];
    super.m_legendLocation = super.ConverttoLocation(strTemp);

    Boolean[] boolTempOut6 = new Boolean[1];
    serial.GetSpecificProperty("Legend", "Visible", boolTempOut6);
    m_legendVisible = boolTempOut6[0];

    String[] strTempOut20 = new String[1];
    serial.GetSpecificProperty("Legend", "Color", strTempOut20);
    strTemp = strTempOut20[0];
    super.m_legendColor = ColorResolver.get_Resolver().ResolveColor(strTemp);

    // Legend span and margins are plain integers read under the Legend element.
    Integer[] intTempOut2 = new Integer[1];
    serial.GetSpecificProperty("Legend", "SpanPercentage", intTempOut2);
    m_nLegendSpanPercentage = intTempOut2[0];

    Integer[] intTempOut3 = new Integer[1];
    serial.GetSpecificProperty("Legend", "MarginTop", intTempOut3);
    m_nLegendMarginTop = intTempOut3[0];

    Integer[] intTempOut4 = new Integer[1];
    serial.GetSpecificProperty("Legend", "MarginBottom", intTempOut4);
    m_nLegendMarginBottom = intTempOut4[0];

    Integer[] intTempOut5 = new Integer[1];
    serial.GetSpecificProperty("Legend", "MarginLeft", intTempOut5);
    m_nLegendMarginLeft = intTempOut5[0];

    Integer[] intTempOut6 = new Integer[1];
    serial.GetSpecificProperty("Legend", "MarginRight", intTempOut6);
    m_nLegendMarginRight = intTempOut6[0];

    Integer[] intTempOut7 = new Integer[1];
    serial.GetSpecificProperty("ColorModel", "Alpha", intTempOut7);
    m_colorModelAlpha = intTempOut7[0];

    String[] strTempOut21 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Style", strTempOut21);
    strTemp = strTempOut21[0];
    super.m_colorModelStyle = super.ConverttoColorModelStyle(strTemp);

    String[] strTempOut22 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Name", strTempOut22);
    m_strColorSetName = strTempOut22[0];

    // The raw colour name is kept in m_customColor1 even when empty, because Serialize writes
    // these strings back and not the resolved colours; only a non-empty name replaces the white
    // default.
    String[] strTempOut23 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color1", strTempOut23);
    m_customColor1 = strTempOut23[0];
    if (!m_customColor1.equals("")) {
      customColor1 = ColorResolver.get_Resolver().ResolveColor(m_customColor1);
    }

    String[] strTempOut24 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color2", strTempOut24);
    m_customColor2 = strTempOut24[0];
    if (!m_customColor2.equals("")) {
      customColor2 = ColorResolver.get_Resolver().ResolveColor(m_customColor2);
    }

    String[] strTempOut25 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color3", strTempOut25);
    m_customColor3 = strTempOut25[0];
    if (!m_customColor3.equals("")) {
      customColor3 = ColorResolver.get_Resolver().ResolveColor(m_customColor3);
    }

    String[] strTempOut26 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color4", strTempOut26);
    m_customColor4 = strTempOut26[0];
    if (!m_customColor4.equals("")) {
      customColor4 = ColorResolver.get_Resolver().ResolveColor(m_customColor4);
    }

    String[] strTempOut27 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color5", strTempOut27);
    m_customColor5 = strTempOut27[0];
    if (!m_customColor5.equals("")) {
      customColor5 = ColorResolver.get_Resolver().ResolveColor(m_customColor5);
    }

    String[] strTempOut28 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color6", strTempOut28);
    m_customColor6 = strTempOut28[0];
    if (!m_customColor6.equals("")) {
      customColor6 = ColorResolver.get_Resolver().ResolveColor(m_customColor6);
    }

    String[] strTempOut29 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color7", strTempOut29);
    m_customColor7 = strTempOut29[0];
    if (!m_customColor7.equals("")) {
      customColor7 = ColorResolver.get_Resolver().ResolveColor(m_customColor7);
    }

    String[] strTempOut30 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color8", strTempOut30);
    m_customColor8 = strTempOut30[0];
    if (!m_customColor8.equals("")) {
      customColor8 = ColorResolver.get_Resolver().ResolveColor(m_customColor8);
    }

    String[] strTempOut31 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color9", strTempOut31);
    m_customColor9 = strTempOut31[0];
    if (!m_customColor9.equals("")) {
      customColor9 = ColorResolver.get_Resolver().ResolveColor(m_customColor9);
    }

    String[] strTempOut32 = new String[1];
    serial.GetSpecificProperty("ColorModel", "Color10", strTempOut32);
    m_customColor10 = strTempOut32[0];
    if (!m_customColor10.equals("")) {
      customColor10 = ColorResolver.get_Resolver().ResolveColor(m_customColor10);
    }
    // Slot order follows Color1 to Color10, so index 0 holds Color1 and index 9 holds Color10.
    Color[] arrColors = { customColor1, customColor2, customColor3, customColor4, customColor5, customColor6, customColor7, customColor8, customColor9, customColor10 };

    // The resolved palette is handed to the base class; it is rebuilt from the ten names on every
    // Deserialize.
    super.set_CustomPalette(arrColors);

    Integer[] intTempOut8 = new Integer[1];
    serial.GetSpecificProperty("ColumnIndex", "Value", intTempOut8);
    m_columnIndex = intTempOut8[0];

    String[] strTempOut33 = new String[1];
    serial.GetSpecificProperty("Label", "Format", strTempOut33);
    strTemp = strTempOut33[0];
    // Label style and format string are each converted by base class helpers; the format string
    // goes through ConverttoFormatString rather than being stored raw.
    super.m_pieLabelFormat = super.ConverttoPieChartLabelStyle(strTemp);

    String[] strTempOut34 = new String[1];
    serial.GetSpecificProperty("Label", "FormatString", strTempOut34);
    strTemp = strTempOut34[0];
    super.m_pieLabelFormatString = super.ConverttoFormatString(strTemp);

    // Tooltip colours are resolved by name in the same way as the back and legend colours.
    String[] strTempOut35 = new String[1];
    serial.GetSpecificProperty("Tooltip", "HighLightColor", strTempOut35);
    strTemp = strTempOut35[0];
    super.m_tooltipHighLightColor = ColorResolver.get_Resolver().ResolveColor(strTemp);

    String[] strTempOut36 = new String[1];
    serial.GetSpecificProperty("Tooltip", "BackColor", strTempOut36);
    strTemp = strTempOut36[0];
    super.m_tooltipBackColor = ColorResolver.get_Resolver().ResolveColor(strTemp);

    String[] strTempOut37 = new String[1];
    serial.GetSpecificProperty("Tooltip", "Format", strTempOut37);
    strTemp = strTempOut37[0];
    super.m_tooltipStyle = super.ConverttoTooltipStyle(strTemp);

    String[] strTempOut38 = new String[1];
    serial.GetSpecificProperty("Tooltip", "FormatString", strTempOut38);
    strTemp = strTempOut38[0];
    super.m_tooltipFormatString = super.ConverttoFormatString(strTemp);

    // The drilldown list is read as an ArrayList of DrilldownDef entries, with this part passed in
    // as the owner argument.
    ArrayList[] arrTempOut = new ArrayList[1];
    serial.GetSpecificListProperty("DrilldownList", arrTempOut, Type.GetType(DrilldownDef.class.getName()), this);
    m_alDrilldownDefs = arrTempOut[0];

    String[] strTempOut39 = new String[1];
    serial.GetSpecificProperty("GridDef", "ID", strTempOut39);
    m_strGridDefID = strTempOut39[0];

    String[] strTempOut40 = new String[1];
    serial.GetSpecificProperty("GridDef", "Name", strTempOut40);
    m_strGridDefName = strTempOut40[0];

    String[] strTempOut41 = new String[1];
    serial.GetSpecificProperty("GridDef", "OrderField", strTempOut41);
    m_strGridOrderByFieldName = strTempOut41[0];

    // The strQueryGroupScope variable is reused here to hold the grid's GotoBehavior text; an
    // empty value leaves m_gridAction unchanged.
    String[] strTempOut42 = new String[1];
    serial.GetSpecificProperty("GridDef", "GotoBehavior", strTempOut42);
    strQueryGroupScope = strTempOut42[0];
    if (!strQueryGroupScope.equals(""))
      super.m_gridAction = XmlGridAction.ToCategory(strQueryGroupScope);

    // DateRangeList carries both the flags and counts read here and, below, a list of entries
    // under the same element name.
    Boolean[] boolTempOut7 = new Boolean[1];
    serial.GetSpecificProperty("DateRangeList", "AllowDateEntry", boolTempOut7);
    m_bAllowDateEntry = boolTempOut7[0];

    Integer[] intTempOut9 = new Integer[1];
    serial.GetSpecificProperty("DateRangeList", "PrecedingFiscalQuarters", intTempOut9);
    m_nPrecedingFiscalQuarters = intTempOut9[0];

    Integer[] intTempOut10 = new Integer[1];
    serial.GetSpecificProperty("DateRangeList", "SucceedingFiscalQuarters", intTempOut10);
    m_nSucceedingFiscalQuarters = intTempOut10[0];

    Integer[] intTempOut11 = new Integer[1];
    serial.GetSpecificProperty("DateRangeList", "PrecedingFiscalYears", intTempOut11);
    m_nPrecedingFiscalYears = intTempOut11[0];

    Integer[] intTempOut12 = new Integer[1];
    serial.GetSpecificProperty("DateRangeList", "SucceedingFiscalYears", intTempOut12);
    m_nSucceedingFiscalYears = intTempOut12[0];

    // The date-range list entries are read with ViewDef as their type.
    ArrayList[] arrTempOut1 = new ArrayList[1];
    serial.GetSpecificListProperty("DateRangeList", arrTempOut1, Type.GetType(ViewDef.class.getName()), this);
    m_alDateRangeDefs = arrTempOut1[0];
  }

  /**
   * Writes this part into serial after the base class has written its data, and returns the
   * serializer the base call returned. Grouping, evaluate-by and date-range definitions are
   * written only when non-null; after Deserialize all of them except the sub-grouping are always
   * non-null.
   */
  @Override
  public DefSerializer Serialize(DefSerializer serial)
  {
    // The serializer returned by the base class is the one used for every write below.
    serial = super.Serialize(serial);

    serial.SetSpecificProperty("BusObDef", "ID", super.m_strBusObID);
    serial.SetSpecificProperty("BusObDef", "Name", super.m_strBusObName);

    if (super.m_groupByDef != null) {
      serial.SetSpecificChildProperty(super.m_groupByDef, Type.GetType(GroupByDef.class.getName()));
    }
    // The sub-grouping is switched off before writing when its field name is null or empty,
    // matching the rule Deserialize applies on load.
    if (super.m_subGroupByDef != null) {
      if (StringStaticWrapper.IsNullOrEmpty(super.m_subGroupByDef.get_FieldName())) {
        super.m_subGroupByDef.set_Apply(false);
      }
      serial.SetSpecificChildProperty(super.m_subGroupByDef, Type.GetType(GroupByDef.class.getName()));
    }

    if (super.m_evaluateByDef != null)
    {
      serial.SetSpecificChildProperty(super.m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));
    }

    if (super.m_dateRangeDef != null) {
      serial.SetSpecificChildProperty(super.m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));
    }

    // The whole QueryGroup block, including ID, scope, owner and link, is skipped when the group
    // name is empty, so a stored ID with no name is not written back.
    if ("".compareTo(super.m_strQueryGroupName) != 0) {
      serial.SetSpecificProperty("QueryGroup", "ID", super.m_strQueryGroupId);
      serial.SetSpecificProperty("QueryGroup", "Name", super.m_strQueryGroupName);
      serial.SetSpecificProperty("QueryGroup", "Scope", XmlScope.CategoryToXmlCategory(super.m_QueryGroupScope));
      serial.SetSpecificProperty("QueryGroup", "ScopeOwner", super.m_strQueryGroupScopeOwner);
      serial.SetSpecificProperty("QueryGroup", "LinkedTo", super.m_strQueryGroupLinkedTo);
    }

    // Back-statistics values and flags are written as they are, without conversion.
    serial.SetSpecificProperty("BackStatisticsRequired", "Value", super.m_backStatisticsRequired);
    serial.SetSpecificProperty("NumberOfBackStatistics", "Value", super.m_numberOfBackStatistics);
    serial.SetSpecificProperty("BackStatisticsIntervalInMinutes", "Value", super.m_backStatisticsIntervalInMinutes);
    serial.SetSpecificProperty("ForceRecalculation", "Value", super.m_forceRecalculation);

    serial.SetSpecificProperty("TitleTop", "Value", super.m_titleTop);
    serial.SetSpecificProperty("TitleTop", "Visible", super.m_titleTopVisible);
    serial.SetSpecificProperty("TitleBottom", "Value", super.m_titleBottom);
    serial.SetSpecificProperty("TitleBottom", "Visible", super.m_titleBottomVisible);
    serial.SetSpecificProperty("TitleLeft", "Value", super.m_titleLeft);
    serial.SetSpecificProperty("TitleLeft", "Visible", super.m_titleLeftVisible);
    serial.SetSpecificProperty("TitleRight", "Value", super.m_titleRight);
    serial.SetSpecificProperty("TitleRight", "Visible", super.m_titleRightVisible);

    // Colours are written as names obtained from the ColorResolver, the reverse of ResolveColor in
    // Deserialize.
    serial.SetSpecificProperty("BackColor", "Name", 
      ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_backColor));

    serial.SetSpecificProperty("BackImage", "Name", super.m_backImageName);
    // Enum values are written with toString, which the Convertto helpers in Deserialize must be
    // able to read back.
    serial.SetSpecificProperty("BackImage", "Style", super.m_backImageStyle.toString());

    serial.SetSpecificProperty("Legend", "Location", super.m_legendLocation.toString());
    serial.SetSpecificProperty("Legend", "Visible", super.m_legendVisible);
    serial.SetSpecificProperty("Legend", "Color", 
      ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_legendColor));
    serial.SetSpecificProperty("Legend", "SpanPercentage", super.m_nLegendSpanPercentage);
    serial.SetSpecificProperty("Legend", "MarginTop", super.m_nLegendMarginTop);
    serial.SetSpecificProperty("Legend", "MarginBottom", super.m_nLegendMarginBottom);
    serial.SetSpecificProperty("Legend", "MarginLeft", super.m_nLegendMarginLeft);
    serial.SetSpecificProperty("Legend", "MarginRight", super.m_nLegendMarginRight);

    serial.SetSpecificProperty("ColorModel", "Alpha", super.m_colorModelAlpha);
    serial.SetSpecificProperty("ColorModel", "Style", super.m_colorModelStyle.toString());
    serial.SetSpecificProperty("ColorModel", "Name", super.m_strColorSetName);
    // The raw custom colour names are written, not the resolved palette, so empty names stay empty
    // and white slots are not saved as a colour.
    serial.SetSpecificProperty("ColorModel", "Color1", super.m_customColor1);
    serial.SetSpecificProperty("ColorModel", "Color2", super.m_customColor2);
    serial.SetSpecificProperty("ColorModel", "Color3", super.m_customColor3);
    serial.SetSpecificProperty("ColorModel", "Color4", super.m_customColor4);
    serial.SetSpecificProperty("ColorModel", "Color5", super.m_customColor5);
    serial.SetSpecificProperty("ColorModel", "Color6", super.m_customColor6);
    serial.SetSpecificProperty("ColorModel", "Color7", super.m_customColor7);
    serial.SetSpecificProperty("ColorModel", "Color8", super.m_customColor8);
    serial.SetSpecificProperty("ColorModel", "Color9", super.m_customColor9);
    serial.SetSpecificProperty("ColorModel", "Color10", super.m_customColor10);

    serial.SetSpecificProperty("ColumnIndex", "Value", super.m_columnIndex);
    serial.SetSpecificProperty("Label", "Format", super.m_pieLabelFormat.toString());
    // The label and tooltip format strings are written as held, although Deserialize passes them
    // through ConverttoFormatString when reading.
    serial.SetSpecificProperty("Label", "FormatString", super.m_pieLabelFormatString);
    serial.SetSpecificProperty("Tooltip", "Format", super.m_tooltipStyle.toString());
    serial.SetSpecificProperty("Tooltip", "FormatString", super.m_tooltipFormatString);
    serial.SetSpecificProperty("Tooltip", "HighLightColor", 
      ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_tooltipHighLightColor));
    serial.SetSpecificProperty("Tooltip", "BackColor", 
      ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_tooltipBackColor));

    // The drilldown list is written with DrilldownDef as its element type, matching the type
    // Deserialize reads it with.
    serial.SetSpecificListProperty("DrilldownList", super.m_alDrilldownDefs, Type.GetType(DrilldownDef.class.getName()));

    serial.SetSpecificProperty("GridDef", "ID", super.m_strGridDefID);
    serial.SetSpecificProperty("GridDef", "Name", super.m_strGridDefName);
    serial.SetSpecificProperty("GridDef", "OrderField", super.m_strGridOrderByFieldName);
    // The grid action is always written through XmlGridAction.ToString, while Deserialize converts
    // it only when the text is non-empty.
    serial.SetSpecificProperty("GridDef", "GotoBehavior", XmlGridAction.ToString(super.m_gridAction));

    // Date-range list flags and fiscal period counts are written under the same element as the
    // list itself.
    serial.SetSpecificProperty("DateRangeList", "AllowDateEntry", super.m_bAllowDateEntry);
    serial.SetSpecificProperty("DateRangeList", "PrecedingFiscalQuarters", super.m_nPrecedingFiscalQuarters);
    serial.SetSpecificProperty("DateRangeList", "SucceedingFiscalQuarters", super.m_nSucceedingFiscalQuarters);
    serial.SetSpecificProperty("DateRangeList", "PrecedingFiscalYears", super.m_nPrecedingFiscalYears);

    serial.SetSpecificProperty("DateRangeList", "SucceedingFiscalYears", super.m_nSucceedingFiscalYears);
    // The list is written with ViewDef as its element type, matching what Deserialize reads.
    serial.SetSpecificListProperty("DateRangeList", super.m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));

    return serial;
  }

  /**
   * Holds the element and attribute names of the pie part format as instance fields. Deserialize
   * and Serialize spell these names as literals and do not read these fields, so changing a value
   * here alone does not change what is read or written.
   */
  private class Tags
  {
    public String ID = "ID";

    public String Name = "Name";

    public String QueryFunction = "QueryFunction";

    public String BusObDef = "BusObDef";

    public String EvaluateBy = "EvaluateBy";

    public String GroupBy = "GroupBy";

    public String SubGroupBy = "SubGroupBy";

    public String GroupByName1 = "GroupByName1";

    public String GroupByName2 = "GroupByName2";

    public String DateTimeExpected = "DateTimeExpected";

    public String FieldName = "FieldName";

    public String ColumnName = "ColumnName";

    public String DateRangeDef = "DateRangeDef";

    public String QueryGroup = "QueryGroup";

    public String BackStatisticsRequired = "BackStatisticsRequired";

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

    public String SpanPercentage = "SpanPercentage";

    public String MarginTop = "MarginTop";

    public String MarginBottom = "MarginBottom";

    public String MarginLeft = "MarginLeft";

    public String MarginRight = "MarginRight";

    public String Color = "Color";

    public String ColorModel = "ColorModel";

    public String Alpha = "Alpha";

    public String Style = "Style";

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

    public String ColumnIndex = "ColumnIndex";

    public String Label = "Label";

    public String Format = "Format";

    public String FormatString = "FormatString";

    public String Tooltip = "Tooltip";

    public String HighLightColor = "HighLightColor";

    public String DrilldownList = "DrilldownList";

    public String GridDef = "GridDef";

    public String OrderField = "OrderField";

    public String GotoBehavior = "GotoBehavior";

    public String Value = "Value";

    public String Visible = "Visible";

    public String Location = "Location";

    public String DateRangeList = "DateRangeList";

    public String AllowDateEntry = "AllowDateEntry";

    public String PrecedingFiscalQuarters = "PrecedingFiscalQuarters";

    public String SucceedingFiscalQuarters = "SucceedingFiscalQuarters";

    public String PrecedingFiscalYears = "PrecedingFiscalYears";

    public String SucceedingFiscalYears = "SucceedingFiscalYears";

    /**
     * The class name value equals get_ClassName, while DashboardPartDef below equals
     * get_SerializeClassName.
     */
    public String ClassName = "ChartPiePartDef";

    /**
     * Matches the root returned by get_SerializeSpecificPropertyRoot.
     */
    public String ChartPiePartDetails = "ChartPiePartDetails";

    public String DashboardPartDef = "DashboardPartDef";

    public String Scope = "Scope";

    public String ScopeOwner = "ScopeOwner";

    public String LinkedTo = "LinkedTo";

    /**
     * The Lower, Upper, Minimum, Maximum, Threshold and Middle names do not appear in the pie part
     * reads and writes above.
     */
    public String Lower = "Lower";

    public String Upper = "Upper";

    public String Minimum = "Minimum";

    public String Maximum = "Maximum";

    public String Threshold = "Threshold";

    public String Middle = "Middle";

    /**
     * Tags has only this no-argument constructor, and all its values come from the field
     * initializers.
     */
    public Tags()
    {
    }
  }
}
