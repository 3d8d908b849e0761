/*
 * TreeDef holds the display settings of a tree browser, such as colours, line and plus/minus
 * visibility, size, units and two font choices, together with its collection of TreeNodeDef
 * children, and converts them to and from a DefSerializer. Deserialize and Serialize visit the
 * same sections in the same order: Visuals, Size, DefaultFont and Font sub-serializers, then the
 * TreeNodeDefList. After reading, PostSerialize calls the RegisterNotifications hook. Each
 * property setter other than set_EditMode first calls ConfirmEditMode and then marks the
 * definition dirty, and set_EditMode passes the new mode down to every non-null node definition.
 * CopyContents copies each field and clones the node definitions, reparenting each clone to the
 * copy.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ErrorSeverity;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.Presentation.FontDef;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;
import Siteview.Xml.FontSource;
import Siteview.Xml.XmlGraphicsUnit;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Drawing.Size;
import system.Type;

public class TreeDef extends ScopedDefinitionObject
{
    /**
     * Nullable Boolean wrappers with defaults that a fresh definition keeps until Deserialize,
     * CopyContents or a setter replaces them; this flag is stored under the AllowAddingOfOtherBO
     * tag.
     */
    private Boolean m_bAllowAdditionOfOtherObjectsOtherThanLinked = false;
    private Boolean m_bAsHyperLink = false;
    private Boolean m_bExpandAll = false;
    private Boolean m_bIsLocked = false;
    private Boolean m_bShowLines = true;
    private Boolean m_bShowPlusMinus = true;
    private Boolean m_bShowRootLines = true;
    private Boolean m_bShowSearchBar = false;
    /**
     * The default font source and key act as the fallback for get_FontSource and get_FontKey
     * whenever m_FontSource is FontSource.Default.
     */
    private FontSource m_DefaultFontSource = FontSource.Default;
    private FontSource m_FontSource = FontSource.Default;
    /**
     * Created lazily by get_NodeDefs, so code inside this class should go through that getter
     * rather than read the field, which may still be null.
     */
    private TreeNodeDefCollection m_NodeDefs;
    private Size m_Size = new Size();
    private String m_strBackColor;
    private String m_strDefaultFontKey = "";
    private String m_strFontKey = "";
    private String m_strForeColor;
    /**
     * Stored as an integer graphics-unit code; XmlGraphicsUnit converts it to and from the Units
     * string in the Size section.
     */
    private int m_Units = 2;

    /**
     * Adds nothing of its own and only delegates to the base class.
     */
    @Override
    protected void AddSerializationCargo(DefSerializer serial)
    {
        super.AddSerializationCargo(serial);
    }

    /**
     * Only ensures an id is assigned; every other field keeps its initializer value.
     */
    public void AssignDefaultValues()
    {
        AssignIdIfRequired();
    }

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // The base class copies its own state first, so the fields below are layered on top of it.
        super.CopyContents(def, defOwner);
        TreeDef o = (TreeDef) def;
        // The cast comes before this check, so a null def passes the cast as null and is reported
        // here, while a def of another type fails earlier with a ClassCastException.
        ExceptionUtils.ThrowIfNullArgument(o, "def", "TreeDef.CopyContents");
        // A new Size is built, so the copy and the source do not share one mutable Size whose
        // set_Width and set_Height would affect both.
        m_Size = new Size();
        m_Size.__Ctor__(o.m_Size.get_Width(), o.m_Size.get_Height());
        m_Units = o.m_Units;
        m_DefaultFontSource = o.m_DefaultFontSource;
        m_strDefaultFontKey = o.m_strDefaultFontKey;
        m_FontSource = o.m_FontSource;
        m_strFontKey = o.m_strFontKey;
        m_strForeColor = o.m_strForeColor;
        m_strBackColor = o.m_strBackColor;
        m_bShowLines = o.m_bShowLines;
        m_bShowPlusMinus = o.m_bShowPlusMinus;
        m_bShowRootLines = o.m_bShowRootLines;
        m_bExpandAll = o.m_bExpandAll;
        m_bAsHyperLink = o.m_bAsHyperLink;
        m_bIsLocked = o.m_bIsLocked;
        m_bAllowAdditionOfOtherObjectsOtherThanLinked = o.m_bAllowAdditionOfOtherObjectsOtherThanLinked;
        m_bShowSearchBar = o.m_bShowSearchBar;
        // Each source node is cloned, given this tree as its parent and appended, so the copy owns
        // separate node objects; they are added to whatever this collection already holds.
        TreeNodeDef clonedDef = null;
        IEnumerator it = o.get_NodeDefs().GetEnumerator();
        while (it.MoveNext())
        {
            TreeNodeDef sourceDef = (TreeNodeDef) it.get_Current();
            clonedDef = (TreeNodeDef) sourceDef.Clone();
            clonedDef.set_ParentDef(this);
            get_NodeDefs().Add(clonedDef);
        }
    }

    public static TreeDef Create()
    {
        return new TreeDef();
    }

    /**
     * Returns a new TreeDef with default field values and no copied state.
     */
    @Override
    protected IDefinition CreateCloneObject()
    {
        return new TreeDef();
    }

    @Override
    public void Deserialize(DefSerializer serial)
    {
        DefSerializer defaultFontSerializer = null;
        DefSerializer fontSerializer = null;
        // Base item 56 is excluded before the base Deserialize runs; Serialize excludes the same
        // item, so the two stay symmetric.
        super.ExcludeSerializeItem(56);
        super.Deserialize(serial);
        DefSerializer serializer = null;
        // Single-element arrays act as out parameters: the serializer fills slot 0, which is read
        // back right after each call.
        DefSerializer[] visualsSerial = new DefSerializer[1];
        // If the Visuals section is missing, the whole block is skipped and the fields keep their
        // current values, which are the initializer defaults on a fresh object.
        Boolean hasVisuals = serial.GetSpecificSubSerializer("Visuals", visualsSerial);
        serializer = visualsSerial[0];
        if (hasVisuals)
        {
            String[] backColor = new String[1];
            serializer.GetCoreProperty("BackColor", backColor);
            m_strBackColor = backColor[0];
            String[] foreColor = new String[1];
            serializer.GetCoreProperty("ForeColor", foreColor);
            m_strForeColor = foreColor[0];
            Boolean[] showLines = new Boolean[1];
            serializer.GetCoreProperty("ShowLines", showLines);
            m_bShowLines = showLines[0];
            Boolean[] showPlusMinus = new Boolean[1];
            serializer.GetCoreProperty("ShowPlusMinus", showPlusMinus);
            m_bShowPlusMinus = showPlusMinus[0];
            Boolean[] showRootLines = new Boolean[1];
            serializer.GetCoreProperty("ShowRootLines", showRootLines);
            m_bShowRootLines = showRootLines[0];
            Boolean[] expandAll = new Boolean[1];
            serializer.GetCoreProperty("ExpandAll", expandAll);
            m_bExpandAll = expandAll[0];
            Boolean[] showAsHyperLink = new Boolean[1];
            serializer.GetCoreProperty("ShowAsHyperLink", showAsHyperLink);
            m_bAsHyperLink = showAsHyperLink[0];
            Boolean[] isLocked = new Boolean[1];
            serializer.GetCoreProperty("IsLocked", isLocked);
            m_bIsLocked = isLocked[0];
            Boolean[] allowAdding = new Boolean[1];
            serializer.GetCoreProperty("AllowAddingOfOtherBO", allowAdding);
            m_bAllowAdditionOfOtherObjectsOtherThanLinked = allowAdding[0];
            Boolean[] showSearchBar = new Boolean[1];
            serializer.GetCoreProperty("ShowSearchBar", showSearchBar);
            m_bShowSearchBar = showSearchBar[0];
        }
        DefSerializer[] sizeSerial = new DefSerializer[1];
        // The hasVisuals flag is reused here to mean that the Size section was found.
        hasVisuals = serial.GetSpecificSubSerializer("Size", sizeSerial);
        serializer = sizeSerial[0];
        if (hasVisuals)
        {
            Integer[] horizontal = new Integer[1];
            serializer.GetCoreProperty("Horizontal", horizontal);
            // The local named width is reused for the vertical value below, so it holds the height
            // when set_Height is called.
            Integer width = horizontal[0];
            m_Size.set_Width(width);
            Integer[] vertical = new Integer[1];
            serializer.GetCoreProperty("Vertical", vertical);
            width = vertical[0];
            m_Size.set_Height(width);
            String[] units = new String[1];
            serializer.GetCoreProperty("Units", units);
            String str = units[0];
            // The Units string is read from XML and converted back to the integer code held in
            // m_Units.
            m_Units = XmlGraphicsUnit.XmlGraphicsUnitToGraphicsUnit(str);
        }
        DefSerializer[] defaultFontSerial = new DefSerializer[1];
        Boolean hasDefaultFont = serial.GetSpecificSubSerializer("DefaultFont", defaultFontSerial);
        serializer = defaultFontSerial[0];
        DefSerializer[] defaultFontGeneralSerial = new DefSerializer[1];
        // The && short-circuits, so GetGeneralSubSerializer is only called when the DefaultFont
        // section was found, and the font info is read only when both lookups succeed.
        Boolean hasDefaultFontGeneral = hasDefaultFont && serializer.GetGeneralSubSerializer("Font", defaultFontGeneralSerial);
        defaultFontSerializer = defaultFontGeneralSerial[0];
        if (hasDefaultFont && hasDefaultFontGeneral)
        {
            FontSource[] defaultSource = new FontSource[1];
            String[] defaultFontKey = new String[1];
            FontDef.FontInfoFromSerial(defaultFontSerializer, defaultSource, defaultFontKey);
            m_DefaultFontSource = defaultSource[0];
            m_strDefaultFontKey = defaultFontKey[0];
        }
        DefSerializer[] fontSerial = new DefSerializer[1];
        // The Font section is handled in the same way as DefaultFont, reusing the same flags, and
        // fills m_FontSource and m_strFontKey.
        hasDefaultFont = serial.GetSpecificSubSerializer("Font", fontSerial);
        serializer = fontSerial[0];
        DefSerializer[] fontGeneralSerial = new DefSerializer[1];
        hasDefaultFontGeneral = hasDefaultFont && serializer.GetGeneralSubSerializer("Font", fontGeneralSerial);
        fontSerializer = fontGeneralSerial[0];
        if (hasDefaultFont && hasDefaultFontGeneral)
        {
            FontSource[] fontSource = new FontSource[1];
            String[] fontKey = new String[1];
            FontDef.FontInfoFromSerial(fontSerializer, fontSource, fontKey);
            m_FontSource = fontSource[0];
            m_strFontKey = fontKey[0];
        }
        ArrayList alItems = new ArrayList();
        ArrayList[] nodeDefList = new ArrayList[1];
        // Reads the node list as TreeNodeDef items with this tree passed as the parent argument.
        serial.GetGeneralListProperty("TreeNodeDefList", nodeDefList, Type.GetType(TreeNodeDef.class.getName()), this);
        alItems = nodeDefList[0];
        // Clearing before CopyFrom replaces any existing nodes, so deserializing into a used
        // object does not duplicate them.
        get_NodeDefs().Clear();
        get_NodeDefs().CopyFrom(alItems);
        // Runs only after all properties and nodes are loaded.
        PostSerialize();
    }

    /**
     * defParent is not used; the new tree is built by Create and then filled by Deserialize.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        TreeDef def = Create();
        def.Deserialize(serial);
        return def;
    }

    /**
     * strSubType is not used; the result starts in edit mode with no nodes, so its setters pass
     * ConfirmEditMode.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        TreeDef def = new TreeDef();
        def.set_EditMode(true);
        return def;
    }

    protected void PostSerialize()
    {
        RegisterNotifications();
    }

    /**
     * An empty hook that PostSerialize calls after deserialization.
     */
    protected void RegisterNotifications()
    {
    }

    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        DefSerializer defaultFontSerializer = null;
        DefSerializer fontSerializer = null;
        super.ExcludeSerializeItem(56);
        // The serializer returned by the base class replaces the argument, and all sections below
        // are written into it.
        serial = super.Serialize(serial);
        DefSerializer serializer = null;
        DefSerializer[] visualsSerial = new DefSerializer[1];
        Boolean hasVisuals = serial.GetSpecificSubSerializer("Visuals", visualsSerial);
        serializer = visualsSerial[0];
        if (hasVisuals)
        {
            serializer.SetCoreProperty("BackColor", m_strBackColor);
            serializer.SetCoreProperty("ForeColor", m_strForeColor);
            serializer.SetCoreProperty("ShowLines", m_bShowLines);
            serializer.SetCoreProperty("ShowPlusMinus", m_bShowPlusMinus);
            serializer.SetCoreProperty("ShowRootLines", m_bShowRootLines);
            serializer.SetCoreProperty("ExpandAll", m_bExpandAll);
            serializer.SetCoreProperty("ShowAsHyperLink", m_bAsHyperLink);
            serializer.SetCoreProperty("IsLocked", m_bIsLocked);
            serializer.SetCoreProperty("AllowAddingOfOtherBO", m_bAllowAdditionOfOtherObjectsOtherThanLinked);
            serializer.SetCoreProperty("ShowSearchBar", m_bShowSearchBar);
        }
        DefSerializer[] sizeSerial = new DefSerializer[1];
        hasVisuals = serial.GetSpecificSubSerializer("Size", sizeSerial);
        serializer = sizeSerial[0];
        if (hasVisuals)
        {
            serializer.SetCoreProperty("Horizontal", m_Size.get_Width());
            serializer.SetCoreProperty("Vertical", m_Size.get_Height());
            serializer.SetCoreProperty("Units", XmlGraphicsUnit.GraphicsUnitToXmlGraphicsUnit(m_Units));
        }
        DefSerializer[] defaultFontSerial = new DefSerializer[1];
        Boolean hasDefaultFont = serial.GetSpecificSubSerializer("DefaultFont", defaultFontSerial);
        serializer = defaultFontSerial[0];
        DefSerializer[] defaultFontGeneralSerial = new DefSerializer[1];
        Boolean hasDefaultFontGeneral = serializer.GetGeneralSubSerializer("Font", defaultFontGeneralSerial);
        defaultFontSerializer = defaultFontGeneralSerial[0];
        // Font information is written only when both the DefaultFont section and its Font
        // sub-serializer are available.
        if (hasDefaultFont && hasDefaultFontGeneral)
        {
            FontDef.FontInfoToSerial(defaultFontSerializer, m_DefaultFontSource, m_strDefaultFontKey);
        }
        DefSerializer[] fontSerial = new DefSerializer[1];
        hasDefaultFont = serial.GetSpecificSubSerializer("Font", fontSerial);
        serializer = fontSerial[0];
        DefSerializer[] fontGeneralSerial = new DefSerializer[1];
        hasDefaultFontGeneral = serializer.GetGeneralSubSerializer("Font", fontGeneralSerial);
        fontSerializer = fontGeneralSerial[0];
        if (hasDefaultFont && hasDefaultFontGeneral)
        {
            FontDef.FontInfoToSerial(fontSerializer, m_FontSource, m_strFontKey);
        }
        // Writes the node collection through get_NodeDefs, so an object that has no nodes yet
        // writes an empty list rather than failing on a null field.
        serial.SetGeneralListProperty("TreeNodeDefList", get_NodeDefs(), Type.GetType(TreeNodeDef.class.getName()));
        return serial;
    }

    @Override
    protected Boolean Validate(IDefinition parentDef)
    {
        // The base result is discarded; base messages still count because the return value checks
        // the shared message list.
        super.Validate(parentDef);
        if (get_NodeDefs().get_Count() == 0)
        {
            String strMsg = "";
            // A tree with zero node definitions gets a validation message with empty text,
            // attributed to parentDef or, when that is null, to this tree.
            AddValidationMessage(Boolean.valueOf(false), "TreeNodeDef.Validate", ErrorSeverity.Normal, strMsg, parentDef == null ? this : parentDef);
        }
        // Returns true only if the message list holds no errors or warnings from this class or
        // from the base validation.
        return !super.get_MessageList().get_HasErrorsOrWarnings();
    }

    public Boolean get_AllowAdditionOfOtherObjectsOtherThanLinked()
    {
        return m_bAllowAdditionOfOtherObjectsOtherThanLinked;
    }

    public void set_AllowAdditionOfOtherObjectsOtherThanLinked(Boolean value)
    {
        ConfirmEditMode();
        m_bAllowAdditionOfOtherObjectsOtherThanLinked = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public String get_BackColor()
    {
        return m_strBackColor;
    }

    public void set_BackColor(String value)
    {
        ConfirmEditMode();
        m_strBackColor = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public static String get_ClassName()
    {
        return "TreeDef";
    }

    public String get_DefaultFontKey()
    {
        return m_strDefaultFontKey;
    }

    public void set_DefaultFontKey(String value)
    {
        ConfirmEditMode();
        m_strDefaultFontKey = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public FontSource get_DefaultFontSource()
    {
        return m_DefaultFontSource;
    }

    public void set_DefaultFontSource(FontSource value)
    {
        ConfirmEditMode();
        m_DefaultFontSource = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    @Override
    protected Boolean get_DefinitionSupportsPerspective()
    {
        return Boolean.valueOf(true);
    }

    @Override
    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }

    /**
     * Nodes are updated after the base mode changes, so the tree and its nodes end up in the same
     * mode; null entries are skipped.
     */
    @Override
    public void set_EditMode(Boolean value)
    {
        super.set_EditMode(value);
        IEnumerator it = get_NodeDefs().GetEnumerator();
        while (it.MoveNext())
        {
            TreeNodeDef def = (TreeNodeDef) it.get_Current();
            if (def != null)
            {
                def.set_EditMode(value);
            }
        }
    }

    public Boolean get_ExpandAll()
    {
        return m_bExpandAll;
    }

    public void set_ExpandAll(Boolean value)
    {
        ConfirmEditMode();
        m_bExpandAll = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Falls back to the default key when the source is Default; for example, with m_FontSource
     * Default and m_strFontKey set, the default key is still returned.
     */
    public String get_FontKey()
    {
        if (m_FontSource != FontSource.Default)
        {
            return m_strFontKey;
        }
        return get_DefaultFontKey();
    }

    public void set_FontKey(String value)
    {
        ConfirmEditMode();
        m_strFontKey = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Resolves the effective source in the same way as get_FontKey, so the source and key it
     * returns always come from the same pair.
     */
    public FontSource get_FontSource()
    {
        if (m_FontSource != FontSource.Default)
        {
            return m_FontSource;
        }
        return get_DefaultFontSource();
    }

    public void set_FontSource(FontSource value)
    {
        ConfirmEditMode();
        m_FontSource = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public String get_ForeColor()
    {
        return m_strForeColor;
    }

    public void set_ForeColor(String value)
    {
        ConfirmEditMode();
        m_strForeColor = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_IsLocked()
    {
        return m_bIsLocked;
    }

    public void set_IsLocked(Boolean value)
    {
        ConfirmEditMode();
        m_bIsLocked = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * True only for exactly one node that is an AggregateObjectTreeNodeDef; two nodes, or a single
     * node of another type, give false.
     */
    public Boolean get_IsPureAggregateTree()
    {
        return Boolean.valueOf(get_NodeDefs().get_Count() == 1 && (get_NodeDefs().get_Item(0) instanceof AggregateObjectTreeNodeDef));
    }

    public TreeNodeDefCollection get_NodeDefs()
    {
        // The collection is built on first access with this tree as its owner.
        if (m_NodeDefs == null)
        {
            m_NodeDefs = new TreeNodeDefCollection(this);
        }
        return m_NodeDefs;
    }

    @Override
    protected Boolean get_RequiresNameAndId()
    {
        return Boolean.valueOf(true);
    }

    @Override
    public String get_SerializeClassName()
    {
        return "TreeDef";
    }

    @Override
    public String get_SerializeGeneralPropertyRoot()
    {
        return "TreeDef";
    }

    public Boolean get_ShowAsHyperLink()
    {
        return m_bAsHyperLink;
    }

    public void set_ShowAsHyperLink(Boolean value)
    {
        ConfirmEditMode();
        m_bAsHyperLink = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_ShowLines()
    {
        return m_bShowLines;
    }

    public void set_ShowLines(Boolean value)
    {
        ConfirmEditMode();
        m_bShowLines = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_ShowPlusMinus()
    {
        return m_bShowPlusMinus;
    }

    public void set_ShowPlusMinus(Boolean value)
    {
        ConfirmEditMode();
        m_bShowPlusMinus = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_ShowRootLines()
    {
        return m_bShowRootLines;
    }

    public void set_ShowRootLines(Boolean value)
    {
        ConfirmEditMode();
        m_bShowRootLines = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_ShowSearchBar()
    {
        return m_bShowSearchBar;
    }

    public void set_ShowSearchBar(Boolean value)
    {
        ConfirmEditMode();
        m_bShowSearchBar = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Returns the stored Size instance itself, so a caller that changes it alters this definition
     * without ConfirmEditMode or a dirty flag.
     */
    public Size get_SizeInPixels()
    {
        return m_Size;
    }

    public void set_SizeInPixels(Size value)
    {
        ConfirmEditMode();
        // Stores the caller's instance by reference instead of copying it.
        m_Size = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    private class Purposes
    {
    }

    /**
     * These instance fields hold the same tag strings that Serialize and Deserialize pass as
     * literals.
     */
    private class Tags
    {
        public String AllowAddingOfOtherBO = "AllowAddingOfOtherBO";
        public String AssociatedBusObName = "AssociatedBusObName";
        public String BackColor = "BackColor";
        public String ClassName = "TreeDef";
        public String DefaultFont = "DefaultFont";
        public String ExpandAll = "ExpandAll";
        public String ExpandRelationshipNodes = "ExpandRelationshipNodes";
        public String Font = "Font";
        public String ForeColor = "ForeColor";
        public String Horizontal = "Horizontal";
        public String Id = "ID";
        public String ImageList = "ImageList";
        public String ImageListItem = "ImageListItem";
        public String IsLocked = "IsLocked";
        public String ShowAsHyperLink = "ShowAsHyperLink";
        public String ShowLines = "ShowLines";
        public String ShowObjectCount = "ShowObjectCount";
        public String ShowPlusMinus = "ShowPlusMinus";
        public String ShowRootLines = "ShowRootLines";
        public String ShowSearchBar = "ShowSearchBar";
        public String Size = "Size";
        public String TreeDef = "TreeDef";
        public String TreeNodeDefList = "TreeNodeDefList";
        public String Units = "Units";
        public String Vertical = "Vertical";
        public String Visuals = "Visuals";
    }
}
