/*
 * Reads and writes the settings of a radial gauge dashboard part through a DefSerializer, on top
 * of ChartPartDef. Deserialize first lets the base class read its data, then fills inherited
 * fields from element and attribute tag pairs, using one-element arrays as out parameters.
 * Serialize writes the same fields back in the same order after the base class. Unlike the linear
 * gauge, it stores the field name and query function directly instead of an evaluate-by grouping.
 * It has no date range, legend, or query group ID and link.
 */
package Core.Dashboards;

import Siteview.ColorResolver;
import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

public class GaugeRadialPartDef extends ChartPartDef
{
/**
 * Copies the contents of one object to another of the same type.
 * <param name="def">The object to be filled.</param>
 * <param name="defOwner">The object from with data should be copied.</param>
 */
@Override
protected void CopyContents(SerializableDef def, SerializableDef defOwner)
{
    // Only delegates: every field this class serializes is inherited, so the base copy covers it.
    super.CopyContents(def, defOwner);
}


/**
 * Base data is read first; each value below then overwrites an inherited field with whatever the
 * serializer left in slot 0 of its array.
 */
@Override
public void Deserialize(DefSerializer serial)
{
    Integer nMin = null;
    Integer nMax = null;
    String strLowerColor = "";
    String strMiddleColor = "";
    String strUpperColor = "";

    super.Deserialize(serial);

    String[] objName = new String[1];
    // The business object name sits under its own BusObName element, while the linear gauge uses
    // BusObDef with ID and Name.
    serial.GetSpecificProperty(p_Tags.BusObName, p_Tags.Name, objName);
    m_strBusObName = objName[0];
    String[] fieldName = new String[1];
    serial.GetSpecificProperty(p_Tags.FieldName, p_Tags.Name, fieldName);
    m_strFieldName = fieldName[0];

    String[] queryGroup = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.Name, queryGroup);
    m_strQueryGroupName = queryGroup[0];

    String strScope = "";
    String[] scope = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.Scope, scope);
    strScope = scope[0];
    // Only non-empty scope text is converted; Serialize omits the scope when the query group name
    // is empty, which leaves the field as previously set.
    if (("").compareTo(strScope) != 0)
    {
        super.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strScope);
    }

    String[] scopeOwner = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryGroup, p_Tags.ScopeOwner, scopeOwner);
    m_strQueryGroupScopeOwner = scopeOwner[0];

    String[] qryfn = new String[1];
    serial.GetSpecificProperty(p_Tags.QueryFunction, p_Tags.Name, qryfn);
    String queryFunction = qryfn[0];
    // The stored name is turned back into a query function here; Serialize writes it with
    // toString, so that text has to be one ConverttoQueryFunction accepts.
    super.m_queryFunction = ConverttoQueryFunction(queryFunction);

    Integer[] lowerThresh = new Integer[1];
    serial.GetSpecificProperty(p_Tags.Threshold, p_Tags.Lower, lowerThresh);
    m_nLowerThreshold = lowerThresh[0];

    Integer[] upperThresh = new Integer[1];
    serial.GetSpecificProperty(p_Tags.Threshold, p_Tags.Upper, upperThresh);
    m_nUpperThreshold = upperThresh[0];

    String[] lowerClr = new String[1];
    serial.GetSpecificProperty(p_Tags.Color, p_Tags.Lower, lowerClr);
    strLowerColor = lowerClr[0];
    // Colour text is resolved through the shared ColorResolver and turned back into text by
    // GetSiteviewColorForColor in Serialize.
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
}


/**
 * Writes the values Deserialize reads, under the same tag pairs, onto the serializer returned by
 * the base Serialize, and returns that serializer.
 */
@Override
public DefSerializer Serialize(DefSerializer serial)
{
    serial = super.Serialize(serial);

    serial.SetSpecificProperty(p_Tags.BusObName, p_Tags.Name, super.m_strBusObName);
    serial.SetSpecificProperty(p_Tags.FieldName, p_Tags.Name, super.m_strFieldName);

    // Name, scope and owner are written only when the name is non-empty; with name "" none of the
    // three is written.
    if (("").compareTo(super.m_strQueryGroupName) != 0)
    {
        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.Name, super.m_strQueryGroupName);
        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.Scope, XmlScope.CategoryToXmlCategory(super.m_QueryGroupScope));

        serial.SetSpecificProperty(p_Tags.QueryGroup, p_Tags.ScopeOwner, super.m_strQueryGroupScopeOwner);
    }

    serial.SetSpecificProperty(p_Tags.QueryFunction, p_Tags.Name, super.m_queryFunction.toString());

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

    return serial;
}

@Override public String get_SerializeClassName() { return p_Tags.DashboardPartDef; }

/**
 * Returns GaugeRadialPartDetails as the specific property root, which keeps these details apart
 * from the linear gauge's root.
 */
@Override public String get_SerializeSpecificPropertyRoot(){ return p_Tags.GaugeRadialPartDetails; }

/**
 * Element and attribute names; a value is addressed by a pair such as Title with Visible. Each
 * part instance creates its own Tags through p_Tags.
 */
private class Tags {

    /* Element Root */

    public String DashboardPartDef = "DashboardPartDef";

    /* Root Element */

    public String GaugeRadialPartDetails = "GaugeRadialPartDetails";

    /* Others */

    public String BusObName = "BusObName";

    public String Name = "Name";

    public String FieldName = "FieldName";

    public String QueryGroup = "QueryGroup";

    public String Scope = "Scope";

    public String ScopeOwner = "ScopeOwner";

    public String QueryFunction = "QueryFunction";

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
}

private Tags p_Tags = new Tags();


}
