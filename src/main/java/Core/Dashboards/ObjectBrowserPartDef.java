/*
 * Defines a dashboard part holding a list of object browser IDs, a dynamic-refresh flag and a set
 * of quick action settings. Serialize writes each value as a core property and the ID list as a
 * nested string list. Deserialize reads the same names back in the same shape, converting the
 * quick action scope between its int form and its XML category string through XmlScope.
 * CopyContents takes these settings from another instance. Setters for the flag and the ID list go
 * through ConfirmEditMode and dirty marking, while the quick action setters assign directly.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;

public class ObjectBrowserPartDef extends DashboardPartDef
{
    public static String get_ClassName()
    {
        return "ObjectBrowserPartDef";
    }
    
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }
    
    public String get_SerializeSpecificPropertyRoot()
    {
        return "ObjectBrowserPartDetails";
    }
    
    private ArrayList m_alObjectBrowserIDs = new ArrayList();
    private Boolean m_bAllowDynamicRefresh = false;
    /**
     * Default scope 16 (0x10); Deserialize falls back to this same value when the stored scope
     * string is null or empty.
     */
    private int m_QuickActionScope = 16;
    private String m_strQuickActionID = "";
    private String m_strQuickActionLinkedTo = "";
    private String m_strQuickActionName = "";
    private String m_strQuickActionScopeOwner = "";
    
    /**
     * Fields are copied only when the source has at least one object browser ID. With a null or
     * empty source list, this part keeps its own ID list, refresh flag and quick action settings
     * even if the source's differ. A non-empty list is copied into a new ArrayList, so later edits
     * to either list do not affect the other.
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        ObjectBrowserPartDef source = (ObjectBrowserPartDef)def;
        if (source.m_alObjectBrowserIDs != null && source.m_alObjectBrowserIDs.get_Count() > 0)
        {
            m_alObjectBrowserIDs = new ArrayList(source.m_alObjectBrowserIDs);
            m_bAllowDynamicRefresh = source.m_bAllowDynamicRefresh;
            m_strQuickActionID = source.m_strQuickActionID;
            m_strQuickActionName = source.m_strQuickActionName;
            m_QuickActionScope = source.m_QuickActionScope;
            m_strQuickActionScopeOwner = source.m_strQuickActionScopeOwner;
            m_strQuickActionLinkedTo = source.m_strQuickActionLinkedTo;
        }
    }
    
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);
    
        // Each value is read through a one-element array that the serializer fills, then copied
        // into its field.
        Boolean[] tempBAllowDynamicRefresh = new Boolean[1];
        serial.GetCoreProperty("AllowDynamicRefresh", tempBAllowDynamicRefresh);
        m_bAllowDynamicRefresh = tempBAllowDynamicRefresh[0];
        
        String[] tempStrQuickActionID = new String[1];
        serial.GetCoreProperty("QuickActionID", tempStrQuickActionID);
        m_strQuickActionID = tempStrQuickActionID[0];

        String[] tempStrQuickActionName = new String[1];
        serial.GetCoreProperty("QuickActionName", tempStrQuickActionName);
        m_strQuickActionName = tempStrQuickActionName[0];
        
        String strValue = "";
        String[] tempStrValue = new String[1];
        serial.GetCoreProperty("QuickActionScope", tempStrValue);
        strValue = tempStrValue[0];
        // A non-empty scope string is mapped to its int by XmlScope.XmlCategoryToCategory; an
        // empty or missing string gives 16 instead.
        if (!StringStaticWrapper.IsNullOrEmpty(strValue))
            m_QuickActionScope = XmlScope.XmlCategoryToCategory(strValue);
        else
            m_QuickActionScope = 0x10;

        String[] tempStrQuickActionScopeOwner = new String[1];
        serial.GetCoreProperty("QuickActionScopeOwner", tempStrQuickActionScopeOwner);
        m_strQuickActionScopeOwner = tempStrQuickActionScopeOwner[0];

        String[] tempStrQuickActionLinkedTo = new String[1];
        serial.GetCoreProperty("QuickActionLinkedTo", tempStrQuickActionLinkedTo);
        m_strQuickActionLinkedTo = tempStrQuickActionLinkedTo[0];

        ArrayList[] tempAlObjectBrowserIDs = new ArrayList[1];
        // Reads the ObjectBrowserID entries nested under ObjectBrowser elements of
        // ObjectBrowserList, and the result replaces the current list.
        serial.GetSpecificStringList("ObjectBrowserList", "ObjectBrowser", "ObjectBrowserID", tempAlObjectBrowserIDs);
        m_alObjectBrowserIDs = tempAlObjectBrowserIDs[0];
    }
    
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial = super.Serialize(serial);
        
        serial.SetCoreProperty("AllowDynamicRefresh", m_bAllowDynamicRefresh);
        serial.SetCoreProperty("QuickActionID", m_strQuickActionID);
        serial.SetCoreProperty("QuickActionName", m_strQuickActionName);
        // The scope is stored as its XML category string, the inverse of the conversion in
        // Deserialize.
        serial.SetCoreProperty("QuickActionScope", XmlScope.CategoryToXmlCategory(m_QuickActionScope));
        serial.SetCoreProperty("QuickActionScopeOwner", m_strQuickActionScopeOwner);
        serial.SetCoreProperty("QuickActionLinkedTo", m_strQuickActionLinkedTo);
        serial.SetSpecificStringList("ObjectBrowserList", "ObjectBrowser", "ObjectBrowserID", m_alObjectBrowserIDs);
        return serial;
    }
    
    public Boolean get_AllowDynamicRefresh()
    {
        return m_bAllowDynamicRefresh;
    }
    public void set_AllowDynamicRefresh(Boolean value)
    {
        ConfirmEditMode();
        m_bAllowDynamicRefresh = value;
        super.SetDefDirty();
    }
    
    /**
     * Returns the stored list itself, so changes made through it skip ConfirmEditMode and dirty
     * marking.
     */
    public ArrayList get_ObjectBrowserIDs()
    {
        return m_alObjectBrowserIDs;
    }
    /**
     * Stores the given list reference without copying it.
     */
    public void set_ObjectBrowserIDs(ArrayList value)
    {
        ConfirmEditMode();
        m_alObjectBrowserIDs = value;
        SetDefDirty(Boolean.valueOf(true));
    }
    
    public String get_QuickActionID()
    {
        return m_strQuickActionID;
    }
    /**
     * This and the other quick action setters assign directly, with no ConfirmEditMode call and no
     * dirty marking, unlike set_AllowDynamicRefresh and set_ObjectBrowserIDs.
     */
    public void set_QuickActionID(String value)
    {
        m_strQuickActionID = value;
    }
    
    public String get_QuickActionLinkedTo()
    {
        return m_strQuickActionLinkedTo;
    }
    public void set_QuickActionLinkedTo(String value)
    {
        m_strQuickActionLinkedTo = value;
    }
    
    public String get_QuickActionName()
    {
        return m_strQuickActionName;
    }
    public void set_QuickActionName(String value)
    {
        m_strQuickActionName = value;
    }
    
    public int get_QuickActionScope()
    {
        return m_QuickActionScope;
    }
    public void set_QuickActionScope(int value)
    {
        m_QuickActionScope = value;
    }
    
    public String get_QuickActionScopeOwner()
    {
        return m_strQuickActionScopeOwner;
    }
    
    public void set_QuickActionScopeOwner(String value)
    {
        m_strQuickActionScopeOwner = value;
    }
    /**
     * Serialize and Deserialize write these names as literals, so renaming a tag means changing
     * both places.
     */
    private class Tags
    {
        public String AllowDynamicRefresh = "AllowDynamicRefresh";
        public String ClassName = "ObjectBrowserPartDef";
        public String DashboardPartDef = "DashboardPartDef";
        public String ObjectBrowser = "ObjectBrowser";
        public String ObjectBrowserID = "ObjectBrowserID";
        public String ObjectBrowserList = "ObjectBrowserList";
        public String ObjectBrowserPartDetails = "ObjectBrowserPartDetails";
        public String QuickActionID = "QuickActionID";
        public String QuickActionLinkedTo = "QuickActionLinkedTo";
        public String QuickActionName = "QuickActionName";
        public String QuickActionNode = "QuickActionNode";
        public String QuickActionScope = "QuickActionScope";
        public String QuickActionScopeOwner = "QuickActionScopeOwner";
    }	

}
