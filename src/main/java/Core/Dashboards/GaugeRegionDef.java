/*
 * Describes one colored band of a dashboard gauge: a name, a field, a query function, a color and
 * two integer bounds, plus how that state is copied, persisted and edited. Deserialize and
 * Serialize move each value through a DefSerializer under general-property tags. On the way out
 * the query function and color are turned into names, and on the way in they are turned back into
 * values. Copies go through CopyContents, which attaches the copy to the owner it is given. Each
 * setter calls ConfirmEditMode before assigning and SetDefDirty(true) after it, and edit mode
 * comes from the owner or is true when there is none.
 */
package Core.Dashboards;

import Siteview.ColorResolver;
import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.QueryFunctions;
import Siteview.SerializableDef;

import system.Drawing.Color;
import system.Type;

public class GaugeRegionDef extends SerializableDef {

    /**
     * Text names of the query functions, matching the literals ConverttoQueryFunction recognizes;
     * both constructors fill them in.
     */
    public String AverageAllValues;
    public String AverageDistinctValues;
    public String CountOfAllValues;
    public String CountOfDistinctValues;
    /**
     * Owning def whose edit mode this region reports; null for regions made by the no-argument
     * constructor or CloneWithoutOwner.
     */
    private SerializableDef m_Owner;
    /**
     * Starts as CountOfAllValuesFunction, which is also the value ConverttoQueryFunction falls
     * back to for unrecognized names.
     */
    private QueryFunctions m_QueryFunction = QueryFunctions.CountOfAllValuesFunction;
    /**
     * Stays null until a setter, a copy or Deserialize assigns it; neither constructor sets it.
     */
    private Color m_regionColor;
    /**
     * Start bound and value of the region; both constructors set them to 0.
     */
    private Integer m_regionStartValue;
    private Integer m_regionValue;
    private String m_strFieldName;
    private String m_strRegionName;
    public String MaxValue;
    public String MinValue;
    public String SumOfAllValues;
    public String SumOfDistinctValues;

    /**
     * Ownerless region, so get_EditMode reports true for it.
     */
    public GaugeRegionDef() {
        this.AverageAllValues = "AverageAllValuesFunction";
        this.AverageDistinctValues = "AverageDistinctValuesFunction";
        this.CountOfAllValues = "CountOfAllValuesFunction";
        this.CountOfDistinctValues = "CountOfDistinctValuesFunction";
        this.m_regionStartValue = 0;
        this.m_regionValue = 0;
        this.m_strRegionName = "";
        this.m_strFieldName = "";
        this.MaxValue = "MaxValueFunction";
        this.MinValue = "MinValueFunction";
        this.SumOfAllValues = "SumOfAllValuesFunction";
        this.SumOfDistinctValues = "SumOfDistinctValuesFunction";
        return;
    }

    /**
     * Applies the same defaults as the ownerless constructor, then checks the owner with
     * ExceptionUtils.ThrowIfNullArgument before storing it. The context string is the runtime
     * class name followed by ".GaugeRegionDef".
     */
    public GaugeRegionDef(SerializableDef owner) {
        this.AverageAllValues = "AverageAllValuesFunction";
        this.AverageDistinctValues = "AverageDistinctValuesFunction";
        this.CountOfAllValues = "CountOfAllValuesFunction";
        this.CountOfDistinctValues = "CountOfDistinctValuesFunction";
        this.m_regionStartValue = 0;
        this.m_regionValue = 0;
        this.m_strRegionName = "";
        this.m_strFieldName = "";
        this.MaxValue = "MaxValueFunction";
        this.MinValue = "MinValueFunction";
        this.SumOfAllValues = "SumOfAllValuesFunction";
        this.SumOfDistinctValues = "SumOfDistinctValuesFunction";
        ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType(super.getClass().getName()).toString() + ".GaugeRegionDef");
        this.m_Owner = owner;
        return;
    }

    /**
     * Builds a region owned by defOwner and copies this region's values into it. CopyContents also
     * sets the owner from defOwner, so the copy belongs to defOwner, not to this region's owner.
     */
    public GaugeRegionDef Clone(SerializableDef defOwner) {
        GaugeRegionDef def;

        def = new GaugeRegionDef(defOwner);
        if (def != null) {
            def.CopyContents(this, defOwner);
        }
        return def;
    }

    /**
     * Passing null as owner to CopyContents leaves the copy's m_Owner null, so get_EditMode on the
     * copy reports true.
     */
    public GaugeRegionDef CloneWithoutOwner() {
        GaugeRegionDef def;

        def = new GaugeRegionDef();
        if (def != null) {
            def.CopyContents(this, null);
        }
        return def;
    }

    /**
     * Maps a function name to its QueryFunctions value by exact, case-sensitive match; null, empty
     * or unknown text gives CountOfAllValuesFunction. For example "MinValueFunction" gives
     * MinValueFunction, while "minvaluefunction" gives CountOfAllValuesFunction. The literal sits
     * on the left of equals, so a null argument doesn't throw.
     */
    public QueryFunctions ConverttoQueryFunction(String strQueryFunction) {
        QueryFunctions qf;

        qf = QueryFunctions.CountOfAllValuesFunction;
        if ("AverageAllValuesFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.AverageAllValuesFunction;
        }
        else if ("AverageDistinctValuesFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.AverageDistinctValuesFunction;
        }
        else if ("MaxValueFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.MaxValueFunction;
        }
        else if ("MinValueFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.MinValueFunction;
        }
        else if ("SumOfAllValuesFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.SumOfAllValuesFunction;
        }
        else if ("SumOfDistinctValuesFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.SumOfDistinctValuesFunction;
        }
        else if ("CountOfAllValuesFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.CountOfAllValuesFunction;
        }
        else if ("CountOfDistinctValuesFunction".equals(strQueryFunction)) {
            qf = QueryFunctions.CountOfDistinctValuesFunction;
        }
        return qf;
    }

    /**
     * The base class copies its part first, then the region's own fields; the cast requires def to
     * be a GaugeRegionDef. Color and the boxed integers are shared by reference. The owner comes
     * from defOwner rather than from the source.
     */
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
        GaugeRegionDef srcDef;

        super.CopyContents(def, defOwner);
        srcDef = (GaugeRegionDef) def;
        this.m_strRegionName = srcDef.m_strRegionName;
        this.m_strFieldName = srcDef.m_strFieldName;
        this.m_QueryFunction = srcDef.m_QueryFunction;
        this.m_regionColor = srcDef.m_regionColor;
        this.m_regionStartValue = srcDef.m_regionStartValue;
        this.m_regionValue = srcDef.m_regionValue;
        this.m_Owner = defOwner;
        return;
    }

    /**
     * Each property is read into a one-element holder array, the serializer's out-parameter form,
     * and element 0 is taken; a slot the serializer leaves unset stays null. The query function
     * and color arrive as names and are converted.
     */
    @Override
    public void Deserialize(DefSerializer serial) {
        String[] strValueH;
        String strQueryFunction;
        String[] qfH;
        String strColor;
        String[] strColorH;
        Integer[] transformationH1;
        Integer[] transformationH2;

        // Base class state is read before the region's own tags.
        super.Deserialize(serial);
        strValueH = new String[1];
        serial.GetGeneralProperty("RegionName", strValueH);
        this.m_strRegionName = strValueH[0];
        strValueH = new String[1];
        serial.GetGeneralProperty("FieldName", strValueH);
        this.m_strFieldName = strValueH[0];
        qfH = new String[1];
        serial.GetGeneralProperty("QueryFunction", "Name", qfH);
        strQueryFunction = qfH[0];
        this.m_QueryFunction = this.ConverttoQueryFunction(strQueryFunction);
        strColorH = new String[1];
        serial.GetGeneralProperty("RegionColor", "Name", strColorH);
        strColor = strColorH[0];
        // The color name goes back to a Color through the shared ColorResolver, the counterpart of
        // GetSiteviewColorForColor in Serialize.
        this.m_regionColor = ColorResolver.get_Resolver().ResolveColor(strColor);
        transformationH1 = new Integer[1];
        serial.GetGeneralProperty("RegionStartValue", transformationH1);
        this.m_regionStartValue = transformationH1[0];
        transformationH2 = new Integer[1];
        serial.GetGeneralProperty("RegionValue", transformationH2);
        this.m_regionValue = transformationH2[0];
        return;
    }

    /**
     * Builds a region from serialized data with the parent as owner, so the owner null check runs
     * before any property is read.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
        GaugeRegionDef def;

        def = new GaugeRegionDef(defParent);
        def.Deserialize(serial);
        return def;
    }

    /**
     * The base class writes first and returns the serializer that is then used for the region's
     * tags. Tags and sub-tags match those read in Deserialize.
     */
    @Override
    public DefSerializer Serialize(DefSerializer serial) {
        serial = super.Serialize(serial);
        serial.SetGeneralProperty("RegionName", this.m_strRegionName);
        serial.SetGeneralProperty("FieldName", this.m_strFieldName);
        // Stores the enum's toString. On reading it must equal one of the names in
        // ConverttoQueryFunction, or the region comes back as CountOfAllValuesFunction.
        serial.SetGeneralProperty("QueryFunction", "Name", this.m_QueryFunction.toString());
        serial.SetGeneralProperty("RegionColor", "Name", ColorResolver.get_Resolver().GetSiteviewColorForColor(this.m_regionColor));
        serial.SetGeneralProperty("RegionStartValue", this.m_regionStartValue);
        serial.SetGeneralProperty("RegionValue", this.m_regionValue);
        return serial;
    }

    public static String get_ClassName() {
        return "GaugeRegionDef";
    }

    /**
     * A region with no owner reports true; an owned region reports its owner's edit mode.
     */
    @Override
    public Boolean get_EditMode() {
        return (this.m_Owner == null ? true : this.m_Owner.get_EditMode());
    }

    public String get_FieldName() {
        return this.m_strFieldName;
    }

    /**
     * Every setter below keeps the same order: ConfirmEditMode before the assignment, then
     * SetDefDirty(true).
     */
    public void set_FieldName(String value) {
        this.ConfirmEditMode();
        this.m_strFieldName = value;
        this.SetDefDirty(true);
        return;
    }

    public QueryFunctions get_QueryFunction() {
        return this.m_QueryFunction;
    }

    public void set_QueryFunction(QueryFunctions value) {
        this.ConfirmEditMode();
        this.m_QueryFunction = value;
        this.SetDefDirty(true);
        return;
    }

    public Color get_RegionColor() {
        return this.m_regionColor;
    }

    public void set_RegionColor(Color value) {
        this.ConfirmEditMode();
        this.m_regionColor = value;
        this.SetDefDirty(true);
        return;
    }

    public String get_RegionName() {
        return this.m_strRegionName;
    }

    public void set_RegionName(String value) {
        this.ConfirmEditMode();
        this.m_strRegionName = value;
        this.SetDefDirty(true);
        return;
    }

    public Integer get_RegionStartValue() {
        return this.m_regionStartValue;
    }

    public void set_RegionStartValue(Integer value) {
        this.ConfirmEditMode();
        this.m_regionStartValue = value;
        this.SetDefDirty(true);
        return;
    }

    public Integer get_RegionValue() {
        return this.m_regionValue;
    }

    public void set_RegionValue(Integer value) {
        this.ConfirmEditMode();
        this.m_regionValue = value;
        this.SetDefDirty(true);
        return;
    }

    /**
     * Serialized class name and general-property root are both "GaugeRegionDef".
     */
    @Override
    public String get_SerializeClassName() {
        return get_ClassName();
    }

    @Override
    public String get_SerializeGeneralPropertyRoot() {
        return "GaugeRegionDef";
    }

    // Nested Types

    private class Tags {
        /**
         * Tag names held as fields; most carry the same text that the methods above pass as
         * literals.
         */
        public String ClassName;
        public String FieldName;
        public String GaugeRegionDef;
        public String Name;
        public String QueryFunction;
        public String RegionByQueryField;
        public String RegionColor;
        public String RegionName;
        public String RegionStartValue;
        public String RegionValue;

        public Tags() {
            this.ClassName = "GaugeRegionDef";
            this.FieldName = "FieldName";
            this.GaugeRegionDef = "GaugeRegionDef";
            this.Name = "Name";
            this.QueryFunction = "QueryFunction";
            this.RegionByQueryField = "RegionByQueryField";
            this.RegionColor = "RegionColor";
            this.RegionName = "RegionName";
            this.RegionStartValue = "RegionStartValue";
            this.RegionValue = "RegionValue";
            return;
        }
    }
}
