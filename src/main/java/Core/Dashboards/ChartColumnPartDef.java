/*
 * Reads and writes the settings of a column chart dashboard part through a DefSerializer, with all
 * state held in fields inherited from ChartPartDef. Deserialize lets the base class read first,
 * then loads the group-by, sub-group-by, evaluate-by and date range child definitions. When those
 * children are absent it builds equivalent GroupByDef objects from flat field-name properties. It
 * then reads flat properties for the query group, titles, legend, colours, both axes, tooltip,
 * drill-downs, detail grid and date list. Serialize writes the same settings back, always in child
 * form, using the property names held in the nested Tags class.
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
 * Declares no fields of its own; every value it reads or writes lives in ChartPartDef, so this
 * class only fixes the property layout of a column chart.
 */
public class ChartColumnPartDef extends ChartPartDef
{
	/**
	 * Only delegates to the base copy; there are no subclass fields to copy.
	 */
	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
	    // Passing both arguments through unchanged keeps the copy identical to a ChartPartDef
	    // copy.
	    super.CopyContents(def, defOwner);
	}
	
	/**
	* This API reads the serialized version of this definition.
	*
	*/
	@Override
	public void Deserialize(DefSerializer serial)
	{
		// Locals for one read. Each single-element array acts as an out parameter for a
		// GetSpecificProperty call.
		String sTemp = "";
		// A fresh holder is created before each read, so a read that sets nothing yields null
		// rather than the previous property's value.
		String[] tempHolder = new String[1];
		String lName = "";
		String lQueryFunctionName = "";
		String lFormatString = "";
		// All ten palette slots start as White, so any custom colour whose stored name is empty
		// still fills its slot with White.
		Color color1 = Color.get_White();
		Color color2 = Color.get_White();
		Color color3 = Color.get_White();
		Color color4 = Color.get_White();
		Color color5 = Color.get_White();
		Color color6 = Color.get_White();
		Color color7 = Color.get_White();
		Color color8 = Color.get_White();
		Color color9 = Color.get_White();
		Color color10 = Color.get_White();

		// The base class reads its own share first; everything after this fills inherited fields
		// from this part's specific properties.
		super.Deserialize(serial);

		// The same GroupByDef type serves the group-by, sub-group-by and evaluate-by roles, so
		// each loaded child is flagged with its role right after it is read.
		super.m_groupByDef = (GroupByDef) serial.GetSpecificChildProperty(Tags.GroupBy, Type.GetType(GroupByDef.class.getName()), this);

		if (super.m_groupByDef != null)
		{
			super.m_groupByDef.set_IsGroupBy(true);
		}

		// Read whether or not a GroupBy child was found. If GroupBy exists but SubGroupBy does
		// not, m_subGroupByDef stays null here, because the fallback below runs only when GroupBy
		// is missing.
		super.m_subGroupByDef = (GroupByDef) serial.GetSpecificChildProperty(Tags.SubGroupBy, Type.GetType(GroupByDef.class.getName()), this);

		if (super.m_subGroupByDef != null)
		{
			super.m_subGroupByDef.set_IsSubGroupBy(true);
		}

		// Fallback for definitions stored without a GroupBy child. It reads the group field from
		// FieldName/GroupByName1 and the sub-group field from FieldName/GroupByName2, then builds
		// both defs by hand. Serialize never writes these flat names, so after one save the part
		// is stored in child form.
		if (super.m_groupByDef == null)
		{
			tempHolder = new String[1];
			serial.GetSpecificProperty(Tags.FieldName, Tags.GroupByName1, tempHolder);
			// The unqualified field assigned here is the inherited one read back through super on
			// the next lines.
			m_strGroupByFieldName = tempHolder[0];

			// As with every def built in this method, the setters run between set_EditMode(true)
			// and set_EditMode(false). The group-by is applied, is not a date-time field and uses
			// TimeInterval.None.
			super.m_groupByDef = new GroupByDef();
			super.m_groupByDef.set_EditMode(true);
			super.m_groupByDef.set_FieldName(super.m_strGroupByFieldName);
			super.m_groupByDef.set_Apply(true);
			super.m_groupByDef.set_DateTimeField(false);
			super.m_groupByDef.set_Interval(TimeInterval.None.toString());
			super.m_groupByDef.set_IsGroupBy(true);
			super.m_groupByDef.set_EditMode(false);

			tempHolder = new String[1];
			serial.GetSpecificProperty(Tags.FieldName, Tags.GroupByName2, tempHolder);
			m_strSubGroupByFieldName = tempHolder[0];

			// Both branches leave m_subGroupByDef non-null. For example, GroupByName1 "Status"
			// with GroupByName2 "" gives an applied group-by on Status and a sub-group-by with an
			// empty field name and Apply false.
			if (super.m_strSubGroupByFieldName.equals("") == false)
			{
				super.m_subGroupByDef = new GroupByDef();
				super.m_subGroupByDef.set_EditMode(true);
				super.m_subGroupByDef.set_FieldName(super.m_strSubGroupByFieldName);
				super.m_subGroupByDef.set_Apply(true);
				super.m_subGroupByDef.set_DateTimeField(false);
				super.m_subGroupByDef.set_Interval(TimeInterval.None.toString());
				super.m_subGroupByDef.set_IsSubGroupBy(true);
				super.m_subGroupByDef.set_EditMode(false);
			}
			else
			{
				// Placeholder sub-group-by: empty field name and Apply false, so no second
				// grouping takes effect while the object still exists for Serialize to write.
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

		// Get the field to evaluate
		//
		super.m_evaluateByDef = (GroupByDef) serial.GetSpecificChildProperty(Tags.EvaluateBy, Type.GetType(GroupByDef.class.getName()), this);
		// A loaded EvaluateBy child is only flagged with its role. Otherwise the field, column and
		// query function are taken from flat properties.
		if (super.m_evaluateByDef != null)
		{
			super.m_evaluateByDef.set_IsEvaluateBy(true);
		}
		else
		{
			tempHolder = new String[1];
			serial.GetSpecificProperty(Tags.FieldName, Tags.Name, tempHolder);
			// Field name and column name are both read from the FieldName element, under the Name
			// and ColumnName attributes.
			m_strFieldName = tempHolder[0];

			tempHolder = new String[1];
			serial.GetSpecificProperty(Tags.FieldName, Tags.ColumnName, tempHolder);
			m_strColumnName = tempHolder[0];

			tempHolder = new String[1];
			serial.GetSpecificProperty(Tags.QueryFunction, Tags.Name, tempHolder);
			lQueryFunctionName = tempHolder[0];

			// The stored function name is turned into the query-function value by the base class
			// converter, and the result is handed to the new evaluate-by def below.
			super.m_queryFunction = super.ConverttoQueryFunction(lQueryFunctionName);

			// The fallback evaluate-by def carries the field name and query function, with no
			// date-time grouping and TimeInterval.None.
			super.m_evaluateByDef = new GroupByDef();
			super.m_evaluateByDef.set_EditMode(true);
			super.m_evaluateByDef.set_FieldName(super.m_strFieldName);
			super.m_evaluateByDef.set_DateTimeField(false);
			super.m_evaluateByDef.set_Interval(TimeInterval.None.toString());
			super.m_evaluateByDef.set_QueryFunction(super.m_queryFunction);
			super.m_evaluateByDef.set_IsEvaluateBy(true);
			super.m_evaluateByDef.set_EditMode(false);
		}

		// The date range is also stored as a child definition, read with this part as owner.
		super.m_dateRangeDef = (DateRangeDef) serial.GetSpecificChildProperty(Tags.DateRangeDef, Type.GetType(DateRangeDef.class.getName()),
		        this);

		// A missing DateRangeDef child is replaced by a default one owned by this part, so
		// m_dateRangeDef is never null after Deserialize.
		if (super.m_dateRangeDef == null)
		{
			super.m_dateRangeDef = new DateRangeDef(this);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.BusObDef, Tags.ID, tempHolder);
		// Business object identity: ID and name are both read from the BusObDef element.
		m_strBusObID = tempHolder[0];
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.BusObDef, Tags.Name, tempHolder);
		m_strBusObName = tempHolder[0];

		// Query Properties
		//
		tempHolder = new String[1];
		// Query group identity, read as flat strings. Serialize writes this block only when the
		// group name is non-empty.
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.ID, tempHolder);
		m_strQueryGroupId = tempHolder[0];
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.Name, tempHolder);
		m_strQueryGroupName = tempHolder[0];

		sTemp = "";
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.Scope, tempHolder);
		sTemp = tempHolder[0];
		// The scope is converted only when a non-empty value was read. An empty scope leaves
		// m_QueryGroupScope as it was before this call.
		if ("".compareTo(sTemp) != 0)
		{
			super.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(sTemp);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.ScopeOwner, tempHolder);
		// Owner and link of the query group are kept as raw strings.
		m_strQueryGroupScopeOwner = tempHolder[0];
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.LinkedTo, tempHolder);
		m_strQueryGroupLinkedTo = tempHolder[0];

		// Back Statistics
		//
		Boolean[] bTemp = new Boolean[1];
		// Boolean and Integer holders follow the same out-parameter pattern as the string reads.
		serial.GetSpecificProperty(Tags.BackStatisticsRequired, Tags.Value, bTemp);
		m_backStatisticsRequired = bTemp[0];

		Integer[] iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.NumberOfBackStatistics, Tags.Value, iTemp);
		// Number of back statistics and their interval in minutes are plain integers. Nothing here
		// checks their range.
		m_numberOfBackStatistics = iTemp[0];

		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.BackStatisticsIntervalInMinutes, Tags.Value, iTemp);
		m_backStatisticsIntervalInMinutes = iTemp[0];

		bTemp = new Boolean[1];
		serial.GetSpecificProperty(Tags.ForceRecalculation, Tags.Value, bTemp);
		// Force-recalculation flag, written back unchanged by Serialize.
		m_forceRecalculation = bTemp[0];

		// Titles
		//
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.TitleTop, Tags.Value, tempHolder);
		// Each of the four titles has a text value and a separate visibility flag under the same
		// element.
		m_titleTop = tempHolder[0];
		bTemp = new Boolean[1];
		serial.GetSpecificProperty(Tags.TitleTop, Tags.Visible, bTemp);
		m_titleTopVisible = bTemp[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.TitleBottom, Tags.Value, tempHolder);
		m_titleBottom = tempHolder[0];
		bTemp = new Boolean[1];
		serial.GetSpecificProperty(Tags.TitleBottom, Tags.Visible, bTemp);
		m_titleBottomVisible = bTemp[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.TitleLeft, Tags.Value, tempHolder);
		m_titleLeft = tempHolder[0];
		bTemp = new Boolean[1];
		serial.GetSpecificProperty(Tags.TitleLeft, Tags.Visible, bTemp);
		m_titleLeftVisible = bTemp[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.TitleRight, Tags.Value, tempHolder);
		m_titleRight = tempHolder[0];
		bTemp = new Boolean[1];
		serial.GetSpecificProperty(Tags.TitleRight, Tags.Visible, bTemp);
		m_titleRightVisible = bTemp[0];

		// Background
		//
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.BackColor, Tags.Name, tempHolder);
		lName = tempHolder[0];
		// Colours are stored by name and resolved to a Color here. Serialize turns them back into
		// names with GetSiteviewColorForColor.
		super.m_backColor = ColorResolver.get_Resolver().ResolveColor(lName);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.BackImage, Tags.Name, tempHolder);
		// The background image name is kept as a raw string. Its style is converted by the base
		// class below.
		m_backImageName = tempHolder[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.BackImage, Tags.Style, tempHolder);
		lName = tempHolder[0];
		// Style strings go through base class converters. Serialize writes these values back with
		// toString().
		super.m_backImageStyle = super.ConverttoImageStyle(lName);

		// Legend
		//
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.Location, tempHolder);
		lName = tempHolder[0];
		// Legend location, visibility, colour, span percentage and four margins all sit under the
		// Legend element.
		super.m_legendLocation = super.ConverttoLocation(lName);

		bTemp = new Boolean[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.Visible, bTemp);
		m_legendVisible = bTemp[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.Color, tempHolder);
		lName = tempHolder[0];
		super.m_legendColor = ColorResolver.get_Resolver().ResolveColor(lName);

		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.SpanPercentage, iTemp);
		// Span percentage and margins are read as Integers. No bounds are applied here.
		m_nLegendSpanPercentage = iTemp[0];

		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginTop, iTemp);
		m_nLegendMarginTop = iTemp[0];

		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginBottom, iTemp);
		m_nLegendMarginBottom = iTemp[0];

		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginLeft, iTemp);
		m_nLegendMarginLeft = iTemp[0];

		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginRight, iTemp);
		m_nLegendMarginRight = iTemp[0];

		// Color Model
		//
		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Alpha, iTemp);
		// Alpha, style and colour set name of the colour model are kept as read or converted,
		// independent of the custom palette that follows.
		m_colorModelAlpha = iTemp[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Style, tempHolder);
		lName = tempHolder[0];
		super.m_colorModelStyle = super.ConverttoColorModelStyle(lName);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Name, tempHolder);
		m_strColorSetName = tempHolder[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color1, tempHolder);
		// For each of the ten custom colours, the raw name is kept in m_customColorN and only a
		// non-empty name is resolved into the palette slot. For example, only Color1 set gives its
		// resolved colour followed by nine White entries.
		m_customColor1 = tempHolder[0];
		// Reads the inherited field just assigned above.
		if (super.m_customColor1.equals("") == false)
		{
			color1 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor1);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color2, tempHolder);
		m_customColor2 = tempHolder[0];
		if (super.m_customColor2.equals("") == false)
		{
			color2 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor2);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color3, tempHolder);
		m_customColor3 = tempHolder[0];
		if (super.m_customColor3.equals("") == false)
		{
			color3 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor3);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color4, tempHolder);
		m_customColor4 = tempHolder[0];
		if (super.m_customColor4.equals("") == false)
		{
			color4 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor4);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color5, tempHolder);
		m_customColor5 = tempHolder[0];
		if (super.m_customColor5.equals("") == false)
		{
			color5 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor5);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color6, tempHolder);
		m_customColor6 = tempHolder[0];
		if (super.m_customColor6.equals("") == false)
		{
			color6 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor6);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color7, tempHolder);
		m_customColor7 = tempHolder[0];
		if (super.m_customColor7.equals("") == false)
		{
			color7 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor7);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color8, tempHolder);
		m_customColor8 = tempHolder[0];
		if (super.m_customColor8.equals("") == false)
		{
			color8 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor8);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color9, tempHolder);
		m_customColor9 = tempHolder[0];
		if (super.m_customColor9.equals("") == false)
		{
			color9 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor9);
		}

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color10, tempHolder);
		m_customColor10 = tempHolder[0];
		if (super.m_customColor10.equals("") == false)
		{
			color10 = ColorResolver.get_Resolver().ResolveColor(super.m_customColor10);
		}

		// The palette always has exactly ten entries, in Color1 to Color10 order. Serialize writes
		// the raw names, not this palette.
		super.set_CustomPalette(new Color[]
		{ color1, color2, color3, color4, color5, color6, color7, color8, color9, color10 });

		// Axis X
		//
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.Format, tempHolder);
		lName = tempHolder[0];
		// Axis X: each string is turned into its typed value by a base class converter. The item
		// and series format strings go through ConverttoFormatString.
		super.m_axisXItemFormat = super.ConverttoAxisStyle(lName);
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.FormatString, tempHolder);
		lFormatString = tempHolder[0];
		super.m_axisXItemFormatString = super.ConverttoFormatString(lFormatString);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.SeriesFormat, tempHolder);
		lName = tempHolder[0];
		// Series format and its format string are separate from the item format above and stored
		// under their own attributes.
		super.m_axisXSeriesFormat = super.ConverttoSeriesStyle(lName);
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.SeriesFormatString, tempHolder);
		lFormatString = tempHolder[0];
		super.m_axisXSeriesFormatString = super.ConverttoFormatString(lFormatString);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.Orientation, tempHolder);
		lName = tempHolder[0];
		// Orientation and tick-mark style of the X axis, both converted from their stored names.
		super.m_axisXOrientation = super.ConverttoOrientation(lName);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.TickMarkStyle, tempHolder);
		lName = tempHolder[0];
		super.m_axisXTickMarkStyle = super.ConverttoTickMarkStyle(lName);

		// Tick-mark interval and percentage, and the range bounds, use double holders.
		double[] dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.TickMarkInterval, dTemp);
		m_axisXTickMarkInterval = dTemp[0];

		dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.TickMarkPercentage, dTemp);
		m_axisXTickMarkPercentage = dTemp[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.DataRange, tempHolder);
		lName = tempHolder[0];
		// The data range type is read before the numeric bounds. Nothing here checks that RangeMin
		// is at most RangeMax.
		super.m_axisXRangeType = super.ConverttoDataRangeStyle(lName);

		dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.RangeMin, dTemp);
		m_axisXRangeMin = dTemp[0];

		dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisX, Tags.RangeMax, dTemp);
		m_axisXRangeMax = dTemp[0];

		// Axis Y
		//
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.Format, tempHolder);
		lName = tempHolder[0];
		// Axis Y follows exactly the same attribute set and conversions as Axis X, under the AxisY
		// element.
		super.m_axisYItemFormat = super.ConverttoAxisStyle(lName);
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.FormatString, tempHolder);
		lFormatString = tempHolder[0];
		super.m_axisYItemFormatString = super.ConverttoFormatString(lFormatString);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.SeriesFormat, tempHolder);
		lName = tempHolder[0];
		super.m_axisYSeriesFormat = super.ConverttoSeriesStyle(lName);
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.SeriesFormatString, tempHolder);
		lFormatString = tempHolder[0];
		super.m_axisYSeriesFormatString = super.ConverttoFormatString(lFormatString);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.Orientation, tempHolder);
		lName = tempHolder[0];
		super.m_axisYOrientation = super.ConverttoOrientation(lName);

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.TickMarkStyle, tempHolder);
		lName = tempHolder[0];
		// Y axis orientation and tick-mark style, converted from their stored names as for the X
		// axis.
		super.m_axisYTickMarkStyle = super.ConverttoTickMarkStyle(lName);

		dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.TickMarkInterval, dTemp);
		m_axisYTickMarkInterval = dTemp[0];

		dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.TickMarkPercentage, dTemp);
		m_axisYTickMarkPercentage = dTemp[0];

		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.DataRange, tempHolder);
		lName = tempHolder[0];
		// Y axis range type and bounds, again without cross-checking min against max.
		super.m_axisYRangeType = super.ConverttoDataRangeStyle(lName);

		dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.RangeMin, dTemp);
		m_axisYRangeMin = dTemp[0];

		dTemp = new double[1];
		serial.GetSpecificProperty(Tags.AxisY, Tags.RangeMax, dTemp);
		m_axisYRangeMax = dTemp[0];

		// Tooltip
		//
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.Tooltip, Tags.HighLightColor, tempHolder);
		lName = tempHolder[0];
		// Tooltip colours are resolved by name like the other colours. Its style and format string
		// use the base converters.
		super.m_tooltipHighLightColor = ColorResolver.get_Resolver().ResolveColor(lName);
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.Tooltip, Tags.BackColor, tempHolder);
		lName = tempHolder[0];
		super.m_tooltipBackColor = ColorResolver.get_Resolver().ResolveColor(lName);
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.Tooltip, Tags.Format, tempHolder);
		lName = tempHolder[0];
		super.m_tooltipStyle = super.ConverttoTooltipStyle(lName);
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.Tooltip, Tags.FormatString, tempHolder);
		lFormatString = tempHolder[0];
		super.m_tooltipFormatString = super.ConverttoFormatString(lFormatString);

		// Drill-Down Def List
		//
		ArrayList[] alTemp = new ArrayList[1];
		// Drill-down definitions are read as a list of DrilldownDef objects, each given this part
		// as owner. The list replaces m_alDrilldownDefs as returned in the holder.
		serial.GetSpecificListProperty(Tags.DrilldownList, alTemp, Type.GetType(DrilldownDef.class.getName()), this);
		m_alDrilldownDefs = alTemp[0];

		// Detail GridDef Properties
		//
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.GridDef, Tags.ID, tempHolder);
		// Detail grid identity and ordering field are kept as raw strings.
		m_strGridDefID = tempHolder[0];
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.GridDef, Tags.Name, tempHolder);
		m_strGridDefName = tempHolder[0];
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.GridDef, Tags.OrderField, tempHolder);
		m_strGridOrderByFieldName = tempHolder[0];
		tempHolder = new String[1];
		serial.GetSpecificProperty(Tags.GridDef, Tags.GotoBehavior, tempHolder);
		lName = tempHolder[0];
		// The goto behaviour is converted only when non-empty. Otherwise m_gridAction keeps its
		// earlier value.
		if (lName.equals("") == false)
		{
			super.m_gridAction = XmlGridAction.ToCategory(lName);
		}

		// Date list
		//
		bTemp = new Boolean[1];
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.AllowDateEntry, bTemp);
		// Date list options: whether dates can be typed in, and how many fiscal quarters and years
		// before and after are offered.
		m_bAllowDateEntry = bTemp[0];

		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalQuarters, iTemp);
		m_nPrecedingFiscalQuarters = iTemp[0];
		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalQuarters, iTemp);
		m_nSucceedingFiscalQuarters = iTemp[0];
		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalYears, iTemp);
		m_nPrecedingFiscalYears = iTemp[0];
		iTemp = new Integer[1];
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalYears, iTemp);
		m_nSucceedingFiscalYears = iTemp[0];

		// Date range definitions
		//
		alTemp = new ArrayList[1];
		// The date range definitions are read as a list of ViewDef, using the same DateRangeList
		// tag that holds the flat date-list properties above.
		serial.GetSpecificListProperty(Tags.DateRangeList, alTemp, Type.GetType(ViewDef.class.getName()), this);
		m_alDateRangeDefs = alTemp[0];
	}

	/**
	* This API serializes this definition, and returns the resulting serialized representation of this
	* definition.
	*
	*/
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		// The base class writes first and returns the serializer to continue with. This method
		// then adds the column chart properties and returns that serializer.
		serial = super.Serialize(serial);

		// Business Object
		//
		serial.SetSpecificProperty(Tags.BusObDef, Tags.ID, super.m_strBusObID);
		serial.SetSpecificProperty(Tags.BusObDef, Tags.Name, super.m_strBusObName);

		// Each child definition is written only when non-null. After Deserialize, the group-by,
		// evaluate-by and date range are always set, while the sub-group-by can be null when a
		// GroupBy child existed without a SubGroupBy child.
		if (super.m_groupByDef != null)
		{
			// Child definitions are written in place of the flat GroupByName1, GroupByName2 and
			// FieldName properties, which this method never emits.
			serial.SetSpecificChildProperty(super.m_groupByDef, Type.GetType(GroupByDef.class.getName()));
		}

		if (super.m_subGroupByDef != null)
		{
			serial.SetSpecificChildProperty(super.m_subGroupByDef, Type.GetType(GroupByDef.class.getName()));
		}

		if (super.m_evaluateByDef != null)
		{
			serial.SetSpecificChildProperty(super.m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));
		}

		if (super.m_dateRangeDef != null)
		{
			serial.SetSpecificChildProperty(super.m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));
		}

		// Query Properties
		//
		if ("".compareTo(super.m_strQueryGroupName) != 0)
		{
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.ID, super.m_strQueryGroupId);
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.Name, super.m_strQueryGroupName);
			// The scope is converted back to its stored form with CategoryToXmlCategory, the
			// counterpart of XmlCategoryToCategory used when reading.
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.Scope, XmlScope.CategoryToXmlCategory(super.m_QueryGroupScope));
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.ScopeOwner, super.m_strQueryGroupScopeOwner);
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.LinkedTo, super.m_strQueryGroupLinkedTo);
		}

		// Back Statistics
		//
		serial.SetSpecificProperty(Tags.BackStatisticsRequired, Tags.Value, super.m_backStatisticsRequired);
		// Back-statistics values are written as held, in the same element and attribute pairs
		// Deserialize reads.
		serial.SetSpecificProperty(Tags.NumberOfBackStatistics, Tags.Value, super.m_numberOfBackStatistics);
		serial.SetSpecificProperty(Tags.BackStatisticsIntervalInMinutes, Tags.Value, super.m_backStatisticsIntervalInMinutes);
		serial.SetSpecificProperty(Tags.ForceRecalculation, Tags.Value, super.m_forceRecalculation);

		// Titles
		//
		serial.SetSpecificProperty(Tags.TitleTop, Tags.Value, super.m_titleTop);
		// Every title writes both its text and its visibility flag.
		serial.SetSpecificProperty(Tags.TitleTop, Tags.Visible, super.m_titleTopVisible);

		serial.SetSpecificProperty(Tags.TitleBottom, Tags.Value, super.m_titleBottom);
		serial.SetSpecificProperty(Tags.TitleBottom, Tags.Visible, super.m_titleBottomVisible);

		serial.SetSpecificProperty(Tags.TitleLeft, Tags.Value, super.m_titleLeft);
		serial.SetSpecificProperty(Tags.TitleLeft, Tags.Visible, super.m_titleLeftVisible);

		serial.SetSpecificProperty(Tags.TitleRight, Tags.Value, super.m_titleRight);
		serial.SetSpecificProperty(Tags.TitleRight, Tags.Visible, super.m_titleRightVisible);

		// Background
		//
		serial.SetSpecificProperty(Tags.BackColor, Tags.Name, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_backColor));

		serial.SetSpecificProperty(Tags.BackImage, Tags.Name, super.m_backImageName);
		// Typed style values are stored with toString(), the form the base converters read back.
		serial.SetSpecificProperty(Tags.BackImage, Tags.Style, super.m_backImageStyle.toString());

		// Legend
		//
		serial.SetSpecificProperty(Tags.Legend, Tags.Location, super.m_legendLocation.toString());
		// Legend visibility and numeric settings are written unchanged, and its colour is
		// converted back to a name.
		serial.SetSpecificProperty(Tags.Legend, Tags.Visible, super.m_legendVisible);
		serial.SetSpecificProperty(Tags.Legend, Tags.Color, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_legendColor));
		serial.SetSpecificProperty(Tags.Legend, Tags.SpanPercentage, super.m_nLegendSpanPercentage);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginTop, super.m_nLegendMarginTop);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginBottom, super.m_nLegendMarginBottom);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginLeft, super.m_nLegendMarginLeft);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginRight, super.m_nLegendMarginRight);

		// Color Model
		//
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Alpha, super.m_colorModelAlpha);
		// The colour model style is written with toString(), and the colour set name as a raw
		// string.
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Style, super.m_colorModelStyle.toString());
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Name, super.m_strColorSetName);

		// Custom colours are written as the raw names read earlier, not as the resolved palette,
		// so an empty name stays empty.
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color1, super.m_customColor1);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color2, super.m_customColor2);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color3, super.m_customColor3);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color4, super.m_customColor4);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color5, super.m_customColor5);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color6, super.m_customColor6);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color7, super.m_customColor7);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color8, super.m_customColor8);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color9, super.m_customColor9);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color10, super.m_customColor10);

		// Axis X
		//
		serial.SetSpecificProperty(Tags.AxisX, Tags.Format, super.m_axisXItemFormat.toString());
		// X axis settings are written in a different order than they are read. Each value goes to
		// its own attribute, so the order does not change what is stored.
		serial.SetSpecificProperty(Tags.AxisX, Tags.FormatString, super.m_axisXItemFormatString.toString());

		serial.SetSpecificProperty(Tags.AxisX, Tags.Orientation, super.m_axisXOrientation.toString());

		serial.SetSpecificProperty(Tags.AxisX, Tags.SeriesFormat, super.m_axisXSeriesFormat.toString());
		serial.SetSpecificProperty(Tags.AxisX, Tags.SeriesFormatString, super.m_axisXSeriesFormatString.toString());

		serial.SetSpecificProperty(Tags.AxisX, Tags.TickMarkStyle, super.m_axisXTickMarkStyle.toString());
		serial.SetSpecificProperty(Tags.AxisX, Tags.TickMarkInterval, super.m_axisXTickMarkInterval);
		serial.SetSpecificProperty(Tags.AxisX, Tags.TickMarkPercentage, super.m_axisXTickMarkPercentage);

		serial.SetSpecificProperty(Tags.AxisX, Tags.DataRange, super.m_axisXRangeType.toString());
		serial.SetSpecificProperty(Tags.AxisX, Tags.RangeMin, super.m_axisXRangeMin);
		serial.SetSpecificProperty(Tags.AxisX, Tags.RangeMax, super.m_axisXRangeMax);

		// Axis Y
		//
		serial.SetSpecificProperty(Tags.AxisY, Tags.Format, super.m_axisYItemFormat.toString());
		// Y axis settings mirror the X axis block under the AxisY element.
		serial.SetSpecificProperty(Tags.AxisY, Tags.FormatString, super.m_axisYItemFormatString.toString());

		serial.SetSpecificProperty(Tags.AxisY, Tags.Orientation, super.m_axisYOrientation.toString());

		serial.SetSpecificProperty(Tags.AxisY, Tags.SeriesFormat, super.m_axisYSeriesFormat.toString());
		serial.SetSpecificProperty(Tags.AxisY, Tags.SeriesFormatString, super.m_axisYSeriesFormatString.toString());

		serial.SetSpecificProperty(Tags.AxisY, Tags.TickMarkStyle, super.m_axisYTickMarkStyle.toString());
		serial.SetSpecificProperty(Tags.AxisY, Tags.TickMarkInterval, super.m_axisYTickMarkInterval);
		serial.SetSpecificProperty(Tags.AxisY, Tags.TickMarkPercentage, super.m_axisYTickMarkPercentage);

		serial.SetSpecificProperty(Tags.AxisY, Tags.DataRange, super.m_axisYRangeType.toString());
		serial.SetSpecificProperty(Tags.AxisY, Tags.RangeMin, super.m_axisYRangeMin);
		serial.SetSpecificProperty(Tags.AxisY, Tags.RangeMax, super.m_axisYRangeMax);

		// Tooltip
		//
		serial.SetSpecificProperty(Tags.Tooltip, Tags.Format, super.m_tooltipStyle.toString());
		// Tooltip style uses toString(), while its colours are converted back to names.
		serial.SetSpecificProperty(Tags.Tooltip, Tags.FormatString, super.m_tooltipFormatString);
		serial.SetSpecificProperty(Tags.Tooltip, Tags.HighLightColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_tooltipHighLightColor));
		serial.SetSpecificProperty(Tags.Tooltip, Tags.BackColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_tooltipBackColor));

		// Drill-Down Def List
		//
		serial.SetSpecificListProperty(Tags.DrilldownList, super.m_alDrilldownDefs, Type.GetType(DrilldownDef.class.getName()));

		// Detail GridDef
		//
		serial.SetSpecificProperty(Tags.GridDef, Tags.ID, super.m_strGridDefID);
		// Grid name and ordering field are written as raw strings, as read.
		serial.SetSpecificProperty(Tags.GridDef, Tags.Name, super.m_strGridDefName);
		serial.SetSpecificProperty(Tags.GridDef, Tags.OrderField, super.m_strGridOrderByFieldName);
		// The goto behaviour is always written through XmlGridAction.ToString, the counterpart of
		// ToCategory used when reading.
		serial.SetSpecificProperty(Tags.GridDef, Tags.GotoBehavior, XmlGridAction.ToString(super.m_gridAction));

		// Date list
		//
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.AllowDateEntry, super.m_bAllowDateEntry);
		// Fiscal quarter and year counts are written as held, with no range checks.
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalQuarters, super.m_nPrecedingFiscalQuarters);
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalQuarters, super.m_nSucceedingFiscalQuarters);
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalYears, super.m_nPrecedingFiscalYears);
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalYears, super.m_nSucceedingFiscalYears);

		// Date range definitions
		//
		serial.SetSpecificListProperty(Tags.DateRangeList, super.m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));

		// Returned so the caller keeps the serializer that holds everything written here and by
		// the base class.
		return serial;

	}

	/**
	* This API returns the class name of this object.
	*
	*/
	public static String get_ClassName()
	{
		// A fixed literal, the same text as Tags.ClassName.
		return "ChartColumnPartDef";
	}

	/**
	* This API returns the name of this class when it is used in the serialization.
	*
	*/
	@Override
	public String get_SerializeClassName()
	{
		// The serialized element uses the general DashboardPartDef name. The column-chart specific
		// part comes from the property root below.
		return Tags.DashboardPartDef;
	}

	/**
	* This API returns the root property for XML serialized dashboard parts.
	*
	*/
	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		// Every property read and written in this class sits under this root name.
		return Tags.ChartColumnPartDetails;
	}

	/**
	 * Property and element names shared by Deserialize and Serialize. Changing a value here
	 * changes the stored format and stops older definitions from being read into the same field.
	 */
	private class Tags
	{
		public static final String ClassName = "ChartColumnPartDef";

		/**
		 * Root name returned by get_SerializeSpecificPropertyRoot.
		 */
		public static final String ChartColumnPartDetails = "ChartColumnPartDetails";
		public static final String AxisX = "AxisX";
		public static final String AxisY = "AxisY";

		/**
		 * Element name returned by get_SerializeSerializeClassName callers through
		 * get_SerializeClassName.
		 */
		public static final String DashboardPartDef = "DashboardPartDef";
		public static final String DrilldownList = "DrilldownList";
		public static final String GridDef = "GridDef";
		public static final String BusObDef = "BusObDef";
		public static final String QueryGroup = "QueryGroup";
		public static final String Color = "Color";
		public static final String BackColor = "BackColor";

		public static final String BackImage = "BackImage";
		public static final String Legend = "Legend";

		public static final String ColorModel = "ColorModel";
		public static final String Color1 = "Color1";
		public static final String Color2 = "Color2";
		public static final String Color3 = "Color3";
		public static final String Color4 = "Color4";
		public static final String Color5 = "Color5";
		public static final String Color6 = "Color6";
		public static final String Color7 = "Color7";
		public static final String Color8 = "Color8";
		public static final String Color9 = "Color9";
		public static final String Color10 = "Color10";
		/**
		 * Element that holds the flat field names read only in the Deserialize fallbacks.
		 */
		public static final String FieldName = "FieldName";
		public static final String ColumnName = "ColumnName";
		/**
		 * Child tags for the group-by and sub-group-by definitions.
		 */
		public static final String GroupBy = "GroupBy";
		/**
		 * GroupByName1 and GroupByName2 are read only when the GroupBy child is missing, and are
		 * never written.
		 */
		public static final String GroupByName1 = "GroupByName1";
		public static final String GroupByName2 = "GroupByName2";
		public static final String SubGroupBy = "SubGroupBy";
		public static final String Name = "Name";
		public static final String QueryFunction = "QueryFunction";
		public static final String Style = "Style";
		public static final String Alpha = "Alpha";
		public static final String Format = "Format";
		public static final String FormatString = "FormatString";
		public static final String Orientation = "Orientation";
		public static final String ID = "ID";
		public static final String Scope = "Scope";
		public static final String ScopeOwner = "ScopeOwner";
		public static final String LinkedTo = "LinkedTo";
		public static final String BackStatisticsRequired = "BackStatisticsRequired";
		/**
		 * Attribute used for single-valued settings such as back statistics and title text.
		 */
		public static final String Value = "Value";
		public static final String NumberOfBackStatistics = "NumberOfBackStatistics";
		public static final String BackStatisticsIntervalInMinutes = "BackStatisticsIntervalInMinutes";
		public static final String ForceRecalculation = "ForceRecalculation";
		public static final String TitleTop = "TitleTop";
		public static final String TitleBottom = "TitleBottom";
		public static final String TitleRight = "TitleRight";
		public static final String TitleLeft = "TitleLeft";
		public static final String Visible = "Visible";
		public static final String Location = "Location";
		public static final String SpanPercentage = "SpanPercentage";
		public static final String MarginTop = "MarginTop";
		public static final String MarginBottom = "MarginBottom";
		public static final String MarginLeft = "MarginLeft";
		public static final String MarginRight = "MarginRight";
		public static final String SeriesFormat = "SeriesFormat";
		public static final String SeriesFormatString = "SeriesFormatString";
		public static final String TickMarkInterval = "TickMarkInterval";
		public static final String TickMarkPercentage = "TickMarkPercentage";
		public static final String TickMarkStyle = "TickMarkStyle";
		public static final String DataRange = "DataRange";
		public static final String RangeMin = "RangeMin";
		public static final String RangeMax = "RangeMax";
		public static final String HighLightColor = "HighLightColor";
		public static final String Tooltip = "Tooltip";
		public static final String ViewList = "ViewList";
		public static final String GotoBehavior = "GotoBehavior";
		public static final String OrderField = "OrderField";
		/**
		 * Serves both as the element holding the date-list flags and counts and as the tag of the
		 * ViewDef list.
		 */
		public static final String DateRangeList = "DateRangeList";
		public static final String AllowDateEntry = "AllowDateEntry";
		public static final String DateTimeExpected = "DateTimeExpected";
		/**
		 * Child tag for the evaluate-by definition. Its absence triggers the flat FieldName and
		 * QueryFunction fallback.
		 */
		public static final String EvaluateBy = "EvaluateBy";
		/**
		 * Child tag for the date range definition.
		 */
		public static final String DateRangeDef = "DateRangeDef";
		public static final String PrecedingFiscalQuarters = "PrecedingFiscalQuarters";
		public static final String SucceedingFiscalQuarters = "SucceedingFiscalQuarters";
		public static final String PrecedingFiscalYears = "PrecedingFiscalYears";
		public static final String SucceedingFiscalYears = "SucceedingFiscalYears";
	}
}
