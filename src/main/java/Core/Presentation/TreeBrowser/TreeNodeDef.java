/*
 * Defines the abstract base for tree-browser node definitions, each holding display settings
 * (auto-expand, colors, image, tooltip, font, display field and grid names) plus a lazily created
 * collection of child node definitions under a parent definition. CreateTreeNodeDef maps a
 * category to a concrete subclass, and DeserializeCreate uses it to build a node with its parent
 * before Deserialize fills in core properties, font and the child list. Serialize writes the same
 * values back under the same keys. The property setters call ConfirmEditMode before changing a
 * value and then mark the definition dirty, and set_EditMode pushes the edit flag down the whole
 * child tree. CopyContents copies values and deep-clones children, reparenting each clone to the
 * copy.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.Presentation.FontDef;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewException;
import Siteview.Xml.FontSource;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Collections.Specialized.StringCollection;
import system.Type;

public abstract class TreeNodeDef extends DefinitionObject
{
    /**
     * Starts false in both constructors and is stored boxed, so Deserialize can leave it null if
     * the serializer supplies no value.
     */
    private Boolean m_bAutoExpand;
    private FontSource m_FontSource = FontSource.Default;
    /**
     * Read only through get_NodeDefs, which creates it on first use; in practice the constructors'
     * set_EditMode call already creates it.
     */
    private TreeNodeDefCollection m_NodeDefs;
    /**
     * Only assigned after CanBeParentedTo accepts the candidate, or cleared to null.
     */
    private SerializableDef m_ParentDef;
    private String m_strDisplayFieldName;
    private String m_strDisplayGridName;
    private String m_strFontKey;
    private String m_strNodeBackColor;
    private String m_strNodeForeColor;
    private String m_strNodeImage;
    private String m_strToolTip;

    /**
     * Subclasses decide which parent kinds are legal; the parent-taking constructor throws on
     * rejection while set_ParentDef silently ignores it. Because the constructor calls it, an
     * override runs before the subclass's own field initializers.
     */
    public abstract Boolean CanBeParentedTo(SerializableDef paramSerializableDef);

    /**
     * Builds an unparented node; set_EditMode(true) also walks the (still empty) child collection.
     */
    TreeNodeDef()
    {
        m_bAutoExpand = Boolean.valueOf(false);

        m_strFontKey = "";

        m_strDisplayFieldName = "";

        m_strDisplayGridName = "";

        set_EditMode(Boolean.valueOf(true));
    }

    TreeNodeDef(SerializableDef parentDef)
    {
        m_bAutoExpand = Boolean.valueOf(false);

        m_strFontKey = "";

        m_strDisplayFieldName = "";

        m_strDisplayGridName = "";

        // A null parent is allowed and leaves the node unparented; a non-null parent refused by
        // CanBeParentedTo aborts construction with a localized message.
        if (parentDef != null)
        {
            if (!CanBeParentedTo(parentDef))
            {
                throw new SiteviewException(Res.get_Default().GetString("TreeNodeDef.NodeIncorrectlyParented"));
            }

            m_ParentDef = parentDef;
        }

        set_EditMode(Boolean.valueOf(true));
    }

    /**
     * Only ensures an id exists; display settings keep their constructor values.
     */
    public void AssignDefaultValues()
    {
        AssignIdIfRequired();
    }

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // Base contents are copied first; the cast that follows assumes the source is a
        // TreeNodeDef.
        super.CopyContents(def, defOwner);

        TreeNodeDef source = (TreeNodeDef)def;

        ExceptionUtils.ThrowIfNullArgument(source, "def", "TreeNodeDef.CopyContents");

        // Strings are immutable, so sharing the references does not tie the two nodes together.
        m_bAutoExpand = source.m_bAutoExpand;

        m_FontSource = source.m_FontSource;

        m_strFontKey = source.m_strFontKey;

        m_strNodeImage = source.m_strNodeImage;

        m_strDisplayFieldName = source.m_strDisplayFieldName;

        m_strDisplayGridName = source.m_strDisplayGridName;

        m_strNodeForeColor = source.m_strNodeForeColor;

        m_strNodeBackColor = source.m_strNodeBackColor;

        m_strToolTip = source.m_strToolTip;

        TreeNodeDef clonedDef = null;

        // Each child of the source is cloned, pointed at this node and appended; children already
        // in this collection are not cleared, so copying into a populated node adds to it.
        IEnumerator enumerator = source.get_NodeDefs().GetEnumerator();
        while (enumerator.MoveNext())
        {
            TreeNodeDef nodeDef = (TreeNodeDef)enumerator.get_Current();

            clonedDef = (TreeNodeDef)nodeDef.Clone();

            // The clone's CanBeParentedTo must accept this node, otherwise the clone keeps
            // whatever parent Clone gave it.
            clonedDef.set_ParentDef(this);

            get_NodeDefs().Add(clonedDef);
        }
    }

    /**
     * Maps five categories to concrete subclasses, passing the parent so the constructor's parent
     * check runs; any other category returns null.
     */
    public static TreeNodeDef CreateTreeNodeDef(TreeNodeCategory cat, SerializableDef parentDef)
    {
        if (cat == TreeNodeCategory.StaticText)
        {
            return new StaticTextTreeNodeDef(parentDef);
        }

        if (cat == TreeNodeCategory.QueryGroup)
        {
            return new QueryGroupTreeNodeDef(parentDef);
        }

        if (cat == TreeNodeCategory.Object)
        {
            return new ObjectTreeNodeDef(parentDef);
        }

        if (cat == TreeNodeCategory.AggregateObject)
        {
            return new AggregateObjectTreeNodeDef(parentDef);
        }

        if (cat == TreeNodeCategory.RelatedItemGroup)
        {
            // RelatedItemGroup is served by the related-business-object node class.
            return new RelatedBusinessObjectTreeNodeDef(parentDef);
        }

        return null;
    }

    public void Deserialize(DefSerializer serial)
    {
        DefSerializer fontSerialOut = null;

        DefSerializer[] fontSerial = new DefSerializer[1];
        DefSerializer defSerial = null;

        // The same base item is excluded in Serialize, so both directions skip it consistently.
        super.ExcludeSerializeItem(64);

        super.Deserialize(serial);

        Boolean[] autoExpandOut = new Boolean[1];

        // Each core property is read through a one-element array acting as an out parameter; the
        // slot's value is taken as-is, null included.
        serial.GetCoreProperty("AutoExpand", autoExpandOut);
        m_bAutoExpand = autoExpandOut[0];

        String[] backColorOut = new String[1];

        serial.GetCoreProperty("BackColor", backColorOut);
        m_strNodeBackColor = backColorOut[0];

        String[] foreColorOut = new String[1];

        serial.GetCoreProperty("ForeColor", foreColorOut);
        m_strNodeForeColor = foreColorOut[0];

        String[] imageOut = new String[1];

        serial.GetCoreProperty("Image", imageOut);
        m_strNodeImage = imageOut[0];

        String[] displayFieldOut = new String[1];

        serial.GetCoreProperty("DisplayFieldName", displayFieldOut);
        m_strDisplayFieldName = displayFieldOut[0];

        String[] displayGridOut = new String[1];

        serial.GetCoreProperty("DisplayGridName", displayGridOut);
        m_strDisplayGridName = displayGridOut[0];

        String[] toolTipOut = new String[1];

        serial.GetCoreProperty("ToolTip", toolTipOut);
        m_strToolTip = toolTipOut[0];

        // Font data is read from the general sub-serializer only when both the specific and
        // general "Font" sub-serializers are found; otherwise font source and key keep their
        // current values (Default and "" on a new node).
        Boolean specificFontSerial = Boolean.valueOf(serial.GetSpecificSubSerializer("Font", fontSerial));
        defSerial = fontSerial[0];

        DefSerializer[] defSerialOut = new DefSerializer[1];

        Boolean generalFontSerial = Boolean.valueOf(serial.GetGeneralSubSerializer("Font", defSerialOut));
        fontSerialOut = defSerialOut[0];
        if ((specificFontSerial.booleanValue()) && (generalFontSerial.booleanValue())) {
            FontSource[] fontSourceOut = new FontSource[1];
            String[] fontKeyOut = new String[1];
            FontDef.FontInfoFromSerial(fontSerialOut, fontSourceOut, fontKeyOut);
            m_FontSource = fontSourceOut[0];
            m_strFontKey = fontKeyOut[0];
        }

        ArrayList alItems = new ArrayList();

        ArrayList[] alItemOut = new ArrayList[1];

        // Child definitions are read as a TreeNodeDef list with this node passed as their parent,
        // then replace the existing children entirely.
        serial.GetGeneralListProperty("TreeNodeDefList", alItemOut, Type.GetType(TreeNodeDef.class.getName()), this);
        alItems = alItemOut[0];

        get_NodeDefs().Clear();

        get_NodeDefs().CopyFrom(alItems);
    }

    /**
     * The serializer's category name picks the subclass, so the parent is validated before any
     * property is read.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        TreeNodeCategory cat = TreeNodeCategory.valueOf(serial.get_Category());

        TreeNodeDef def = CreateTreeNodeDef(cat, defParent);
        def.Deserialize(serial);

        return def;
    }

    /**
     * Writes the same keys Deserialize reads and returns the serializer it was given, after adding
     * to it.
     */
    public DefSerializer Serialize(DefSerializer serial)
    {
        DefSerializer serialOut = null;

        DefSerializer[] serialSpecificOut = new DefSerializer[1];
        DefSerializer defSerial = null;

        super.ExcludeSerializeItem(64);

        super.Serialize(serial);

        serial.SetCoreProperty("AutoExpand", m_bAutoExpand);

        serial.SetCoreProperty("BackColor", m_strNodeBackColor);

        serial.SetCoreProperty("ForeColor", m_strNodeForeColor);

        serial.SetCoreProperty("Image", m_strNodeImage);

        serial.SetCoreProperty("ToolTip", m_strToolTip);

        serial.SetCoreProperty("DisplayFieldName", m_strDisplayFieldName);

        serial.SetCoreProperty("DisplayGridName", m_strDisplayGridName);

        Boolean specificFontSerial = Boolean.valueOf(serial.GetSpecificSubSerializer("Font", serialSpecificOut));
        defSerial = serialSpecificOut[0];

        DefSerializer[] defSerialOut = new DefSerializer[1];

        Boolean generalFontSerial = Boolean.valueOf(serial.GetGeneralSubSerializer("Font", defSerialOut));
        serialOut = defSerialOut[0];
        // As in Deserialize, font information is written only when both "Font" sub-serializers are
        // obtained.
        if ((specificFontSerial.booleanValue()) && (generalFontSerial.booleanValue())) {
            FontDef.FontInfoToSerial(serialOut, m_FontSource, m_strFontKey);
        }

        // Children are written recursively as a typed list under the key Deserialize reads back.
        serial.SetGeneralListProperty("TreeNodeDefList", get_NodeDefs(), Type.GetType(TreeNodeDef.class.getName()));

        return serial;
    }

    protected Boolean Validate(IDefinition parentDef)
    {
        // Base validation fills the message list; warnings as well as errors make this node
        // invalid.
        super.Validate(parentDef);

        Boolean fValid = Boolean.valueOf(!super.get_MessageList().get_HasErrorsOrWarnings());

        return fValid;
    }

    /**
     * The base node has no business object: the getter returns "" and the setter discards its
     * value.
     */
    public String get_BusinessObjectName()
    {
        return "";
    }

    public void set_BusinessObjectName(String value) {}

    public Boolean get_AutoExpanded()
    {
        return m_bAutoExpand;
    }

    public void set_AutoExpanded(Boolean value)
    {
        ConfirmEditMode();

        m_bAutoExpand = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public static String get_ClassName()
    {
        return "TreeNodeDef";
    }

    public String get_DisplayFieldName()
    {
        return m_strDisplayFieldName;
    }

    public void set_DisplayFieldName(String value)
    {
        ConfirmEditMode();

        m_strDisplayFieldName = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public String get_DisplayGridName()
    {
        return m_strDisplayGridName;
    }

    public void set_DisplayGridName(String value)
    {
        ConfirmEditMode();

        m_strDisplayGridName = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }

    /**
     * Recurses through every descendant, so turning edit mode on or off at one node applies to its
     * whole subtree; null entries are skipped.
     */
    public void set_EditMode(Boolean value)
    {
        super.set_EditMode(value);

        IEnumerator enumerator = get_NodeDefs().GetEnumerator();
        while (enumerator.MoveNext())
        {
            TreeNodeDef nodeDef = (TreeNodeDef)enumerator.get_Current();
            if (nodeDef != null) {
                nodeDef.set_EditMode(value);
            }
        }
    }

    public String get_FontKey()
    {
        return m_strFontKey;
    }

    public void set_FontKey(String value)
    {
        ConfirmEditMode();

        m_strFontKey = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public FontSource get_FontSource()
    {
        return m_FontSource;
    }

    public void set_FontSource(FontSource fs)
    {
        ConfirmEditMode();

        m_FontSource = fs;
        SetDefDirty(Boolean.valueOf(true));
    }

    public String get_NodeBackColor()
    {
        return m_strNodeBackColor;
    }

    public void set_NodeBackColor(String value)
    {
        ConfirmEditMode();

        m_strNodeBackColor = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Creates the collection with this node as owner on first access, so callers never see null.
     */
    public TreeNodeDefCollection get_NodeDefs()
    {
        if (m_NodeDefs == null)
        {
            m_NodeDefs = new TreeNodeDefCollection(this);
        }

        return m_NodeDefs;
    }

    public String get_NodeForeColor()
    {
        return m_strNodeForeColor;
    }

    public void set_NodeForeColor(String value)
    {
        ConfirmEditMode();

        m_strNodeForeColor = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public String get_NodeImage()
    {
        return m_strNodeImage;
    }

    public void set_NodeImage(String value)
    {
        ConfirmEditMode();

        m_strNodeImage = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    public SerializableDef get_ParentDef()
    {
        return m_ParentDef;
    }

    /**
     * Null clears the parent; a parent refused by CanBeParentedTo leaves the previous parent in
     * place without any error.
     */
    public void set_ParentDef(SerializableDef value)
    {
        if (value == null)
        {
            m_ParentDef = null;
        }
        else if (CanBeParentedTo(value)) {
            m_ParentDef = value;
        }
    }

    /**
     * For node C under node B under tree T, C's parent is not a TreeDef, so it asks B, whose
     * parent is T. A null parent, or one that is neither a TreeDef nor a TreeNodeDef, makes the
     * recursion fail with an exception.
     */
    public TreeDef get_ParentTreeDef()
    {
        // A node parented to another node walks up until it reaches the tree
        TreeDef parentDef = get_ParentDef() instanceof TreeDef ? (TreeDef)get_ParentDef() : null;
        if (parentDef == null)
        {
            parentDef = ((TreeNodeDef)get_ParentDef()).get_ParentTreeDef();
        }

        return parentDef;
    }

    /**
     * Base nodes report no dynamic criteria support.
     */
    public Boolean get_SupportsDynamicCriteria()
    {
        return Boolean.valueOf(false);
    }

    /**
     * Base nodes do not demand a name and id.
     */
    protected Boolean get_RequiresNameAndId()
    {
        return Boolean.valueOf(false);
    }

    /**
     * The serialized class name ("TreeNode") differs from get_ClassName ("TreeNodeDef").
     */
    public String get_SerializeClassName()
    {
        return "TreeNode";
    }

    public String get_ToolTip()
    {
        return m_strToolTip;
    }

    public void set_ToolTip(String value)
    {
        ConfirmEditMode();

        m_strToolTip = value;
        SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * Lists only direct children's names, in collection order, keeping duplicates and nulls as
     * they come.
     */
    public StringCollection get_TreeNodeNames()
    {
        StringCollection strings = new StringCollection();

        IEnumerator enumerator = get_NodeDefs().GetEnumerator();
        while (enumerator.MoveNext())
        {
            TreeNodeDef def = (TreeNodeDef)enumerator.get_Current();
            strings.Add(def.get_Name());
        }

        return strings;
    }

    /**
     * Holds tag literals; those used in Serialize and Deserialize match these values, e.g.
     * NodeBackColor is stored as "BackColor" and NodeImage as "Image".
     */
    private class Tags
    {
        public String AutoExpand;
        public String BaseObject;
        public String DefaultFont;
        public String DisplayFieldName;
        public String DisplayGridName;
        public String FieldId;
        public String Font;
        public String HasChildren;
        public String HasContextMenu;
        public String Id;
        public String IsField;
        public String IsRoot;
        public String IsVisible;
        public String NodeBackColor;
        public String NodeForeColor;
        public String NodeImage;
        public String NodeText;
        public String NodeType;
        public String ParentNodeDef;
        public String QualifiedName;
        public String RelationshipName;
        public String SelectedImage;
        public String ShowCheck;
        public String ShowValue;
        public String ToolTip;
        public String TreeNode;
        public String TreeNodeDefList;

        private Tags()
        {
            AutoExpand = "AutoExpand";

            BaseObject = "BaseObject";

            DefaultFont = "DefaultFont";

            DisplayFieldName = "DisplayFieldName";

            DisplayGridName = "DisplayGridName";

            // The stored tag text differs in case from the field name: "FieldID".
            FieldId = "FieldID";

            Font = "Font";

            HasChildren = "HasChildren";

            HasContextMenu = "HasContextMenu";

            Id = "ID";

            IsField = "IsField";

            IsRoot = "IsRoot";

            IsVisible = "IsVisible";

            NodeBackColor = "BackColor";

            NodeForeColor = "ForeColor";

            NodeImage = "Image";

            NodeText = "Text";

            NodeType = "NodeType";

            ParentNodeDef = "Parent";

            QualifiedName = "QualifiedName";

            RelationshipName = "RelationshipName";

            SelectedImage = "SelectedImage";

            ShowCheck = "ShowCheck";

            ShowValue = "ShowValue";

            ToolTip = "ToolTip";

            TreeNode = "TreeNode";

            TreeNodeDefList = "TreeNodeDefList";
        }
    }
}
