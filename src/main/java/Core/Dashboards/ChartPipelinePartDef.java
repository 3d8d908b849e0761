/*
 * Converts a pipeline chart dashboard part between its fields and a DefSerializer, in both
 * directions. Serialize first lets the base chart part write its own data. It then adds this
 * part's grouping children, business object and query group references, titles, colors, legend,
 * axes, tooltip, drilldowns, grid and date range settings under named elements and attributes.
 * Deserialize lets the base class read first, reads the same names back, and fills in defaults or
 * rebuilds grouping definitions from older flat attributes when a child element is absent. The
 * remaining members report the names the part is serialized under and whether it supports a view
 * control.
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
 * Chart part definition from a pipeline.
 */
public class ChartPipelinePartDef extends ChartPartDef 
{
	
	/**
	 * Takes no arguments and does nothing beyond the implicit base constructor, so fields keep
	 * their initial values until Deserialize or setters fill them.
	 */
	public ChartPipelinePartDef() 
	{ 
	
	} 
	
	/**
	 * Serialize the specific part of the def.
	 * @param serial
	 * @return
	 */
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		// The base class writes its properties first and returns the serializer to use. Because of
		// this reassignment, every later call and the final return go to the object it returned,
		// which need not be the one passed in.
		serial = super.Serialize(serial);
		
		// Business object ID and name are two attributes of one BusObDef element, and Deserialize
		// reads them back from the same pair.
		serial.SetSpecificProperty("BusObDef", "ID", this.m_strBusObID);
		serial.SetSpecificProperty("BusObDef", "Name", this.m_strBusObName);

		// Each grouping child is written only when present. On read, a missing GroupBy or
		// EvaluateBy child is rebuilt from legacy flat attributes, and a missing DateRangeDef is
		// replaced with a fresh default.
		if (this.m_groupByDef != null)
		{ 
			serial.SetSpecificChildProperty(this.m_groupByDef, Type.GetType(GroupByDef.class.getName()));
		} 

		if (this.m_subGroupByDef != null) 
		{ 
			serial.SetSpecificChildProperty(this.m_subGroupByDef, Type.GetType(GroupByDef.class.getName()));
		} 

		if (this.m_evaluateByDef != null) 
		{ 
			// Evaluate-by uses the same GroupByDef type as the group-bys. On read it is told apart
			// by set_IsEvaluateBy rather than by its type.
			serial.SetSpecificChildProperty(this.m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));
		} 

		if (this.m_dateRangeDef != null) 
		{ 
			serial.SetSpecificChildProperty(this.m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));
		} 

		// The whole QueryGroup element is written only when the group name is non-empty. For
		// example, a part with a query group ID but an empty name writes neither, so the ID is not
		// stored either.
		if (0 != "".compareTo(this.m_strQueryGroupName)) 
		{ 
			serial.SetSpecificProperty("QueryGroup", "ID", this.m_strQueryGroupId);
			serial.SetSpecificProperty("QueryGroup", "Name", this.m_strQueryGroupName);
			// Scope goes out as its XML category text. Deserialize converts it back with
			// XmlCategoryToCategory, but only when that text is non-empty.
			serial.SetSpecificProperty("QueryGroup", "Scope", XmlScope.CategoryToXmlCategory(this.m_QueryGroupScope));
			serial.SetSpecificProperty("QueryGroup", "ScopeOwner", this.m_strQueryGroupScopeOwner);
			serial.SetSpecificProperty("QueryGroup", "LinkedTo", this.m_strQueryGroupLinkedTo);
		} 

		// Back-statistics and recalculation settings each use their own element with a Value
		// attribute. Each element name here must match the one Deserialize asks for, or the value
		// will not come back.
		serial.SetSpecificProperty("BackStatisticsRequired", "Value", this.m_backStatisticsRequired);
		serial.SetSpecificProperty("NumberOfBackStatistics", "Value", this.m_numberOfBackStatistics);
		serial.SetSpecificProperty("BackStatisticsIntervalInMinutes", "Value", this.m_backStatisticsIntervalInMinutes);
		serial.SetSpecificProperty("ForceRecalculation", "Value", this.m_forceRecalculation);
		serial.SetSpecificProperty("TitleTop", "Value", this.m_titleTop);
		// Each title uses one element that holds both its text in Value and its Visible flag.
		serial.SetSpecificProperty("TitleTop", "Visible", this.m_titleTopVisible);
		serial.SetSpecificProperty("TitleBottom", "Value", this.m_titleBottom);
		serial.SetSpecificProperty("TitleBottom", "Visible", this.m_titleBottomVisible);
		serial.SetSpecificProperty("TitleLeft", "Value", this.m_titleLeft);
		serial.SetSpecificProperty("TitleLeft", "Visible", this.m_titleLeftVisible);
		serial.SetSpecificProperty("TitleRight", "Value", this.m_titleRight);
		serial.SetSpecificProperty("TitleRight", "Visible", this.m_titleRightVisible);
		// Colors are written in the resolver's named form. Deserialize turns them back with
		// ResolveColor, so both directions go through ColorResolver.get_Resolver().
		serial.SetSpecificProperty("BackColor", "Name", ColorResolver.get_Resolver().GetSiteviewColorForColor(this.m_backColor));
		serial.SetSpecificProperty("BackImage", "Name", this.m_backImageName);
		// The style enum is written with toString(), and that same text is what
		// ConverttoImageStyle receives on read.
		serial.SetSpecificProperty("BackImage", "Style", this.m_backImageStyle.toString());

		// Legends
		//
		serial.SetSpecificProperty("Legend", "Location", this.m_legendLocation.toString());
		// Legend location, visibility, color, span percentage and four margins share one Legend
		// element. The span and margins are read back as integers.
		serial.SetSpecificProperty("Legend", "Visible", this.m_legendVisible);
		serial.SetSpecificProperty("Legend", "Color", ColorResolver.get_Resolver().GetSiteviewColorForColor(this.m_legendColor));
		serial.SetSpecificProperty("Legend", "SpanPercentage", this.m_nLegendSpanPercentage );
		serial.SetSpecificProperty("Legend", "MarginTop", this.m_nLegendMarginTop );
		serial.SetSpecificProperty("Legend", "MarginBottom", this.m_nLegendMarginBottom );
		serial.SetSpecificProperty("Legend", "MarginLeft", this.m_nLegendMarginLeft );
		serial.SetSpecificProperty("Legend", "MarginRight", this.m_nLegendMarginRight );
		
		// Colors
		//
		serial.SetSpecificProperty("ColorModel", "Alpha", this.m_colorModelAlpha);
		// Style is written as enum text and parsed back by ConverttoColorModelStyle. Name holds
		// the named color set.
		serial.SetSpecificProperty("ColorModel", "Style", this.m_colorModelStyle.toString());
		serial.SetSpecificProperty("ColorModel", "Name", this.m_strColorSetName);
		// Custom colors are written as the raw strings held in the fields, not through the
		// resolver. Deserialize resolves each non-empty one and builds a ten-entry palette from
		// them.
		serial.SetSpecificProperty("ColorModel", "Color1", this.m_customColor1);
		serial.SetSpecificProperty("ColorModel", "Color2", this.m_customColor2);
		serial.SetSpecificProperty("ColorModel", "Color3", this.m_customColor3);
		serial.SetSpecificProperty("ColorModel", "Color4", this.m_customColor4);
		serial.SetSpecificProperty("ColorModel", "Color5", this.m_customColor5);
		serial.SetSpecificProperty("ColorModel", "Color6", this.m_customColor6);
		serial.SetSpecificProperty("ColorModel", "Color7", this.m_customColor7);
		serial.SetSpecificProperty("ColorModel", "Color8", this.m_customColor8);
		serial.SetSpecificProperty("ColorModel", "Color9", this.m_customColor9);
		serial.SetSpecificProperty("ColorModel", "Color10", this.m_customColor10);
		
		// Axis
		// 
		
		// X
		//
		serial.SetSpecificProperty("AxisX", "Format", this.m_axisXItemFormat.toString());
		// Both format strings are written with toString() and read back through
		// ConverttoFormatString.
		serial.SetSpecificProperty("AxisX", "FormatString", this.m_axisXItemFormatString.toString());
		serial.SetSpecificProperty("AxisX", "Orientation", this.m_axisXOrientation.toString());
		serial.SetSpecificProperty("AxisX", "SeriesFormat", this.m_axisXSeriesFormat.toString());
		serial.SetSpecificProperty("AxisX", "SeriesFormatString", this.m_axisXSeriesFormatString.toString());
		serial.SetSpecificProperty("AxisX", "TickMarkStyle", this.m_axisXTickMarkStyle.toString());
		// Tick mark interval, tick mark percentage and the range bounds are read back as doubles.
		// The range type is written as enum text.
		serial.SetSpecificProperty("AxisX", "TickMarkInterval", this.m_axisXTickMarkInterval);
		serial.SetSpecificProperty("AxisX", "TickMarkPercentage", this.m_axisXTickMarkPercentage);
		serial.SetSpecificProperty("AxisX", "DataRange", this.m_axisXRangeType.toString());
		serial.SetSpecificProperty("AxisX", "RangeMin", this.m_axisXRangeMin);
		serial.SetSpecificProperty("AxisX", "RangeMax", this.m_axisXRangeMax);
		
		// Y
		//
		serial.SetSpecificProperty("AxisY", "Format", this.m_axisYItemFormat.toString());
		// The Y axis uses exactly the same attribute set as the X axis, under AxisY instead of
		// AxisX.
		serial.SetSpecificProperty("AxisY", "FormatString", this.m_axisYItemFormatString.toString());
		serial.SetSpecificProperty("AxisY", "Orientation", this.m_axisYOrientation.toString());
		serial.SetSpecificProperty("AxisY", "SeriesFormat", this.m_axisYSeriesFormat.toString());
		serial.SetSpecificProperty("AxisY", "SeriesFormatString", this.m_axisYSeriesFormatString.toString());
		serial.SetSpecificProperty("AxisY", "TickMarkStyle", this.m_axisYTickMarkStyle.toString());
		serial.SetSpecificProperty("AxisY", "TickMarkInterval", this.m_axisYTickMarkInterval);
		serial.SetSpecificProperty("AxisY", "TickMarkPercentage", this.m_axisYTickMarkPercentage);
		serial.SetSpecificProperty("AxisY", "DataRange", this.m_axisYRangeType.toString());
		serial.SetSpecificProperty("AxisY", "RangeMin", this.m_axisYRangeMin);
		serial.SetSpecificProperty("AxisY", "RangeMax", this.m_axisYRangeMax);

		// Tooltip
		//
		serial.SetSpecificProperty("Tooltip", "Format", this.m_tooltipStyle.toString());
		// The tooltip format string is written as the field itself, while Deserialize passes what
		// it reads through ConverttoFormatString. Both tooltip colors go through the resolver,
		// like the other colors.
		serial.SetSpecificProperty("Tooltip", "FormatString", this.m_tooltipFormatString);
		serial.SetSpecificProperty("Tooltip", "HighLightColor", ColorResolver.get_Resolver().GetSiteviewColorForColor(this.m_tooltipHighLightColor));
		serial.SetSpecificProperty("Tooltip", "BackColor", ColorResolver.get_Resolver().GetSiteviewColorForColor(this.m_tooltipBackColor));

		// Drill down list
		//
		serial.SetSpecificListProperty("DrilldownList", this.m_alDrilldownDefs, Type.GetType(DrilldownDef.class.getName()));

		// Secondary Data Grid Drilldown
		//
		serial.SetSpecificProperty("GridDef", "ID", this.m_strGridDefID);
		// These GridDef attributes describe the secondary data grid, together with the ID written
		// just above. GotoBehavior is the grid action category converted to text by XmlGridAction.
		serial.SetSpecificProperty("GridDef", "Name", this.m_strGridDefName);
		serial.SetSpecificProperty("GridDef", "OrderField", this.m_strGridOrderByFieldName);
		serial.SetSpecificProperty("GridDef", "GotoBehavior", XmlGridAction.ToString(this.m_gridAction));

		// Date range
		//
		serial.SetSpecificProperty("DateRangeList", "AllowDateEntry", this.m_bAllowDateEntry);
		// Counts of fiscal quarters and years before and after the current one are written as
		// integers. Deserialize reads them back as integers.
		serial.SetSpecificProperty("DateRangeList", "PrecedingFiscalQuarters", this.m_nPrecedingFiscalQuarters);
		serial.SetSpecificProperty("DateRangeList", "SucceedingFiscalQuarters", this.m_nSucceedingFiscalQuarters);
		serial.SetSpecificProperty("DateRangeList", "PrecedingFiscalYears", this.m_nPrecedingFiscalYears);
		serial.SetSpecificProperty("DateRangeList", "SucceedingFiscalYears", this.m_nSucceedingFiscalYears);
		// DateRangeList is used twice: as the element for the attributes above and as the list
		// name for the ViewDef entries. Deserialize reads both from that same name.
		serial.SetSpecificListProperty("DateRangeList", this.m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));
		
		// The returned serializer is the one obtained from the base class, so callers keep working
		// on it.
		return serial;
	}
	
	/**
	 * Deserialize the Chart object.
	 * @param serial
	 */
	@Override
	public void Deserialize(DefSerializer serial)
	{ 
		// These locals are reused as scratch holders for text read from the serializer before
		// conversion.
		String colorNamedColor = "";
		String queryString = "";
		String itemFormatString = "";
		String tempString = "";
		// Ten local palette slots that feed set_CustomPalette once all ten custom colors have been
		// read.
		Color customColor1, customColor2, customColor3, customColor4, customColor5, customColor6, customColor7, customColor8, customColor9, customColor10;
		
		// White is the default for every slot. A slot whose stored string is empty stays white.
		customColor1= Color.get_White();
		customColor2= Color.get_White();
		customColor3= Color.get_White(); 
		customColor4= Color.get_White();
		customColor5= Color.get_White();
		customColor6= Color.get_White();
		customColor7= Color.get_White();
		customColor8= Color.get_White();
		customColor9= Color.get_White();
		customColor10= Color.get_White();

		// One-element arrays act as out parameters: each GetSpecific call writes its result into
		// index 0. The same array is reused for the next read of that type, so each value has to
		// be copied into its field before the next call overwrites it.
		String[] stringOut = new String[1];
		Boolean[] booleanOut = new Boolean[1];
		Integer[] integerOut = new Integer[1];
		double[] doubleOut = new double[1];
		ArrayList[] listOut = new ArrayList[1];

	
		// The base class reads its own properties before any of this part's specific ones.
		super.Deserialize(serial);

		// Group by
		//
		this.m_groupByDef = (GroupByDef)serial.GetSpecificChildProperty("GroupBy", Type.GetType(GroupByDef.class.getName()), this); 
		if (this.m_groupByDef != null) 
		{ 
			this.m_groupByDef.set_IsGroupBy(true);
		} 

		// Secondary group by
		//
		this.m_subGroupByDef = (GroupByDef)serial.GetSpecificChildProperty("SubGroupBy", Type.GetType(GroupByDef.class.getName()),this);
		if (this.m_subGroupByDef != null)
		{ 
			this.m_subGroupByDef.set_IsSubGroupBy(true);
		} 

		// **** If no group by is defined, use the original group by deserialization
		if (this.m_groupByDef == null) 
		{ 
			// This legacy fallback runs only when no GroupBy child exists. It builds the group-by
			// from the flat FieldName/GroupByName1 attribute as an applied, non-date grouping with
			// no time interval.
			serial.GetSpecificProperty("FieldName", "GroupByName1", stringOut);	
			this.m_strGroupByFieldName = stringOut[0] ;
			this.m_groupByDef = new GroupByDef();
			// EditMode is switched on before the setters and switched off after them, bracketing
			// every change to the new definition.
			this.m_groupByDef.set_EditMode(true);
			this.m_groupByDef.set_FieldName(this.m_strGroupByFieldName);
			this.m_groupByDef.set_Apply(true);
			this.m_groupByDef.set_DateTimeField(false);
			this.m_groupByDef.set_Interval(TimeInterval.None.toString());
			this.m_groupByDef.set_IsGroupBy(true);
			this.m_groupByDef.set_EditMode(false);
			
			// **** Check for a subgroup by field name
			serial.GetSpecificProperty("FieldName", "GroupByName2", stringOut);
			// The sub group-by is rebuilt in both branches, so m_subGroupByDef is non-null after
			// this path. For example, GroupByName1 "Status" with an empty GroupByName2 gives an
			// applied group-by on Status and an unapplied sub group-by with an empty field name.
			this.m_strSubGroupByFieldName = stringOut[0];
			// A non-empty GroupByName2 produces an applied sub group-by on that field. An empty
			// one produces an unapplied placeholder.
			if (false == this.m_strSubGroupByFieldName.equals("")) 
			{ 
				this.m_subGroupByDef = new GroupByDef();
				this.m_subGroupByDef.set_EditMode(true);
				this.m_subGroupByDef.set_FieldName(this.m_strSubGroupByFieldName);
				this.m_subGroupByDef.set_Apply(true);
				this.m_subGroupByDef.set_DateTimeField(false);
				this.m_subGroupByDef.set_Interval(TimeInterval.None.toString());
				this.m_subGroupByDef.set_IsSubGroupBy(true);
				this.m_subGroupByDef.set_EditMode(false);
			} 
			else 
			{ 
				this.m_subGroupByDef = new GroupByDef();
				this.m_subGroupByDef.set_EditMode(true);
				this.m_subGroupByDef.set_FieldName("");
				this.m_subGroupByDef.set_Apply(false);
				this.m_subGroupByDef.set_DateTimeField(false);
				this.m_subGroupByDef.set_Interval(TimeInterval.None.toString());
				this.m_subGroupByDef.set_IsSubGroupBy(true);
				this.m_subGroupByDef.set_EditMode(false);
			} 
		} 
		
		// Evaluate by
		//
		this.m_evaluateByDef = (GroupByDef)serial.GetSpecificChildProperty("EvaluateBy", Type.GetType(GroupByDef.class.getName()),this);
		if (this.m_evaluateByDef != null)
		{ 
			this.m_evaluateByDef.set_IsEvaluateBy(true);
		} 

		// **** If no evaluate by is defined, use the original evaluate by deserialization
		if (this.m_evaluateByDef == null)
		{ 
			// In the legacy evaluate-by fallback, the field and column names come from the
			// FieldName element's Name and ColumnName attributes. The column name is kept on the
			// part but is not passed to the new GroupByDef.
			serial.GetSpecificProperty("FieldName", "Name", stringOut);
			this.m_strFieldName = stringOut[0];

			serial.GetSpecificProperty("FieldName", "ColumnName", stringOut);
			this.m_strColumnName = stringOut[0] ;

			serial.GetSpecificProperty("QueryFunction", "Name", stringOut);
			queryString = stringOut[0];
			// The query function is parsed from QueryFunction Name text by ConverttoQueryFunction
			// and becomes the evaluate-by's aggregate.
			this.m_queryFunction = this.ConverttoQueryFunction(queryString);

			this.m_evaluateByDef = new  GroupByDef();
			this.m_evaluateByDef.set_EditMode(true);
			this.m_evaluateByDef.set_FieldName(this.m_strFieldName);
			this.m_evaluateByDef.set_DateTimeField(false);
			this.m_evaluateByDef.set_Interval(TimeInterval.None.toString());
			this.m_evaluateByDef.set_IsEvaluateBy(true);
			this.m_evaluateByDef.set_QueryFunction(this.m_queryFunction);
			this.m_evaluateByDef.set_EditMode(false);
		} 

		// Date range
		//
		this.m_dateRangeDef = (DateRangeDef)serial.GetSpecificChildProperty("DateRangeDef", Type.GetType(DateRangeDef.class.getName()), this);
		// A missing DateRangeDef child is replaced with a new one owned by this part, so
		// m_dateRangeDef is non-null after this step.
		if (this.m_dateRangeDef == null) 
		{ 
			this.m_dateRangeDef = new  DateRangeDef(this);
		} 

		// BO Information
		//
		serial.GetSpecificProperty("BusObDef", "ID", stringOut);
		this.m_strBusObID = stringOut[0] ;

		serial.GetSpecificProperty("BusObDef", "Name", stringOut);
		this.m_strBusObName = stringOut[0] ;

		// Query Group
		//
		serial.GetSpecificProperty("QueryGroup", "ID", stringOut);
		this.m_strQueryGroupId = stringOut[0] ;

		serial.GetSpecificProperty("QueryGroup", "Name", stringOut);
		this.m_strQueryGroupName = stringOut[0] ;

		// value is reused later for the GotoBehavior text, and both of its uses skip conversion
		// when the text is empty.
		String value = "";
		serial.GetSpecificProperty("QueryGroup", "Scope", stringOut);
		value = stringOut[0];
		// An empty Scope leaves m_QueryGroupScope at its previous value instead of converting
		// empty text.
		if (0 != "".compareTo(value))
		{ 
			this.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(value);
		} 

		serial.GetSpecificProperty("QueryGroup", "ScopeOwner", stringOut);
		this.m_strQueryGroupScopeOwner = stringOut[0] ;

		serial.GetSpecificProperty("QueryGroup", "LinkedTo", stringOut);
		this.m_strQueryGroupLinkedTo = stringOut[0] ;

		// Back Statistics/Recalculation
		//
		serial.GetSpecificProperty("BackStatisticsRequired", "Value", booleanOut);
		// booleanOut and integerOut are shared by every boolean and integer read that follows, and
		// each result is copied straight into its field.
		this.m_backStatisticsRequired= booleanOut[0] ;

		serial.GetSpecificProperty("NumberOfBackStatistics", "Value", integerOut);
		this.m_numberOfBackStatistics = integerOut[0];

		serial.GetSpecificProperty("BackStatisticsIntervalInMinutes", "Value", integerOut);
		this.m_backStatisticsIntervalInMinutes = integerOut[0];

		serial.GetSpecificProperty("ForceRecalculation" , "Value", booleanOut);
		this.m_forceRecalculation = booleanOut[0];

		// Titles
		//
		serial.GetSpecificProperty("TitleTop" , "Value", stringOut);
		this.m_titleTop = stringOut[0];

		serial.GetSpecificProperty("TitleTop", "Visible", booleanOut);
		this.m_titleTopVisible = booleanOut[0];

		serial.GetSpecificProperty("TitleBottom", "Value", stringOut);
		this.m_titleBottom = stringOut[0];

		serial.GetSpecificProperty("TitleBottom", "Visible", booleanOut);
		this.m_titleBottomVisible = booleanOut[0];

		serial.GetSpecificProperty("TitleLeft", "Value", stringOut);
		this.m_titleLeft = stringOut[0];

		serial.GetSpecificProperty("TitleLeft", "Visible", booleanOut);
		this.m_titleLeftVisible = booleanOut[0];

		serial.GetSpecificProperty("TitleRight", "Value", stringOut);
		this.m_titleRight = stringOut[0];

		serial.GetSpecificProperty("TitleRight", "Visible", booleanOut);
		this.m_titleRightVisible = booleanOut[0];

		// Back Colors/Image
		//
		serial.GetSpecificProperty("BackColor", "Name",stringOut);
		colorNamedColor = stringOut[0];
		// Named colors are turned back into Color values by the same resolver that Serialize uses
		// to name them.
		this.m_backColor  = ColorResolver.get_Resolver().ResolveColor(colorNamedColor);

		serial.GetSpecificProperty("BackImage", "Name", stringOut);
		this.m_backImageName = stringOut[0] ;

		serial.GetSpecificProperty("BackImage", "Style", stringOut);
		tempString = stringOut[0];
		// Each enum-valued property is read as text and parsed by its own Convertto method.
		this.m_backImageStyle = this.ConverttoImageStyle(tempString);

		// Legends
		//
		serial.GetSpecificProperty("Legend", "Location", stringOut);
		tempString = stringOut[0];
		this.m_legendLocation = this.ConverttoLocation(tempString);

		serial.GetSpecificProperty("Legend", "Visible", booleanOut);
		this.m_legendVisible = booleanOut[0];

		serial.GetSpecificProperty("Legend", "Color",stringOut);
		colorNamedColor = stringOut[0] ;
		this.m_legendColor= ColorResolver.get_Resolver().ResolveColor(colorNamedColor);
		
		serial.GetSpecificProperty("Legend", "SpanPercentage", integerOut);
		// The legend span percentage and the four margins that follow are integer reads sharing
		// integerOut.
		this.m_nLegendSpanPercentage = integerOut[0];
		
		// Margins
		//
		serial.GetSpecificProperty("Legend", "MarginTop", integerOut);
		this.m_nLegendMarginTop = integerOut[0];

		serial.GetSpecificProperty("Legend", "MarginBottom", integerOut);
		this.m_nLegendMarginBottom = integerOut[0];

		serial.GetSpecificProperty("Legend", "MarginLeft", integerOut);
		this.m_nLegendMarginLeft = integerOut[0];

		serial.GetSpecificProperty("Legend", "MarginRight", integerOut);
		this.m_nLegendMarginRight = integerOut[0];
		
		// Colors
		//
		serial.GetSpecificProperty("ColorModel", "Alpha", integerOut);
		// Alpha is an integer, while Style is enum text parsed by ConverttoColorModelStyle.
		this.m_colorModelAlpha= integerOut[0] ;

		serial.GetSpecificProperty("ColorModel", "Style", stringOut );
		tempString = stringOut[0];
		this.m_colorModelStyle = this.ConverttoColorModelStyle(tempString);

		serial.GetSpecificProperty("ColorModel", "Name", stringOut);
		this.m_strColorSetName= stringOut[0];
		
		// Custom
		//
		serial.GetSpecificProperty("ColorModel", "Color1", stringOut);
		// Each custom color keeps its raw string in its field, and only a non-empty string is
		// resolved into its slot. For example, a non-empty Color1 with an empty Color2 gives a
		// palette whose first entry is the resolved Color1 and whose second is white.
		this.m_customColor1= stringOut[0];
		if (false == this.m_customColor1.equals(""))
			customColor1= ColorResolver.get_Resolver().ResolveColor(this.m_customColor1 );
		
		serial.GetSpecificProperty("ColorModel", "Color2", stringOut);
		this.m_customColor2= stringOut[0];
		if (false == this.m_customColor2.equals(""))
			customColor2= ColorResolver.get_Resolver().ResolveColor(this.m_customColor2 );
				
		serial.GetSpecificProperty("ColorModel", "Color3", stringOut);
		this.m_customColor3= stringOut[0];
		if (false == this.m_customColor3.equals(""))
			customColor3= ColorResolver.get_Resolver().ResolveColor(this.m_customColor3 );
		
		serial.GetSpecificProperty("ColorModel", "Color4", stringOut);
		this.m_customColor4= stringOut[0];
		if (false == this.m_customColor4.equals(""))
			customColor4= ColorResolver.get_Resolver().ResolveColor(this.m_customColor4 );
		
		serial.GetSpecificProperty("ColorModel", "Color5", stringOut);
		this.m_customColor5= stringOut[0];
		if (false == this.m_customColor5.equals(""))
			customColor5= ColorResolver.get_Resolver().ResolveColor(this.m_customColor5 );
		
		serial.GetSpecificProperty("ColorModel", "Color6", stringOut);
		this.m_customColor6= stringOut[0];
		if (false == this.m_customColor6.equals(""))
			customColor6= ColorResolver.get_Resolver().ResolveColor(this.m_customColor6 );
		
		serial.GetSpecificProperty("ColorModel", "Color7", stringOut);
		this.m_customColor7= stringOut[0] ;
		if (false == this.m_customColor7.equals(""))
			customColor7= ColorResolver.get_Resolver().ResolveColor(this.m_customColor7 );
		
		serial.GetSpecificProperty("ColorModel", "Color8", stringOut);
		this.m_customColor8= stringOut[0] ;
		if (false == this.m_customColor8.equals(""))
			customColor8= ColorResolver.get_Resolver().ResolveColor(this.m_customColor8 );
		
		serial.GetSpecificProperty("ColorModel", "Color9", stringOut);
		this.m_customColor9= stringOut[0];
		if (false == this.m_customColor9.equals(""))
			customColor9= ColorResolver.get_Resolver().ResolveColor(this.m_customColor9 );
		
		serial.GetSpecificProperty("ColorModel", "Color10", stringOut);
		this.m_customColor10= stringOut[0];
		if (false == this.m_customColor10.equals(""))
			customColor10= ColorResolver.get_Resolver().ResolveColor(this.m_customColor10 );

		// Slots are passed in order, so palette index 0 holds Color1 and index 9 holds Color10.
		this.set_CustomPalette((new Color[] { customColor1, customColor2, customColor3, customColor4, customColor5, customColor6, customColor7, customColor8, customColor9, customColor10 }));
		
		// Axis
		// 

		// X
		//
		serial.GetSpecificProperty("AxisX", "Format", stringOut);
		tempString = stringOut[0] ;
		// The axis format, series format, orientation, tick mark style and range type are each
		// parsed from text by their converter.
		this.m_axisXItemFormat = this.ConverttoAxisStyle(tempString);

		serial.GetSpecificProperty("AxisX", "FormatString" , stringOut);
		itemFormatString = stringOut[0] ;
		this.m_axisXItemFormatString = this.ConverttoFormatString(itemFormatString);

		serial.GetSpecificProperty("AxisX", "SeriesFormat" , stringOut);
		tempString  = stringOut[0] ; 
		this.m_axisXSeriesFormat = this.ConverttoSeriesStyle(tempString);

		serial.GetSpecificProperty("AxisX", "SeriesFormatString" , stringOut);
		itemFormatString   = stringOut[0] ; 
		this.m_axisXSeriesFormatString = this.ConverttoFormatString(itemFormatString);

		serial.GetSpecificProperty("AxisX", "Orientation", stringOut );
		tempString = stringOut[0]; 
		this.m_axisXOrientation  = this.ConverttoOrientation(tempString);

		serial.GetSpecificProperty("AxisX", "TickMarkStyle", stringOut);
		tempString = stringOut[0] ; 
		this.m_axisXTickMarkStyle= this.ConverttoTickMarkStyle(tempString);

		serial.GetSpecificProperty("AxisX", "TickMarkInterval" , doubleOut);
		// The double reads share doubleOut, with each value copied out right after its call.
		this.m_axisXTickMarkInterval= doubleOut[0] ; 

		serial.GetSpecificProperty("AxisX", "TickMarkPercentage", doubleOut);
		this.m_axisXTickMarkPercentage = doubleOut[0] ; 

		serial.GetSpecificProperty("AxisX", "DataRange", stringOut);
		tempString = stringOut[0] ; 
		this.m_axisXRangeType = this.ConverttoDataRangeStyle(tempString);

		serial.GetSpecificProperty("AxisX", "RangeMin", doubleOut);
		this.m_axisXRangeMin = doubleOut[0] ; 

		serial.GetSpecificProperty("AxisX", "RangeMax", doubleOut);
		this.m_axisXRangeMax = doubleOut[0]; 

		// Y
		//
		serial.GetSpecificProperty("AxisY", "Format", stringOut);
		tempString = stringOut[0] ;
		// The Y axis is read with the same steps and converters as the X axis.
		this.m_axisYItemFormat = this.ConverttoAxisStyle(tempString);

		serial.GetSpecificProperty("AxisY", "FormatString" , stringOut);
		itemFormatString = stringOut[0] ;
		this.m_axisYItemFormatString = this.ConverttoFormatString(itemFormatString);

		serial.GetSpecificProperty("AxisY" , "SeriesFormat" , stringOut);
		tempString  = stringOut[0] ; 
		this.m_axisYSeriesFormat = this.ConverttoSeriesStyle(tempString);

		serial.GetSpecificProperty("AxisY", "SeriesFormatString" , stringOut);
		itemFormatString   = stringOut[0] ; 
		this.m_axisYSeriesFormatString = this.ConverttoFormatString(itemFormatString);

		serial.GetSpecificProperty("AxisY", "Orientation", stringOut );
		tempString = stringOut[0]; 
		this.m_axisYOrientation  = this.ConverttoOrientation(tempString);

		serial.GetSpecificProperty("AxisY", "TickMarkStyle", stringOut);
		tempString = stringOut[0] ; 
		this.m_axisYTickMarkStyle= this.ConverttoTickMarkStyle(tempString);

		serial.GetSpecificProperty("AxisY", "TickMarkInterval", doubleOut);
		this.m_axisYTickMarkInterval= doubleOut[0] ; 

		serial.GetSpecificProperty("AxisY", "TickMarkPercentage" , doubleOut);
		this.m_axisYTickMarkPercentage = doubleOut[0] ; 

		serial.GetSpecificProperty("AxisY", "DataRange" , stringOut);
		tempString = stringOut[0] ; 
		this.m_axisYRangeType = this.ConverttoDataRangeStyle(tempString);

		serial.GetSpecificProperty("AxisY", "RangeMin" , doubleOut);
		this.m_axisYRangeMin = doubleOut[0] ; 

		serial.GetSpecificProperty("AxisY", "RangeMax", doubleOut);
		this.m_axisYRangeMax = doubleOut[0]; 

		// Tooltip
		//
		serial.GetSpecificProperty("Tooltip", "HighLightColor",stringOut);
		// Tooltip attributes are read in a different order from the one Serialize writes them.
		// Each read names its element and attribute, so the order does not matter.
		colorNamedColor = stringOut[0] ;
		this.m_tooltipHighLightColor= ColorResolver.get_Resolver().ResolveColor(colorNamedColor);

		serial.GetSpecificProperty("Tooltip", "BackColor",stringOut);
		colorNamedColor = stringOut[0];
		this.m_tooltipBackColor = ColorResolver.get_Resolver().ResolveColor(colorNamedColor);

		serial.GetSpecificProperty("Tooltip", "Format", stringOut);
		tempString = stringOut[0] ;
		this.m_tooltipStyle= this.ConverttoTooltipStyle(tempString);

		serial.GetSpecificProperty("Tooltip","FormatString" , stringOut);
		itemFormatString = stringOut[0] ;
		this.m_tooltipFormatString = this.ConverttoFormatString(itemFormatString);

		// Drill downs
		//
		serial.GetSpecificListProperty("DrilldownList", listOut, Type.GetType(DrilldownDef.class.getName()), this) ;
		// listOut is reused for the date range list below, so the drilldown list is stored in its
		// field here before that read.
		this.m_alDrilldownDefs =  listOut[0] ;
		serial.GetSpecificProperty("GridDef", "ID", stringOut);
		this.m_strGridDefID = stringOut[0] ;

		serial.GetSpecificProperty("GridDef", "Name", stringOut);
		this.m_strGridDefName = stringOut[0] ;

		serial.GetSpecificProperty("GridDef", "OrderField", stringOut);
		this.m_strGridOrderByFieldName = stringOut[0] ;

		// Go to list(grid) behavior
		//
		serial.GetSpecificProperty("GridDef", "GotoBehavior", stringOut);
		value = stringOut[0];
		// An empty GotoBehavior leaves m_gridAction unchanged.
		if (false == value.equals("") )
		{ 
			this.m_gridAction = XmlGridAction.ToCategory(value); 
		} 
		
		// Date range
		//
		serial.GetSpecificProperty("DateRangeList", "AllowDateEntry", booleanOut);
		this.m_bAllowDateEntry = booleanOut[0];

		serial.GetSpecificProperty("DateRangeList","PrecedingFiscalQuarters", integerOut);
		this.m_nPrecedingFiscalQuarters = integerOut[0];

		serial.GetSpecificProperty("DateRangeList","SucceedingFiscalQuarters", integerOut);
		this.m_nSucceedingFiscalQuarters = integerOut[0];

		serial.GetSpecificProperty("DateRangeList","PrecedingFiscalYears", integerOut);
		this.m_nPrecedingFiscalYears = integerOut[0];

		serial.GetSpecificProperty("DateRangeList","SucceedingFiscalYears", integerOut);
		this.m_nSucceedingFiscalYears = integerOut[0];

		serial.GetSpecificListProperty("DateRangeList", listOut, Type.GetType(ViewDef.class.getName()), this);
		// The date range views come from the DateRangeList list property, the same name Serialize
		// writes them under.
		this.m_alDateRangeDefs = listOut[0];
		
		return;
	} 

	/**
	 * Copy contents of object to this object.
	 * @param newPart
	 * @param defOwner
	 */
	@Override
	protected void CopyContents(SerializableDef newPart, SerializableDef defOwner)

	{ 
		// Copying adds nothing beyond what the base class does.
		super.CopyContents(newPart,defOwner);
		return;
	} 

	/**
	 * Get the class name.
	 */
	public static String get_ClassName()
	{
		// This static name differs from get_SerializeClassName, which is the name the part is
		// serialized under.
		return "ChartPipelinePartDef";
	}
	
	/**
	 * Overload to return the serialized Class Name of this object.
	 */
	@Override
	public String get_SerializeClassName()
	{ 
		// The part is serialized under the shared name DashboardPartDef rather than its own class
		// name. Its specific data goes under the root returned by
		// get_SerializeSpecificPropertyRoot.
		return "DashboardPartDef";
	} 

	/**
	 * Overload to return the element to place specific details in.
	 */	
	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		// The element that holds this part's specific details.
		return "ChartPipelinePartDetails";
	}

	/**
	 * Whether the part supports the view control; only time based parts do.
	 */
	@Override
	public Boolean get_SupportViewControl()
	{
		// Returns false when the part is not time based and true otherwise, so the result follows
		// the base class's get_TimeBased.
		if(super.get_TimeBased() == false)
			return false;
		return true; 
	}

	/**
	 * Tags class for this object.
	 */
	private class Tags
	{
		/**
		 * Each field's value is the same text as its name, matching the literal element and
		 * attribute names used in Serialize and Deserialize. Those methods use literals, so
		 * editing a value here does not change what is written or read.
		 */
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
		 * These values match the strings returned by get_SerializeSpecificPropertyRoot,
		 * get_ClassName and get_SerializeClassName.
		 */
		public String ChartPipelinePartDetails = "ChartPipelinePartDetails";
		public String ClassName = "ChartPipelinePartDef";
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
}
