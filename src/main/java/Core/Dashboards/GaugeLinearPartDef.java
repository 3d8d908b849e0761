/*
 * Reads and writes the settings of a linear gauge dashboard part through a DefSerializer, on top
 * of ChartPartDef. Each direction first lets the base class handle its own data, then handles the
 * gauge values. Deserialize fills inherited fields by passing one-element arrays that the
 * serializer fills. Serialize writes those fields back under the same element and attribute tag
 * pairs. When no evaluate-by grouping or date range is stored, Deserialize builds one. Tag names
 * come from the Tags instance held in p_Tags.
 */
package Core.Dashboards;

import Siteview.ColorResolver;
import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

import system.Collections.ArrayList;
import system.Type;

public class GaugeLinearPartDef extends ChartPartDef
{
/**
 * Copies the contents of one object to another of the same type.
 * <param name="def">The object to be filled.</param>
 * <param name="defOwner">The object from with data should be copied.</param>
 */
@Override
protected void CopyContents(SerializableDef def, SerializableDef defOwner)
{
    // Only delegates: this class declares no data fields apart from p_Tags, so every value it
    // serializes is inherited and the base copy covers it.
    super.CopyContents(def, defOwner);
}


/**
 * Base data is read first; each GetSpecificProperty call then takes an element tag, an attribute
 * tag and a one-element array whose slot 0 receives the value, which is stored into an inherited
 * field.
 */
@Override
public void Deserialize(DefSerializer serial)
{
    Integer nMin = null;
    Integer nMax = null;
    // Colour text is held here until ColorResolver turns it into the colour values kept on the
    // base class.
    String strLowerColor = "";
    String strMiddleColor = "";
    String strUpperColor = "";

    super.Deserialize(serial);

    // A stored EvaluateBy child, read as a GroupByDef with this part passed as owner, takes
    // precedence over the field and query function fallback below.
    super.m_evaluateByDef = (GroupByDef )serial.GetSpecificChildProperty(p_Tags.EvaluateBy, Type.GetType(GroupByDef.class.getName()), this);

    // No stored evaluate-by definition: build one from the field and query function
    if (super.m_evaluateByDef == null)
    {
        String[] fieldName = new String[1];
        serial.GetSpecificProperty(p_Tags.FieldName, p_Tags.Name, fieldName);
        m_strFieldName = fieldName[0];
        String[] colName = new String[1];
        serial.GetSpecificProperty(p_Tags.FieldName, p_Tags.ColumnName, colName);
        m_strColumnName = colName[0];
        String[] qryfn = new String[1];
        serial.GetSpecificProperty(p_Tags.QueryFunction, p_Tags.Name, qryfn);
        String queryFunction = qryfn[0];
        // The converted query function is set on the base class and on the new GroupByDef, so both
        // hold the same value.
        super.m_queryFunction = ConverttoQueryFunction(queryFunction);
        super.m_evaluateByDef = new GroupByDef();
        // The setters run between set_EditMode(true) and set_EditMode(false), so any setter added
        // here belongs inside that bracket; the grouping is built as a plain field grouping, not
        // date-time and with interval None.
        super.m_evaluateByDef.set_EditMode(true);
        super.m_evaluateByDef.set_FieldName(super.m_strFieldName);
        super.m_evaluateByDef.set_DateTimeField(false);
        super.m_evaluateByDef.set_Interval(TimeInterval.None.toString());
        super.m_evaluateByDef.set_QueryFunction(super.m_queryFunction);
        super.m_evaluateByDef.set_EditMode(false);
    }
    // This runs after either branch, so a stored definition and a freshly built one are both
    // marked as the evaluate-by grouping.
    super.m_evaluateByDef.set_IsEvaluateBy(true);

    super.m_dateRangeDef = (DateRangeDef)serial.GetSpecificChildProperty(p_Tags.DateRangeDef, Type.GetType(DateRangeDef.class.getName()), this);

    // A missing date range is replaced by a new DateRangeDef owned by this part, so later code and
    // Serialize always find a value.
    if (super.m_dateRangeDef == null)
    {
        super.m_dateRangeDef = new DateRangeDef(this);
    }

    // Each one-element array acts as an out parameter: its slot starts as null, and whatever the
    // serializer leaves there is assigned as-is.
    String[] busObID = new String[1];
    serial.GetSpecificProperty(p_Tags.BusObDef, p_Tags.ID, busObID);
    m_strBusObID = busObID[0];
    String[] busObName = new String[1];
    serial.GetSpecificProperty(p_Tags.BusObDef, p_Tags.Name, busObName);
    m_strBusObName = busObName[0];

    String[] queryGroupID = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.ID, queryGroupID);
    m_strQueryGroupId = queryGroupID[0];
    String[] queryGroupName = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.Name, queryGroupName);
    m_strQueryGroupName = queryGroupName[0];
    // scope
    String strScope = "";
    String[] scope = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.Scope, scope);
    strScope = scope[0];
    // Scope text is converted only when it is non-empty; otherwise m_QueryGroupScope keeps its
    // earlier value. Serialize writes no scope when the query group name is empty, so such data
    // takes this path.
    if (("").compareTo(strScope) != 0)
    {
        super.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strScope);
    }
    String[] scopeOwner = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.ScopeOwner, scopeOwner);
    m_strQueryGroupScopeOwner = scopeOwner[0];
    String[] linkedTo = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.LinkedTo, linkedTo);
    m_strQueryGroupLinkedTo = linkedTo[0];

    // Both thresholds are read as Integer from the Threshold element, with Lower and Upper as
    // attribute tags.
    Integer[] lowerThresh = new Integer[1];
    serial.GetSpecificProperty(p_Tags.Threshold, p_Tags.Lower, lowerThresh);
    m_nLowerThreshold = lowerThresh[0];

    Integer[] upperThresh = new Integer[1];
    serial.GetSpecificProperty(p_Tags.Threshold, p_Tags.Upper, upperThresh);
    m_nUpperThreshold = upperThresh[0];

    String[] lowerClr = new String[1];
    serial.GetSpecificProperty(p_Tags.Color, p_Tags.Lower, lowerClr);
    strLowerColor = lowerClr[0];
    // Colours are stored as text and resolved through the shared ColorResolver; Serialize reverses
    // this with GetSiteviewColorForColor, so a round trip passes through both calls.
    super.m_lowerThresholdColor = ColorResolver.get_Resolver().ResolveColor(strLowerColor);

    String[] middleClr = new String[1];
    serial.GetSpecificProperty(p_Tags.Color, p_Tags.Middle, middleClr);
    strMiddleColor = middleClr[0];
    super.m_middleThresholdColor = ColorResolver.get_Resolver().ResolveColor(strMiddleColor);

    String[] upperClr = new String[1];
    serial.GetSpecificProperty(p_Tags.Color, p_Tags.Upper, upperClr);
    strUpperColor = upperClr[0];
    super.m_upperThresholdColor = ColorResolver.get_Resolver().ResolveColor(strUpperColor);

    Integer[] minimum = new Integer[1];
    serial.GetSpecificProperty(p_Tags.Minimum, p_Tags.Value, minimum);
    nMin = minimum[0];
    // nMin and nMax only pass the read Integer through to the base fields.
    super.m_nMinimum = nMin;

    Integer[] maximum = new Integer[1];
    serial.GetSpecificProperty(p_Tags.Maximum, p_Tags.Value, maximum);
    nMax = maximum[0];
    super.m_nMaximum = nMax;

    String[] gaugeTitle = new String[1];
    serial.GetSpecificProperty(p_Tags.Title, p_Tags.Value, gaugeTitle);
    m_strGaugeTitle = gaugeTitle[0];

    Boolean[] gaugeTitleVisible = new Boolean[1];
    serial.GetSpecificProperty(p_Tags.Title, p_Tags.Visible, gaugeTitleVisible);
    m_bGaugeTitle = gaugeTitleVisible[0];

    String[] gaugeLabel = new String[1];
    serial.GetSpecificProperty(p_Tags.Label, p_Tags.Value, gaugeLabel);
    m_strGaugeLabel = gaugeLabel[0];

    Boolean[] gaugeLabelVisible = new Boolean[1];
    serial.GetSpecificProperty(p_Tags.Label, p_Tags.Visible, gaugeLabelVisible);
    m_bGaugeLabel = gaugeLabelVisible[0];

    Boolean[] gaugeLegendVisible = new Boolean[1];
    serial.GetSpecificProperty(p_Tags.Legend, p_Tags.Visible, gaugeLegendVisible);
    m_bGaugeLegend = gaugeLegendVisible[0];

    String[] lowLegend = new String[1];
    serial.GetSpecificProperty(p_Tags.Legend, p_Tags.Lower, lowLegend);
    m_strGaugeLowLegend = lowLegend[0];

    String[] midLegend = new String[1];
    serial.GetSpecificProperty(p_Tags.Legend, p_Tags.Middle, midLegend);
    m_strGaugeMiddleLegend = midLegend[0];

    String[] upLegend = new String[1];
    serial.GetSpecificProperty(p_Tags.Legend, p_Tags.Upper, upLegend);
    m_strGaugeHighLegend = upLegend[0];

    Boolean[] allowDateEntry = new Boolean[1];
    serial.GetSpecificProperty(p_Tags.DateRangeList, p_Tags.AllowDateEntry, allowDateEntry);
    m_bAllowDateEntry = allowDateEntry[0];

    // The list is read with ViewDef given as its element type, and the resulting ArrayList
    // replaces m_alDateRangeDefs outright.
    ArrayList[] alDateRangeDefs = new ArrayList[1];

    serial.GetSpecificListProperty(p_Tags.DateRangeList, alDateRangeDefs, Type.GetType(ViewDef.class.getName()), this);
    m_alDateRangeDefs = alDateRangeDefs[0];
}


/**
 * Writes onto the serializer returned by the base Serialize and returns it. FieldName, ColumnName
 * and QueryFunction are not written separately: Deserialize needs them only when no EvaluateBy
 * child exists, and that child is written whenever it is non-null.
 */
@Override
public DefSerializer Serialize(DefSerializer serial)
{
    serial = super.Serialize(serial);


    serial.SetSpecificProperty(p_Tags.BusObDef, p_Tags.ID, super.m_strBusObID);
    serial.SetSpecificProperty(p_Tags.BusObDef, p_Tags.Name, super.m_strBusObName);

    // Both children are skipped when null; after Deserialize neither is null, because it creates
    // defaults for both.
    if (super.m_evaluateByDef != null)
        serial.SetSpecificChildProperty(super.m_evaluateByDef, Type.GetType(GroupByDef.class.getName()));

    if (super.m_dateRangeDef != null)
        serial.SetSpecificChildProperty(super.m_dateRangeDef, Type.GetType(DateRangeDef.class.getName()));

    // The whole query group block depends on the name: with name "" no ID, name, scope, owner or
    // link is written.
    if (("").compareTo(super.m_strQueryGroupName) != 0)
    {
        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.ID, super.m_strQueryGroupId);
        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.Name, super.m_strQueryGroupName);
        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.Scope, XmlScope.CategoryToXmlCategory(super.m_QueryGroupScope));

        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.ScopeOwner, super.m_strQueryGroupScopeOwner);
        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.LinkedTo, super.m_strQueryGroupLinkedTo);
    }

    serial.SetSpecificProperty(p_Tags.Threshold, p_Tags.Lower, super.m_nLowerThreshold);
    serial.SetSpecificProperty(p_Tags.Threshold, p_Tags.Upper, super.m_nUpperThreshold);

    serial.SetSpecificProperty(p_Tags.Color, p_Tags.Lower, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_lowerThresholdColor));
    serial.SetSpecificProperty(p_Tags.Color, p_Tags.Middle, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_middleThresholdColor));
    serial.SetSpecificProperty(p_Tags.Color, p_Tags.Upper, ColorResolver.get_Resolver().GetSiteviewColorForColor(super.m_upperThresholdColor));

    serial.SetSpecificProperty(p_Tags.Minimum, p_Tags.Value, (double) m_nMinimum);

    serial.SetSpecificProperty(p_Tags.Maximum, p_Tags.Value, (double) m_nMaximum);

    serial.SetSpecificProperty(p_Tags.Title, p_Tags.Value, super.m_strGaugeTitle);
    serial.SetSpecificProperty(p_Tags.Title, p_Tags.Visible, super.m_bGaugeTitle);

    serial.SetSpecificProperty(p_Tags.Label, p_Tags.Value, super.m_strGaugeLabel);
    serial.SetSpecificProperty(p_Tags.Label, p_Tags.Visible, super.m_bGaugeLabel);

    serial.SetSpecificProperty(p_Tags.Legend, p_Tags.Lower, super.m_strGaugeLowLegend);
    serial.SetSpecificProperty(p_Tags.Legend, p_Tags.Middle, super.m_strGaugeMiddleLegend);
    serial.SetSpecificProperty(p_Tags.Legend, p_Tags.Upper, super.m_strGaugeHighLegend);
    serial.SetSpecificProperty(p_Tags.Legend, p_Tags.Visible, super.m_bGaugeLegend);

    // AllowDateEntry shares the DateRangeList element tag with the list written next, in the order
    // Deserialize reads them.
    serial.SetSpecificProperty(p_Tags.DateRangeList, p_Tags.AllowDateEntry, super.m_bAllowDateEntry);
    //Add list elements
    serial.SetSpecificListProperty(p_Tags.DateRangeList, super.m_alDateRangeDefs, Type.GetType(ViewDef.class.getName()));

    return serial;
}

@Override public String get_SerializeClassName() { return p_Tags.DashboardPartDef; }

/**
 * Returns GaugeLinearPartDetails as the specific property root; the radial gauge returns
 * GaugeRadialPartDetails, so the two parts use different roots.
 */
@Override public String get_SerializeSpecificPropertyRoot(){ return p_Tags.GaugeLinearPartDetails; }

/**
 * Element and attribute names. A value is addressed by a pair: for example, Threshold with Lower
 * gives the lower threshold, and Color with Lower gives its colour. Changing a string changes the
 * stored format.
 */
private class Tags {

    /* Element Root */

    public String DashboardPartDef = "DashboardPartDef";

    /* Root Element */

    public String GaugeLinearPartDetails = "GaugeLinearPartDetails";

    /* Others */

    public String BusObDef = "BusObDef";

    public String ID = "ID";

    public String Name = "Name";

    public String FieldName = "FieldName";

    public String QueryGroup = "QueryGroup";

    public String Scope = "Scope";

    public String ScopeOwner = "ScopeOwner";

    public String LinkedTo = "LinkedTo";

    public String Threshold = "Threshold";

    public String Lower = "Lower";

    public String Upper = "Upper";

    public String Minimum = "Minimum";

    public String Maximum = "Maximum";

    public String Label = "Label";

    public String Value = "Value";

    public String Visible = "Visible";

    public String Color = "Color";

    public String Middle = "Middle";

    public String Title = "Title";

    public String Legend = "Legend";

    public String AllowDateEntry = "AllowDateEntry";

    public String DateRangeList = "DateRangeList";

    public String DateRangeDef = "DateRangeDef";

    public String QueryFunction = "QueryFunction";

    public String EvaluateBy = "EvaluateBy";

    public String ColumnName = "ColumnName";

    public String BusObName = "BusObName";
}

/**
 * Created with the object, so the tags exist before any Serialize or Deserialize call.
 */
private Tags p_Tags = new Tags();


}
