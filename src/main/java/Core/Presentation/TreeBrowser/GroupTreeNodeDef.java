/*
 * Defines a tree node that displays a group of GroupItemDef entries, with an optional header text
 * and an optional count. It adds three display settings and a lazily created item collection to
 * TreeNodeDef. CopyContents, Deserialize and Serialize carry these settings under the keys
 * ShowHeader, HeaderText, ShowCount and GroupItems, each after the base class has handled its own
 * part. The display setters call ConfirmEditMode before writing and mark the def dirty afterward.
 * set_EditMode passes the edit state down to every item.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;

public class GroupTreeNodeDef extends TreeNodeDef
{
    private class Tags
    {
        public String GroupItems = "GroupItems";
        public String GroupObjectTreeNode = "GroupObjectTreeNode";
        public String HeaderText = "HeaderText";
        public String ShowCount = "ShowCount";
        public String ShowHeader = "ShowHeader";

        Tags()
        {
        }
    }


    private Boolean m_bShowCount;
    private Boolean m_bShowHeader;
    /**
     * Created on first use by get_GroupItems, so read it only through that getter.
     */
    private GroupItemDefCollection m_GroupItemDefs;
    private String m_strHeaderText;

    GroupTreeNodeDef()
    {
        this(null);
    }

    GroupTreeNodeDef(SerializableDef defParent)
    {
        super(defParent);
        // A new node starts with ShowCount false, whereas Deserialize falls back to true when the
        // stored property is absent.
        this.m_bShowCount = false;
        this.m_bShowHeader = false;
        this.m_strHeaderText = "";
    }

    public Boolean CanBeParentedTo(SerializableDef def)
    {
        return true;
    }

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        GroupTreeNodeDef o = (GroupTreeNodeDef)def;
        // The base copy has already run on def before this null check.
        ExceptionUtils.ThrowIfNullArgument(o, "def", "GroupTreeNodeDef.CopyContents");
        this.m_bShowHeader = o.m_bShowHeader;
        this.m_strHeaderText = o.m_strHeaderText;
        this.m_bShowCount = o.m_bShowCount;
        GroupItemDef sourceItem = null;
        GroupItemDef clonedItem = null;
        // Each source item is cloned with this node as its owner and added through Add. The
        // current items are not cleared first, so a clone whose Id is already present is skipped.
        IEnumerator it = o.get_GroupItems().GetEnumerator();
        while (it.MoveNext())
        {
            sourceItem = (GroupItemDef)it.get_Current();
            clonedItem = sourceItem.Clone(this);
            this.get_GroupItems().Add(clonedItem);
        }
    }

    public void Deserialize(DefSerializer serial)
    {
        // Runs before the base read, so the base step sees item 64 excluded; Serialize makes the
        // same call before the base write.
        super.ExcludeSerializeItem(64);
        super.Deserialize(serial);
        Boolean[] showHeaderValue = new Boolean[1];
        serial.GetCoreProperty("ShowHeader", false, showHeaderValue);
        this.m_bShowHeader = showHeaderValue[0];
        String[] headerTextValue = new String[1];
        serial.GetCoreProperty("HeaderText", headerTextValue);
        this.m_strHeaderText = headerTextValue[0];
        Boolean[] showCountValue = new Boolean[1];
        serial.GetCoreProperty("ShowCount", true, showCountValue);
        this.m_bShowCount = showCountValue[0];
        ArrayList alItems = new ArrayList();
        ArrayList[] alItemsOut = new ArrayList[1];
        // Reads the stored list as GroupItemDef entries, with this node as the parent.
        serial.GetGeneralListProperty("GroupItems", alItemsOut, Type.GetType(GroupItemDef.class.getName()), (SerializableDef) this);
        alItems = alItemsOut[0];
        // Clear and CopyFrom both go through the collection's hooks, so this node's edit mode is
        // confirmed and the node is marked dirty. Stored entries with duplicate Ids collapse to
        // the first one.
        this.get_GroupItems().Clear();
        this.get_GroupItems().CopyFrom(alItems);
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(64);
        super.Serialize(serial);
        serial.SetCoreProperty("ShowHeader", this.m_bShowHeader);
        serial.SetCoreProperty("HeaderText", this.m_strHeaderText);
        serial.SetCoreProperty("ShowCount", this.m_bShowCount);
        serial.SetGeneralListProperty("GroupItems", this.get_GroupItems(), Type.GetType(GroupItemDef.class.getName()));
        return serial;
    }

    protected Boolean Validate(IDefinition parentDef)
    {
        super.Validate(parentDef);
        // Ignores the base result and returns true only when the message list holds no errors or
        // warnings after validation.
        return !super.get_MessageList().get_HasErrorsOrWarnings();
    }

    public static String get_ClassName()
    {
        return "GroupTreeNodeDef";
    }

    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }

    public void set_EditMode(Boolean value)
    {
        // The node's own edit state is set before the edit state of its items.
        super.set_EditMode(value);
        this.get_GroupItems().set_EditMode(value);
    }

    public GroupItemDefCollection get_GroupItems()
    {
        if (this.m_GroupItemDefs == null)
        {
            this.m_GroupItemDefs = new GroupItemDefCollection(this);
        }
        return this.m_GroupItemDefs;
    }

    public String get_HeaderText()
    {
        return this.m_strHeaderText;
    }

    public void set_HeaderText(String value)
    {
        // Each display setter follows the same pattern: confirm edit mode, write the field, then
        // mark the def dirty.
        this.ConfirmEditMode();
        this.m_strHeaderText = value;
        this.SetDefDirty(true);
    }

    public String get_SerializeClassName()
    {
        return "GroupObjectTreeNode";
    }

    public Boolean get_ShowCount()
    {
        return this.m_bShowCount;
    }

    public void set_ShowCount(Boolean value)
    {
        this.ConfirmEditMode();
        this.m_bShowCount = value;
        this.SetDefDirty(true);
    }

    public Boolean get_ShowHeader()
    {
        return this.m_bShowHeader;
    }

    public void set_ShowHeader(Boolean value)
    {
        this.ConfirmEditMode();
        this.m_bShowHeader = value;
        this.SetDefDirty(true);
    }
}
