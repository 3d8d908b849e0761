/*
 * Defines a tree node bound to a business object by name and ID, with a live-link flag and an
 * optional display alias. The constructor files the node under the Object category. CopyContents,
 * Deserialize and Serialize carry the name, ID and live-link flag under BusinessObjectName,
 * BusinessObjectID and LiveLink. The alias is neither copied nor stored, so it lives only in
 * memory. Unlike GroupTreeNodeDef, the setters write their fields directly, with no edit-mode
 * check and no dirty flag.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.SerializableDef;

public class ObjectTreeNodeDef extends TreeNodeDef
{
    private class Tags
    {
        public String BusinessObjectID = "BusinessObjectID";
        public String BusinessObjectName = "BusinessObjectName";
        public String LiveLink = "LiveLink";
        public String ObjectTreeNode = "ObjectTreeNode";

        Tags()
        {
        }
    }


    private Boolean m_bDoLiveLink;
    /**
     * An empty alias means get_BusinessObjectAlias falls back to the business object name.
     */
    private String m_sBOAlias;
    private String m_strBusObID;
    private String m_strBusObName;

    ObjectTreeNodeDef()
    {
        this(null);
    }

    ObjectTreeNodeDef(SerializableDef defParent)
    {
        super(defParent);
        this.m_bDoLiveLink = false;
        this.m_strBusObName = "";
        this.m_sBOAlias = "";
        this.m_strBusObID = "";
        // Sets the category as text, taken from the enum constant's string form.
        set_CategoryAsString(TreeNodeCategory.Object.toString());
    }

    public Boolean CanBeParentedTo(SerializableDef def)
    {
        return true;
    }

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        ObjectTreeNodeDef o = (ObjectTreeNodeDef)def;
        ExceptionUtils.ThrowIfNullArgument(o, "def", "ObjectTreeNodeDef.CopyContents");
        this.m_strBusObID = o.m_strBusObID;
        this.m_strBusObName = o.m_strBusObName;
        this.m_bDoLiveLink = o.m_bDoLiveLink;
    }

    protected IDefinition CreateCloneObject()
    {
        // Returns a new instance with no parent.
        return new ObjectTreeNodeDef();
    }

    public void Deserialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(64);
        // GetCoreProperty is called here without a default value, unlike the ShowHeader and
        // ShowCount reads in GroupTreeNodeDef.
        super.Deserialize(serial);
        String[] busObNameValue = new String[1];
        serial.GetCoreProperty("BusinessObjectName", busObNameValue);
        this.m_strBusObName = busObNameValue[0];
        String[] busObIdValue = new String[1];
        serial.GetCoreProperty("BusinessObjectID", busObIdValue);
        this.m_strBusObID = busObIdValue[0];
        Boolean[] liveLinkValue = new Boolean[1];
        serial.GetCoreProperty("LiveLink", liveLinkValue);
        this.m_bDoLiveLink = liveLinkValue[0];
    }

    /**
     * Builds the node under defParent first, so the parent is in place before the stored
     * properties are read.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        ObjectTreeNodeDef def = new ObjectTreeNodeDef(defParent);
        def.Deserialize(serial);
        return def;
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(64);
        super.Serialize(serial);
        serial.SetCoreProperty("BusinessObjectName", this.m_strBusObName);
        serial.SetCoreProperty("BusinessObjectID", this.m_strBusObID);
        serial.SetCoreProperty("LiveLink", this.m_bDoLiveLink);
        return serial;
    }

    protected Boolean Validate(IDefinition parentDef)
    {
        super.Validate(parentDef);
        return !super.get_MessageList().get_HasErrorsOrWarnings();
    }

    public String get_BusinessObjectAlias()
    {
        // Example: with the alias "" and the name "Asset", this returns "Asset"; with the alias
        // "Item", it returns "Item". A null alias is returned as null, because "".equals(null) is
        // false.
        if ("".equals(this.m_sBOAlias))
        {
            return this.get_BusinessObjectName();
        }
        return this.m_sBOAlias;
    }

    public void set_BusinessObjectAlias(String value)
    {
        this.m_sBOAlias = value;
    }

    public String get_BusinessObjectName()
    {
        return this.m_strBusObName;
    }

    public void set_BusinessObjectName(String value)
    {
        this.m_strBusObName = value;
    }

    public String get_BusObID()
    {
        return this.m_strBusObID;
    }

    public void set_BusObID(String value)
    {
        this.m_strBusObID = value;
    }

    public static String get_ClassName()
    {
        return "ObjectTreeNodeDef";
    }

    public Boolean get_DoLiveLink()
    {
        return this.m_bDoLiveLink;
    }

    public void set_DoLiveLink(Boolean value)
    {
        this.m_bDoLiveLink = value;
    }

    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }

    public void set_EditMode(Boolean value)
    {
        super.set_EditMode(value);
    }

    public String get_SerializeClassName()
    {
        return "ObjectTreeNode";
    }

    /**
     * Reports true unconditionally for every instance.
     */
    public Boolean get_SupportsDynamicCriteria()
    {
        return true;
    }
}
