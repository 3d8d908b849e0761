/*
 * Holds the full configuration of a dashboard chart part: data source and query settings,
 * grouping, titles, legend, axes, tooltips, colors, gauge thresholds, 3D rotation, drilldown and
 * date ranges. The constructor gives every setting a default and builds fresh lists and grouping
 * defs. Most setters run ConfirmEditMode, then the assignment, then SetDefDirty(true), though some
 * assign directly. The Convertto methods turn stored or displayed strings, with localized ones
 * routed through CompareStrCNcode, into the enum values the setters take, and each falls back to a
 * default. CopyContents duplicates another instance and clones its nested definitions, and
 * CorrectNamedReference passes business-object renames down into them.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.NamedReferenceCorrection;
import Siteview.QueryFunctions;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewQuery;
import Siteview.Xml.GridAction;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Drawing.Color;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

/**
 * Serializes under the base type's name: get_SerializeClassName reports DashboardPartDef and
 * get_SerializeSpecificPropertyRoot reports ChartPartDetails, while the static get_ClassName
 * reports ChartPartDef. Serialize and Deserialize add nothing beyond the base implementation.
 */
public class ChartPartDef extends DashboardPartDef
{
	/**
	 * The public String members here and further down are per-instance fields, not static
	 * constants; the constructor assigns each one a token. Several Convertto methods compare input
	 * against the same literals directly rather than reading these fields, so changing a value
	 * here does not change what those methods accept.
	 */
	public String Automatic;

	public String AverageAllValues;
	public String AverageDistinctValues;
	public String Bar;
	public String BarChart;
	public String BarChart3D;
	public String Centered;
	public String Column;
	public String ColumnChart;
	public String ColumnChart3D;
	public String CountOfAllValues;
	public String CountOfDistinctValues;
	public String Custom;
	public String CustomLinear;
	public String CustomRandom;
	public String DataInterval;
	public String DataValue;
	public String Funnel;
	public String FunnelChart;
	public String Horizontal;
	public String ItemLabel;
	public String Label_and_Data;
	public String Label_and_Percent;
	public String LabelPlusDataValue;
	public String Line;
	public String LineChart;
	public String LineChart3D;
	/**
	 * Holds ViewDef entries added through AddDateRangeDef and exposed as an array by
	 * get_DateRangeOptions. CopyContents casts each element to ViewDef, so any other element type
	 * in this list would throw ClassCastException during a copy.
	 */
	protected ArrayList m_alDateRangeDefs;
	/**
	 * Holds DrilldownDef entries. CopyContents replaces it with a new list of clones, and
	 * CorrectNamedReference passes a rename only to the element at index 0. The setter stores the
	 * caller's list object itself.
	 */
	protected ArrayList m_alDrilldownDefs;
	/**
	 * Holds GaugeRegionDef entries managed by the Add, Remove and Clear methods below; when the
	 * part is copied, each entry is cloned with the new instance as owner.
	 */
	protected ArrayList m_alGaugeRegionDefs;
	protected ArrayList m_alRegionList;
	/**
	 * Axis label settings for both axes start in the constructor as None formats with empty format
	 * strings, Horizontal orientation and Percentage tick style.
	 */
	protected AxisItemLabelFormat m_axisXItemFormat;
	protected String m_axisXItemFormatString;
	protected TextOrientation m_axisXOrientation;
	/**
	 * Range bounds are plain doubles that default to 0.0. Their setters, like the range-type
	 * setters, assign without calling ConfirmEditMode or SetDefDirty.
	 */
	protected double m_axisXRangeMax;
	protected double m_axisXRangeMin;
	/**
	 * Initialized here only; the constructor does not reassign it. ConverttoDataRangeStyle
	 * produces values for it and returns Automatic for null or unrecognized text.
	 */
	protected AxisRangeType m_axisXRangeType = AxisRangeType.Automatic;
	protected AxisSeriesLabelFormat m_axisXSeriesFormat;
	protected String m_axisXSeriesFormatString;
	protected double m_axisXTickMarkInterval;
	protected double m_axisXTickMarkPercentage;
	protected AxisTickStyle m_axisXTickMarkStyle;
	protected AxisItemLabelFormat m_axisYItemFormat;
	protected String m_axisYItemFormatString;
	protected TextOrientation m_axisYOrientation;
	protected double m_axisYRangeMax;
	protected double m_axisYRangeMin;
	protected AxisRangeType m_axisYRangeType = AxisRangeType.Automatic;
	protected AxisSeriesLabelFormat m_axisYSeriesFormat;
	protected String m_axisYSeriesFormatString;
	protected double m_axisYTickMarkInterval;
	protected double m_axisYTickMarkPercentage;
	protected AxisTickStyle m_axisYTickMarkStyle;
	/**
	 * Autoboxed false and exposed as the Display3DStyle property; the three private rotation
	 * fields below hold the matching 3D angles.
	 */
	protected Boolean m_b3DDisply = false;
	protected Color m_backColor;
	protected String m_backImageName;
	protected ImageFitStyle m_backImageStyle;
	/**
	 * Back-statistics settings start with required false, a count of 0 and an interval of 0
	 * minutes; CopyContents copies all three together.
	 */
	protected Integer m_backStatisticsIntervalInMinutes;
	protected Boolean m_backStatisticsRequired;
	protected Boolean m_bAllowDateEntry;
	protected Boolean m_bGaugeLabel;
	protected Boolean m_bGaugeLegend;
	protected Boolean m_bGaugeTitle;
	protected Boolean m_bGradientForeground;
	/**
	 * Starts true in the constructor and is copied just before the gauge region list in
	 * CopyContents.
	 */
	protected Boolean m_bRegionByQuery;
	protected Boolean m_bSimpleForeground;
	/**
	 * Kept in the 0 to 255 range only from above: set_ColorModelAlpha turns any value over 255
	 * into 0 and passes negative values through unchanged.
	 */
	protected Integer m_colorModelAlpha;
	/**
	 * Starts as PureRandom. ConverttoColorModelStyle maps the exact names PureRandom, CustomRandom
	 * and CustomLinear and returns PureRandom for anything else.
	 */
	protected ColorModels m_colorModelStyle;
	protected Integer m_columnIndex;
	/**
	 * Ten custom color strings, matching the PALETTE_SIZE of 10 set in the constructor. Each
	 * starts empty, and each setter assigns directly without ConfirmEditMode or SetDefDirty.
	 */
	protected String m_customColor1;
	protected String m_customColor10;
	protected String m_customColor2;
	protected String m_customColor3;
	protected String m_customColor4;
	protected String m_customColor5;
	protected String m_customColor6;
	protected String m_customColor7;
	protected String m_customColor8;
	protected String m_customColor9;
	/**
	 * Null until set_CustomPalette is called. CopyContents assigns the same array reference, so a
	 * copy and its source share one array.
	 */
	protected Color[] m_customPalette;
	/**
	 * Created in the constructor with this instance as owner. It becomes null after CopyContents
	 * from a source whose def was null, and get_DefaultDateRangeDef then recreates it.
	 */
	protected DateRangeDef m_dateRangeDef;
	protected DialStyle m_dialStyle = DialStyle.Full;
	/**
	 * The evaluate-by, group-by and sub-group-by definitions each start as a fresh GroupByDef
	 * flagged for its role. Their setters set the same flag on any non-null replacement.
	 */
	protected GroupByDef m_evaluateByDef;
	protected Boolean m_forceRecalculation;
	protected Color m_foreColor;
	protected Color m_foreGradientEndColor;
	protected Color m_foreGradientStartColor;
	protected GradientStyle m_foregradientType;
	protected FunnelLabelFormat m_funnelLabelFormat = FunnelLabelFormat.None;
	protected String m_funnelLabelFormatString;
	/**
	 * The constructor does not create this def; get_DefaultGaugeRegionDef builds it on first
	 * request with this instance as owner.
	 */
	protected GaugeRegionDef m_gaugeRegionDef;
	protected GridAction m_gridAction = GridAction.None;
	protected GroupByDef m_groupByDef;
	protected Color m_legendColor;
	protected LegendLocation m_legendLocation;
	protected Boolean m_legendVisible;
	protected Color m_lowerThresholdColor;
	protected Color m_middleThresholdColor;
	/**
	 * Private 3D rotation angles, reached through the XAxisRotation, YAxisRotation and
	 * ZAxisRotation properties; the constructor sets their defaults.
	 */
	private Integer m_n3DXAxisRotation;
	private Integer m_n3DYAxisRotation;
	private Integer m_n3DZAxisRotation;
	protected Color m_NeedleColor;
	protected Integer m_nLegendMarginBottom;
	protected Integer m_nLegendMarginLeft;
	protected Integer m_nLegendMarginRight;
	protected Integer m_nLegendMarginTop;
	protected Integer m_nLegendSpanPercentage;
	protected Integer m_nLowerThreshold;
	/**
	 * Gauge maximum and minimum are primitive floats. The constructor leaves them at 0.0f, and
	 * CopyContents copies them as values.
	 */
	protected float m_nMaximum;
	
	protected float m_nMinimum;
	
	protected Integer m_nPrecedingFiscalQuarters;
	protected Integer m_nPrecedingFiscalYears;
	protected Integer m_nSucceedingFiscalQuarters;
	protected Integer m_nSucceedingFiscalYears;
	protected Integer m_numberOfBackStatistics;
	protected Integer m_nUpperThreshold;
	protected PieLabelFormat m_pieLabelFormat;
	protected String m_pieLabelFormatString;
	/**
	 * Defaults to CountOfAllValuesFunction, the same value ConverttoQueryFunction returns for
	 * unknown names.
	 */
	protected QueryFunctions m_queryFunction = QueryFunctions.CountOfAllValuesFunction;
	/**
	 * A plain int rather than Integer; the constructor sets it to 0x10, and CopyContents copies it
	 * as a value.
	 */
	protected int m_QueryGroupScope;
	protected String m_strBusObID;
	protected String m_strBusObName;
	protected String m_strColorSetName;
	protected String m_strColumnName;
	protected String m_strFieldName;
	protected String m_strGaugeHighLegend;
	protected String m_strGaugeLabel;
	protected String m_strGaugeLowLegend;
	protected String m_strGaugeMiddleLegend;
	protected String m_strGaugeTitle;
	protected String m_strGridDefID;
	protected String m_strGridDefName;
	protected String m_strGridOrderByFieldName;
	protected String m_strGroupByFieldName;
	protected String m_strQueryGroupId;
	protected String m_strQueryGroupLinkedTo;
	protected String m_strQueryGroupName;
	protected String m_strQueryGroupScopeOwner;
	protected String m_strSubGroupByFieldName;
	protected GroupByDef m_subGroupByDef;
	protected String m_titleBottom;
	protected Boolean m_titleBottomVisible;
	protected String m_titleLeft;
	/**
	 * Left and right titles start hidden here, while the constructor makes the top and bottom
	 * titles visible.
	 */
	protected Boolean m_titleLeftVisible = false;
	protected TitleLocation m_TitleLocation;
	protected String m_titleRight;
	protected Boolean m_titleRightVisible = false;
	protected String m_titleTop;
	protected Boolean m_titleTopVisible;
	protected Color m_tooltipBackColor;
	protected String m_tooltipFormatString;
	protected Color m_tooltipHighLightColor;
	protected TooltipStyle m_tooltipStyle;
	protected Color m_upperThresholdColor;
	protected XmlDocument m_xdRegions;
	public String MaxValue;
	public String MinValue;
	public String None;
	/**
	 * Set to 10 in the constructor, one slot for each of the ten m_customColor fields.
	 */
	public Integer PALETTE_SIZE;
	public String Percentage;
	public String PercentValue;
	public String Pie;
	public String PieChart;
	public String PieChart3D;
	public String Pipeline;
	public String PipelineChart;
	public String PipelineChart3D;
	public String PureRandom;
	public String RowColumnPlusDataValue;
	public String SeriesLabel;
	public String Speedometer;
	public String SpeedometerChart;
	public String StretchedFit;
	public String SumOfAllValues;
	public String SumOfDistinctValues;
	public String Thermometer;
	public String ThermometerChart;
	public String Tiled;
	public String VerticalLeftFacing;
	public String VerticalRightFacing;
	
	/**
	 * Holds XML element names as instance fields assigned in its constructor. The ClassName and
	 * DashboardPartDef values match the literals returned by get_ClassName and
	 * get_SerializeClassName.
	 */
	private class Tags
	{
		public String ChartPartDetails;
		public String ClassName;
		public String DashboardPartDef;
		public String RegionList;
		public String RegionName;
		
		public Tags()
		{
			this.ChartPartDetails = "ChartPartDetails";
			this.ClassName = "ChartPartDef";
			this.DashboardPartDef = "DashboardPartDef";
			this.RegionList = "RegionList";
			this.RegionName = "RegionName";
		}
	}
	
	/**
	 * Gives each setting a default so a new part is usable without further calls: empty strings
	 * rather than null for names and titles, zero counts and margins, fresh empty lists, and None
	 * or first-choice enum values. Colors, the back image name, the custom palette and the gauge
	 * region def are left null.
	 */
	public ChartPartDef()
	{
		this.Automatic = "Automatic";
		this.AverageAllValues = "AverageAllValuesFunction";
		this.AverageDistinctValues = "AverageDistinctValuesFunction";
		this.Bar = "Bar";
		this.BarChart = "BarChart";
		this.BarChart3D = "BarChart";
		this.Centered = "Centered";
		this.Column = "Column";
		this.ColumnChart = "ColumnChart";
		this.ColumnChart3D = "ColumnChart";
		this.CountOfAllValues = "CountOfAllValuesFunction";
		this.CountOfDistinctValues = "CountOfDistinctValuesFunction";
		this.Custom = "Custom";
		this.CustomLinear = "CustomLinear";
		this.CustomRandom = "CustomRandom";
		this.DataInterval = "DataInterval";
		this.DataValue = "DataValue";
		this.Funnel = "Funnel";
		this.FunnelChart = "FunnelChart";
		this.Horizontal = "Horizontal";
		this.ItemLabel = "ItemLabel";
		this.Label_and_Data = "Label_and_Data";
		this.Label_and_Percent = "Label_and_Percent";
		this.LabelPlusDataValue = "LabelPlusDataValue";
		this.Line = "Line";
		this.LineChart = "LineChart";
		this.LineChart3D = "LineChart";
		// Each instance gets its own lists here, so a fresh part starts with no drilldown, date
		// range or gauge region entries.
		this.m_alDateRangeDefs = new ArrayList();
		this.m_alDrilldownDefs = new ArrayList();
		this.m_alGaugeRegionDefs = new ArrayList();
		this.m_alRegionList = new ArrayList();
		this.m_axisXItemFormat = AxisItemLabelFormat.None;
		this.m_axisXItemFormatString = "";
		this.m_axisXOrientation = TextOrientation.Horizontal;
		this.m_axisXSeriesFormat = AxisSeriesLabelFormat.None;
		this.m_axisXSeriesFormatString = "";
		this.m_axisXTickMarkStyle = AxisTickStyle.Percentage;
		this.m_axisYItemFormat = AxisItemLabelFormat.None;
		this.m_axisYItemFormatString = "";
		this.m_axisYOrientation = TextOrientation.Horizontal;
		this.m_axisYSeriesFormat = AxisSeriesLabelFormat.None;
		this.m_axisYSeriesFormatString = "";
		this.m_axisYTickMarkStyle = AxisTickStyle.Percentage;
		this.m_backImageStyle = ImageFitStyle.StretchedFit;
		this.m_backStatisticsIntervalInMinutes = Integer.valueOf(0);
		this.m_backStatisticsRequired = Boolean.valueOf(false);
		this.m_bAllowDateEntry = Boolean.valueOf(false);
		this.m_bGaugeLabel = Boolean.valueOf(true);
		this.m_bGaugeLegend = Boolean.valueOf(true);
		this.m_bGaugeTitle = Boolean.valueOf(true);
		this.m_bGradientForeground = Boolean.valueOf(false);
		this.m_bRegionByQuery = Boolean.valueOf(true);
		this.m_bSimpleForeground = Boolean.valueOf(true);
		this.m_colorModelAlpha = Integer.valueOf(0);
		this.m_colorModelStyle = ColorModels.PureRandom;
		this.m_columnIndex = Integer.valueOf(0);
		this.m_customColor1 = "";
		this.m_customColor10 = "";
		this.m_customColor2 = "";
		this.m_customColor3 = "";
		this.m_customColor4 = "";
		this.m_customColor5 = "";
		this.m_customColor6 = "";
		this.m_customColor7 = "";
		this.m_customColor8 = "";
		this.m_customColor9 = "";
		// Each grouping role gets its own GroupByDef, marked by the matching set_Is... flag.
		// CorrectNamedReference later calls into all three without null checks, so they are
		// expected to stay non-null.
		this.m_evaluateByDef = new GroupByDef();
		this.m_evaluateByDef.set_IsEvaluateBy(true);
		this.m_forceRecalculation = Boolean.valueOf(true);
		this.m_foregradientType = GradientStyle.Default;
		this.m_funnelLabelFormatString = "";
		this.m_groupByDef = new GroupByDef();
		this.m_groupByDef.set_IsGroupBy(true);
		this.m_legendLocation = LegendLocation.Right;
		this.m_legendVisible = Boolean.valueOf(true);
		this.m_n3DXAxisRotation = Integer.valueOf(144);
		this.m_n3DYAxisRotation = Integer.valueOf(0xC);
		this.m_n3DZAxisRotation = Integer.valueOf(0);
		this.m_nLegendMarginBottom = Integer.valueOf(0);
		this.m_nLegendMarginLeft = Integer.valueOf(0);
		this.m_nLegendMarginRight = Integer.valueOf(0);
		this.m_nLegendMarginTop = Integer.valueOf(0);
		this.m_nLegendSpanPercentage = Integer.valueOf(0);
		this.m_nLowerThreshold = Integer.valueOf(0);
		this.m_nPrecedingFiscalQuarters = Integer.valueOf(0);
		this.m_nPrecedingFiscalYears = Integer.valueOf(0);
		this.m_nSucceedingFiscalQuarters = Integer.valueOf(0);
		this.m_nSucceedingFiscalYears = Integer.valueOf(0);
		this.m_numberOfBackStatistics = Integer.valueOf(0);
		this.m_nUpperThreshold = Integer.valueOf(0);
		this.m_pieLabelFormat = PieLabelFormat.None;
		this.m_pieLabelFormatString = "";
		this.m_QueryGroupScope = 0x10;
		this.m_strBusObID = "";
		this.m_strBusObName = "";
		this.m_strColorSetName = "";
		this.m_strColumnName = "";
		this.m_strFieldName = "";
		this.m_strGaugeHighLegend = "";
		this.m_strGaugeLabel = "";
		this.m_strGaugeLowLegend = "";
		this.m_strGaugeMiddleLegend = "";
		this.m_strGaugeTitle = "";
		this.m_strGridDefID = "";
		this.m_strGridDefName = "";
		this.m_strGridOrderByFieldName = "";
		this.m_strGroupByFieldName = "";
		this.m_strQueryGroupId = "";
		this.m_strQueryGroupLinkedTo = "";
		this.m_strQueryGroupName = "";
		this.m_strQueryGroupScopeOwner = "";
		this.m_strSubGroupByFieldName = "";
		this.m_subGroupByDef = new GroupByDef();
		this.m_subGroupByDef.set_IsSubGroupBy(true);
		this.m_titleBottom = "";
		this.m_titleBottomVisible = Boolean.valueOf(true);
		this.m_titleLeft = "";
		this.m_TitleLocation = TitleLocation.Top;
		this.m_titleRight = "";
		this.m_titleTop = "";
		this.m_titleTopVisible = Boolean.valueOf(true);
		this.m_tooltipFormatString = "";
		this.m_tooltipStyle = TooltipStyle.None;
		// Query-function tokens end in Function and match the literals ConverttoQueryFunction
		// compares against; for example, MaxValue holds MaxValueFunction.
		this.MaxValue = "MaxValueFunction";
		this.MinValue = "MinValueFunction";
		this.None = "None";
		this.PALETTE_SIZE = Integer.valueOf(10);
		this.Percentage = "Percentage";
		this.PercentValue = "PercentValue";
		this.Pie = "Pie";
		this.PieChart = "PieChart";
		this.PieChart3D = "PieChart";
		this.Pipeline = "Bar";
		this.PipelineChart = "PipelineChart";
		this.PipelineChart3D = "PipelineChart3D";
		this.PureRandom = "PureRandom";
		this.RowColumnPlusDataValue = "RowColumnPlusDataValue";
		this.SeriesLabel = "SeriesLabel";
		this.Speedometer = "Speedometer";
		this.SpeedometerChart = "SpeedometerChart";
		this.StretchedFit = "StretchedFit";
		this.SumOfAllValues = "SumOfAllValuesFunction";
		this.SumOfDistinctValues = "SumOfDistinctValuesFunction";
		this.Thermometer = "Thermometer";
		this.ThermometerChart = "ThermometerChart";
		this.Tiled = "Tiled";
		this.VerticalLeftFacing = "VerticalLeftFacing";
		this.VerticalRightFacing = "VerticalRightFacing";
		// Created last, with this instance as owner; no gauge region def is created here.
		this.m_dateRangeDef = new DateRangeDef(this);
	}
	
	/**
	 * Appends without a duplicate or null check. Like the other list mutators, it calls
	 * ConfirmEditMode before the change and SetDefDirty(true) after it.
	 */
	public void AddDateRangeDef(ViewDef viewDef)
	{
		this.ConfirmEditMode();
		this.m_alDateRangeDefs.Add(viewDef);
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Same pattern as AddDateRangeDef, applied to the gauge region list.
	 */
	public void AddGaugeRegionDef(GaugeRegionDef regionDef)
	{
		this.ConfirmEditMode();
		this.m_alGaugeRegionDefs.Add(regionDef);
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Empties the list in place and marks the def dirty even when the list was already empty.
	 */
	public void ClearDateRangeDefs()
	{
		this.ConfirmEditMode();
		this.m_alDateRangeDefs.Clear();
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public void ClearGaugeRegionDefs()
	{
		this.ConfirmEditMode();
		this.m_alGaugeRegionDefs.Clear();
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Normalizes the input through CompareStrCNcode first, so both localized labels and invariant
	 * names are accepted. The recognized names are None, ItemLabel, DataValue and Label_and_Data;
	 * anything else, including PercentValue, yields None. Example: the resource text for
	 * Chart.DataValueLabelStyle becomes DataValue and then AxisItemLabelFormat.DataValue.
	 */
	public AxisItemLabelFormat ConverttoAxisStyle(String strLabelStyle)
	{
		AxisItemLabelFormat none = AxisItemLabelFormat.None;
		String str = this.CompareStrCNcode(strLabelStyle);
		if (str == null)
		{
			return none;
		}
		if (!str.equals("None"))
		{
			if (!str.equals("ItemLabel"))
			{
				if (str.equals("DataValue"))
				{
					return AxisItemLabelFormat.DataValue;
				}
				if (!str.equals("Label_and_Data"))
				{
					return none;
				}
				return AxisItemLabelFormat.Label_and_Data;
			}
			return AxisItemLabelFormat.ItemLabel;
		}
		return AxisItemLabelFormat.None;
	}
	
	/**
	 * Each test re-runs CompareStrCNcode on the same input, so short names (Bar, Column, Line,
	 * Pie), chart names and localized drilldown labels are all accepted. PipelineChart maps to
	 * StackBarChart, and any unmatched text falls back to PieChart. Example: the resource text for
	 * Chart.ChartDrilldownBar normalizes to BarChart and returns ChartType.BarChart.
	 */
	public ChartType ConverttoChartType(String strChartType)
	{
		ChartType pieChart = ChartType.PieChart;
		if (!"Bar".equals(this.CompareStrCNcode(strChartType)) && !"BarChart".equals(this.CompareStrCNcode(strChartType)))
		{
			if (!"Column".equals(this.CompareStrCNcode(strChartType)) && !"ColumnChart".equals(this.CompareStrCNcode(strChartType)))
			{
				if (!"Line".equals(this.CompareStrCNcode(strChartType)) && !"LineChart".equals(this.CompareStrCNcode(strChartType)))
				{
					if (!"Pie".equals(this.CompareStrCNcode(strChartType)) && !"PieChart".equals(this.CompareStrCNcode(strChartType)))
					{
						if ("PipelineChart".equals(this.CompareStrCNcode(strChartType)))
						{
							return ChartType.StackBarChart;
						}
						return pieChart;
					}
					return ChartType.PieChart;
				}
				return ChartType.LineChart;
			}
			return ChartType.ColumnChart;
		}
		return ChartType.BarChart;
	}
	
	/**
	 * Compares the raw input with no localization step; null or unknown names give PureRandom.
	 */
	public ColorModels ConverttoColorModelStyle(String strColorModel)
	{
		ColorModels pureRandom = ColorModels.PureRandom;
		String str = strColorModel;
		if (str == null)
		{
			return pureRandom;
		}
		if (!str.equals("PureRandom"))
		{
			if (!str.equals("CustomRandom"))
			{
				if (!str.equals("CustomLinear"))
				{
					return pureRandom;
				}
				return ColorModels.CustomLinear;
			}
			return ColorModels.CustomRandom;
		}
		return ColorModels.PureRandom;
	}
	
	/**
	 * Makes an exact, case-sensitive match on Automatic or Custom; null or any other text gives
	 * Automatic.
	 */
	public AxisRangeType ConverttoDataRangeStyle(String strRangeType)
	{
		AxisRangeType automatic = AxisRangeType.Automatic;
		String str = strRangeType;
		if (str == null)
		{
			return automatic;
		}
		if (!str.equals("Automatic"))
		{
			if (!str.equals("Custom"))
			{
				return automatic;
			}
			return AxisRangeType.Custom;
		}
		return AxisRangeType.Automatic;
	}
	
	/**
	 * Any exception from valueOf, such as for an unknown or null name, is swallowed and Full is
	 * returned. Matching follows valueOf, so the text must be the member name itself.
	 */
	public DialStyle ConverttoDialStyle(String strDialStyle)
	{
		try
		{
			return DialStyle.valueOf(strDialStyle);
		}
		catch (Exception exception)
		{
			// unknown name: fall back to the default
		}
		return DialStyle.Full;
	}
	
	/**
	 * Replaces every round bracket with an angle bracket, so (Value) becomes <Value>. The input
	 * must not be null, because replace is called on it.
	 */
	public String ConverttoFormatString(String strFormatString)
	{
		strFormatString = strFormatString.replace('(', '<');
		strFormatString = strFormatString.replace(')', '>');
		return strFormatString;
	}
	
	/**
	 * Works like ConverttoPieChartLabelStyle: the input goes through CompareStrCNcode, and None,
	 * ItemLabel, DataValue, PercentValue and Label_and_Percent are recognized. Label_and_Data and
	 * unknown text give None.
	 */
	public FunnelLabelFormat ConverttoFunnelChartLabelStyle(String strLabelStyle)
	{
		FunnelLabelFormat none = FunnelLabelFormat.None;
		String str = this.CompareStrCNcode(strLabelStyle);
		if (str == null)
		{
			return none;
		}
		if (!str.equals("None"))
		{
			if (!str.equals("ItemLabel"))
			{
				if (str.equals("DataValue"))
				{
					return FunnelLabelFormat.DataValue;
				}
				if (str.equals("PercentValue"))
				{
					return FunnelLabelFormat.PercentValue;
				}
				if (!str.equals("Label_and_Percent"))
				{
					return none;
				}
				return FunnelLabelFormat.Label_and_Percent;
			}
			return FunnelLabelFormat.ItemLabel;
		}
		return FunnelLabelFormat.None;
	}
	
	/**
	 * Falls back to GradientStyle.Default when valueOf throws for a null or unknown name.
	 */
	public GradientStyle ConverttoGradientType(String strGradientType)
	{
		try
		{
			return GradientStyle.valueOf(strGradientType);
		}
		catch (Exception exception)
		{
			// unknown name: fall back to the default
		}
		return GradientStyle.Default;
	}
	
	/**
	 * Accepts the exact names Centered, StretchedFit and Tiled. Null or other text gives
	 * StretchedFit, which is also the constructor default.
	 */
	public ImageFitStyle ConverttoImageStyle(String strImageStyle)
	{
		ImageFitStyle stretchedFit = ImageFitStyle.StretchedFit;
		String str = strImageStyle;
		if (str == null)
		{
			return stretchedFit;
		}
		if (!str.equals("Centered"))
		{
			if (!str.equals("StretchedFit"))
			{
				if (!str.equals("Tiled"))
				{
					return stretchedFit;
				}
				return ImageFitStyle.Tiled;
			}
			return ImageFitStyle.StretchedFit;
		}
		return ImageFitStyle.Centered;
	}
	
	/**
	 * Normalizes through CompareStrCNcode and upper-cases the result, so localized legend labels
	 * and invariant names in any letter case work; for example, left becomes LEFT and yields Left.
	 * Only Left, Bottom and Top are tested, so RIGHT and any unmatched text return Right. The
	 * input must be non-null, because CompareStrCNcode calls equals on it.
	 */
	public LegendLocation ConverttoLocation(String legendLocation)
	{
		if ("LEFT".equals(this.CompareStrCNcode(legendLocation).toUpperCase()))
		{
			return LegendLocation.Left;
		}
		if ("BOTTOM".equals(this.CompareStrCNcode(legendLocation).toUpperCase()))
		{
			return LegendLocation.Bottom;
		}
		if ("TOP".equals(this.CompareStrCNcode(legendLocation).toUpperCase()))
		{
			return LegendLocation.Top;
		}
		return LegendLocation.Right;
	}
	
	/**
	 * Matches exact, case-sensitive names; null or unknown text leaves the Horizontal default.
	 */
	public TextOrientation ConverttoOrientation(String strOrientation)
	{
		TextOrientation textOrientation = TextOrientation.Horizontal;
		if ("Horizontal".equals(strOrientation))
		{
			textOrientation = TextOrientation.Horizontal;
		}
		else if ("VerticalLeftFacing".equals(strOrientation))
		{
			textOrientation = TextOrientation.VerticalLeftFacing;
		}
		else if ("VerticalRightFacing".equals(strOrientation))
		{
			textOrientation = TextOrientation.VerticalRightFacing;
		}
		return textOrientation;
	}
	
	/**
	 * The index form used alongside the inverse overload below: 0 is Horizontal, 1 is
	 * VerticalLeftFacing, 2 is VerticalRightFacing, and any other index is Horizontal. The
	 * argument is unboxed, so null throws NullPointerException.
	 */
	public TextOrientation ConverttoOrientation(Integer index)
	{
		TextOrientation or = TextOrientation.Horizontal;
		if (index.intValue() == 0)
		{
			or = TextOrientation.Horizontal;
		}
		else if (index.intValue() == 1)
		{
			or = TextOrientation.VerticalLeftFacing;
		}
		else if (index.intValue() == 2)
		{
			or = TextOrientation.VerticalRightFacing;
		}
		return or;
	}
	
	/**
	 * Inverse of the Integer overload, so VerticalRightFacing gives 2 and 2 maps back to
	 * VerticalRightFacing. Null or any other value gives 0.
	 */
	public Integer ConverttoOrientation(TextOrientation Orientation)
	{
		Integer index = Integer.valueOf(0);
		if (Orientation == TextOrientation.Horizontal)
		{
			index = Integer.valueOf(0);
		}
		else if (Orientation == TextOrientation.VerticalLeftFacing)
		{
			index = Integer.valueOf(1);
		}
		else if (Orientation == TextOrientation.VerticalRightFacing)
		{
			index = Integer.valueOf(2);
		}
		return index;
	}
	
	/**
	 * Maps a localized display string back to its invariant token by comparing it with
	 * Res.get_Default().GetString for each resource key in turn. The first equal string wins, so
	 * if two keys resolve to the same text, the earlier check decides. Custom is compared
	 * literally. Unmatched input is returned unchanged, which lets invariant names pass straight
	 * through to the callers. strLabelStyle must be non-null, because equals is called on it.
	 */
	private String CompareStrCNcode(String strLabelStyle)
	{
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.NoneLabelStyle")))
		{
			return "None";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.ItemLabelLabelStyle")))
		{
			return "ItemLabel";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.DataValueLabelStyle")))
		{
			return "DataValue";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.PercentValueLabelStyle")))
		{
			return "PercentValue";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.LabelAndPercentLabelStyle")))
		{
			return "Label_and_Percent";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.LabelAndDataLabelStyle")))
		{
			return "Label_and_Data";
		}
		if (strLabelStyle.equals("Custom"))
		{
			return "Custom";
		}
		// Legend keys map to upper-case tokens, which ConverttoLocation compares after
		// upper-casing its own result.
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.LegendLocationBottom")))
		{
			return "BOTTOM";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.LegendLocationLeft")))
		{
			return "LEFT";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.LegendLocationRight")))
		{
			return "RIGHT";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.LegendLocationTop")))
		{
			return "TOP";
		}
		// Drilldown chart keys map to the ...Chart names that ConverttoChartType tests for.
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.ChartDrilldownPie")))
		{
			return "PieChart";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.ChartDrilldownColumn")))
		{
			return "ColumnChart";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.ChartDrilldownBar")))
		{
			return "BarChart";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.ChartDrilldownLine")))
		{
			return "LineChart";
		}
		if (strLabelStyle.equals(Res.get_Default().GetString("Chart.PipelineChart")))
		{
			return "PipelineChart";
		}
		// The fallback returns the input itself; for example, an already invariant DataValue comes
		// back as DataValue.
		return strLabelStyle;
	}
	
	/**
	 * Recognizes None, ItemLabel, DataValue, PercentValue and Label_and_Percent after
	 * CompareStrCNcode normalization; Label_and_Data and unknown text give None. Example: the
	 * resource text for Chart.LabelAndPercentLabelStyle becomes Label_and_Percent and returns
	 * PieLabelFormat.Label_and_Percent.
	 */
	public PieLabelFormat ConverttoPieChartLabelStyle(String strLabelStyle)
	{
		PieLabelFormat none = PieLabelFormat.None;
		String str = this.CompareStrCNcode(strLabelStyle);
		if (str == null)
		{
			return none;
		}
		if (!str.equals("None"))
		{
			if (!str.equals("ItemLabel"))
			{
				if (str.equals("DataValue"))
				{
					return PieLabelFormat.DataValue;
				}
				if (str.equals("PercentValue"))
				{
					return PieLabelFormat.PercentValue;
				}
				if (!str.equals("Label_and_Percent"))
				{
					return none;
				}
				return PieLabelFormat.Label_and_Percent;
			}
			return PieLabelFormat.ItemLabel;
		}
		return PieLabelFormat.None;
	}
	
	/**
	 * Compares the raw input against the eight ...Function names with the literal on the left, so
	 * null matches nothing and falls through to CountOfAllValuesFunction, as any unknown name
	 * does.
	 */
	public QueryFunctions ConverttoQueryFunction(String strQueryFunction)
	{
		QueryFunctions countOfAllValuesFunction = QueryFunctions.CountOfAllValuesFunction;
		if ("AverageAllValuesFunction".equals(strQueryFunction))
		{
			return QueryFunctions.AverageAllValuesFunction;
		}
		if ("AverageDistinctValuesFunction".equals(strQueryFunction))
		{
			return QueryFunctions.AverageDistinctValuesFunction;
		}
		if ("MaxValueFunction".equals(strQueryFunction))
		{
			return QueryFunctions.MaxValueFunction;
		}
		if ("MinValueFunction".equals(strQueryFunction))
		{
			return QueryFunctions.MinValueFunction;
		}
		if ("SumOfAllValuesFunction".equals(strQueryFunction))
		{
			return QueryFunctions.SumOfAllValuesFunction;
		}
		if ("SumOfDistinctValuesFunction".equals(strQueryFunction))
		{
			return QueryFunctions.SumOfDistinctValuesFunction;
		}
		if ("CountOfAllValuesFunction".equals(strQueryFunction))
		{
			return QueryFunctions.CountOfAllValuesFunction;
		}
		if ("CountOfDistinctValuesFunction".equals(strQueryFunction))
		{
			return QueryFunctions.CountOfDistinctValuesFunction;
		}
		return countOfAllValuesFunction;
	}
	
	/**
	 * Returns TitleLocation.Top when valueOf throws for a null or unknown name; Top is also the
	 * constructor default.
	 */
	public TitleLocation ConverttoRelativeLocation(String strTitleLocation)
	{
		try
		{
			return TitleLocation.valueOf(strTitleLocation);
		}
		catch (Exception exception)
		{
			// unknown name: fall back to the default
		}
		return TitleLocation.Top;
	}
	
	/**
	 * Recognizes only None and SeriesLabel, with no localization step; everything else gives None.
	 */
	public AxisSeriesLabelFormat ConverttoSeriesStyle(String strSeriesLabelStyle)
	{
		AxisSeriesLabelFormat none = AxisSeriesLabelFormat.None;
		String str = strSeriesLabelStyle;
		if (str == null)
		{
			return none;
		}
		if (!str.equals("None"))
		{
			if (!str.equals("SeriesLabel"))
			{
				return none;
			}
			return AxisSeriesLabelFormat.SeriesLabel;
		}
		return AxisSeriesLabelFormat.None;
	}
	
	/**
	 * Accepts Percentage or DataInterval by exact name. Null or other text gives Percentage, which
	 * is the constructor default for both axes.
	 */
	public AxisTickStyle ConverttoTickMarkStyle(String strTickStyle)
	{
		AxisTickStyle percentage = AxisTickStyle.Percentage;
		String str = strTickStyle;
		if (str == null)
		{
			return percentage;
		}
		if (!str.equals("Percentage"))
		{
			if (!str.equals("DataInterval"))
			{
				return percentage;
			}
			return AxisTickStyle.DataInterval;
		}
		return AxisTickStyle.Percentage;
	}
	
	/**
	 * Recognizes None, DataValue, LabelPlusDataValue, RowColumnPlusDataValue and Custom by exact
	 * name; null or other text gives None.
	 */
	public TooltipStyle ConverttoTooltipStyle(String strTooltipStyle)
	{
		TooltipStyle none = TooltipStyle.None;
		String str = strTooltipStyle;
		if (str == null)
		{
			return none;
		}
		if (!str.equals("None"))
		{
			if (!str.equals("DataValue"))
			{
				if (str.equals("LabelPlusDataValue"))
				{
					return TooltipStyle.LabelPlusDataValue;
				}
				if (str.equals("RowColumnPlusDataValue"))
				{
					return TooltipStyle.RowColumnPlusDataValue;
				}
				if (!str.equals("Custom"))
				{
					return none;
				}
				return TooltipStyle.Custom;
			}
			return TooltipStyle.DataValue;
		}
		return TooltipStyle.None;
	}
	
	/**
	 * Copies each chart setting from def into this instance after the base class copies its part.
	 * It assigns fields directly, so ConfirmEditMode and SetDefDirty are not called per field.
	 * Strings, enums, Colors and boxed numbers are shared by reference. Nested definitions are
	 * cloned: drilldowns, grouping defs, date range defs and gauge region defs, with the
	 * owner-taking clones re-owned by this instance.
	 */
	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		// Throws ClassCastException when def is not a ChartPartDef.
		ChartPartDef source = (ChartPartDef)def;
		this.m_strBusObID = source.m_strBusObID;
		this.m_strBusObName = source.m_strBusObName;
		this.m_strFieldName = source.m_strFieldName;
		this.m_strColumnName = source.m_strColumnName;
		this.m_strQueryGroupId = source.m_strQueryGroupId;
		this.m_QueryGroupScope = source.m_QueryGroupScope;
		this.m_strQueryGroupScopeOwner = source.m_strQueryGroupScopeOwner;
		this.m_strQueryGroupName = source.m_strQueryGroupName;
		this.m_strQueryGroupLinkedTo = source.m_strQueryGroupLinkedTo;
		this.m_queryFunction = source.m_queryFunction;
		this.m_strGroupByFieldName = source.m_strGroupByFieldName;
		this.m_strSubGroupByFieldName = source.m_strSubGroupByFieldName;
		this.m_backStatisticsRequired = source.m_backStatisticsRequired;
		this.m_numberOfBackStatistics = source.m_numberOfBackStatistics;
		this.m_backStatisticsIntervalInMinutes = source.m_backStatisticsIntervalInMinutes;
		this.m_forceRecalculation = source.m_forceRecalculation;
		this.m_titleTop = source.m_titleTop;
		this.m_titleTopVisible = source.m_titleTopVisible;
		this.m_titleBottom = source.m_titleBottom;
		this.m_titleBottomVisible = source.m_titleBottomVisible;
		this.m_titleLeft = source.m_titleLeft;
		this.m_titleLeftVisible = source.m_titleLeftVisible;
		this.m_titleRight = source.m_titleRight;
		this.m_titleRightVisible = source.m_titleRightVisible;
		this.m_TitleLocation = source.m_TitleLocation;
		this.m_NeedleColor = source.m_NeedleColor;
		this.m_dialStyle = source.m_dialStyle;
		this.m_bSimpleForeground = source.m_bSimpleForeground;
		this.m_bGradientForeground = source.m_bGradientForeground;
		this.m_foregradientType = source.m_foregradientType;
		this.m_foreGradientStartColor = source.m_foreGradientStartColor;
		this.m_foreGradientEndColor = source.m_foreGradientEndColor;
		this.m_backColor = source.m_backColor;
		this.m_foreColor = source.m_foreColor;
		this.m_backImageName = source.m_backImageName;
		this.m_backImageStyle = source.m_backImageStyle;
		this.m_legendLocation = source.m_legendLocation;
		this.m_legendVisible = source.m_legendVisible;
		this.m_legendColor = source.m_legendColor;
		this.m_nLegendSpanPercentage = source.m_nLegendSpanPercentage;
		this.m_nLegendMarginTop = source.m_nLegendMarginTop;
		this.m_nLegendMarginBottom = source.m_nLegendMarginBottom;
		this.m_nLegendMarginLeft = source.m_nLegendMarginLeft;
		this.m_nLegendMarginRight = source.m_nLegendMarginRight;
		this.m_b3DDisply = source.m_b3DDisply;
		this.m_n3DXAxisRotation = source.m_n3DXAxisRotation;
		this.m_n3DYAxisRotation = source.m_n3DYAxisRotation;
		this.m_n3DZAxisRotation = source.m_n3DZAxisRotation;
		this.m_columnIndex = source.m_columnIndex;
		this.m_pieLabelFormat = source.m_pieLabelFormat;
		this.m_pieLabelFormatString = source.m_pieLabelFormatString;
		this.m_funnelLabelFormat = source.m_funnelLabelFormat;
		this.m_funnelLabelFormatString = source.m_funnelLabelFormatString;
		this.m_axisXItemFormat = source.m_axisXItemFormat;
		this.m_axisXItemFormatString = source.m_axisXItemFormatString;
		this.m_axisXSeriesFormat = source.m_axisXSeriesFormat;
		this.m_axisXSeriesFormatString = source.m_axisXSeriesFormatString;
		this.m_axisXOrientation = source.m_axisXOrientation;
		this.m_axisXTickMarkStyle = source.m_axisXTickMarkStyle;
		this.m_axisXTickMarkInterval = source.m_axisXTickMarkInterval;
		this.m_axisXTickMarkPercentage = source.m_axisXTickMarkPercentage;
		this.m_axisXRangeType = source.m_axisXRangeType;
		this.m_axisXRangeMin = source.m_axisXRangeMin;
		this.m_axisXRangeMax = source.m_axisXRangeMax;
		this.m_axisYItemFormat = source.m_axisYItemFormat;
		this.m_axisYItemFormatString = source.m_axisYItemFormatString;
		this.m_axisYSeriesFormat = source.m_axisYSeriesFormat;
		this.m_axisYSeriesFormatString = source.m_axisYSeriesFormatString;
		this.m_axisYOrientation = source.m_axisYOrientation;
		this.m_axisYTickMarkStyle = source.m_axisYTickMarkStyle;
		this.m_axisYTickMarkInterval = source.m_axisYTickMarkInterval;
		this.m_axisYTickMarkPercentage = source.m_axisYTickMarkPercentage;
		this.m_axisYRangeType = source.m_axisYRangeType;
		this.m_axisYRangeMin = source.m_axisYRangeMin;
		this.m_axisYRangeMax = source.m_axisYRangeMax;
		this.m_tooltipBackColor = source.m_tooltipBackColor;
		this.m_tooltipHighLightColor = source.m_tooltipHighLightColor;
		this.m_tooltipFormatString = source.m_tooltipFormatString;
		this.m_tooltipStyle = source.m_tooltipStyle;
		this.m_colorModelAlpha = source.m_colorModelAlpha;
		this.m_colorModelStyle = source.m_colorModelStyle;
		this.m_strColorSetName = source.m_strColorSetName;
		this.m_customColor1 = source.m_customColor1;
		this.m_customColor2 = source.m_customColor2;
		this.m_customColor3 = source.m_customColor3;
		this.m_customColor4 = source.m_customColor4;
		this.m_customColor5 = source.m_customColor5;
		this.m_customColor6 = source.m_customColor6;
		this.m_customColor7 = source.m_customColor7;
		this.m_customColor8 = source.m_customColor8;
		this.m_customColor9 = source.m_customColor9;
		this.m_customColor10 = source.m_customColor10;
		this.m_customPalette = source.m_customPalette;
		// The drilldown list is replaced by a new list, so the source's list object is not reused;
		// each DrilldownDef is cloned in the source's iteration order.
		this.m_alDrilldownDefs = new ArrayList();
		IEnumerator drilldownIt = source.m_alDrilldownDefs.GetEnumerator();
		while (drilldownIt.MoveNext())
		{
			DrilldownDef drilldownDef = (DrilldownDef)drilldownIt.get_Current();
			this.m_alDrilldownDefs.Add(drilldownDef.Clone());
		}
		this.m_nLowerThreshold = source.m_nLowerThreshold;
		this.m_nUpperThreshold = source.m_nUpperThreshold;
		this.m_nMinimum = source.m_nMinimum;
		this.m_nMaximum = source.m_nMaximum;
		this.m_bGaugeTitle = source.m_bGaugeTitle;
		this.m_bGaugeLabel = source.m_bGaugeLabel;
		this.m_bGaugeLegend = source.m_bGaugeLegend;
		this.m_strGaugeTitle = source.m_strGaugeTitle;
		this.m_strGaugeLabel = source.m_strGaugeLabel;
		this.m_strGaugeLowLegend = source.m_strGaugeLowLegend;
		this.m_strGaugeMiddleLegend = source.m_strGaugeMiddleLegend;
		this.m_strGaugeHighLegend = source.m_strGaugeHighLegend;
		this.m_lowerThresholdColor = source.m_lowerThresholdColor;
		this.m_middleThresholdColor = source.m_middleThresholdColor;
		this.m_upperThresholdColor = source.m_upperThresholdColor;
		// Each grouping def is cloned when present and set to null otherwise. These assignments
		// bypass the setters, so the setters' set_Is... calls are not made here.
		this.m_groupByDef = (source.m_groupByDef != null) ? (GroupByDef)source.m_groupByDef.Clone() : null;
		this.m_subGroupByDef = (source.m_subGroupByDef != null) ? (GroupByDef)source.m_subGroupByDef.Clone() : null;
		this.m_evaluateByDef = (source.m_evaluateByDef != null) ? (GroupByDef)source.m_evaluateByDef.Clone() : null;
		// The default date range def is cloned with this instance as the new owner, or set to null
		// to mirror a source without one.
		if (source.m_dateRangeDef != null)
		{
			this.m_dateRangeDef = source.m_dateRangeDef.Clone(this);
		}
		else
		{
			this.m_dateRangeDef = null;
		}
		// Clones are added to this instance's current date range list, which, unlike the drilldown
		// list, is not replaced first; a freshly constructed target starts with an empty list.
		ViewDef clonedDateRangeDef = null;
		IEnumerator dateRangeIt = source.m_alDateRangeDefs.GetEnumerator();
		while (dateRangeIt.MoveNext())
		{
			ViewDef dateRangeDef = (ViewDef)dateRangeIt.get_Current();
			clonedDateRangeDef = dateRangeDef.Clone(this);
			this.m_alDateRangeDefs.Add(clonedDateRangeDef);
		}
		this.m_bAllowDateEntry = source.m_bAllowDateEntry;
		this.m_nPrecedingFiscalQuarters = source.m_nPrecedingFiscalQuarters;
		this.m_nSucceedingFiscalQuarters = source.m_nSucceedingFiscalQuarters;
		this.m_nPrecedingFiscalYears = source.m_nPrecedingFiscalYears;
		this.m_nSucceedingFiscalYears = source.m_nSucceedingFiscalYears;
		this.m_strGridDefID = source.m_strGridDefID;
		this.m_strGridDefName = source.m_strGridDefName;
		this.m_strGridOrderByFieldName = source.m_strGridOrderByFieldName;
		this.m_gridAction = source.m_gridAction;
		// Same clone-or-null handling as the date range def, with the clone re-owned by this
		// instance.
		if (source.m_gaugeRegionDef != null)
		{
			this.m_gaugeRegionDef = source.m_gaugeRegionDef.Clone(this);
		}
		else
		{
			this.m_gaugeRegionDef = null;
		}
		this.m_bRegionByQuery = source.m_bRegionByQuery;
		// Gauge region clones are appended to the existing list in the same way as the date range
		// clones.
		GaugeRegionDef clonedGaugeRegionDef = null;
		IEnumerator gaugeRegionIt = source.m_alGaugeRegionDefs.GetEnumerator();
		while (gaugeRegionIt.MoveNext())
		{
			GaugeRegionDef gaugeRegionDef = (GaugeRegionDef)gaugeRegionIt.get_Current();
			clonedGaugeRegionDef = gaugeRegionDef.Clone(this);
			this.m_alGaugeRegionDefs.Add(clonedGaugeRegionDef);
		}
	}
	
	/**
	 * Acts only on business-object and field references. The business object name is matched
	 * case-insensitively, so an old value Incident matches a stored incident. A match registers
	 * this def with the correction, and the name is replaced only when bJustCollect is false. The
	 * correction then goes to the three grouping defs, to the default date range def when it
	 * applies a range, and to the first drilldown def.
	 */
	@Override
	public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
	{
		if ((correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.BusinessObject) || (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field))
		{
			// Both sides are lower-cased before comparing, so get_BusObName must not return null
			// here.
			if (this.get_BusObName().toLowerCase().equals(correction.get_OldValue().toLowerCase()))
			{
				correction.AddReferencedDefinition(this);
				if (!bJustCollect.booleanValue())
				{
					this.set_BusObName(correction.get_NewValue());
				}
			}
			// Called without null checks, so all three grouping defs must be non-null; a setter
			// given null would make these calls throw.
			this.get_GroupByDef().CorrectNamedReference(correction, bJustCollect);
			this.get_SubGroupByDef().CorrectNamedReference(correction, bJustCollect);
			this.get_EvaluateByDef().CorrectNamedReference(correction, bJustCollect);
			// The date range def is skipped when it is null or does not apply a date range.
			if ((this.m_dateRangeDef != null) && this.m_dateRangeDef.get_ApplyDateRange())
			{
				this.m_dateRangeDef.CorrectNamedReference(correction, bJustCollect);
			}
			// Only the element at index 0 receives the correction; an empty list skips this step.
			if (this.get_DrilldownArrayList().get_Count() > 0)
			{
				((DrilldownDef)this.get_DrilldownArrayList().get_Item(0)).CorrectNamedReference(correction, bJustCollect);
			}
		}
	}
	
	/**
	 * Delegates entirely to the base class; no chart-specific reading happens here.
	 */
	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
	}
	
	/**
	 * Builds the XML element for an aggregate over strField using the query's function builder,
	 * with each average, sum and count variant mapped to the matching builder call.
	 * MaxValueFunction, MinValueFunction and any value not listed return null, so callers must
	 * handle a null element.
	 */
	public static XmlElement QueryFunctionToXml(SiteviewQuery query, QueryFunctions function, String strField)
	{
		XmlElement element = null;
		if (function == QueryFunctions.AverageAllValuesFunction)
		{
			return query.get_QueryFunction().AverageAllValues(strField);
		}
		if (function == QueryFunctions.AverageDistinctValuesFunction)
		{
			return query.get_QueryFunction().AverageDistinctValues(strField);
		}
		// Max and min have no builder call here and return the null element.
		if ((function == QueryFunctions.MaxValueFunction) || (function == QueryFunctions.MinValueFunction))
		{
			return element;
		}
		if (function == QueryFunctions.SumOfAllValuesFunction)
		{
			return query.get_QueryFunction().SumOfAllValues(strField);
		}
		if (function == QueryFunctions.SumOfDistinctValuesFunction)
		{
			return query.get_QueryFunction().SumOfDistinctValues(strField);
		}
		if (function == QueryFunctions.CountOfAllValuesFunction)
		{
			return query.get_QueryFunction().CountOfAllValues(strField);
		}
		if (function == QueryFunctions.CountOfDistinctValuesFunction)
		{
			return query.get_QueryFunction().CountOfDistinctValues(strField);
		}
		return element;
	}
	
	/**
	 * Wraps an existing element in a named function through CreateFunctionWithSubfunction, for
	 * example applying an outer function to the element built by the other overload.
	 */
	public static XmlElement QueryFunctionToXml(SiteviewQuery query, String function, XmlElement element)
	{
		return query.get_QueryFunction().CreateFunctionWithSubfunction(function, element);
	}
	
	/**
	 * A null argument is ignored without entering edit mode or marking the def dirty. Otherwise
	 * the entry is removed, and SetDefDirty runs whether or not the entry was in the list.
	 */
	public void RemoveDateRangeDef(ViewDef viewDef)
	{
		if (viewDef != null)
		{
			this.ConfirmEditMode();
			this.m_alDateRangeDefs.Remove(viewDef);
			this.SetDefDirty(Boolean.valueOf(true));
		}
	}
	/**
	 * Same null-tolerant pattern as RemoveDateRangeDef.
	 */
	public void RemoveGaugeRegionDef(GaugeRegionDef regionDef)
	{
		if (regionDef != null)
		{
			this.ConfirmEditMode();
			this.m_alGaugeRegionDefs.Remove(regionDef);
			this.SetDefDirty(Boolean.valueOf(true));
		}
	}
	
	/**
	 * Returns whatever the base Serialize produces; chart settings are not added here.
	 */
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		return serial;
	}
	
	public Boolean get_AllowDateTimeEntry()
	{
		return this.m_bAllowDateEntry;
	}
	/**
	 * Most setters follow this order: ConfirmEditMode before the assignment and SetDefDirty(true)
	 * after it. The getters return the field with no processing.
	 */
	public void set_AllowDateTimeEntry(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_bAllowDateEntry = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public AxisItemLabelFormat get_AxisXItemFormat()
	{
		return this.m_axisXItemFormat;
	}
	public void set_AxisXItemFormat(AxisItemLabelFormat value)
	{
		this.ConfirmEditMode();
		this.m_axisXItemFormat = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_AxisXItemFormatString()
	{
		return this.m_axisXItemFormatString;
	}
	public void set_AxisXItemFormatString(String value)
	{
		this.ConfirmEditMode();
		this.m_axisXItemFormatString = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public TextOrientation get_AxisXOrientation()
	{
		return this.m_axisXOrientation;
	}
	public void set_AxisXOrientation(TextOrientation value)
	{
		this.ConfirmEditMode();
		this.m_axisXOrientation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public double get_AxisXRangeMax()
	{
		return this.m_axisXRangeMax;
	}
	/**
	 * The range setters for both axes assign directly and skip ConfirmEditMode and SetDefDirty,
	 * unlike the tick mark and format setters around them.
	 */
	public void set_AxisXRangeMax(double value)
	{
		this.m_axisXRangeMax = value;
	}
	
	public double get_AxisXRangeMin()
	{
		return this.m_axisXRangeMin;
	}
	public void set_AxisXRangeMin(double value)
	{
		this.m_axisXRangeMin = value;
	}
	
	public AxisRangeType get_AxisXRangeType()
	{
		return this.m_axisXRangeType;
	}
	public void set_AxisXRangeType(AxisRangeType value)
	{
		this.m_axisXRangeType = value;
	}
	
	public AxisSeriesLabelFormat get_AxisXSeriesFormat()
	{
		return this.m_axisXSeriesFormat;
	}
	public void set_AxisXSeriesFormat(AxisSeriesLabelFormat value)
	{
		this.ConfirmEditMode();
		this.m_axisXSeriesFormat = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_AxisXSeriesFormatString()
	{
		return this.m_axisXSeriesFormatString;
	}
	public void set_AxisXSeriesFormatString(String value)
	{
		this.ConfirmEditMode();
		this.m_axisXSeriesFormatString = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public double get_AxisXTickMarkInterval()
	{
		return this.m_axisXTickMarkInterval;
	}
	/**
	 * Stored as a plain double with no range check, so zero or negative values are kept as given.
	 */
	public void set_AxisXTickMarkInterval(double value)
	{
		this.ConfirmEditMode();
		this.m_axisXTickMarkInterval = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public double get_AxisXTickMarkPercentage()
	{
		return this.m_axisXTickMarkPercentage;
	}
	public void set_AxisXTickMarkPercentage(double value)
	{
		this.ConfirmEditMode();
		this.m_axisXTickMarkPercentage = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public AxisTickStyle get_AxisXTickMarkStyle()
	{
		return this.m_axisXTickMarkStyle;
	}
	public void set_AxisXTickMarkStyle(AxisTickStyle value)
	{
		this.ConfirmEditMode();
		this.m_axisXTickMarkStyle = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public AxisItemLabelFormat get_AxisYItemFormat()
	{
		return this.m_axisYItemFormat;
	}
	public void set_AxisYItemFormat(AxisItemLabelFormat value)
	{
		this.ConfirmEditMode();
		this.m_axisYItemFormat = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_AxisYItemFormatString()
	{
		return this.m_axisYItemFormatString;
	}
	public void set_AxisYItemFormatString(String value)
	{
		this.ConfirmEditMode();
		this.m_axisYItemFormatString = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public TextOrientation get_AxisYOrientation()
	{
		return this.m_axisYOrientation;
	}
	public void set_AxisYOrientation(TextOrientation value)
	{
		this.ConfirmEditMode();
		this.m_axisYOrientation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public double get_AxisYRangeMax()
	{
		return this.m_axisYRangeMax;
	}
	public void set_AxisYRangeMax(double value)
	{
		this.m_axisYRangeMax = value;
	}
	
	public double get_AxisYRangeMin()
	{
		return this.m_axisYRangeMin;
	}
	public void set_AxisYRangeMin(double value)
	{
		this.m_axisYRangeMin = value;
	}
	
	public AxisRangeType get_AxisYRangeType()
	{
		return this.m_axisYRangeType;
	}
	public void set_AxisYRangeType(AxisRangeType value)
	{
		this.m_axisYRangeType = value;
	}
	
	public AxisSeriesLabelFormat get_AxisYSeriesFormat()
	{
		return this.m_axisYSeriesFormat;
	}
	public void set_AxisYSeriesFormat(AxisSeriesLabelFormat value)
	{
		this.ConfirmEditMode();
		this.m_axisYSeriesFormat = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_AxisYSeriesFormatString()
	{
		return this.m_axisYSeriesFormatString;
	}
	public void set_AxisYSeriesFormatString(String value)
	{
		this.ConfirmEditMode();
		this.m_axisYSeriesFormatString = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public double get_AxisYTickMarkInterval()
	{
		return this.m_axisYTickMarkInterval;
	}
	public void set_AxisYTickMarkInterval(double value)
	{
		this.ConfirmEditMode();
		this.m_axisYTickMarkInterval = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public double get_AxisYTickMarkPercentage()
	{
		return this.m_axisYTickMarkPercentage;
	}
	public void set_AxisYTickMarkPercentage(double value)
	{
		this.ConfirmEditMode();
		this.m_axisYTickMarkPercentage = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public AxisTickStyle get_AxisYTickMarkStyle()
	{
		return this.m_axisYTickMarkStyle;
	}
	public void set_AxisYTickMarkStyle(AxisTickStyle value)
	{
		this.ConfirmEditMode();
		this.m_axisYTickMarkStyle = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Null until set, because the constructor gives colors no default.
	 */
	public Color get_BackColor()
	{
		return this.m_backColor;
	}
	public void set_BackColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_backColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_BackImageName()
	{
		return this.m_backImageName;
	}
	public void set_BackImageName(String value)
	{
		this.ConfirmEditMode();
		this.m_backImageName = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public ImageFitStyle get_BackImageStyle()
	{
		return this.m_backImageStyle;
	}
	public void set_BackImageStyle(ImageFitStyle value)
	{
		this.ConfirmEditMode();
		this.m_backImageStyle = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_BackStatisticsIntervalInMinutes()
	{
		return this.m_backStatisticsIntervalInMinutes;
	}
	/**
	 * Stored unchecked: zero, the constructor default, and negative values are kept as given.
	 */
	public void set_BackStatisticsIntervalInMinutes(Integer value)
	{
		this.ConfirmEditMode();
		this.m_backStatisticsIntervalInMinutes = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_BackStatisticsRequired()
	{
		return this.m_backStatisticsRequired;
	}
	public void set_BackStatisticsRequired(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_backStatisticsRequired = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_BusObID()
	{
		return this.m_strBusObID;
	}
	/**
	 * Changing the ID does not touch m_strBusObName. The two are kept independently, and
	 * CorrectNamedReference compares only the name.
	 */
	public void set_BusObID(String value)
	{
		this.ConfirmEditMode();
		this.m_strBusObID = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_BusObName()
	{
		return this.m_strBusObName;
	}
	public void set_BusObName(String value)
	{
		this.ConfirmEditMode();
		this.m_strBusObName = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	/**
	 * Static; returns the same text as the Tags ClassName value.
	 */
	public static String get_ClassName()
	{
		return "ChartPartDef";
	}
	
	public Integer get_ColorModelAlpha()
	{
		return this.m_colorModelAlpha;
	}
	/**
	 * Values above 255 become 0: 300 gives 0, while 255 and 128 are kept, and negative values pass
	 * through unchanged. The value is unboxed, so null throws, and this setter skips
	 * ConfirmEditMode and SetDefDirty.
	 */
	public void set_ColorModelAlpha(Integer value)
	{
		if (value.intValue() > 0xff)
		{
			this.m_colorModelAlpha = Integer.valueOf(0);
		}
		else
		{
			this.m_colorModelAlpha = value;
		}
	}
	
	public ColorModels get_ColorModelStyle()
	{
		return this.m_colorModelStyle;
	}
	/**
	 * Assigns directly, as do the color set name setter and the ten custom color setters below.
	 */
	public void set_ColorModelStyle(ColorModels value)
	{
		this.m_colorModelStyle = value;
	}
	
	public String get_ColorSetName()
	{
		return this.m_strColorSetName;
	}
	public void set_ColorSetName(String value)
	{
		this.m_strColorSetName = value;
	}
	
	public Integer get_ColumnIndex()
	{
		return this.m_columnIndex;
	}
	public void set_ColumnIndex(Integer value)
	{
		this.ConfirmEditMode();
		this.m_columnIndex = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_ColumnName()
	{
		return this.m_strColumnName;
	}
	public void set_ColumnName(String value)
	{
		this.ConfirmEditMode();
		this.m_strColumnName = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_CustomColor1()
	{
		return this.m_customColor1;
	}
	public void set_CustomColor1(String value)
	{
		this.m_customColor1 = value;
	}
	
	public String get_CustomColor10()
	{
		return this.m_customColor10;
	}
	public void set_CustomColor10(String value)
	{
		this.m_customColor10 = value;
	}
	
	public String get_CustomColor2()
	{
		return this.m_customColor2;
	}
	public void set_CustomColor2(String value)
	{
		this.m_customColor2 = value;
	}
	
	public String get_CustomColor3()
	{
		return this.m_customColor3;
	}
	public void set_CustomColor3(String value)
	{
		this.m_customColor3 = value;
	}
	
	public String get_CustomColor4()
	{
		return this.m_customColor4;
	}
	public void set_CustomColor4(String value)
	{
		this.m_customColor4 = value;
	}
	
	public String get_CustomColor5()
	{
		return this.m_customColor5;
	}
	public void set_CustomColor5(String value)
	{
		this.m_customColor5 = value;
	}
	
	public String get_CustomColor6()
	{
		return this.m_customColor6;
	}
	public void set_CustomColor6(String value)
	{
		this.m_customColor6 = value;
	}
	
	public String get_CustomColor7()
	{
		return this.m_customColor7;
	}
	public void set_CustomColor7(String value)
	{
		this.m_customColor7 = value;
	}
	
	public String get_CustomColor8()
	{
		return this.m_customColor8;
	}
	public void set_CustomColor8(String value)
	{
		this.m_customColor8 = value;
	}
	
	public String get_CustomColor9()
	{
		return this.m_customColor9;
	}
	public void set_CustomColor9(String value)
	{
		this.m_customColor9 = value;
	}
	
	public Color[] get_CustomPalette()
	{
		return this.m_customPalette;
	}
	/**
	 * Stores the caller's array reference itself, so later changes to that array show through
	 * get_CustomPalette.
	 */
	public void set_CustomPalette(Color[] value)
	{
		this.m_customPalette = value;
	}
	
	/**
	 * Converts the ViewDef list to a typed array by passing the ViewDef runtime type to ToArray.
	 */
	public ViewDef[] get_DateRangeOptions()
	{
		return (ViewDef[])this.m_alDateRangeDefs.ToArray(Type.GetType(ViewDef.class.getName()));
	}
	
	/**
	 * Recreates the default date range def when it is null, such as after copying from a source
	 * without one, so this getter returns a non-null def. The creation calls neither
	 * ConfirmEditMode nor SetDefDirty.
	 */
	public DateRangeDef get_DefaultDateRangeDef()
	{
		if (this.m_dateRangeDef == null)
		{
			this.m_dateRangeDef = new DateRangeDef(this);
		}
		return this.m_dateRangeDef;
	}
	
	/**
	 * The first call creates the gauge region def with this instance as owner, because the
	 * constructor leaves it null; later calls return that same object.
	 */
	public GaugeRegionDef get_DefaultGaugeRegionDef()
	{
		if (this.m_gaugeRegionDef == null)
		{
			this.m_gaugeRegionDef = new GaugeRegionDef(this);
		}
		return this.m_gaugeRegionDef;
	}
	
	public DialStyle get_DialStyle()
	{
		return this.m_dialStyle;
	}
	public void set_DialStyle(DialStyle value)
	{
		this.ConfirmEditMode();
		this.m_dialStyle = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_Display3DStyle()
	{
		return this.m_b3DDisply;
	}
	public void set_Display3DStyle(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_b3DDisply = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Returns the live list, so changes a caller makes to it bypass ConfirmEditMode and
	 * SetDefDirty.
	 */
	public ArrayList get_DrilldownArrayList()
	{
		return this.m_alDrilldownDefs;
	}
	/**
	 * Replaces the list object with no edit-mode or dirty handling. CopyContents iterates the
	 * source's list, so it must not be null on a part that is copied from.
	 */
	public void set_DrilldownArrayList(ArrayList value)
	{
		this.m_alDrilldownDefs = value;
	}
	
	public GridAction get_DrillDownGridAction()
	{
		return this.m_gridAction;
	}
	/**
	 * The drilldown grid settings (action, grid def ID, name and order-by field) all assign
	 * directly, without ConfirmEditMode or SetDefDirty.
	 */
	public void set_DrillDownGridAction(GridAction value)
	{
		this.m_gridAction = value;
	}
	
	public String get_DrilldownGridDefID()
	{
		return this.m_strGridDefID;
	}
	public void set_DrilldownGridDefID(String value)
	{
		this.m_strGridDefID = value;
	}
	
	public String get_DrilldownGridDefName()
	{
		return this.m_strGridDefName;
	}
	public void set_DrilldownGridDefName(String value)
	{
		this.m_strGridDefName = value;
	}
	
	public String get_DrilldownGridOrderByFieldName()
	{
		return this.m_strGridOrderByFieldName;
	}
	public void set_DrilldownGridOrderByFieldName(String value)
	{
		this.m_strGridOrderByFieldName = value;
	}
	
	public GroupByDef get_EvaluateByDef()
	{
		return this.m_evaluateByDef;
	}
	/**
	 * Flags a non-null replacement as evaluate-by. Null is stored as given, and
	 * CorrectNamedReference would later dereference it.
	 */
	public void set_EvaluateByDef(GroupByDef value)
	{
		this.ConfirmEditMode();
		this.m_evaluateByDef = value;
		if (value != null) value.set_IsEvaluateBy(true);
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_FieldName()
	{
		return this.m_strFieldName;
	}
	public void set_FieldName(String value)
	{
		this.ConfirmEditMode();
		this.m_strFieldName = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_ForceRecalculation()
	{
		return this.m_forceRecalculation;
	}
	public void set_ForceRecalculation(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_forceRecalculation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_ForeColor()
	{
		return this.m_foreColor;
	}
	public void set_ForeColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_foreColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_ForeGradientEndColor()
	{
		return this.m_foreGradientEndColor;
	}
	public void set_ForeGradientEndColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_foreGradientEndColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_ForeGradientStartColor()
	{
		return this.m_foreGradientStartColor;
	}
	public void set_ForeGradientStartColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_foreGradientStartColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public GradientStyle get_ForeGradientType()
	{
		return this.m_foregradientType;
	}
	public void set_ForeGradientType(GradientStyle value)
	{
		this.ConfirmEditMode();
		this.m_foregradientType = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public FunnelLabelFormat get_FunnelLabelFormat()
	{
		return this.m_funnelLabelFormat;
	}
	public void set_FunnelLabelFormat(FunnelLabelFormat value)
	{
		this.ConfirmEditMode();
		this.m_funnelLabelFormat = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_FunnelLabelFormatString()
	{
		return this.m_funnelLabelFormatString;
	}
	public void set_FunnelLabelFormatString(String value)
	{
		this.ConfirmEditMode();
		this.m_funnelLabelFormatString = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_GaugeHighLegend()
	{
		return this.m_strGaugeHighLegend;
	}
	public void set_GaugeHighLegend(String value)
	{
		this.ConfirmEditMode();
		this.m_strGaugeHighLegend = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_GaugeLabel()
	{
		return this.m_strGaugeLabel;
	}
	public void set_GaugeLabel(String value)
	{
		this.ConfirmEditMode();
		this.m_strGaugeLabel = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_GaugeLabelVisible()
	{
		return this.m_bGaugeLabel;
	}
	public void set_GaugeLabelVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_bGaugeLabel = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_GaugeLegendVisible()
	{
		return this.m_bGaugeLegend;
	}
	public void set_GaugeLegendVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_bGaugeLegend = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_GaugeLowLegend()
	{
		return this.m_strGaugeLowLegend;
	}
	public void set_GaugeLowLegend(String value)
	{
		this.ConfirmEditMode();
		this.m_strGaugeLowLegend = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_GaugeMiddleLegend()
	{
		return this.m_strGaugeMiddleLegend;
	}
	public void set_GaugeMiddleLegend(String value)
	{
		this.ConfirmEditMode();
		this.m_strGaugeMiddleLegend = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public GaugeRegionDef[] get_GaugeRegionOptions()
	{
		return (GaugeRegionDef[])this.m_alGaugeRegionDefs.ToArray(Type.GetType(GaugeRegionDef.class.getName()));
	}
	
	public String get_GaugeTitle()
	{
		return this.m_strGaugeTitle;
	}
	public void set_GaugeTitle(String value)
	{
		this.ConfirmEditMode();
		this.m_strGaugeTitle = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_GaugeTitleVisible()
	{
		return this.m_bGaugeTitle;
	}
	public void set_GaugeTitleVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_bGaugeTitle = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_GradientForeground()
	{
		return this.m_bGradientForeground;
	}
	public void set_GradientForeground(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_bGradientForeground = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public GroupByDef get_GroupByDef()
	{
		return this.m_groupByDef;
	}
	/**
	 * Marks a non-null value as group-by before marking the def dirty. A null value is accepted
	 * here, but CorrectNamedReference calls into this def unconditionally and would throw.
	 */
	public void set_GroupByDef(GroupByDef value)
	{
		this.ConfirmEditMode();
		this.m_groupByDef = value;
		if (value != null) value.set_IsGroupBy(true);
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_GroupByFieldName()
	{
		return this.m_strGroupByFieldName;
	}
	public void set_GroupByFieldName(String value)
	{
		this.ConfirmEditMode();
		this.m_strGroupByFieldName = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_LegendColor()
	{
		return this.m_legendColor;
	}
	public void set_LegendColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_legendColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public LegendLocation get_LegendLocation()
	{
		return this.m_legendLocation;
	}
	public void set_LegendLocation(LegendLocation value)
	{
		this.ConfirmEditMode();
		this.m_legendLocation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_LegendMarginBottom()
	{
		return this.m_nLegendMarginBottom;
	}
	public void set_LegendMarginBottom(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nLegendMarginBottom = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_LegendMarginLeft()
	{
		return this.m_nLegendMarginLeft;
	}
	public void set_LegendMarginLeft(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nLegendMarginLeft = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_LegendMarginRight()
	{
		return this.m_nLegendMarginRight;
	}
	public void set_LegendMarginRight(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nLegendMarginRight = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_LegendMarginTop()
	{
		return this.m_nLegendMarginTop;
	}
	public void set_LegendMarginTop(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nLegendMarginTop = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_LegendSpanPercentage()
	{
		return this.m_nLegendSpanPercentage;
	}
	public void set_LegendSpanPercentage(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nLegendSpanPercentage = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_LegendVisible()
	{
		return this.m_legendVisible;
	}
	public void set_LegendVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_legendVisible = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Thresholds are Integers that start at 0, with no check that the lower stays below the upper.
	 */
	public Integer get_LowerThreshold()
	{
		return this.m_nLowerThreshold;
	}
	public void set_LowerThreshold(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nLowerThreshold = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_LowerThresholdColor()
	{
		return this.m_lowerThresholdColor;
	}
	public void set_LowerThresholdColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_lowerThresholdColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * A primitive float, so unlike the Integer thresholds it cannot be null; nothing keeps it
	 * above get_Minimum.
	 */
	public float get_Maximum()
	{
		return this.m_nMaximum;
	}
	public void set_Maximum(float value)
	{
		this.ConfirmEditMode();
		this.m_nMaximum = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_MiddleThresholdColor()
	{
		return this.m_middleThresholdColor;
	}
	public void set_MiddleThresholdColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_middleThresholdColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public float get_Minimum()
	{
		return this.m_nMinimum;
	}
	public void set_Minimum(float value)
	{
		this.ConfirmEditMode();
		this.m_nMinimum = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	public Color get_NeedleColor()
	{
		return this.m_NeedleColor;
	}
	public void set_NeedleColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_NeedleColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_NumberOfBackStatistics()
	{
		return this.m_numberOfBackStatistics;
	}
	public void set_NumberOfBackStatistics(Integer value)
	{
		this.ConfirmEditMode();
		this.m_numberOfBackStatistics = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public PieLabelFormat get_PieLabelFormat()
	{
		return this.m_pieLabelFormat;
	}
	public void set_PieLabelFormat(PieLabelFormat value)
	{
		this.ConfirmEditMode();
		this.m_pieLabelFormat = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_PieLabelFormatString()
	{
		return this.m_pieLabelFormatString;
	}
	public void set_PieLabelFormatString(String value)
	{
		this.ConfirmEditMode();
		this.m_pieLabelFormatString = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * The fiscal period offsets (preceding and succeeding quarters and years) all start at 0 and
	 * are stored as given, with no sign check.
	 */
	public Integer get_PrecedingFiscalQuarters()
	{
		return this.m_nPrecedingFiscalQuarters;
	}
	public void set_PrecedingFiscalQuarters(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nPrecedingFiscalQuarters = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_PrecedingFiscalYears()
	{
		return this.m_nPrecedingFiscalYears;
	}
	public void set_PrecedingFiscalYears(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nPrecedingFiscalYears = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public QueryFunctions get_QueryFunction()
	{
		return this.m_queryFunction;
	}
	public void set_QueryFunction(QueryFunctions value)
	{
		this.ConfirmEditMode();
		this.m_queryFunction = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_QueryGroupId()
	{
		return this.m_strQueryGroupId;
	}
	public void set_QueryGroupId(String value)
	{
		this.ConfirmEditMode();
		this.m_strQueryGroupId = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_QueryGroupLinkedTo()
	{
		return this.m_strQueryGroupLinkedTo;
	}
	public void set_QueryGroupLinkedTo(String value)
	{
		this.ConfirmEditMode();
		this.m_strQueryGroupLinkedTo = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_QueryGroupName()
	{
		return this.m_strQueryGroupName;
	}
	public void set_QueryGroupName(String value)
	{
		this.ConfirmEditMode();
		this.m_strQueryGroupName = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * A plain int property with a constructor default of 0x10.
	 */
	public int get_QueryGroupScope()
	{
		return this.m_QueryGroupScope;
	}
	public void set_QueryGroupScope(int value)
	{
		this.ConfirmEditMode();
		this.m_QueryGroupScope = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_QueryGroupScopeOwner()
	{
		return this.m_strQueryGroupScopeOwner;
	}
	public void set_QueryGroupScopeOwner(String value)
	{
		this.ConfirmEditMode();
		this.m_strQueryGroupScopeOwner = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Starts true and is copied in CopyContents just before the gauge region list.
	 */
	public Boolean get_RegionByQuery()
	{
		return this.m_bRegionByQuery;
	}
	public void set_RegionByQuery(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_bRegionByQuery = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Reports the base type name, matching the Tags DashboardPartDef value, rather than the
	 * ChartPartDef returned by get_ClassName.
	 */
	@Override
	public String get_SerializeClassName()
	{
		return "DashboardPartDef";
	}
	/**
	 * Names the element that groups the chart-specific properties, matching the Tags
	 * ChartPartDetails value.
	 */
	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		return "ChartPartDetails";
	}
	
	public Boolean get_SimpleForeground()
	{
		return this.m_bSimpleForeground;
	}
	public void set_SimpleForeground(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_bSimpleForeground = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public GroupByDef get_SubGroupByDef()
	{
		return this.m_subGroupByDef;
	}
	/**
	 * Same as set_GroupByDef, but flags the value as sub-group-by.
	 */
	public void set_SubGroupByDef(GroupByDef value)
	{
		this.ConfirmEditMode();
		this.m_subGroupByDef = value;
		if (value != null) value.set_IsSubGroupBy(true);
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_SubGroupByFieldName()
	{
		return this.m_strSubGroupByFieldName;
	}
	public void set_SubGroupByFieldName(String value)
	{
		this.ConfirmEditMode();
		this.m_strSubGroupByFieldName = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_SucceedingFiscalQuarters()
	{
		return this.m_nSucceedingFiscalQuarters;
	}
	public void set_SucceedingFiscalQuarters(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nSucceedingFiscalQuarters = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_SucceedingFiscalYears()
	{
		return this.m_nSucceedingFiscalYears;
	}
	public void set_SucceedingFiscalYears(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nSucceedingFiscalYears = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * Returns true for chart parts, overriding the base value.
	 */
	@Override
	public Boolean get_SupportDateRangeControl()
	{
		return Boolean.valueOf(true);
	}
	
	public String get_TitleBottom()
	{
		return this.m_titleBottom;
	}
	public void set_TitleBottom(String value)
	{
		this.ConfirmEditMode();
		this.m_titleBottom = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_TitleBottomVisible()
	{
		return this.m_titleBottomVisible;
	}
	public void set_TitleBottomVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_titleBottomVisible = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_TitleLeft()
	{
		return this.m_titleLeft;
	}
	public void set_TitleLeft(String value)
	{
		this.ConfirmEditMode();
		this.m_titleLeft = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_TitleLeftVisible()
	{
		return this.m_titleLeftVisible;
	}
	public void set_TitleLeftVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_titleLeftVisible = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public TitleLocation get_TitleLocation()
	{
		return this.m_TitleLocation;
	}
	public void set_TitleLocation(TitleLocation value)
	{
		this.ConfirmEditMode();
		this.m_TitleLocation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_TitleRight()
	{
		return this.m_titleRight;
	}
	public void set_TitleRight(String value)
	{
		this.ConfirmEditMode();
		this.m_titleRight = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_TitleRightVisible()
	{
		return this.m_titleRightVisible;
	}
	public void set_TitleRightVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_titleRightVisible = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_TitleTop()
	{
		return this.m_titleTop;
	}
	public void set_TitleTop(String value)
	{
		this.ConfirmEditMode();
		this.m_titleTop = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Boolean get_TitleTopVisible()
	{
		return this.m_titleTopVisible;
	}
	public void set_TitleTopVisible(Boolean value)
	{
		this.ConfirmEditMode();
		this.m_titleTopVisible = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_TooltipBackColor()
	{
		return this.m_tooltipBackColor;
	}
	public void set_TooltipBackColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_tooltipBackColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * The property name differs from the field: TooltipFormat reads and writes m_tooltipStyle,
	 * while the format text lives in TooltipFormatString.
	 */
	public TooltipStyle get_TooltipFormat()
	{
		return this.m_tooltipStyle;
	}
	public void set_TooltipFormat(TooltipStyle value)
	{
		this.ConfirmEditMode();
		this.m_tooltipStyle = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public String get_TooltipFormatString()
	{
		return this.m_tooltipFormatString;
	}
	public void set_TooltipFormatString(String value)
	{
		this.ConfirmEditMode();
		this.m_tooltipFormatString = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_TooltipHighLightColor()
	{
		return this.m_tooltipHighLightColor;
	}
	public void set_TooltipHighLightColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_tooltipHighLightColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_UpperThreshold()
	{
		return this.m_nUpperThreshold;
	}
	public void set_UpperThreshold(Integer value)
	{
		this.ConfirmEditMode();
		this.m_nUpperThreshold = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Color get_UpperThresholdColor()
	{
		return this.m_upperThresholdColor;
	}
	public void set_UpperThresholdColor(Color value)
	{
		this.ConfirmEditMode();
		this.m_upperThresholdColor = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	/**
	 * X rotation starts at 144, Y at 0xC and Z at 0, and the setters store values without range
	 * checks.
	 */
	public Integer get_XAxisRotation()
	{
		return this.m_n3DXAxisRotation;
	}
	public void set_XAxisRotation(Integer value)
	{
		this.ConfirmEditMode();
		this.m_n3DXAxisRotation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_YAxisRotation()
	{
		return this.m_n3DYAxisRotation;
	}
	public void set_YAxisRotation(Integer value)
	{
		this.ConfirmEditMode();
		this.m_n3DYAxisRotation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
	
	public Integer get_ZAxisRotation()
	{
		return this.m_n3DZAxisRotation;
	}
	/**
	 * The Z rotation setter follows the usual order of ConfirmEditMode, assignment, then
	 * SetDefDirty(true).
	 */
	public void set_ZAxisRotation(Integer value)
	{
		this.ConfirmEditMode();
		this.m_n3DZAxisRotation = value;
		this.SetDefDirty(Boolean.valueOf(true));
	}
}
