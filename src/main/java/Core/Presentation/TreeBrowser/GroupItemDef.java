/*
 * Describes one grouping level in a tree browser: the field to group on, header display options, a
 * source BO name or relationship name, and a hierarchy flag. It also holds a collection of child
 * GroupItemDefs, so groupings nest into a tree. Deserialize reads each setting by tag name, with
 * defaults, then replaces the children from a list property. Serialize writes the same tags back.
 * CopyContents copies the scalars and clones each child recursively under the new owner. The child
 * collection is created lazily by get_GroupItems, and set_EditMode passes its value down to it.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;

public class GroupItemDef extends SerializableDef
{
    /**
     * These initial values apply to new definitions only; Deserialize uses its own defaults, which
     * differ for two flags.
     */
    private Boolean m_bGroupUsingHierarchy = false;
    private Boolean m_bShowGoupItemCount = false;
    private Boolean m_bShowHeader = false;
    private Boolean m_bShowHeaderCount = false;
    /**
     * This is created on first use by get_GroupItems, so always access it through that method
     * rather than the field.
     */
    private GroupItemDefCollection m_GroupItemDefs;
    private SerializableDef m_ParentDef;
    private String m_strGroupFieldName = "";
    private String m_strHeaderText = "";
    private String m_strSourceBOName = "";
    private String m_strSourceRelationshipName = "";

    /**
     * Because set_EditMode is overridden, the call here also creates the child collection and
     * marks it editable.
     */
    public GroupItemDef(SerializableDef parentDef)
    {
        super();
        this.m_ParentDef = parentDef;

        this.set_EditMode(true);
        this.AssignIdIfRequired();
    }

    /**
     * Builds a fresh definition under defParent and copies this one into it, so the whole subtree
     * of children is cloned too.
     */
    public GroupItemDef Clone(SerializableDef defParent)
    {
        GroupItemDef clone = new GroupItemDef(defParent);
        if (clone != null)
        {
            clone.CopyContents(this);
        }

        return clone;
    }

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);

        // Casting null succeeds in Java, so a null def is caught by the check on the next line,
        // while a def of another type throws at the cast.
        GroupItemDef defGroupTreeNode = (GroupItemDef)def;
        ExceptionUtils.ThrowIfNullArgument(defGroupTreeNode, "def", "GroupTreeNodeDef.CopyContents");

        this.m_bShowHeader = defGroupTreeNode.m_bShowHeader;
        this.m_strHeaderText = defGroupTreeNode.m_strHeaderText;
        this.m_strGroupFieldName = defGroupTreeNode.m_strGroupFieldName;

        this.m_bShowHeaderCount = defGroupTreeNode.m_bShowHeaderCount;
        this.m_bShowGoupItemCount = defGroupTreeNode.m_bShowGoupItemCount;

        this.m_strSourceBOName = defGroupTreeNode.m_strSourceBOName;
        this.m_strSourceRelationshipName = defGroupTreeNode.m_strSourceRelationshipName;

        this.m_bGroupUsingHierarchy =  defGroupTreeNode.m_bGroupUsingHierarchy;

        // Each child is cloned with this as its parent and appended without clearing first. The
        // target should therefore start with no children, as a fresh Clone target does.
        GroupItemDef clonedItem = null;
        for (IEnumerator it = defGroupTreeNode.get_GroupItems().GetEnumerator(); it.MoveNext(); )
        {
            GroupItemDef defItem = (GroupItemDef)it.get_Current();

            clonedItem = defItem.Clone(this);
            get_GroupItems().Add(clonedItem);
        }
    }

    @Override
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);

        this.AssignIdIfRequired();
        
        //group field name
        String[] pstrPropertyValue = new String[1];
        // GetCoreProperty fills slot 0 of a one-element array, which acts as an out parameter. A
        // fresh array is used for each property so no earlier value carries over.
        serial.GetCoreProperty("GroupFieldName", pstrPropertyValue);
        m_strGroupFieldName = pstrPropertyValue[0];

        //show header
        Boolean[] pbPropertyValue = new Boolean[1];
        // The second argument is the default used when the tag is absent; here it is false.
        serial.GetCoreProperty("ShowHeader", false, pbPropertyValue);
        m_bShowHeader = pbPropertyValue[0];

        //header text
        pstrPropertyValue = new String[1];
        serial.GetCoreProperty("HeaderText", pstrPropertyValue);
        m_strHeaderText = pstrPropertyValue[0];

        //show header count
        pbPropertyValue = new Boolean[1];
        serial.GetCoreProperty("ShowHeaderCount", false, pbPropertyValue);
        m_bShowHeaderCount = pbPropertyValue[0];

        //show group item counts
        pbPropertyValue = new Boolean[1];
        // The default here is true, unlike the field's initial false. A definition read without
        // this tag therefore shows item counts, while a newly constructed one does not.
        serial.GetCoreProperty("ShowGroupItemCounts", true, pbPropertyValue);
        m_bShowGoupItemCount = pbPropertyValue[0];

        //source bo name
        pstrPropertyValue = new String[1];
        serial.GetCoreProperty("SourceBOName", pstrPropertyValue);
        m_strSourceBOName = pstrPropertyValue[0];

        //source relationship name
        pstrPropertyValue = new String[1];
        serial.GetCoreProperty("SourceRelationshipName", pstrPropertyValue);
        m_strSourceRelationshipName = pstrPropertyValue[0];

        //group using hierarchy
        pbPropertyValue = new Boolean[1];
        // This also defaults to true when absent, unlike the initial false on a new definition.
        serial.GetCoreProperty("GroupUsingHierarchy", true, pbPropertyValue);
        m_bGroupUsingHierarchy = pbPropertyValue[0];

      ArrayList alItems = new ArrayList();

      ArrayList[] alsPropertyValue = new ArrayList[1];
      // The child list is read with GroupItemDef as the element type and this as the owner.
      serial.GetGeneralListProperty("GroupItems", alsPropertyValue, Type.GetType(GroupItemDef.class.getName()), this);
      alItems = alsPropertyValue[0];

      // Clearing before the copy replaces existing children, so deserialising into a definition
      // twice does not duplicate its items.
      get_GroupItems().Clear();
      get_GroupItems().CopyFrom(alItems);
    }

    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        GroupItemDef def = new GroupItemDef(defParent);
        def.Deserialize(serial);
        return def;
    }

    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        super.Serialize(serial);

        // These tag names must match the ones Deserialize reads; note that m_bShowGoupItemCount is
        // written as "ShowGroupItemCounts".
        serial.SetCoreProperty("GroupFieldName", m_strGroupFieldName);
        serial.SetCoreProperty("ShowHeader", m_bShowHeader);
        serial.SetCoreProperty("HeaderText", m_strHeaderText);

        serial.SetCoreProperty("ShowHeaderCount", m_bShowHeaderCount);
        serial.SetCoreProperty("ShowGroupItemCounts", m_bShowGoupItemCount);

        serial.SetCoreProperty("SourceBOName", m_strSourceBOName);
        serial.SetCoreProperty("SourceRelationshipName", m_strSourceRelationshipName);

        serial.SetCoreProperty("GroupUsingHierarchy", m_bGroupUsingHierarchy);

        serial.SetGeneralListProperty("GroupItems", get_GroupItems(), Type.GetType(GroupItemDef.class.getName()));

        return serial;
    }

    /**
     * Builds a short label from the settings. For example, BO "Incident", hierarchy on and field
     * "Status" give "Incident hierarchy field : Status". With no BO or relationship and hierarchy
     * off, the label is just the field name, e.g. "Owner".
     */
    @Override
    public String toString()
    {
        String strConfiguration;

        strConfiguration = m_strSourceBOName;

        // When the BO name is null or empty, the relationship name is used instead.
        if (m_strSourceBOName == null || m_strSourceBOName.equals(""))
        {
            strConfiguration = m_strSourceRelationshipName;
        }

        if (get_GroupUsingHierarchy())
        {
            strConfiguration += " hierarchy";
        }

        // The relationship name can be null here, so this guards the equals call below.
        if (strConfiguration == null)
        {
            strConfiguration = "";
        }

        if (strConfiguration.equals(""))
        {
            strConfiguration = m_strGroupFieldName;
        }
        else
        {
            if (!StringStaticWrapper.IsNullOrEmpty(m_strGroupFieldName))
            {
                strConfiguration += " field : " + m_strGroupFieldName;
            }
        }

        return strConfiguration;
    }

    @Override
    protected Boolean Validate(IDefinition parentDef)
    {
        // The base result is ignored; any error or warning in the message list makes this return
        // false.
        super.Validate(parentDef);

        return !super.get_MessageList().get_HasErrorsOrWarnings();
    }

    public static String get_ClassName()
    {
        return "GroupItemDef";
    }

    @Override
    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }

    /**
     * The value is pushed to the child collection as well. This creates the collection if it does
     * not yet exist.
     */
    @Override
    public void set_EditMode(Boolean value)
    {
        super.set_EditMode(value);

        get_GroupItems().set_EditMode(value);
    }

    public String get_GroupFieldName()
    {
        return m_strGroupFieldName;
    }

    public void set_GroupFieldName(String value)
    {
        m_strGroupFieldName = value;
    }

    /**
     * Lazily creates the collection with this definition as its owner, so callers never get null.
     */
    public GroupItemDefCollection get_GroupItems()
    {
        if (m_GroupItemDefs == null)
        {
            m_GroupItemDefs = new GroupItemDefCollection(this);
        }

        return m_GroupItemDefs;
    }

    public Boolean get_GroupUsingHierarchy()
    {
        return m_bGroupUsingHierarchy;
    }

    public void set_GroupUsingHierarchy(Boolean value)
    {
        m_bGroupUsingHierarchy = value;
    }

    public String get_HeaderText()
    {
        return m_strHeaderText;
    }

    public void set_HeaderText(String value)
    {
        m_strHeaderText = value;
    }

    public SerializableDef get_ParentDef()
    {
        return this.m_ParentDef;
    }

    public void set_ParentDef(SerializableDef value)
    {
        this.m_ParentDef = value;
    }

    @Override
    public String get_SerializeClassName()
    {
        // This is the serialised tag name for the element, distinct from get_ClassName's
        // "GroupItemDef".
        return "GroupItem";
    }

    public Boolean get_ShowGoupItemCount()
    {
        return m_bShowGoupItemCount;
    }

    public void set_ShowGoupItemCount(Boolean value)
    {
        m_bShowGoupItemCount = value;
    }

    public Boolean get_ShowHeader()
    {
        return m_bShowHeader;
    }

    public void set_ShowHeader(Boolean value)
    {
        m_bShowHeader = value;
    }

    public Boolean get_ShowHeaderCount()
    {
        return m_bShowHeaderCount;
    }

    public void set_ShowHeaderCount(Boolean value)
    {
        m_bShowHeaderCount = value;
    }

    public String get_SourceBOName()
    {
        return m_strSourceBOName;
    }

    public void set_SourceBOName(String value)
    {
        m_strSourceBOName = value;
    }

    public String get_SourceRelationshipName()
    {
        return m_strSourceRelationshipName;
    }

    public void set_SourceRelationshipName(String value)
    {
        m_strSourceRelationshipName = value;
    }

    /**
     * These tag names match the literals used by Serialize and Deserialize. ShowGroupItemCount
     * holds the plural "ShowGroupItemCounts".
     */
    private class Tags
    {
        public String GroupFieldName = "GroupFieldName";
        public String GroupItem = "GroupItem";
        public String GroupItems = "GroupItems";
        public String GroupUsingHierarchy = "GroupUsingHierarchy";
        public String HeaderText = "HeaderText";
        public String ShowGroupItemCount = "ShowGroupItemCounts";
        public String ShowHeader = "ShowHeader";
        public String ShowHeaderCount = "ShowHeaderCount";
        public String SourceBOName = "SourceBOName";
        public String SourceRelationshipName = "SourceRelationshipName";
    }
}
