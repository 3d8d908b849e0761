/*
 * Defines a group node that ties the tree to a query group, identified by an ID and a name, with a
 * scope, a scope owner, a linked-to name and a find-root-nodes flag. It extends GroupTreeNodeDef,
 * so the header, count and group items are handled by the base CopyContents, Serialize and
 * Deserialize, and this class appends its own six properties after them. The scope is held in
 * memory as an int and converted by XmlScope to its XML text form on write and back again on read.
 * get_BusinessObjectName reports the linked-to value.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

public class QueryGroupTreeNodeDef extends GroupTreeNodeDef
{
    private class Tags
    {
        public String FindRootNodes = "FindRootNodes";
        public String QueryGroupID = "QueryGroupID";
        public String QueryGroupLinkedTo = "QueryGroupLinkedTo";
        public String QueryGroupName = "QueryGroupName";
        public String QueryGroupNode = "QueryGroupNode";
        public String QueryGroupScope = "QueryGroupScope";
        public String QueryGroupScopeOwner = "QueryGroupScopeOwner";

        Tags()
        {
        }
    }


    private Boolean m_bFindRootNodes;
    /**
     * Kept as an int in memory; it is stored as text only through XmlScope.
     */
    private int m_QueryGroupScope;
    private String m_strQueryGroupID;
    private String m_strQueryGroupLinkedTo;
    private String m_strQueryGroupName;
    private String m_strQueryGroupScopeOwner;

    QueryGroupTreeNodeDef()
    {
        this(null);
    }

    QueryGroupTreeNodeDef(SerializableDef parentDef)
    {
        super(parentDef);
        this.m_strQueryGroupID = "";
        this.m_strQueryGroupName = "";
        // The initial scope holds until a setter or Deserialize replaces it.
        this.m_QueryGroupScope = 0x10;
        this.m_strQueryGroupScopeOwner = "";
        this.m_strQueryGroupLinkedTo = "";
        this.m_bFindRootNodes = false;
        // Files the node under the QueryGroup category; this runs after the base constructor has
        // set its own defaults.
        set_CategoryAsString(TreeNodeCategory.QueryGroup.toString());
    }

    public Boolean CanBeParentedTo(SerializableDef def)
    {
        return true;
    }

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // The base copy first transfers the header and count settings and clones the group items,
        // then the query fields below are copied.
        super.CopyContents(def, defOwner);
        QueryGroupTreeNodeDef o = (QueryGroupTreeNodeDef)def;
        ExceptionUtils.ThrowIfNullArgument(o, "def", "QueryGroupTreeNodeDef.CopyContents");
        this.m_strQueryGroupID = o.m_strQueryGroupID;
        this.m_strQueryGroupName = o.m_strQueryGroupName;
        this.m_QueryGroupScope = o.m_QueryGroupScope;
        this.m_strQueryGroupScopeOwner = o.m_strQueryGroupScopeOwner;
        this.m_strQueryGroupLinkedTo = o.m_strQueryGroupLinkedTo;
        this.m_bFindRootNodes = o.m_bFindRootNodes;
    }

    protected IDefinition CreateCloneObject()
    {
        // Returns a new instance with no parent.
        return new QueryGroupTreeNodeDef();
    }

    public void Deserialize(DefSerializer serial)
    {
        // The base Deserialize makes this same call again before reading the group settings.
        super.ExcludeSerializeItem(64);
        super.Deserialize(serial);
        String[] queryGroupIdValue = new String[1];
        serial.GetCoreProperty("QueryGroupID", queryGroupIdValue);
        this.m_strQueryGroupID = queryGroupIdValue[0];
        String[] queryGroupNameValue = new String[1];
        serial.GetCoreProperty("QueryGroupName", queryGroupNameValue);
        this.m_strQueryGroupName = queryGroupNameValue[0];
        String strValue = "";
        String[] queryGroupScopeValue = new String[1];
        // The scope is read as text and only then converted to the in-memory int.
        serial.GetCoreProperty("QueryGroupScope", queryGroupScopeValue);
        strValue = queryGroupScopeValue[0];
        // Converts the stored text to the int form that get_QueryGroupScope returns.
        this.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strValue);
        String[] queryGroupScopeOwnerValue = new String[1];
        serial.GetCoreProperty("QueryGroupScopeOwner", queryGroupScopeOwnerValue);
        this.m_strQueryGroupScopeOwner = queryGroupScopeOwnerValue[0];
        String[] queryGroupLinkedToValue = new String[1];
        serial.GetCoreProperty("QueryGroupLinkedTo", queryGroupLinkedToValue);
        this.m_strQueryGroupLinkedTo = queryGroupLinkedToValue[0];
        Boolean[] findRootNodesValue = new Boolean[1];
        serial.GetCoreProperty("FindRootNodes", findRootNodesValue);
        this.m_bFindRootNodes = findRootNodesValue[0];
    }

    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        // The node is built under defParent, which also creates the group collection's owner link,
        // before reading.
        QueryGroupTreeNodeDef def = new QueryGroupTreeNodeDef(defParent);
        def.Deserialize(serial);
        return def;
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(64);
        super.Serialize(serial);
        serial.SetCoreProperty("QueryGroupID", this.m_strQueryGroupID);
        serial.SetCoreProperty("QueryGroupName", this.m_strQueryGroupName);
        // The inverse of the conversion in Deserialize, so the stored scope round-trips through
        // XmlScope.
        serial.SetCoreProperty("QueryGroupScope", XmlScope.CategoryToXmlCategory(this.m_QueryGroupScope));
        serial.SetCoreProperty("QueryGroupScopeOwner", this.m_strQueryGroupScopeOwner);
        serial.SetCoreProperty("QueryGroupLinkedTo", this.m_strQueryGroupLinkedTo);
        serial.SetCoreProperty("FindRootNodes", this.m_bFindRootNodes);
        return serial;
    }

    protected Boolean Validate(IDefinition parentDef)
    {
        super.Validate(parentDef);
        // Returns true only when the message list holds no errors or warnings after validation.
        return !super.get_MessageList().get_HasErrorsOrWarnings();
    }

    public String get_BusinessObjectName()
    {
        // Reports the linked-to value as the business object name, so setting the linked-to value
        // also changes this result.
        return this.get_QueryGroupLinkedTo();
    }

    public static String get_ClassName()
    {
        return "QueryGroupTreeNodeDef";
    }

    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }

    public void set_EditMode(Boolean value)
    {
        super.set_EditMode(value);
    }

    public Boolean get_FindRootNodes()
    {
        return this.m_bFindRootNodes;
    }

    public void set_FindRootNodes(Boolean value)
    {
        // These setters assign directly, without the edit-mode check and dirty flag that
        // GroupTreeNodeDef's display setters use.
        this.m_bFindRootNodes = value;
    }

    public String get_QueryGroupID()
    {
        return this.m_strQueryGroupID;
    }

    public void set_QueryGroupID(String value)
    {
        this.m_strQueryGroupID = value;
    }

    public String get_QueryGroupLinkedTo()
    {
        return this.m_strQueryGroupLinkedTo;
    }

    public void set_QueryGroupLinkedTo(String value)
    {
        this.m_strQueryGroupLinkedTo = value;
    }

    public String get_QueryGroupName()
    {
        return this.m_strQueryGroupName;
    }

    public void set_QueryGroupName(String value)
    {
        this.m_strQueryGroupName = value;
    }

    public int get_QueryGroupScope()
    {
        return this.m_QueryGroupScope;
    }

    public void set_QueryGroupScope(int value)
    {
        // Accepts any int; it is checked only when Serialize passes it to XmlScope.
        this.m_QueryGroupScope = value;
    }

    public String get_QueryGroupScopeOwner()
    {
        return this.m_strQueryGroupScopeOwner;
    }

    public void set_QueryGroupScopeOwner(String value)
    {
        this.m_strQueryGroupScopeOwner = value;
    }

    public String get_SerializeClassName()
    {
        return "QueryGroupNode";
    }

    public Boolean get_SupportsDynamicCriteria()
    {
        return true;
    }
}
