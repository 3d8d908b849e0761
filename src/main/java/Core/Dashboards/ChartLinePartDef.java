/*
 * Loads and saves the settings of a line-chart dashboard part through a DefSerializer, on top of
 * what the ChartPartDef base class already handles. Deserialize first lets the base class read its
 * data, then reads this part's specific properties into inherited fields. These cover grouping,
 * evaluation, the date range, the business object and query group, titles, legend, colour model,
 * both axes, tooltip, drilldowns, the grid link and the date-range list. Where a newer child
 * definition is absent, it builds the group-by, sub-group-by and evaluate-by definitions from flat
 * properties. Serialize writes the same properties back, but only in the child-definition form.
 * The Tags instance supplies every element and attribute name that both directions use.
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
 * A line chart's definition: it inherits all chart state from ChartPartDef and adds only the
 * mapping of that state to and from its serialized form, plus whether the part supports a view
 * control.
 */
public class ChartLinePartDef extends ChartPartDef
{
	/**
	 * Holds the property and attribute names as instance fields, so every method that needs a name
	 * first creates a Tags object. Deserialize and Serialize must use the same name for a value,
	 * or a saved value will not be found on reload.
	 */
	private class Tags
	{
		public String AllowDateEntry = "AllowDateEntry";
		public String Alpha = "Alpha";
		public String AxisX = "AxisX";
		public String AxisY = "AxisY";
		public String BackColor = "BackColor";
		public String BackImage = "BackImage";
		public String BackStatisticsIntervalInMinutes = "BackStatisticsIntervalInMinutes";
		public String BackStatisticsRequired = "BackStatisticsRequired";
		public String BusObDef = "BusObDef";
		/**
		 * Returned by get_SerializeSpecificPropertyRoot as the root name for this part's specific
		 * properties.
		 */
		public String ChartLinePartDetails = "ChartLinePartDetails";
		/**
		 * Holds the same text that get_ClassName returns as a literal, so the two must be changed
		 * together.
		 */
		public String ClassName = "ChartLinePartDef";
		public String Color = "Color";
		public String Color1 = "Color1";
		public String Color10 = "Color10";
		public String Color2 = "Color2";
		public String Color3 = "Color3";
		public String Color4 = "Color4";
		public String Color5 = "Color5";
		public String Color6 = "Color6";
		public String Color7 = "Color7";
		public String Color8 = "Color8";
		public String Color9 = "Color9";
		public String ColorModel = "ColorModel";
		public String ColumnName = "ColumnName";
		/**
		 * Returned by get_SerializeClassName, so this part is serialized under the shared
		 * dashboard-part class name rather than its own.
		 */
		public String DashboardPartDef = "DashboardPartDef";
		public String DataRange = "DataRange";
		public String DateRangeDef = "DateRangeDef";
		public String DateRangeList = "DateRangeList";
		public String DateTimeExpected = "DateTimeExpected";
		public String DrilldownList = "DrilldownList";
		public String EvaluateBy = "EvaluateBy";
		public String FieldName = "FieldName";
		public String ForceRecalculation = "ForceRecalculation";
		public String Format = "Format";
		public String FormatString = "FormatString";
		public String GotoBehavior = "GotoBehavior";
		public String GridDef = "GridDef";
		public String GroupBy = "GroupBy";
		public String GroupByName1 = "GroupByName1";
		public String GroupByName2 = "GroupByName2";
		public String HighLightColor = "HighLightColor";
		public String ID = "ID";
		public String Legend = "Legend";
		public String LinkedTo = "LinkedTo";
		public String Location = "Location";
		public String MarginBottom = "MarginBottom";
		public String MarginLeft = "MarginLeft";
		public String MarginRight = "MarginRight";
		public String MarginTop = "MarginTop";
		public String Name = "Name";
		public String NumberOfBackStatistics = "NumberOfBackStatistics";
		public String OrderField = "OrderField";
		public String Orientation = "Orientation";
		public String PrecedingFiscalQuarters = "PrecedingFiscalQuarters";
		public String PrecedingFiscalYears = "PrecedingFiscalYears";
		public String QueryFunction = "QueryFunction";
		public String QueryGroup = "QueryGroup";
		public String RangeMax = "RangeMax";
		public String RangeMin = "RangeMin";
		public String Scope = "Scope";
		public String ScopeOwner = "ScopeOwner";
		public String SeriesFormat = "SeriesFormat";
		public String SeriesFormatString = "SeriesFormatString";
		public String SpanPercentage = "SpanPercentage";
		public String Style = "Style";
		public String SubGroupBy = "SubGroupBy";
		public String SucceedingFiscalQuarters = "SucceedingFiscalQuarters";
		public String SucceedingFiscalYears = "SucceedingFiscalYears";
		public String TickMarkInterval = "TickMarkInterval";
		public String TickMarkPercentage = "TickMarkPercentage";
		public String TickMarkStyle = "TickMarkStyle";
		public String TitleBottom = "TitleBottom";
		public String TitleLeft = "TitleLeft";
		public String TitleRight = "TitleRight";
		public String TitleTop = "TitleTop";
		public String Tooltip = "Tooltip";
		public String Value = "Value";
		public String ViewList = "ViewList";
		public String Visible = "Visible";
	}


	/**
	 * Adds nothing of its own and only passes both arguments to the base class, so copying covers
	 * only what ChartPartDef copies.
	 */
	@Override
	protected void CopyContents(SerializableDef serializableDef, SerializableDef serializableDefOwner)
	{

		 super.CopyContents(serializableDef, serializableDefOwner);
	}


	/**
	 * Fills this definition from serial. The base class reads its data first; then each value is
	 * read in turn, and later steps overwrite earlier ones where they share a field. The group-by,
	 * sub-group-by, evaluate-by and date-range definitions are always non-null when the method
	 * returns, because each one has a fallback when its child property is absent.
	 */
	@Override
	public void Deserialize(DefSerializer serial)
	{
		// strColor, strItem and strStyle are scratch holders that each property read reuses before
		// the value goes through a resolver or converter.
		String	strColor          = "";
		String	strItem           = "";
		String  strStyle		  = "";
		// The ten palette colours start as white, so any custom colour whose stored name is empty
		// stays white in the palette built below.
		Color	customColor1	  = Color.get_White();
		Color	customColor2	  = Color.get_White();
		Color	customColor3	  = Color.get_White();
		Color	customColor4	  = Color.get_White();
		Color	customColor5	  = Color.get_White();
		Color	customColor6	  = Color.get_White();
		Color	customColor7	  = Color.get_White();
		Color	customColor8	  = Color.get_White();
		Color	customColor9	  = Color.get_White();
		Color	customColor10	  = Color.get_White();

		// Supplies the property names for every read below.
		ChartLinePartDef.Tags tags = new ChartLinePartDef.Tags();

		// Runs before any read here, so the base class has loaded its part of the definition
		// before this class adds its own.
		super.Deserialize(serial);

		//
		//	Deserialize group by def
		//

		m_groupByDef = (GroupByDef) serial.GetSpecificChildProperty(tags.GroupBy, Type.GetType(GroupByDef.class.getName()), this);
		// A group-by definition read as a child is flagged as the primary grouping, because the
		// same GroupByDef type is also used for sub-grouping and evaluation.
		if (m_groupByDef != null)
			m_groupByDef.set_IsGroupBy(true);

		// Read whether or not a group-by child exists; if there is no group-by child, this value
		// is replaced by the fallback block below.
		m_subGroupByDef = (GroupByDef) serial.GetSpecificChildProperty(tags.SubGroupBy, Type.GetType(GroupByDef.class.getName()), this);
		if (m_subGroupByDef != null)
			m_subGroupByDef.set_IsSubGroupBy(true);

		// Fallback when no GroupBy child exists: the grouping field names come from the flat
		// FieldName properties GroupByName1 and GroupByName2, and new GroupByDef objects are built
		// from them.
		if (m_groupByDef == null)
		{
			// GetSpecificProperty returns its result through element 0 of a one-element array;
			// Java has no by-reference arguments. This pattern is used for every read below.
			String[] groupByObj = new String[1];
			serial.GetSpecificProperty(tags.FieldName, tags.GroupByName1, groupByObj);
			m_strGroupByFieldName = groupByObj[0];

			// Built with Apply true, no date-time field and an interval of None. All setters run
			// between set_EditMode(true) and set_EditMode(false), so the object leaves this block
			// outside edit mode.
			m_groupByDef = new GroupByDef();
			m_groupByDef.set_EditMode(true);
			m_groupByDef.set_FieldName(m_strGroupByFieldName);
			m_groupByDef.set_Apply(true);
			m_groupByDef.set_DateTimeField(false);
			m_groupByDef.set_Interval(TimeInterval.None.toString());
			m_groupByDef.set_IsGroupBy(true);
			m_groupByDef.set_EditMode(false);


			//check for groupByName2

			groupByObj = new String[1];
			// The second grouping field decides whether the sub-grouping built below is applied.
			serial.GetSpecificProperty(tags.FieldName, tags.GroupByName2, groupByObj);
			m_strSubGroupByFieldName = groupByObj[0];

			// A non-empty GroupByName2 gives an applied sub-grouping on that field. For example, a
			// stored name "Status" gives FieldName "Status" with Apply true.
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
				// With no second field name, a sub-grouping is still created, but with an empty
				// field name and Apply false. This keeps m_subGroupByDef non-null while it has no
				// effect.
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

		//
		//	Deserialize evaluate by def
		//

		m_evaluateByDef = (GroupByDef) serial.GetSpecificChildProperty(tags.EvaluateBy, Type.GetType(GroupByDef.class.getName()), this);
		// Flags a deserialized evaluate-by child as the evaluation definition, in the same way
		// that the group-by flags are set above.
		if (m_evaluateByDef != null)
			m_evaluateByDef.set_IsEvaluateBy(true);
		
		// Fallback when no EvaluateBy child exists: the evaluated field, its column name and the
		// query function are read from flat properties and combined into a new GroupByDef.
		if (m_evaluateByDef == null)
		{
			// The field name and the query function name are both stored under the attribute Name,
			// but on different elements, FieldName and QueryFunction.
			String[] fieldNameObj = new String[1];
			serial.GetSpecificProperty(tags.FieldName, tags.Name, fieldNameObj);
			  m_strFieldName =  fieldNameObj[0];

			String[] columnNameObj = new String[1];
	        serial.GetSpecificProperty(tags.FieldName, tags.ColumnName, columnNameObj);
	        m_strColumnName =  columnNameObj[0];

			String[] queryFuncObj = new String[1];
            serial.GetSpecificProperty(tags.QueryFunction, tags.Name, queryFuncObj);
            strStyle =  queryFuncObj[0];

            // The query function name is turned into the value type through ConverttoQueryFunction
            // and kept in m_queryFunction, as well as being copied into the evaluate-by
            // definition.
            m_queryFunction = ConverttoQueryFunction(strStyle);

			// m_strColumnName is read above but is not copied into this definition; only the field
			// name and the query function are set.
			m_evaluateByDef = new GroupByDef();
			m_evaluateByDef.set_EditMode(true);
			m_evaluateByDef.set_FieldName(m_strFieldName);
			m_evaluateByDef.set_DateTimeField(false);
			m_evaluateByDef.set_Interval(TimeInterval.None.toString());
			m_evaluateByDef.set_IsEvaluateBy(true);
			m_evaluateByDef.set_QueryFunction(m_queryFunction);
			m_evaluateByDef.set_EditMode(false);
		}

		//
		//	Deserialize date range
		//

		m_dateRangeDef = (DateRangeDef) serial.GetSpecificChildProperty(tags.DateRangeDef, Type.GetType(DateRangeDef.class.getName()), this);
		// Without a DateRangeDef child, a default DateRangeDef owned by this part is created, so
		// the field is never null after loading.
		if (m_dateRangeDef == null)
			m_dateRangeDef = new DateRangeDef(this);

		// The business object ID and name are read as two attributes of the same BusObDef element,
		// into separate arrays.
		String[] strObj = new String[1];
		serial.GetSpecificProperty(tags.BusObDef, tags.ID, strObj);
		m_strBusObID = strObj[0];

		String[] strObj2 = new String[1];
		serial.GetSpecificProperty(tags.BusObDef, tags.Name, strObj2);
		m_strBusObName = strObj2[0];



		String[] strObjTemp0 = new String[1];
		serial.GetSpecificProperty(tags.QueryGroup, tags.ID, strObjTemp0);
		m_strQueryGroupId = strObjTemp0[0];

		String[] strObjTemp1 = new String[1];
		serial.GetSpecificProperty(tags.QueryGroup, tags.Name, strObjTemp1);
		m_strQueryGroupName = strObjTemp1[0];

		// The scope text goes through XmlScope.XmlCategoryToCategory only when it is non-empty. An
		// empty scope leaves m_QueryGroupScope at the value it held before this read.
		String	strScope = "";
		String[] queryGroupScopeObjTemp = new String[1];
		serial.GetSpecificProperty(tags.QueryGroup, tags.Scope, queryGroupScopeObjTemp);
		strScope =  queryGroupScopeObjTemp[0];
		if ("".compareTo(strScope) != 0)
			m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strScope);

		String[] strObjTemp3 = new String[1];
		serial.GetSpecificProperty(tags.QueryGroup, tags.ScopeOwner, strObjTemp3);
		m_strQueryGroupScopeOwner = strObjTemp3[0];

		
		String[] strObjTemp4 = new String[1];
		serial.GetSpecificProperty(tags.QueryGroup, tags.LinkedTo, strObjTemp4);
		m_strQueryGroupLinkedTo = strObjTemp4[0];

		// Boolean and Integer wrapper arrays are used for the non-string values. The unboxing on
		// assignment to the fields depends on the serializer filling element 0.
		Boolean[] backStatisticsRequired = new Boolean[1];
		serial.GetSpecificProperty(tags.BackStatisticsRequired, tags.Value, backStatisticsRequired);
	    m_backStatisticsRequired =  backStatisticsRequired[0];

	    Integer[] numberOfBackStatistics = new Integer[1];
		serial.GetSpecificProperty(tags.NumberOfBackStatistics, tags.Value, numberOfBackStatistics);
	    m_numberOfBackStatistics = numberOfBackStatistics[0];

	    Integer[] backStatsIntervalInMins = new Integer[1];
		serial.GetSpecificProperty(tags.BackStatisticsIntervalInMinutes, tags.Value, backStatsIntervalInMins);
	    m_backStatisticsIntervalInMinutes = backStatsIntervalInMins[0];

	    Boolean[] forceRecalculationObj = new Boolean[1];

		serial.GetSpecificProperty(tags.ForceRecalculation, tags.Value, forceRecalculationObj);
	    m_forceRecalculation =  forceRecalculationObj[0];

		String[] titleTopObj = new String[1];
		serial.GetSpecificProperty(tags.TitleTop, tags.Value, titleTopObj);
		m_titleTop = titleTopObj[0];

		Boolean[] titleTopVisibleObj = new Boolean[1];
		serial.GetSpecificProperty(tags.TitleTop, tags.Visible, titleTopVisibleObj);
		m_titleTopVisible = titleTopVisibleObj[0];

		String[] titleBottomObj = new String[1];
		serial.GetSpecificProperty(tags.TitleBottom, tags.Value, titleBottomObj);
		m_titleBottom = titleBottomObj[0];

		Boolean[] titleBottomVisibleObj = new Boolean[1];
		serial.GetSpecificProperty(tags.TitleBottom, tags.Visible, titleBottomVisibleObj);
		m_titleBottomVisible = titleBottomVisibleObj[0];

		String[] titleLeftObj = new String[1];
		serial.GetSpecificProperty(tags.TitleLeft, tags.Value, titleLeftObj);
		m_titleLeft = titleLeftObj[0];

		Boolean[] titleLeftVisibleObj = new Boolean[1];
		serial.GetSpecificProperty(tags.TitleLeft, tags.Visible, titleLeftVisibleObj);
		m_titleLeftVisible = titleLeftVisibleObj[0];

		String[] titleRightObj = new String[1];
		serial.GetSpecificProperty(tags.TitleRight, tags.Value, titleRightObj);
		m_titleRight = titleRightObj[0];

		Boolean[] titleRightVisibleObj = new Boolean[1];
		serial.GetSpecificProperty(tags.TitleRight, tags.Visible, titleRightVisibleObj);
		m_titleRightVisible = titleRightVisibleObj[0];

		// Colours are stored as names and turned into Color values through the shared
		// ColorResolver. Serialize maps them back with GetSiteviewColorForColor.
		String[] backcolorObj = new String[1];
		serial.GetSpecificProperty(tags.BackColor, tags.Name, backcolorObj);
		strColor =  backcolorObj[0];
			m_backColor = ColorResolver.get_Resolver().ResolveColor(strColor);

		String[] backImageNameObj = new String[1];
		serial.GetSpecificProperty(tags.BackImage, tags.Name, backImageNameObj);
		m_backImageName =  backImageNameObj[0];
		
		String[] backImageStyleObj = new String[1];
		serial.GetSpecificProperty(tags.BackImage, tags.Style, backImageStyleObj);
		strStyle =  backImageStyleObj[0];
		// Enum-like settings are stored as text and parsed by the Convertto helpers. Serialize
		// writes them back with toString, so each parser must accept the text that toString
		// produces.
		m_backImageStyle = ConverttoImageStyle(strStyle);

		String[] legendLocObj = new String[1];
		serial.GetSpecificProperty(tags.Legend, tags.Location, legendLocObj);
		strStyle =  legendLocObj[0];
		m_legendLocation = ConverttoLocation(strStyle);
		
		Boolean[] legendVisible = new Boolean[1];
		serial.GetSpecificProperty(tags.Legend, tags.Visible, legendVisible);
		m_legendVisible =  legendVisible[0];

		String[] legendColorObj = new String[1];
		serial.GetSpecificProperty(tags.Legend, tags.Color, legendColorObj);
		strColor =  legendColorObj[0];
		m_legendColor = ColorResolver.get_Resolver().ResolveColor(strColor);
		
		Integer[] legendSpanPercentageObj = new Integer[1];
		serial.GetSpecificProperty(tags.Legend, tags.SpanPercentage, legendSpanPercentageObj);
	    m_nLegendSpanPercentage = legendSpanPercentageObj[0];

		Integer[] legendMarginTopObj = new Integer[1];
		serial.GetSpecificProperty(tags.Legend, tags.MarginTop, legendMarginTopObj);
	    m_nLegendMarginTop = legendMarginTopObj[0];

		Integer[] legendMarginBottomObj = new Integer[1];
		serial.GetSpecificProperty(tags.Legend, tags.MarginBottom, legendMarginBottomObj);
	    m_nLegendMarginBottom = legendMarginBottomObj[0];

	    Integer[] legendMarginLeftObj = new Integer[1];
		serial.GetSpecificProperty(tags.Legend, tags.MarginLeft, legendMarginLeftObj);
	    m_nLegendMarginLeft = legendMarginLeftObj[0];

	    Integer[] legendMarginRightObj = new Integer[1];
		serial.GetSpecificProperty(tags.Legend, tags.MarginRight, legendMarginRightObj);
	    m_nLegendMarginRight = legendMarginRightObj[0];

	    Integer[] colorModelAlphaObj = new Integer[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Alpha, colorModelAlphaObj);
	    m_colorModelAlpha = colorModelAlphaObj[0];

		String[] colorModelStyleObj = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Style, colorModelStyleObj);
		strStyle =  colorModelStyleObj[0];
		m_colorModelStyle = ConverttoColorModelStyle(strStyle);

		String[] sColorSetName = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Name, sColorSetName);
		m_strColorSetName =  sColorSetName[0];

		// The raw colour name is kept in m_customColor1 so that Serialize writes the name back
		// unchanged. Only non-empty names are resolved into the palette entry. For example, Color1
		// "" keeps white, while a non-empty Color1 replaces it with the resolved colour.
		String[] sCustomColor1 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color1, sCustomColor1);
		m_customColor1 =  sCustomColor1[0];
		if ( !m_customColor1.equals("") ) 
			customColor1 = ColorResolver.get_Resolver().ResolveColor(m_customColor1);

		String[] sCustomColor2 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color2, sCustomColor2);
		m_customColor2 =  sCustomColor2[0];
		if ( !m_customColor2.equals("") ) 
			customColor2 = ColorResolver.get_Resolver().ResolveColor(m_customColor2);

		String[] sCustomColor3 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color3, sCustomColor3);
		m_customColor3 =  sCustomColor3[0];
		if ( !m_customColor3.equals("") ) 
			customColor3 = ColorResolver.get_Resolver().ResolveColor(m_customColor3);
		
		String[] sCustomColor4 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color4, sCustomColor4);
		m_customColor4 =  sCustomColor4[0];
		if ( !m_customColor4.equals("") ) 
			customColor4 = ColorResolver.get_Resolver().ResolveColor(m_customColor4);
		
		String[] sCustomColor5 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color5, sCustomColor5);
		m_customColor5 =  sCustomColor5[0];
		if ( !m_customColor5.equals("") ) 
			customColor5 = ColorResolver.get_Resolver().ResolveColor(m_customColor5);
		
		String[] sCustomColor6 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color6, sCustomColor6);
		m_customColor6 =  sCustomColor6[0];
		if ( !m_customColor6.equals("") ) 
			customColor6 = ColorResolver.get_Resolver().ResolveColor(m_customColor6);
		
		String[] sCustomColor7 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color7, sCustomColor7);
		m_customColor7 =  sCustomColor7[0];
		if ( !m_customColor7.equals("") ) 
			customColor7 = ColorResolver.get_Resolver().ResolveColor(m_customColor7);
		
		String[] sCustomColor8 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel,tags.Color8, sCustomColor8);
		m_customColor8 =  sCustomColor8[0];
		if ( !m_customColor8.equals("") ) 
			customColor8 = ColorResolver.get_Resolver().ResolveColor(m_customColor8);
		
		String[] sCustomColor9 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color9, sCustomColor9);
		m_customColor9 =  sCustomColor9[0];
		if ( !m_customColor9.equals("") ) 
			customColor9 = ColorResolver.get_Resolver().ResolveColor(m_customColor9);
		
		String[] sCustomColor10 = new String[1];
		serial.GetSpecificProperty(tags.ColorModel, tags.Color10, sCustomColor10);
		m_customColor10 =  sCustomColor10[0];
		if ( !m_customColor10.equals("") ) 
			customColor10 = ColorResolver.get_Resolver().ResolveColor(m_customColor10);

		// The palette always has ten entries, in Color1 to Color10 order. A slot whose stored name
		// was empty holds white.
		set_CustomPalette(new Color[] {customColor1,customColor2,customColor3,customColor4,customColor5,
										customColor6,customColor7,customColor8,customColor9,customColor10});
		
		String[] sAxisXFormatObj = new String[1];
		serial.GetSpecificProperty(tags.AxisX, tags.Format, sAxisXFormatObj);
		strStyle =  sAxisXFormatObj[0];
		m_axisXItemFormat = ConverttoAxisStyle(strStyle);

		String[] sAxisXFormatStringObj = new String[1];
		serial.GetSpecificProperty(tags.AxisX, tags.FormatString, sAxisXFormatStringObj);
		strItem =  sAxisXFormatStringObj[0];
		m_axisXItemFormatString = ConverttoFormatString(strItem);

		String[] sAxisXSeriesFormatObj = new String[1];
		serial.GetSpecificProperty(tags.AxisX, tags.SeriesFormat, sAxisXSeriesFormatObj);
		strStyle =  sAxisXSeriesFormatObj[0];
		m_axisXSeriesFormat = ConverttoSeriesStyle(strStyle);
		
		String[] sAxisXSeriesFormatStringObj = new String[1];
		serial.GetSpecificProperty(tags.AxisX, tags.SeriesFormatString, sAxisXSeriesFormatStringObj);
		strItem =  sAxisXSeriesFormatStringObj[0];
		m_axisXSeriesFormatString = ConverttoFormatString(strItem);
		
		String[] sAxisXOrientationObj = new String[1];
		serial.GetSpecificProperty(tags.AxisX, tags.Orientation, sAxisXOrientationObj);
		strStyle =  sAxisXOrientationObj[0];
		m_axisXOrientation = ConverttoOrientation(strStyle);

		String[] sAxisXTickMarkStyleObj = new String[1];
		serial.GetSpecificProperty(tags.AxisX, tags.TickMarkStyle, sAxisXTickMarkStyleObj);
		strStyle =  sAxisXTickMarkStyleObj[0];
		m_axisXTickMarkStyle = ConverttoTickMarkStyle(strStyle);

	    // Tick-mark interval and percentage, range minimum and maximum are read as primitive
	    // doubles for each axis. AxisY repeats the AxisX sequence below with the same attribute
	    // names.
	    double[] axisXTickMarkIntervalObj = new double[1];
		serial.GetSpecificProperty(tags.AxisX, tags.TickMarkInterval, axisXTickMarkIntervalObj);
	    m_axisXTickMarkInterval = axisXTickMarkIntervalObj[0];
	    
	    double[] axisXTickMarkPercentageObj = new double[1];
		serial.GetSpecificProperty(tags.AxisX, tags.TickMarkPercentage, axisXTickMarkPercentageObj);
	    m_axisXTickMarkPercentage = axisXTickMarkPercentageObj[0];
	    
		String[] axisXRangeTypeObj = new String[1];
		serial.GetSpecificProperty(tags.AxisX, tags.DataRange, axisXRangeTypeObj);
		strStyle =  axisXRangeTypeObj[0];
		m_axisXRangeType = ConverttoDataRangeStyle(strStyle);

		double[] axisXRangeMinObj = new double[1];
		serial.GetSpecificProperty(tags.AxisX, tags.RangeMin, axisXRangeMinObj);
	    m_axisXRangeMin = axisXRangeMinObj[0];
	    
		double[] axisXRangeMaxObj = new double[1];
		serial.GetSpecificProperty(tags.AxisX, tags.RangeMax, axisXRangeMaxObj);
	    m_axisXRangeMax = axisXRangeMaxObj[0];
	    
		
		// The Y axis uses the same attribute names and converters as the X axis, under the AxisY
		// element.
		String[] axisYFormatObj = new String[1];
		serial.GetSpecificProperty(tags.AxisY, tags.Format, axisYFormatObj);
		strStyle =  axisYFormatObj[0];
		m_axisYItemFormat = ConverttoAxisStyle(strStyle);

		String[] axisYFormatStringObj = new String[1];
		serial.GetSpecificProperty(tags.AxisY, tags.FormatString, axisYFormatStringObj);
		strItem =  axisYFormatStringObj[0];
		m_axisYItemFormatString = ConverttoFormatString(strItem);

		String[] axisYSeriesFormatObj = new String[1];
		serial.GetSpecificProperty(tags.AxisY, tags.SeriesFormat, axisYSeriesFormatObj);
		strStyle =  axisYSeriesFormatObj[0];
		m_axisYSeriesFormat = ConverttoSeriesStyle(strStyle);
		
		String[] axisYSeriesFormatStringObj = new String[1];
		serial.GetSpecificProperty(tags.AxisY, tags.SeriesFormatString, axisYSeriesFormatStringObj);
		strItem =  axisYSeriesFormatStringObj[0];
		m_axisYSeriesFormatString = ConverttoFormatString(strItem);
		
		String[] axisYOrientationObj = new String[1];
		serial.GetSpecificProperty(tags.AxisY, tags.Orientation, axisYOrientationObj);
		strStyle =  axisYOrientationObj[0];
		m_axisYOrientation = ConverttoOrientation(strStyle);

		String[] axisYTickMarkStyleObj = new String[1];
		serial.GetSpecificProperty(tags.AxisY, tags.TickMarkStyle, axisYTickMarkStyleObj);
		strStyle =  axisYTickMarkStyleObj[0];
		m_axisYTickMarkStyle = ConverttoTickMarkStyle(strStyle);

	    double[] axisYTickMarkIntervalObj = new double[1];
		serial.GetSpecificProperty(tags.AxisY, tags.TickMarkInterval, axisYTickMarkIntervalObj);
	    m_axisYTickMarkInterval = axisYTickMarkIntervalObj[0];
	    
	    double[] axisYTickMarkPercentageObj = new double[1];
		serial.GetSpecificProperty(tags.AxisY, tags.TickMarkPercentage, axisYTickMarkPercentageObj);
	    m_axisYTickMarkPercentage = axisYTickMarkPercentageObj[0];
	    
		String[] axisYRangeTypeObj = new String[1];
		serial.GetSpecificProperty(tags.AxisY, tags.DataRange, axisYRangeTypeObj);
		strStyle =  axisYRangeTypeObj[0];
		m_axisYRangeType = ConverttoDataRangeStyle(strStyle);

		double[] axisYRangeMinObj = new double[1];
		serial.GetSpecificProperty(tags.AxisY, tags.RangeMin, axisYRangeMinObj);
	    m_axisYRangeMin = axisYRangeMinObj[0];
	    
		double[] axisYRangeMaxObj = new double[1];
		serial.GetSpecificProperty(tags.AxisY, tags.RangeMax, axisYRangeMaxObj);
	    m_axisYRangeMax = axisYRangeMaxObj[0];
	    
	    String[] tooltipHighLightColor = new String[1];
		serial.GetSpecificProperty(tags.Tooltip, tags.HighLightColor, tooltipHighLightColor);
		strColor =  tooltipHighLightColor[0];
		m_tooltipHighLightColor = ColorResolver.get_Resolver().ResolveColor(strColor);
	    
	    String[] tooltipBackColor = new String[1];
		serial.GetSpecificProperty(tags.Tooltip, tags.BackColor, tooltipBackColor);
		strColor =  tooltipBackColor[0];
		m_tooltipBackColor = ColorResolver.get_Resolver().ResolveColor(strColor);
	    
	    
	    // The tooltip format style and format string are parsed in the same way as the axis
	    // formats, through ConverttoTooltipStyle and ConverttoFormatString.
	    String[] tooltipFormatObj = new String[1];
		serial.GetSpecificProperty(tags.Tooltip, tags.Format, tooltipFormatObj);
		strStyle =  tooltipFormatObj[0];
		m_tooltipStyle = ConverttoTooltipStyle(strStyle);

		String[] tooltipFormatStringObj = new String[1];
		serial.GetSpecificProperty(tags.Tooltip, tags.FormatString, tooltipFormatStringObj);
		strItem =  tooltipFormatStringObj[0];
		m_tooltipFormatString = ConverttoFormatString(strItem);
		
		ArrayList[] drillDowns = new ArrayList[1];
		 // The drilldown list is read as DrilldownDef items, with this part passed as owner, and
		 // the whole ArrayList replaces m_alDrilldownDefs.
		 serial.GetSpecificListProperty(tags.DrilldownList, drillDowns, Type.GetType(DrilldownDef.class.getName()), this);
		 m_alDrilldownDefs = drillDowns[0];

	    // The same array variable is reused for three reads; a new array is allocated before each
	    // read, so an earlier result is not carried into the next one.
	    String[] gridDef = new String[1];
		serial.GetSpecificProperty(tags.GridDef, tags.ID, gridDef);
		m_strGridDefID = gridDef[0];

	    gridDef = new String[1];
		serial.GetSpecificProperty(tags.GridDef, tags.Name, gridDef);
		m_strGridDefName = gridDef[0];
	    
	    gridDef = new String[1];
		serial.GetSpecificProperty(tags.GridDef, tags.OrderField, gridDef);
		m_strGridOrderByFieldName = gridDef[0];
		
		String[] gridGotoBehavior = new String[1];
		serial.GetSpecificProperty(tags.GridDef, tags.GotoBehavior, gridGotoBehavior);
		strScope =  gridGotoBehavior[0];
		// The goto behaviour goes through XmlGridAction.ToCategory only when it is non-empty;
		// otherwise m_gridAction keeps the value it held before.
		if ( !strScope.equals("") )
			m_gridAction = XmlGridAction.ToCategory(strScope);


		//
		//	Load Up the date ranges
		//

		Boolean[] allowDateEntryObj = new Boolean[1];
		// The date-entry flag and the fiscal quarter and year counts are attributes of the
		// DateRangeList element, which also holds the list of date ranges read at the end.
		serial.GetSpecificProperty(tags.DateRangeList, tags.AllowDateEntry, allowDateEntryObj);
	    m_bAllowDateEntry =  allowDateEntryObj[0];

	    Integer[] precedingFiscalQuartersObj = new Integer[1];
		serial.GetSpecificProperty(tags.DateRangeList, tags.PrecedingFiscalQuarters, precedingFiscalQuartersObj);
	    m_nPrecedingFiscalQuarters = precedingFiscalQuartersObj[0];

	    Integer[] succeedingFiscalQuartersObj = new Integer[1];
		serial.GetSpecificProperty(tags.DateRangeList, tags.SucceedingFiscalQuarters, succeedingFiscalQuartersObj);
	    m_nSucceedingFiscalQuarters = succeedingFiscalQuartersObj[0];

	    Integer[] precedingFiscalYearsObj = new Integer[1];
		serial.GetSpecificProperty(tags.DateRangeList, tags.PrecedingFiscalYears, precedingFiscalYearsObj);
	    m_nPrecedingFiscalYears = precedingFiscalYearsObj[0];

	    Integer[] succeedingFiscalYearsObj = new Integer[1];
		serial.GetSpecificProperty(tags.DateRangeList, tags.SucceedingFiscalYears, succeedingFiscalYearsObj);
	    m_nSucceedingFiscalYears = succeedingFiscalYearsObj[0];


	    ArrayList[] dateRanges = new ArrayList[1];
		 // Date ranges are read as ViewDef items under the DateRangeList element, with this part
		 // as owner, and they replace m_alDateRangeDefs.
		 serial.GetSpecificListProperty(tags.DateRangeList, dateRanges, Type.GetType(ViewDef.class.getName()), this);
		 m_alDateRangeDefs = dateRanges[0];

	}

	/**
	 * Writes this part into serial and returns the serializer that the base class returned.
	 * Group-by, sub-group-by, evaluate-by and date range are written only as child definitions.
	 * The flat FieldName and QueryFunction forms that Deserialize falls back to are never written,
	 * so a saved-and-reloaded part always takes the child path.
	 */
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		ChartLinePartDef.Tags tags = new ChartLinePartDef.Tags();

		// The base class writes first. Its returned serializer is the one used for every write
		// below and is returned at the end.
		serial =  super.Serialize(serial);

		serial.SetSpecificProperty(tags.BusObDef, tags.ID, m_strBusObID);
		serial.SetSpecificProperty(tags.BusObDef, tags.Name, m_strBusObName);

		// Each child definition is written only when non-null. After Deserialize, all four are
		// non-null, so all four are written.
		if (m_groupByDef != null)
			serial.SetSpecificChildProperty(m_groupByDef, Type.GetType(GroupByDef.class.getName()));

		if (m_subGroupByDef != null)
			serial.SetSpecificChildProperty(m_subGroupByDef, Type.GetType(GroupByDef.class.getName()));

		if (m_evaluateByDef != null)
			serial.SetSpecificChildProperty(m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));

		if (m_dateRangeDef != null)
			serial.SetSpecificChildProperty(m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));
		
		// The five query-group attributes are written only when the group name is non-empty. With
		// an empty name, none of them is saved, including the ID, scope, owner and linked-to
		// values.
		if ( "".compareTo(m_strQueryGroupName) != 0 )
		{
			serial.SetSpecificProperty( tags.QueryGroup, tags.ID, m_strQueryGroupId );
			serial.SetSpecificProperty( tags.QueryGroup, tags.Name, m_strQueryGroupName );
			serial.SetSpecificProperty( tags.QueryGroup, tags.Scope, XmlScope.CategoryToXmlCategory(m_QueryGroupScope) );
			serial.SetSpecificProperty( tags.QueryGroup, tags.ScopeOwner, m_strQueryGroupScopeOwner );
			serial.SetSpecificProperty( tags.QueryGroup, tags.LinkedTo, m_strQueryGroupLinkedTo );			
		}

		serial.SetSpecificProperty( tags.BackStatisticsRequired, tags.Value, m_backStatisticsRequired );
	    serial.SetSpecificProperty( tags.NumberOfBackStatistics, tags.Value, m_numberOfBackStatistics);
	    serial.SetSpecificProperty( tags.BackStatisticsIntervalInMinutes, tags.Value, m_backStatisticsIntervalInMinutes);
	    serial.SetSpecificProperty( tags.ForceRecalculation, tags.Value, m_forceRecalculation);
	    serial.SetSpecificProperty(tags.TitleTop, tags.Value, m_titleTop);
		serial.SetSpecificProperty(tags.TitleTop, tags.Visible, m_titleTopVisible);
		serial.SetSpecificProperty(tags.TitleBottom, tags.Value, m_titleBottom);
		serial.SetSpecificProperty(tags.TitleBottom, tags.Visible, m_titleBottomVisible);
		serial.SetSpecificProperty(tags.TitleLeft, tags.Value, m_titleLeft);
		serial.SetSpecificProperty(tags.TitleLeft, tags.Visible, m_titleLeftVisible);
		serial.SetSpecificProperty(tags.TitleRight, tags.Value, m_titleRight);
		serial.SetSpecificProperty(tags.TitleRight, tags.Visible, m_titleRightVisible);
		// Colours are written as resolver colour names, the reverse of ResolveColor in
		// Deserialize.
		serial.SetSpecificProperty(tags.BackColor, tags.Name, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_backColor));
		serial.SetSpecificProperty(tags.BackImage, tags.Name, m_backImageName);
		serial.SetSpecificProperty(tags.BackImage, tags.Style, m_backImageStyle.toString());
	    serial.SetSpecificProperty(tags.Legend, tags.Location, m_legendLocation.toString());
		serial.SetSpecificProperty(tags.Legend, tags.Visible, m_legendVisible);
		serial.SetSpecificProperty(tags.Legend, tags.Color, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_legendColor));
		serial.SetSpecificProperty(tags.Legend, tags.SpanPercentage, m_nLegendSpanPercentage);
		serial.SetSpecificProperty(tags.Legend, tags.MarginTop, m_nLegendMarginTop);
		serial.SetSpecificProperty(tags.Legend, tags.MarginBottom, m_nLegendMarginBottom);
		serial.SetSpecificProperty(tags.Legend, tags.MarginLeft, m_nLegendMarginLeft);
		serial.SetSpecificProperty(tags.Legend, tags.MarginRight, m_nLegendMarginRight);
		serial.SetSpecificProperty(tags.ColorModel, tags.Alpha, m_colorModelAlpha);
		serial.SetSpecificProperty(tags.ColorModel, tags.Style, m_colorModelStyle.toString());
		serial.SetSpecificProperty(tags.ColorModel, tags.Name, m_strColorSetName);
		// The raw custom colour names are written, not the palette, so slots that load as white
		// from an empty name are saved as empty names again.
		serial.SetSpecificProperty(tags.ColorModel, tags.Color1, m_customColor1);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color2, m_customColor2);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color3, m_customColor3);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color4, m_customColor4);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color5, m_customColor5);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color6, m_customColor6);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color7, m_customColor7);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color8, m_customColor8);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color9, m_customColor9);		
		serial.SetSpecificProperty(tags.ColorModel, tags.Color10, m_customColor10);		

		// Axis enum values and format strings are written with toString, so none of these fields
		// may be null at this point.
		serial.SetSpecificProperty( tags.AxisX, tags.Format, m_axisXItemFormat.toString() );
		serial.SetSpecificProperty( tags.AxisX, tags.FormatString, m_axisXItemFormatString.toString() );
		serial.SetSpecificProperty( tags.AxisX, tags.Orientation, m_axisXOrientation.toString() );
		serial.SetSpecificProperty( tags.AxisX, tags.SeriesFormat, m_axisXSeriesFormat.toString() );
		serial.SetSpecificProperty( tags.AxisX, tags.SeriesFormatString, m_axisXSeriesFormatString.toString() );
		serial.SetSpecificProperty( tags.AxisX, tags.TickMarkStyle, m_axisXTickMarkStyle.toString() );
		serial.SetSpecificProperty( tags.AxisX, tags.TickMarkInterval, m_axisXTickMarkInterval);
		serial.SetSpecificProperty( tags.AxisX, tags.TickMarkPercentage, m_axisXTickMarkPercentage);
		serial.SetSpecificProperty( tags.AxisX, tags.DataRange, m_axisXRangeType.toString() );
		serial.SetSpecificProperty( tags.AxisX, tags.RangeMin, m_axisXRangeMin);
		serial.SetSpecificProperty( tags.AxisX, tags.RangeMax, m_axisXRangeMax);

		serial.SetSpecificProperty( tags.AxisY, tags.Format, m_axisYItemFormat.toString() );
		serial.SetSpecificProperty( tags.AxisY, tags.FormatString, m_axisYItemFormatString.toString() );
		serial.SetSpecificProperty( tags.AxisY, tags.Orientation, m_axisYOrientation.toString() );
		serial.SetSpecificProperty( tags.AxisY, tags.SeriesFormat, m_axisYSeriesFormat.toString() );
		serial.SetSpecificProperty( tags.AxisY, tags.SeriesFormatString, m_axisYSeriesFormatString.toString() );
		serial.SetSpecificProperty( tags.AxisY, tags.TickMarkStyle, m_axisYTickMarkStyle.toString() );
		serial.SetSpecificProperty( tags.AxisY, tags.TickMarkInterval, m_axisYTickMarkInterval);
		serial.SetSpecificProperty( tags.AxisY, tags.TickMarkPercentage, m_axisYTickMarkPercentage);
		serial.SetSpecificProperty( tags.AxisY, tags.DataRange, m_axisYRangeType.toString() );
		serial.SetSpecificProperty( tags.AxisY, tags.RangeMin, m_axisYRangeMin);
		serial.SetSpecificProperty( tags.AxisY, tags.RangeMax, m_axisYRangeMax);
		serial.SetSpecificProperty( tags.Tooltip, tags.Format, m_tooltipStyle.toString() );
		serial.SetSpecificProperty( tags.Tooltip, tags.FormatString, m_tooltipFormatString );
		serial.SetSpecificProperty( tags.Tooltip, tags.HighLightColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_tooltipHighLightColor) );
		serial.SetSpecificProperty( tags.Tooltip, tags.BackColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(m_tooltipBackColor) );

		 // Drilldowns and date ranges are written with the same element names and item types that
		 // Deserialize uses to read them, DrilldownDef and ViewDef.
		 serial.SetSpecificListProperty(tags.DrilldownList, m_alDrilldownDefs, Type.GetType(DrilldownDef.class.getName()));

		serial.SetSpecificProperty( tags.GridDef, tags.ID, m_strGridDefID );
		serial.SetSpecificProperty( tags.GridDef, tags.Name, m_strGridDefName );
		serial.SetSpecificProperty( tags.GridDef, tags.OrderField, m_strGridOrderByFieldName );
		 // XmlGridAction.ToString is the counterpart of XmlGridAction.ToCategory in Deserialize.
		 serial.SetSpecificProperty( tags.GridDef, tags.GotoBehavior, XmlGridAction.ToString(m_gridAction));

		//
		// save the date ranges
		//

		serial.SetSpecificProperty( tags.DateRangeList, tags.AllowDateEntry, m_bAllowDateEntry );
		serial.SetSpecificProperty(tags.DateRangeList, tags.PrecedingFiscalQuarters, m_nPrecedingFiscalQuarters);
		serial.SetSpecificProperty(tags.DateRangeList, tags.SucceedingFiscalQuarters, m_nSucceedingFiscalQuarters);
		serial.SetSpecificProperty(tags.DateRangeList, tags.PrecedingFiscalYears, m_nPrecedingFiscalYears);
		serial.SetSpecificProperty(tags.DateRangeList, tags.SucceedingFiscalYears, m_nSucceedingFiscalYears);
		 serial.SetSpecificListProperty(tags.DateRangeList, m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));

		return serial;
	}

	/**
	 * Returns the literal class name, which matches Tags.ClassName.
	 */
	public static String get_ClassName()
	{
		return "ChartLinePartDef";
	}

	/**
	 * Returns the shared DashboardPartDef name from Tags, not this class's own name.
	 */
	@Override
	public String get_SerializeClassName()
	{
		ChartLinePartDef.Tags tags = new ChartLinePartDef.Tags();

		return tags.DashboardPartDef;
	}

	/**
	 * Returns ChartLinePartDetails from Tags as the specific-property root name.
	 */
	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		ChartLinePartDef.Tags tags = new ChartLinePartDef.Tags();

		return tags.ChartLinePartDetails;
	}

	/**
	 * The result follows the base class's get_TimeBased: true when the chart is time based and
	 * false otherwise.
	 */
	@Override
	public Boolean get_SupportViewControl()
	{
		if (!super.get_TimeBased())
			return false;
		
		return true;
	}

}
