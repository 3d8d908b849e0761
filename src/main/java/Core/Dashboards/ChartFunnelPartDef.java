/*
 * Reads and writes the saved settings of a funnel chart dashboard part through a DefSerializer,
 * where each setting sits under an element tag and an attribute tag from the nested Tags class.
 * Deserialize lets ChartPartDef read its shared settings first. It then loads the GroupBy,
 * SubGroupBy and EvaluateBy child objects, building them from flat FieldName and QueryFunction
 * properties when the children are absent. After that it fills the query group, title, legend,
 * color, label, tooltip, drilldown, grid and date range fields. Serialize writes the same fields
 * back, but stores group-by settings only as child objects, so a part loaded from the flat form is
 * saved in the nested form.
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
 * Adds no fields of its own: every member it reads or writes is inherited from ChartPartDef, and
 * this class only maps those members to funnel-specific tags.
 */
public class ChartFunnelPartDef extends ChartPartDef
{
	/**
	 * Static, so the name is available without an instance; the literal matches Tags.ClassName
	 * character for character, including its lowercase "f".
	 */
	public static String get_ClassName() 
	{
		return "ChartfunnelPartDef";
	}

	/**
	 * Returns the generic part tag rather than a funnel-specific one; the funnel-only settings are
	 * placed under the root returned by get_SerializeSpecificPropertyRoot instead.
	 */
	@Override
	public String get_SerializeClassName()
	{
		return Tags.DashboardPartDef;
	}

	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		return Tags.ChartFunnelPartDetails;
	}
	
	/**
	 * Funnel parts report that they have no view control, whatever the base class would answer.
	 */
	@Override
	public Boolean get_SupportViewControl()
	{
		return false;
	}

	/**
	 * Adds nothing to the base copy, so all copying of the inherited chart fields is left to
	 * ChartPartDef.
	 */
	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);			
	}

	/**
	 * Each flat property is read through a one-element array that the serializer fills, and
	 * element [0] is then assigned to the field. Child objects and lists are read with the part as
	 * owner.
	 */
	@Override
	public void Deserialize(DefSerializer serial)
	{
		// Scratch values that are reused as several properties are read; only the paletteColor
		// locals outlive one read, because they are collected into the custom palette near the
		// end.
		String colorStr = "";
		String queryFunctionName = "";
		String formatString = "";
		String itemStr = "";
		// Slot 1 starts as a default Color while slots 2 to 10 start as white. A part whose Color1
		// and Color2 are both empty therefore gets a default Color in slot 1 and white in slot 2.
		Color paletteColor1 = new Color();
		Color paletteColor2 = Color.get_White();
		Color paletteColor3 = Color.get_White();
		Color paletteColor4 = Color.get_White();
		Color paletteColor5 = Color.get_White();
		Color paletteColor6 = Color.get_White();
		Color paletteColor7 = Color.get_White();
		Color paletteColor8 = Color.get_White();
		Color paletteColor9 = Color.get_White();
		Color paletteColor10 = Color.get_White();
		// The base reads its shared settings first, so for any field both touch, the assignments
		// below are the ones that remain.
		super.Deserialize(serial);	

		// if they exist, then read the GroupBy and SubGroupBy objects
		m_groupByDef = (GroupByDef)serial.GetSpecificChildProperty("GroupBy", Type.GetType(GroupByDef.class.getName()), this);
		if (m_groupByDef != null)
			m_groupByDef.set_IsGroupBy(true);		

		// Read whether or not a GroupBy child exists, but the fallback below replaces whatever
		// this returns whenever GroupBy was missing.
		m_subGroupByDef = (GroupByDef)serial.GetSpecificChildProperty("SubGroupBy", Type.GetType(GroupByDef.class.getName()), this);
		if (m_subGroupByDef != null)
			m_subGroupByDef.set_IsSubGroupBy(true);		

		// build GroupBy and SubGroupBy from the FieldName properties if they don't exist
		if (m_groupByDef == null)
		{
			String[] oStringParam1 = new String[1]; 
			serial.GetSpecificProperty(Tags.FieldName, Tags.GroupByName1, oStringParam1);	
			// Kept on the part as well as copied into the built GroupByDef.
			m_strGroupByFieldName = oStringParam1[0];
			m_groupByDef = new GroupByDef();
			// Every setter on a built GroupByDef is wrapped between set_EditMode(true) and
			// set_EditMode(false); any new setter must stay inside that bracket.
			m_groupByDef.set_EditMode(true);
			m_groupByDef.set_FieldName(m_strGroupByFieldName);
			m_groupByDef.set_Apply(true);
			m_groupByDef.set_DateTimeField(false);
			// The flat form carries no date grouping, so built definitions are never date-time
			// fields and use no interval.
			m_groupByDef.set_Interval(TimeInterval.None.toString());
			m_groupByDef.set_IsGroupBy(true);
			m_groupByDef.set_EditMode(false);

			String[] oStringParam2 = new String[1]; 
			serial.GetSpecificProperty(Tags.FieldName, Tags.GroupByName2, oStringParam2);
			m_strSubGroupByFieldName = oStringParam2[0];
			// In this path both branches assign m_subGroupByDef, so any SubGroupBy child read
			// above is discarded and the sub-group is never null afterwards.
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
				// An empty GroupByName2 still yields a sub-group, but one with Apply false and an
				// empty field name. Serialize then writes it as a disabled child instead of
				// omitting it.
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

		// if it exists, then read the EvaluateBy object
		m_evaluateByDef = (GroupByDef)serial.GetSpecificChildProperty("EvaluateBy", Type.GetType(GroupByDef.class.getName()), this);
		// Same pattern as GroupBy: the flag is set only on an object actually read from the child
		// element.
		if (m_evaluateByDef != null)
			m_evaluateByDef.set_IsEvaluateBy(true);		

		// build EvaluateBy from the FieldName and QueryFunction properties if it doesn't exist
		if (m_evaluateByDef == null)
		{
			String[] oStringParam1 = new String[1]; 
			serial.GetSpecificProperty(Tags.FieldName, Tags.Name, oStringParam1);	
			m_strFieldName = oStringParam1[0];

			String[] oStringParam6 = new String[1]; 
			serial.GetSpecificProperty(Tags.FieldName, Tags.ColumnName, oStringParam6);	
			// The column name is stored on the part only; it is not copied into the built
			// EvaluateBy.
			m_strColumnName = oStringParam6[0];

			String[] oStringParam7 = new String[1]; 
			serial.GetSpecificProperty(Tags.QueryFunction, Tags.Name, oStringParam7);	
			queryFunctionName = oStringParam7[0];
			// Converts the stored text to the query function value. The result is kept on the part
			// and also given to the built EvaluateBy.
			m_queryFunction = ConverttoQueryFunction(queryFunctionName);
			
			m_evaluateByDef = new GroupByDef();
			m_evaluateByDef.set_EditMode(true);
			m_evaluateByDef.set_FieldName(m_strFieldName);
			m_evaluateByDef.set_DateTimeField(false);
			m_evaluateByDef.set_Interval(TimeInterval.None.toString());
			m_evaluateByDef.set_IsEvaluateBy(true);
			m_evaluateByDef.set_QueryFunction(m_queryFunction);
			m_evaluateByDef.set_EditMode(false);
		}

		// After this block m_dateRangeDef is never null: a missing element is replaced by a
		// default that is owned by this part.
		m_dateRangeDef = (DateRangeDef)serial.GetSpecificChildProperty("DateRangeDef", Type.GetType(DateRangeDef.class.getName()), this);
		if (m_dateRangeDef == null)
		{
			// add a default dateRangeDef if it doesn't exist
			m_dateRangeDef = new DateRangeDef(this);
		}		

		String[] oStringParam2 = new String[1]; 
		serial.GetSpecificProperty(Tags.BusObDef, Tags.ID, oStringParam2);
		m_strBusObID = oStringParam2[0];

		String[] oStringParam3 = new String[1]; 
		serial.GetSpecificProperty(Tags.BusObDef, Tags.Name, oStringParam3);
		m_strBusObName = oStringParam3[0];

		String[] oStringParam4 = new String[1]; 
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.ID, oStringParam4);
		m_strQueryGroupId = oStringParam4[0];

		String[] oStringParam5 = new String[1]; 
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.Name, oStringParam5);
		m_strQueryGroupName = oStringParam5[0];

		// Scope text is converted only when non-empty; an empty or absent Scope leaves
		// m_QueryGroupScope at whatever value it already held.
		String[] oStringParam6 = new String[1]; 
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.Scope, oStringParam6);
		itemStr = oStringParam6[0];
		if ("".compareTo(itemStr) != 0)
		{
			super.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(itemStr);
		}

		// Owner and link text are kept as raw strings, and Serialize writes them back unchanged.
		String[] oStringParam7 = new String[1]; 
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.ScopeOwner, oStringParam7);
		m_strQueryGroupScopeOwner = oStringParam7[0];

		String[] oStringParam8 = new String[1]; 
		serial.GetSpecificProperty(Tags.QueryGroup, Tags.LinkedTo, oStringParam8);
		m_strQueryGroupLinkedTo = oStringParam8[0];      

		// The boxed values are assigned straight to the fields; the code does no range or default
		// handling of its own here.
		Boolean[] oBoolParam9 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.BackStatisticsRequired, Tags.Value, oBoolParam9);
		m_backStatisticsRequired = oBoolParam9[0];

		Integer[] oIntegerParam10 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.NumberOfBackStatistics, Tags.Value, oIntegerParam10);
		m_numberOfBackStatistics = oIntegerParam10[0];
		
		Integer[] oIntegerParam11 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.BackStatisticsIntervalInMinutes, Tags.Value, oIntegerParam11);
		m_backStatisticsIntervalInMinutes = oIntegerParam11[0];	

		Boolean[] oBoolParam12 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.ForceRecalculation, Tags.Value, oBoolParam12);
		m_forceRecalculation = oBoolParam12[0];		

		// Each of the four titles is a pair: its text under Value and its visibility flag under
		// Visible.
		String[] oStringParam13 = new String[1]; 
		serial.GetSpecificProperty(Tags.TitleTop, Tags.Value, oStringParam13);
		m_titleTop = oStringParam13[0];
		
		Boolean[] oBoolParam14 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.TitleTop, Tags.Visible, oBoolParam14);
		m_titleTopVisible = oBoolParam14[0];
		
		String[] oStringParam15 = new String[1]; 
		serial.GetSpecificProperty(Tags.TitleBottom, Tags.Value, oStringParam15);
		m_titleBottom = oStringParam15[0];
		
		Boolean[] oBoolParam16 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.TitleBottom, Tags.Visible, oBoolParam16);
		m_titleBottomVisible = oBoolParam16[0];
		
		String[] oStringParam17 = new String[1]; 
		serial.GetSpecificProperty(Tags.TitleLeft, Tags.Value, oStringParam17);
		m_titleLeft = oStringParam17[0];
		
		Boolean[] oBoolParam18 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.TitleLeft, Tags.Visible, oBoolParam18);
		m_titleLeftVisible = oBoolParam18[0];
		
		String[] oStringParam19 = new String[1]; 
		serial.GetSpecificProperty(Tags.TitleRight, Tags.Value, oStringParam19);
		m_titleRight = oStringParam19[0];
		
		Boolean[] oBoolParam20 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.TitleRight, Tags.Visible, oBoolParam20);
		m_titleRightVisible = oBoolParam20[0];

		// Colors are stored by name, so a name is turned into a Color here. Serialize turns it
		// back into a name with GetSiteviewColorForColor.
		String[] oStringParam21 = new String[1]; 
		serial.GetSpecificProperty(Tags.BackColor, Tags.Name, oStringParam21);
		colorStr = oStringParam21[0];
		super.m_backColor = ColorResolver.get_Resolver().ResolveColor(colorStr);

		String[] oStringParam22 = new String[1]; 
		serial.GetSpecificProperty(Tags.BackImage, Tags.Name, oStringParam22);
		m_backImageName = oStringParam22[0];

		String[] oStringParam23 = new String[1]; 
		serial.GetSpecificProperty(Tags.BackImage, Tags.Style, oStringParam23);
		itemStr = oStringParam23[0];
		// The stored text is parsed back into the image style; it must match what toString
		// produced when the part was saved.
		super.m_backImageStyle = ConverttoImageStyle(itemStr);			

		String[] oStringParam24 = new String[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.Location, oStringParam24);
		itemStr = oStringParam24[0];
		super.m_legendLocation = ConverttoLocation(itemStr);

		Boolean[] oBoolParam25 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.Visible, oBoolParam25);
		m_legendVisible = oBoolParam25[0];

		String[] oStringParam26 = new String[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.Color, oStringParam26);
		colorStr = oStringParam26[0];
		super.m_legendColor = ColorResolver.get_Resolver().ResolveColor(colorStr);

		// Legend span and the four margins are plain integers and are written back unchanged.
		Integer[] oIntegerParam27 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.SpanPercentage, oIntegerParam27);
		m_nLegendSpanPercentage = oIntegerParam27[0];		

		Integer[] oIntegerParam28 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginTop, oIntegerParam28);
		m_nLegendMarginTop = oIntegerParam28[0];		

		Integer[] oIntegerParam29 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginBottom, oIntegerParam29);
		m_nLegendMarginBottom = oIntegerParam29[0];		

		Integer[] oIntegerParam30 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginLeft, oIntegerParam30);
		m_nLegendMarginLeft = oIntegerParam30[0];

		Integer[] oIntegerParam31 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.Legend, Tags.MarginRight, oIntegerParam31);
		m_nLegendMarginRight = oIntegerParam31[0];

		// Alpha and style of the color model are read separately from the ten custom colors that
		// follow.
		Integer[] oIntegerParam32 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Alpha, oIntegerParam32);
		m_colorModelAlpha = oIntegerParam32[0];

		String[] oStringParam33 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Style, oStringParam33);
		itemStr = oStringParam33[0];
		super.m_colorModelStyle = ConverttoColorModelStyle(itemStr);

		String[] oStringParam34 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Name, oStringParam34);
		m_strColorSetName = oStringParam34[0];

		// Each custom color keeps its raw text in m_customColorN so it can be written back
		// unchanged. The name is resolved into the palette only when it is non-empty; an empty
		// Color3, for example, leaves palette slot 3 white and is saved again as "".
		String[] oStringParam35 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color1, oStringParam35);
		m_customColor1 = oStringParam35[0];
		if (!m_customColor1.equals(""))
			paletteColor1 = ColorResolver.get_Resolver().ResolveColor(m_customColor1);

		String[] oStringParam36 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color2, oStringParam36);
		m_customColor2 = oStringParam36[0];
		if (!m_customColor2.equals(""))
			paletteColor2 = ColorResolver.get_Resolver().ResolveColor(m_customColor2);

		String[] oStringParam37 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color3, oStringParam37);
		m_customColor3 = oStringParam37[0];
		if (!m_customColor3.equals(""))
			paletteColor3 = ColorResolver.get_Resolver().ResolveColor(m_customColor3);

		String[] oStringParam38 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color4, oStringParam38);
		m_customColor4 = oStringParam38[0];
		if (!m_customColor4.equals(""))
			paletteColor4 = ColorResolver.get_Resolver().ResolveColor(m_customColor4);

		String[] oStringParam39 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color5, oStringParam39);
		m_customColor5 = oStringParam39[0];
		if (!m_customColor5.equals(""))
			paletteColor5 = ColorResolver.get_Resolver().ResolveColor(m_customColor5);

		String[] oStringParam40 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color6, oStringParam40);
		m_customColor6 = oStringParam40[0];
		if (!m_customColor6.equals(""))
			paletteColor6 = ColorResolver.get_Resolver().ResolveColor(m_customColor6);

		String[] oStringParam41 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color7, oStringParam41);
		m_customColor7 = oStringParam41[0];
		if (!m_customColor7.equals(""))
			paletteColor7 = ColorResolver.get_Resolver().ResolveColor(m_customColor7);

		String[] oStringParam42 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color8, oStringParam42);
		m_customColor8 = oStringParam42[0];
		if (!m_customColor8.equals(""))
			paletteColor8 = ColorResolver.get_Resolver().ResolveColor(m_customColor8);

		String[] oStringParam43 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color9, oStringParam43);
		m_customColor9 = oStringParam43[0];
		if (!m_customColor9.equals(""))
			paletteColor9 = ColorResolver.get_Resolver().ResolveColor(m_customColor9);

		String[] oStringParam44 = new String[1]; 
		serial.GetSpecificProperty(Tags.ColorModel, Tags.Color10, oStringParam44);
		m_customColor10 = oStringParam44[0];
		if (!m_customColor10.equals(""))
			paletteColor10 = ColorResolver.get_Resolver().ResolveColor(m_customColor10);

		// The ten slots go in Color1 to Color10 order, so slot index n minus one holds ColorN.
		super.set_CustomPalette(new Color [] { paletteColor1, paletteColor2, paletteColor3, paletteColor4, paletteColor5, 
					paletteColor6, paletteColor7, paletteColor8, paletteColor9, paletteColor10 });

		// The column index is stored as-is; nothing here checks its range.
		Integer[] oIntegerParam45 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.ColumnIndex, Tags.Value, oIntegerParam45);
		m_columnIndex = oIntegerParam45[0];		

		String[] oStringParam46 = new String[1]; 
		serial.GetSpecificProperty(Tags.Label, Tags.Format, oStringParam46);
		itemStr = oStringParam46[0];
		// The label format style and its format string are separate attributes under Label; each
		// passes through its own converter.
		super.m_funnelLabelFormat = ConverttoFunnelChartLabelStyle(itemStr);			

		String[] oStringParam47 = new String[1]; 
		serial.GetSpecificProperty(Tags.Label, Tags.FormatString, oStringParam47);
		formatString = oStringParam47[0];
		super.m_funnelLabelFormatString = ConverttoFormatString(formatString);

		String[] oStringParam48 = new String[1]; 
		serial.GetSpecificProperty(Tags.Tooltip, Tags.HighLightColor, oStringParam48);
		colorStr = oStringParam48[0];
		super.m_tooltipHighLightColor = ColorResolver.get_Resolver().ResolveColor(colorStr);

		String[] oStringParam49 = new String[1]; 
		serial.GetSpecificProperty(Tags.Tooltip, Tags.BackColor, oStringParam49);
		colorStr = oStringParam49[0];
		super.m_tooltipBackColor = ColorResolver.get_Resolver().ResolveColor(colorStr);

		String[] oStringParam50 = new String[1]; 
		serial.GetSpecificProperty(Tags.Tooltip, Tags.Format, oStringParam50);
		itemStr = oStringParam50[0];
		// Tooltip style is parsed from the text written by toString in Serialize.
		super.m_tooltipStyle = ConverttoTooltipStyle(itemStr);			

		String[] oStringParam51 = new String[1]; 
		serial.GetSpecificProperty(Tags.Tooltip, Tags.FormatString, oStringParam51);
		formatString = oStringParam51[0];
		// This is the same inherited field that Serialize writes as super.m_tooltipFormatString.
		m_tooltipFormatString = ConverttoFormatString(formatString);

		ArrayList[] oArrayListParam52 = new ArrayList[1]; 
		// The literal "DrilldownList" equals Tags.DrilldownList, which Serialize uses, so a rename
		// must change both. Items are created as DrilldownDef with this part as owner.
		serial.GetSpecificListProperty("DrilldownList", oArrayListParam52, Type.GetType(DrilldownDef.class.getName()), this);
		m_alDrilldownDefs = oArrayListParam52[0];

		// The grid ID, name and order field are read as raw strings and saved back unchanged.
		String[] oStringParam53 = new String[1]; 
		serial.GetSpecificProperty(Tags.GridDef, Tags.ID, oStringParam53);
		m_strGridDefID = oStringParam53[0];

		String[] oStringParam54 = new String[1]; 
		serial.GetSpecificProperty(Tags.GridDef, Tags.Name, oStringParam54);
		m_strGridDefName = oStringParam54[0];

		String[] oStringParam55 = new String[1]; 
		serial.GetSpecificProperty(Tags.GridDef, Tags.OrderField, oStringParam55);
		m_strGridOrderByFieldName = oStringParam55[0];

		String[] oStringParam56 = new String[1];
		serial.GetSpecificProperty(Tags.GridDef, Tags.GotoBehavior, oStringParam56);
		itemStr = oStringParam56[0];
		// The goto behavior is converted only when non-empty; otherwise m_gridAction keeps its
		// earlier value, and that value is what Serialize writes next time.
		if (!itemStr.equals(""))
			super.m_gridAction = XmlGridAction.ToCategory(itemStr);

		// The date-entry flag and the four fiscal period counts are attributes on the
		// DateRangeList element, which also holds the list read below.
		Boolean[] oBoolParam57 = new Boolean[1]; 
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.AllowDateEntry, oBoolParam57);
		m_bAllowDateEntry = oBoolParam57[0];

		Integer[] oIntegerParam58 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalQuarters, oIntegerParam58);
		m_nPrecedingFiscalQuarters = oIntegerParam58[0];

		Integer[] oIntegerParam59 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalQuarters, oIntegerParam59);
		m_nSucceedingFiscalQuarters = oIntegerParam59[0];

		Integer[] oIntegerParam60 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalYears, oIntegerParam60);
		m_nPrecedingFiscalYears = oIntegerParam60[0];

		Integer[] oIntegerParam61 = new Integer[1]; 
		serial.GetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalYears, oIntegerParam61);
		m_nSucceedingFiscalYears = oIntegerParam61[0];

		ArrayList[] oArrayListParam62 = new ArrayList[1]; 
		// List items are read as ViewDef, not DateRangeDef, and Serialize writes them with the
		// same type; the two must stay in agreement.
		serial.GetSpecificListProperty("DateRangeList", oArrayListParam62, Type.GetType(ViewDef.class.getName()), this);
		m_alDateRangeDefs = oArrayListParam62[0];
	}

	/**
	 * Writes the same tags Deserialize reads, after letting the base write its shared settings;
	 * the serializer returned by the base is the one used and returned.
	 */
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		// Reassigned because the base returns the serializer to continue with.
		serial = super.Serialize(serial);
		serial.SetSpecificProperty(Tags.BusObDef, Tags.ID, m_strBusObID);
		serial.SetSpecificProperty(Tags.BusObDef, Tags.Name, m_strBusObName);		
		// Each child object is written only when non-null. After a load, GroupBy, EvaluateBy and
		// DateRangeDef are never null; SubGroupBy can be null only when a GroupBy child was read
		// without a SubGroupBy child.
		if (m_groupByDef != null)
			serial.SetSpecificChildProperty(m_groupByDef, Type.GetType(GroupByDef.class.getName()));
		if (m_subGroupByDef != null)
			serial.SetSpecificChildProperty(m_subGroupByDef, Type.GetType(GroupByDef.class.getName()));
		if (m_evaluateByDef != null)
			serial.SetSpecificChildProperty(m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));
		if (m_dateRangeDef != null)
			serial.SetSpecificChildProperty(m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));

		// All five query group attributes are skipped when the name is empty. A part saved with no
		// group name therefore loads with an empty Scope, and its scope field keeps its prior
		// value.
		if ("".compareTo(m_strQueryGroupName) != 0)
		{
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.ID, m_strQueryGroupId);
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.Name, m_strQueryGroupName);
			// Scope is written through CategoryToXmlCategory, the reverse of the
			// XmlCategoryToCategory call used on load.
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.Scope, XmlScope.CategoryToXmlCategory(m_QueryGroupScope));
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.ScopeOwner, m_strQueryGroupScopeOwner);
			serial.SetSpecificProperty(Tags.QueryGroup, Tags.LinkedTo, m_strQueryGroupLinkedTo);
		}

		serial.SetSpecificProperty(Tags.BackStatisticsRequired, Tags.Value, m_backStatisticsRequired);
		serial.SetSpecificProperty(Tags.NumberOfBackStatistics, Tags.Value, m_numberOfBackStatistics);
		serial.SetSpecificProperty(Tags.BackStatisticsIntervalInMinutes, Tags.Value, m_backStatisticsIntervalInMinutes);
		serial.SetSpecificProperty(Tags.ForceRecalculation, Tags.Value, m_forceRecalculation);
		
		serial.SetSpecificProperty(Tags.TitleTop, Tags.Value, m_titleTop);
		serial.SetSpecificProperty(Tags.TitleTop, Tags.Visible, m_titleTopVisible);
		serial.SetSpecificProperty(Tags.TitleBottom, Tags.Value, m_titleBottom);
		serial.SetSpecificProperty(Tags.TitleBottom, Tags.Visible, m_titleBottomVisible);
		serial.SetSpecificProperty(Tags.TitleLeft, Tags.Value, m_titleLeft);
		serial.SetSpecificProperty(Tags.TitleLeft, Tags.Visible, m_titleLeftVisible);
		serial.SetSpecificProperty(Tags.TitleRight, Tags.Value, m_titleRight);
		serial.SetSpecificProperty(Tags.TitleRight, Tags.Visible, m_titleRightVisible);
		
		// Colors are turned back into names, so they load through ResolveColor again; a Color with
		// no name mapping round-trips only as well as that mapping allows.
		serial.SetSpecificProperty(Tags.BackColor, Tags.Name, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_backColor));			
		serial.SetSpecificProperty(Tags.BackImage, Tags.Name, super.m_backImageName);
		// Enum-like values are written with toString, and the matching Convertto method parses
		// them on load, so those names must not change independently.
		serial.SetSpecificProperty(Tags.BackImage, Tags.Style, super.m_backImageStyle.toString());
		serial.SetSpecificProperty(Tags.Legend, Tags.Location, super.m_legendLocation.toString());
		serial.SetSpecificProperty(Tags.Legend, Tags.Visible, m_legendVisible);
		serial.SetSpecificProperty(Tags.Legend, Tags.Color, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_legendColor));
		serial.SetSpecificProperty(Tags.Legend, Tags.SpanPercentage, m_nLegendSpanPercentage);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginTop, m_nLegendMarginTop);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginBottom, m_nLegendMarginBottom);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginLeft, m_nLegendMarginLeft);
		serial.SetSpecificProperty(Tags.Legend, Tags.MarginRight, m_nLegendMarginRight);

		serial.SetSpecificProperty(Tags.ColorModel, Tags.Alpha, m_colorModelAlpha);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Style, super.m_colorModelStyle.toString());
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Name, m_strColorSetName);
		// The raw color strings are written, not the resolved palette, so empty entries stay empty
		// and a later load falls back to the same default slots.
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color1, m_customColor1);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color2, m_customColor2);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color3, m_customColor3);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color4, m_customColor4);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color5, m_customColor5);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color6, m_customColor6);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color7, m_customColor7);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color8, m_customColor8);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color9, m_customColor9);
		serial.SetSpecificProperty(Tags.ColorModel, Tags.Color10, m_customColor10);
		serial.SetSpecificProperty(Tags.ColumnIndex, Tags.Value, m_columnIndex);

		// Label and tooltip styles are written with toString, and their format strings are written
		// as held in the fields.
		serial.SetSpecificProperty(Tags.Label, Tags.Format, super.m_funnelLabelFormat.toString());
		serial.SetSpecificProperty(Tags.Label, Tags.FormatString, super.m_funnelLabelFormatString);

		serial.SetSpecificProperty(Tags.Tooltip, Tags.Format, super.m_tooltipStyle.toString());
		serial.SetSpecificProperty(Tags.Tooltip, Tags.FormatString, super.m_tooltipFormatString);
		serial.SetSpecificProperty(Tags.Tooltip, Tags.HighLightColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_tooltipHighLightColor));
		serial.SetSpecificProperty(Tags.Tooltip, Tags.BackColor, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_tooltipBackColor));
		// The list is written under the same tag Deserialize reads and with the same item type,
		// DrilldownDef.
		serial.SetSpecificListProperty(Tags.DrilldownList, m_alDrilldownDefs, Type.GetType(DrilldownDef.class.getName()));

		serial.SetSpecificProperty(Tags.GridDef, Tags.ID, m_strGridDefID);
		serial.SetSpecificProperty(Tags.GridDef, Tags.Name, m_strGridDefName);
		serial.SetSpecificProperty(Tags.GridDef, Tags.OrderField, m_strGridOrderByFieldName);
		// XmlGridAction.ToString is the reverse of the ToCategory call used on load.
		serial.SetSpecificProperty(Tags.GridDef, Tags.GotoBehavior, XmlGridAction.ToString(super.m_gridAction));

		serial.SetSpecificProperty(Tags.DateRangeList, Tags.AllowDateEntry, m_bAllowDateEntry);
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalQuarters, m_nPrecedingFiscalQuarters);		
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalQuarters, m_nSucceedingFiscalQuarters);
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.PrecedingFiscalYears, m_nPrecedingFiscalYears);		
		serial.SetSpecificProperty(Tags.DateRangeList, Tags.SucceedingFiscalYears, m_nSucceedingFiscalYears);
		// Written with the ViewDef item type to match the type Deserialize asks for.
		serial.SetSpecificListProperty(Tags.DateRangeList, m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));
		
		return serial;
	}

	// Xml tags
	private class Tags
	{
		/**
		 * The element and attribute names shared by Serialize and Deserialize; renaming one
		 * changes the stored format and breaks reading parts that were already saved.
		 */
		public static final String ChartFunnelPartDetails = "ChartFunnelPartDetails";
		public static final String ClassName = "ChartfunnelPartDef";
		public static final String DashboardPartDef = "DashboardPartDef";
		public static final String DateRangeDef = "DateRangeDef";		
		public static final String DateRangeList = "DateRangeList";		
		public static final String BusObDef = "BusObDef";										
		public static final String ID = "ID";
		public static final String NumberOfBackStatistics = "NumberOfBackStatistics";										
		public static final String BackStatisticsRequired = "BackStatisticsRequired";										
		public static final String BackStatisticsIntervalInMinutes = "BackStatisticsIntervalInMinutes";										
		public static final String ForceRecalculation = "ForceRecalculation";										
		public static final String TitleTop = "TitleTop";													
		public static final String TitleBottom = "TitleBottom";												
		public static final String TitleLeft = "TitleLeft";												
		public static final String TitleRight = "TitleRight";												
		public static final String BackColor = "BackColor";												
		public static final String BackImage = "BackImage";												
		public static final String Legend = "Legend";
		public static final String ColorModel = "ColorModel";
		public static final String ColumnIndex = "ColumnIndex";										
		public static final String Name = "Name";
		public static final String Minimum = "Minimum";
		public static final String Maximum = "Maximum";
		public static final String Middle = "Middle";
		public static final String Lower = "Lower";
		public static final String Upper = "Upper";
		public static final String Threshold = "Threshold";										
		public static final String Visible = "Visible";
		public static final String Style = "Style";
		public static final String Value = "Value";
		public static final String ColumnName = "ColumnName";
		public static final String Color = "Color";
		public static final String Location = "Location";
		public static final String SpanPercentage = "SpanPercentage";
		public static final String Tooltip = "Tooltip";
		public static final String HighLightColor = "HighLightColor";
		public static final String Format = "Format";
		public static final String FormatString = "FormatString";
		public static final String DrilldownList = "DrilldownList";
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
		public static final String Alpha = "Alpha";
		public static final String GridDef = "GridDef";										
		public static final String OrderField = "OrderField";										
		public static final String GotoBehavior = "GotoBehavior";										
		public static final String MarginTop = "MarginTop";										
		public static final String MarginBottom = "MarginBottom";										
		public static final String MarginLeft = "MarginLeft";										
		public static final String MarginRight = "MarginRight";										
		public static final String PrecedingFiscalQuarters = "PrecedingFiscalQuarters";		
		public static final String SucceedingFiscalQuarters = "SucceedingFiscalQuarters";		
		public static final String PrecedingFiscalYears = "PrecedingFiscalYears";		
		public static final String SucceedingFiscalYears = "SucceedingFiscalYears";		
		public static final String QueryFunction = "QueryFunction";
		public static final String FieldName = "FieldName";										
		public static final String DateTimeExpected = "DateTimeExpected";
		public static final String AllowDateEntry = "AllowDateEntry";
		/**
		 * These three equal the literals passed to GetSpecificChildProperty in Deserialize.
		 */
		public static final String GroupBy = "GroupBy";	
		public static final String SubGroupBy = "SubGroupBy";	
		public static final String EvaluateBy = "EvaluateBy";	
		/**
		 * Flat-form attribute names that are only read, as the fallback when GroupBy and
		 * SubGroupBy child objects are missing.
		 */
		public static final String GroupByName1 = "GroupByName1";										
		public static final String GroupByName2 = "GroupByName2";	
		public static final String QueryGroup = "QueryGroup";										

		public static final String Scope = "Scope";												
		public static final String ScopeOwner = "ScopeOwner";												
		public static final String LinkedTo = "LinkedTo";												
		public static final String Label = "Label";												
	}	
}
