/*
 * Holds one security group definition and answers rights queries against it. The group keeps
 * rights sets for business objects, relationships and modules, plus role names, knowledge-base
 * path rights and per-type object rights. Rights sets live in a reader-writer table keyed by
 * category; each entry is a table from definition id to rights set, and names are turned into ids
 * through the definition library taken from the orchestrator. Read queries look a set up without
 * creating it and fall back to the "DefaultBusOb" or "DefaultRelationship" set, while setters and
 * removers create the set on demand. Serialize and Deserialize use the same tag names in the same
 * order, and CopyForEdit builds an editable copy whose rights sets are passed through CloneForEdit
 * with the copy as owner.
 */
package Siteview.Asd;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.GuidUtils;
import Siteview.IBllMdr;
import Siteview.IBllOrchestrator;
import Siteview.IBusObSecurity;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.INameId;
import Siteview.ISecurity;
import Siteview.ISecurityGroup;
import Siteview.PlaceHolder;
import Siteview.RWHashtable;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewException;
import Siteview.StringUtils;
import Siteview.Xml.ModuleItemRightCategory;
import Siteview.Xml.SecurityCategory;

import clr.System.StringStaticWrapper;

import java.util.Map;

import system.ArgumentException;
import system.Collections.ArrayList;
import system.Collections.DictionaryEntry;
import system.Collections.Hashtable;
import system.Collections.ICollection;
import system.Collections.IDictionary;
import system.Collections.IDictionaryEnumerator;
import system.Collections.IEnumerator;
import system.Type;

public class SecurityGroup extends DefinitionObject implements ISecurityGroup {

    /**
     * A null orchestrator leaves the security service, library and m_BllMdr null. CopyForEdit
     * relies on this, because CopyContents then takes those references from the source group.
     * Until they are set, any lookup by business object, relationship or module name fails, since
     * each one goes through m_Library.
     */
    public SecurityGroup(IBllOrchestrator bllOrch) {
        if (bllOrch != null) {
            m_SecurityService = bllOrch.get_SecurityService();
            m_Library = bllOrch.get_Library();
            m_BllMdr = bllOrch.get_BllMdr();
        }
    }

    @Override
    public void AddKBRight(String strPath, int kbRight) {
        if (!m_htKBRights.ContainsKey(strPath)) {
            KBRights rights = new KBRights(strPath, kbRight);
            m_htKBRights.Add(strPath, rights);
        }
    }

    /**
     * Files the set in its own category's table under its id key. Assigning through set_Item
     * overwrites any set already stored with that id instead of failing.
     */
    private void AddRightsSetToCollection(RightsSet rightsSet) {
        GetRightsSetCollection(rightsSet.get_Category()).set_Item(rightsSet.get_IdKey(), rightsSet);
    }

    @Override
    public void AddRole(String strRole) {
        if (!m_alRoles.Contains(strRole)) {
            m_alRoles.Add(strRole);
        }
    }

    @Override
    public void ClearKBRights() {
        m_htKBRights.Clear();
    }

    @Override
    public void ClearRoles() {
        m_alRoles.Clear();
    }

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
        super.CopyContents(def, defOwner);
        SecurityGroup o = (SecurityGroup) def;
        ExceptionUtils.ThrowIfNullArgument(o, "def", "SecurityGroup.CopyContents");
        this.m_SecurityService = o.get_SecurityService();
        this.m_bAdministrator = o.m_bAdministrator;
        this.m_SecurityService = o.get_SecurityService();
        this.m_BllMdr = o.get_BllMdr();
        this.m_Library = o.get_Library();
        // The outer loop walks categories and the inner loop builds a fresh id-to-set table for
        // each one, so the copy never holds the source's tables.
        IEnumerator it = o.m_Securities.get_Coll().GetEnumerator();
        DictionaryEntry entry;
        while (it.MoveNext()) {
            entry = (DictionaryEntry) it.get_Current();
            Hashtable hashtable = new Hashtable();
            IEnumerator it2 = ((Hashtable) entry.get_Value()).GetEnumerator();
            while (it2.MoveNext()) {
                DictionaryEntry entry2 = (DictionaryEntry) it2.get_Current();
                hashtable.Add(entry2.get_Key(), ((RightsSet) entry2.get_Value()).CloneForEdit(this));
            }
            this.m_Securities.get_Coll().Add(entry.get_Key(), hashtable);
        }
        IEnumerator it3 = o.m_alRoles.GetEnumerator();
        while (it3.MoveNext()) {
            String str = (String) it3.get_Current();
            this.m_alRoles.Add(str);
        }
        IEnumerator it4 = o.m_htKBRights.get_Values().GetEnumerator();
        while (it4.MoveNext()) {
            INameId id = (INameId) it4.get_Current();
            this.m_htKBRights.Add(id.get_IdKey(), id);
        }
        if (o.m_dctRightsByType != null) {
           CreateRightsDictionaryIfNecessary();
           // Each list is cloned with this group as owner and keyed by its own object type. A type
           // already present in this map is replaced.
           for (ObjectRightsList list : o.m_dctRightsByType.values())
           {
              this.m_dctRightsByType.put(list.get_ObjectType(), list.Clone(this));
           }
        }
    }

    @Override
    public ISecurityGroup CopyForEdit() {
        SecurityGroup group = new SecurityGroup(null);
        group.set_EditMode(true);
        group.CopyContents(this);
        group.set_Name("");
        group.m_bAdministrator = (Boolean) false;
        group.set_Id(GuidUtils.CreateGuid());
        return group;
    }

    public static SecurityGroup Create(IBllOrchestrator bllOrch) {
        return new SecurityGroup(bllOrch);
    }

    /**
     * An empty string returns null instead of a group, so callers must check the result. Otherwise
     * the rights-set table is emptied before FromXml fills it from the XML.
     */
    public static SecurityGroup CreateFromXml(String strXml, IBllOrchestrator bllOrch) {
        SecurityGroup group = null;
        if (!"".equals(strXml)) {
            group = Create(bllOrch);
            group.m_Securities.SafeClear();
            group.FromXml(strXml);
        }
        return group;
    }

    /**
     * The object rights map is created lazily. A null map means the group holds no per-type object
     * rights, and the type-based Has and Use methods then answer true.
     */
    private void CreateRightsDictionaryIfNecessary() {
        if (m_dctRightsByType == null) {
            m_dctRightsByType = new java.util.Hashtable<String, ObjectRightsList>();
        }
    }

    @Override
    public void DeleteRightsSet(SecurityCategory category, String strRightsSetName) {
        this.ConfirmEditMode();
        RightsSet set = GetRightsSet(category, strRightsSetName, (Boolean) true);
        IDictionary rightsSetCollection = GetRightsSetCollection(category);
        if (rightsSetCollection.Contains(set.get_IdKey())) {
            rightsSetCollection.Remove(set.get_IdKey());
            this.SetDefDirty((Boolean) true);
        }
    }

    @Override
    public void DeleteRightsSetItem(SecurityCategory category, String strRightsSetName, String strRightsSetItemName) {
        RightsSet set = GetRightsSet(category, strRightsSetName, (Boolean) false);
        if (set != null) {
            set.DeleteItem(strRightsSetItemName);
        }
    }

    @Override
    public void Deserialize(DefSerializer serial) {
        DefSerializer serializer = null;
        ArrayList alObjectRights = null;
        super.ExcludeSerializeItem(58);
        super.Deserialize(serial);
        ArrayList alItems = new ArrayList();
        ArrayList[] alItemsOut = new ArrayList[1];
        // Each rights set is built with this group as parent and then filed by its own category
        // and id. If two sets in the list share an id, the later one wins.
        serial.GetGeneralListProperty(this.m_Tags.SecurityList, alItemsOut,
        Type.GetType(RightsSet.class.getName()), this);
        alItems = alItemsOut[0];
        IEnumerator it = alItems.GetEnumerator();
        RightsSet set;
        while (it.MoveNext()) {
            set = (RightsSet) it.get_Current();
            this.AddRightsSetToCollection(set);
        }
        ArrayList[] alRolesOut = new ArrayList[1];
        serial.GetGeneralStringList(this.m_Tags.RoleList, this.m_Tags.RoleList, alRolesOut);
        // The deserialized role list replaces the current one; the two are not merged.
        this.m_alRoles = alRolesOut[0];
        DefSerializer[] defSerialOut = new DefSerializer[1];
        Boolean bResult = (Boolean) serial.GetGeneralListSubSerializer(this.m_Tags.KBAccessList, defSerialOut);
        serializer = defSerialOut[0];
        // The existing KB rights are cleared only when the KB list sub-serializer is found. A
        // definition without that list therefore leaves the group's current KB rights in place.
        if (bResult) {
            String strKBPath = "";
            String strKBRight = "";
            KBRights rights = null;
            this.m_htKBRights.Clear();
            while (serializer.NextChild()) {
                strKBPath = "";
                strKBRight = "";
                // A fresh KBRights object is built for every child. Its path and its rights string
                // come from that child's properties, and the entry is keyed by the path.
                rights = new KBRights("", 0);
                String[] kbPathOut = new String[1];
                serializer.GetCoreProperty(this.m_Tags.KBPath, kbPathOut);
                strKBPath = kbPathOut[0];
                String[] kbRightOut = new String[1];
                serializer.GetCoreProperty(this.m_Tags.KBRight, kbRightOut);
                strKBRight = kbRightOut[0];
                rights.set_Path(strKBPath);
                rights.set_RightsAsString(strKBRight);
                this.m_htKBRights.Add(strKBPath, rights);
            }
        }
        ArrayList[] alObjectRightsOut = new ArrayList[1];
        serial.GetGeneralListProperty(this.m_Tags.ObjectRightsList, alObjectRightsOut,
        Type.GetType(ObjectRightsList.class.getName()), this);
        alObjectRights = alObjectRightsOut[0];
        // The map is created only when at least one object rights list was read, so it stays null
        // for definitions that have none. Lists are keyed by object type, and with put a later
        // list of the same type replaces an earlier one.
        if (alObjectRights != null && alObjectRights.get_Count() > 0) {
            CreateRightsDictionaryIfNecessary();
            IEnumerator it2 = alObjectRights.GetEnumerator();
            while (it2.MoveNext()) {
                ObjectRightsList objectRights = (ObjectRightsList) it2.get_Current();
                m_dctRightsByType.put(objectRights.get_ObjectType(), objectRights);
            }
        }
    }

    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
        // The orchestrator must be stored as "BllOrchestrator" cargo on the serializer. Without it
        // an ArgumentException is thrown before any reading starts.
        IBllOrchestrator bllOrch = (IBllOrchestrator) serial.RetrieveCargo("BllOrchestrator");
        if (bllOrch == null) {
            throw new ArgumentException(Res.get_Default().GetString("SecurityGroup.OrchestratorNull"));
        }
        SecurityGroup group = SecurityGroup.Create(bllOrch);
        group.Deserialize(serial);
        return group;
    }

    public static IDefinition DeserializeCreateNewForEditing(String strSubType, IBllOrchestrator bllOrch) {
        // Creates an empty group that is already in edit mode. A null orchestrator throws
        // ArgumentException, because every later name lookup needs its library.
        if (bllOrch == null) {
            throw new ArgumentException(Res.get_Default().GetString("SecurityGroup.OrchestratorNull"));
        }
        SecurityGroup group = SecurityGroup.Create(bllOrch);
        group.set_EditMode(true);
        return group;
    }

    private String GetBusObIdByName(String strBusObName) {
        // Compared case-insensitively, the name "DefaultBusOb" maps to a fixed id without
        // consulting the library. Any other name must resolve to a business object definition, or
        // a SiteviewException naming it is thrown. Every business object lookup in this class
        // passes through here, so even read-only queries such as HasBusObRight throw for an
        // unknown name instead of falling back to the defaults.
        if (StringStaticWrapper.Compare(strBusObName, "DefaultBusOb", true) == 0) {
            return "F48C14E1ECF44373A7EC2B41CF7C8FDE";
        }
        IDefinition definition = m_Library.GetDefinition(DefRequest.ByName("BusinessObjectDef", strBusObName));
        if (definition == null) {
            throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("SecurityGroup.GetBusObIdByName"), "BUSOBNAME", strBusObName), Type.GetType(this.getClass().getName()).toString() + ".GetBusObIdByName", null);
        }
        return definition.get_Id();
    }

    @Override
    public IBusObSecurity GetBusObSecurity(String strBusObName) {
        // The public form creates the rights set when it is absent, so asking for a known business
        // object always yields a set.
        return GetBusObSecurity(strBusObName, (Boolean) true);
    }

    private BusObSecurity GetBusObSecurity(String strBusObName, Boolean bCreate) {
        // The set's key is the definition id, while strBusObName is stored as its name. No
        // definition object is passed to RightsSet.Create for business objects.
        return (BusObSecurity) GetRightsSet(SecurityCategory.BusinessObject, GetBusObIdByName(strBusObName), strBusObName, (DefinitionObject) null, bCreate);
    }

    private String GetCurrentLoginId() {
        return "";
    }

    @Override
    public IDictionaryEnumerator GetExtendedSecurities(SecurityCategory category, String strName) {
        IDictionaryEnumerator extendedSecurities = null;
        RightsSet set = GetRightsSet(category, strName, (Boolean) false);
        if (set != null) {
            extendedSecurities = set.GetExtendedSecurities();
        }
        return extendedSecurities;
    }

    @Override
    public String GetExtendedSecurity(SecurityCategory category, String strName, String strExtendedSecurityName) {
        // Defaults to an empty string when no rights set exists.
        String extendedSecurity = "";
        RightsSet set = GetRightsSet(category, strName, (Boolean) false);
        if (set != null) {
            extendedSecurity = set.GetExtendedSecurity(strExtendedSecurityName);
        }
        return extendedSecurity;
    }

    @Override
    public String GetModuleItemDescription(String strModuleSecurityName, String strModuleItemSecurityName) {
        // These module item lookups read the module definition and not the group's rights. A
        // module name unknown to the library gives "" (or NotSet) instead of an exception.
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef == null) {
            return "";
        }
        return moduleSecurityDef.GetModuleItemDescription(strModuleItemSecurityName);
    }

    @Override
    public String GetModuleItemFalseVerb(String strModuleSecurityName, String strModuleItemSecurityName) {
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef == null) {
            return "";
        }
        return moduleSecurityDef.GetFalseVerb(strModuleItemSecurityName);
    }

    @Override
    public ModuleItemRightCategory GetModuleItemRightCategory(String strModuleSecurityName, String strModuleItemSecurityName) {
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef == null) {
            return ModuleItemRightCategory.NotSet;
        }
        return moduleSecurityDef.GetModuleItemRightCategory(strModuleItemSecurityName);
    }

    @Override
    public String GetModuleItemSecurityAlias(String strModuleSecurityName, String strModuleItemSecurityName) {
        String str = "";
        ModuleItemSecurityDef moduleItemSecurityDef = null;
        // Precedence is the item definition's alias first. If there is no item definition, the
        // item name itself is returned when the module allows arbitrary items, and "" otherwise.
        // For example, item "X" missing from a module that allows arbitrary items returns "X".
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef != null) {
            moduleItemSecurityDef = moduleSecurityDef.GetModuleItemSecurityDef(strModuleItemSecurityName);
            if (moduleItemSecurityDef != null) {
                return moduleItemSecurityDef.get_Alias();
            }
            if (moduleSecurityDef.get_AllowArbitrary()) {
                str = strModuleItemSecurityName;
            }
        }
        return str;
    }

    @Override
    public String[] GetModuleItemSecurityNames(String strModuleSecurityName) {
        // Delegates to the shared item-name lookup, which falls back to the module definition's
        // item names when the group has no set for that module.
        return GetRightsSetItemNames(SecurityCategory.Module, strModuleSecurityName);
    }

    @Override
    public String GetModuleItemTrueVerb(String strModuleSecurityName, String strModuleItemSecurityName) {
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef == null) {
            return "";
        }
        return moduleSecurityDef.GetTrueVerb(strModuleItemSecurityName);
    }

    @Override
    public String GetModuleItemViewVerb(String strModuleSecurityName, String strModuleItemSecurityName) {
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef == null) {
            return "";
        }
        return moduleSecurityDef.GetViewVerb(strModuleItemSecurityName);
    }

    private ModuleSecurity GetModuleSecurity(String strModuleSecurityName, Boolean bCreate) {
        ModuleSecurity security = null;
        // Unlike business objects and relationships, an unknown module name returns null here
        // instead of throwing. The module definition's id is the key, and the definition is handed
        // to RightsSet.Create when a set is made.
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef != null) {
            security = (ModuleSecurity) GetRightsSet(SecurityCategory.Module, moduleSecurityDef.get_Id(), strModuleSecurityName, moduleSecurityDef, bCreate);
        }
        return security;
    }

    public ModuleSecurityDef GetModuleSecurityDef(String strModSecurityName) {
        // Module security definitions are requested by name through the library. The argument
        // values are passed as they stand.
        return (ModuleSecurityDef) m_Library.GetDefinition(DefRequest.ByName(64, "INTERNAL", ModuleSecurityDef.get_ClassName(), strModSecurityName, (Boolean) false));
    }

    private String GetRelationshipIdByName(String strRelationshipName) {
        String id = "";
        // "DefaultRelationship", compared case-insensitively, maps to a fixed id. Any other name
        // is matched against the placeholders the library returns, and the first one whose name
        // matches case-insensitively supplies the id.
        if (StringStaticWrapper.Compare(strRelationshipName, "DefaultRelationship", true) == 0) {
            return "09EE7AF3960A4035A60BF1A53FB82196";
        }
        IEnumerator it = m_Library.GetPlaceHolderList(DefRequest.ByName("RelationshipDef", strRelationshipName)).GetEnumerator();
        while (it.MoveNext()) {
            PlaceHolder holder = (PlaceHolder) it.get_Current();
            if (StringStaticWrapper.Compare(holder.get_Name(), strRelationshipName, true) == 0) {
                id = holder.get_Id();
                break;
            }
        }
        // An id still empty after the scan means no placeholder matched, so a SiteviewException
        // naming the relationship is thrown.
        if ("".equals(id)) {
            throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("SecurityGroup.GetRelationshipIdByName"), "RELATIONSHIPNAME", strRelationshipName), Type.GetType(this.getClass().getName()).toString() + ".GetRelationshipIdByName", null);
        }
        return id;
    }

    private RelationshipSecurity GetRelationshipSecurity(String strRelationshipName, Boolean bCreate) {
        return (RelationshipSecurity) GetRightsSet(SecurityCategory.Relationship, GetRelationshipIdByName(strRelationshipName), strRelationshipName, (DefinitionObject) null, bCreate);
    }

    /**
     * Dispatches by category to the typed lookups. Any other category returns null, and the Set,
     * Remove and Rename extended-security callers then do nothing.
     */
    private RightsSet GetRightsSet(SecurityCategory category, String strRightsSetName, Boolean bCreate) {
        if (category == SecurityCategory.BusinessObject) {
            return GetBusObSecurity(strRightsSetName, bCreate);
        }
        if (category == SecurityCategory.Relationship) {
            return GetRelationshipSecurity(strRightsSetName, bCreate);
        }
        if (category == SecurityCategory.Module) {
            return GetModuleSecurity(strRightsSetName, bCreate);
        }
        return null;
    }

    /**
     * Core lookup by id. A found set has its name refreshed from strName in edit mode, so its
     * stored name follows the name the caller used. An absent set is created and filed only when
     * bCreate is true; otherwise null is returned.
     */
    private RightsSet GetRightsSet(SecurityCategory category, String strId, String strName, DefinitionObject def, Boolean bCreate) {
        RightsSet rightsSet = null;
        IDictionary rightsSetCollection = GetRightsSetCollection(category);
        if (rightsSetCollection.Contains(strId)) {
            rightsSet = (RightsSet) rightsSetCollection.get_Item(strId);
            if (get_EditMode()) {
                rightsSet.set_Name(strName);
            }
        } else if (bCreate) {
            rightsSet = RightsSet.Create(category, strId, strName, def, this);
            AddRightsSetToCollection(rightsSet);
        }
        return rightsSet;
    }

    private IDictionary GetRightsSetCollection(SecurityCategory category) {
        // The first read is made without a lock. On a miss the writer lock is taken and the table
        // is read again, and an empty table is created only if it is still missing. Two threads
        // racing on the same category therefore share one table instead of one replacing the
        // other's. The finally block releases the lock even if the store fails.
        IDictionary dictionary = (IDictionary) ((Hashtable) m_Securities.Item(category));
        if (dictionary == null) {
            m_Securities.AcquireWriterLock();
            try {
                dictionary = (IDictionary) ((Hashtable) m_Securities.Item(category));
                if (dictionary == null) {
                    Hashtable hashtable = new Hashtable();
                    m_Securities.set(category, hashtable);
                    dictionary = (IDictionary) hashtable;
                }
            } finally {
                m_Securities.ReleaseWriterLock();
            }
        }
        return dictionary;
    }

    public ICollection GetRightsSetIds(SecurityCategory category) {
        // The keys are definition ids, not names.
        return this.GetRightsSetCollection(category).get_Keys();
    }

    private String[] GetRightsSetItemNames(SecurityCategory category, String strRightsSetName) {
        // Item names come from the group's set if it exists. For a module without a set they come
        // from the module definition. In every other case an empty array is returned, never null.
        RightsSet set = GetRightsSet(category, strRightsSetName, (Boolean) false);
        if (set != null) {
            return set.GetItemNames();
        }
        if (category == SecurityCategory.Module) {
            ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strRightsSetName);
            if (moduleSecurityDef != null) {
                return moduleSecurityDef.GetModuleItemNames();
            }
        }
        return new String[0];
    }

    @Override
    public String GetSecurityCriteria(String strBusObName) {
        // Returns "" when the group has no set for that business object; the lookup does not
        // create one.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        if (busObSecurity == null) {
            return "";
        }
        return busObSecurity.GetSecurityCriteria();
    }

    @Override
    public Boolean HasAccessSecurityGroupRight(int right) {
        // Checks the AccessSecurityGroups item of the "Siteview.Security.System" module. It
        // therefore follows HasModuleItemRight, including its exception when that module
        // definition is missing.
        return this.HasModuleItemRight("Siteview.Security.System", "AccessSecurityGroups", right);
    }

    @Override
    public Boolean HasBusObFieldDefaultRight(String strBusObName, int right) {
        // Without a set for the named business object, the answer comes from the DefaultBusOb
        // set's field default right.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        if (busObSecurity == null) {
            return HasDefaultBusObFieldRight(right);
        }
        return busObSecurity.HasFieldDefaultRight(right);
    }

    @Override
    public Boolean HasBusObFieldRight(String strBusObName, String strFieldName, int right) {
        // Traced for a business object with no set: HasBusObFieldDefaultRight repeats the lookup
        // and finds nothing, so HasDefaultBusObFieldRight answers from the DefaultBusOb set, and
        // gives false if that set is also absent. The field name matters only when the named set
        // exists.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        if (busObSecurity == null) {
            return HasBusObFieldDefaultRight(strBusObName, right);
        }
        return busObSecurity.HasItemRight(strFieldName, right);
    }

    @Override
    public Boolean HasBusObRight(String strBusObName, int right) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        // Falls back to the DefaultBusOb set's right. The result is false when the group has
        // neither set.
        if (busObSecurity == null) {
            return HasDefaultBusObRight(right);
        }
        return busObSecurity.HasRight(right);
    }

    @Override
    public void HasBusObRights(String strBusObName, Boolean[] bView, Boolean[] bAdd, Boolean[] bEdit, Boolean[] bDelete, Boolean[] bCanEditInFinalState, Boolean[] bCanChangeFromFinalToRecallState, Boolean[] bCanLinkInFinalState) {
        // Every output starts false, so a group with neither the named set nor the DefaultBusOb
        // set reports no rights. Each array must have at least one element.
        bView[0] = (Boolean) false;
        bAdd[0] = (Boolean) false;
        bEdit[0] = (Boolean) false;
        bDelete[0] = (Boolean) false;
        bCanEditInFinalState[0] = (Boolean) false;
        bCanChangeFromFinalToRecallState[0] = (Boolean) false;
        bCanLinkInFinalState[0] = (Boolean) false;
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        if (busObSecurity == null) {
            busObSecurity = GetBusObSecurity("DefaultBusOb", (Boolean) false);
        }
        // Each output reads one flag through HasRight: view 1, add 2, edit 4, delete 8, then 0x40,
        // 0x80 and 0x100 for the three final-state outputs in order.
        if (busObSecurity != null) {
            bView[0] = busObSecurity.HasRight(1);
            bAdd[0] = busObSecurity.HasRight(2);
            bEdit[0] = busObSecurity.HasRight(4);
            bDelete[0] = busObSecurity.HasRight(8);
            bCanEditInFinalState[0] = busObSecurity.HasRight(0x40);
            bCanChangeFromFinalToRecallState[0] = busObSecurity.HasRight(0x80);
            bCanLinkInFinalState[0] = busObSecurity.HasRight(0x100);
        }
    }

    @Override
    public Boolean HasDefaultBusObFieldRight(int right) {
        // Missing DefaultBusOb set means no right (false), not unrestricted access.
        BusObSecurity busObSecurity = GetBusObSecurity("DefaultBusOb", (Boolean) false);
        if (busObSecurity == null) {
            return false;
        }
        return busObSecurity.HasFieldDefaultRight(right);
    }

    @Override
    public Boolean HasDefaultBusObRight(int right) {
        BusObSecurity busObSecurity = GetBusObSecurity("DefaultBusOb", (Boolean) false);
        if (busObSecurity == null) {
            return false;
        }
        return busObSecurity.HasRight(right);
    }

    @Override
    public Boolean HasDefaultRelationshipRight(int right) {
        // Missing DefaultRelationship set gives false.
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity("DefaultRelationship", (Boolean) false);
        if (relationshipSecurity == null) {
            return false;
        }
        return relationshipSecurity.HasRight(right);
    }

    @Override
    public Boolean HasModuleItemRight(String strModuleItemSecurityName, int right) {
        // ModuleSecurity's static helpers split the combined name into a module name and an item
        // name, and the three-argument overload then answers.
        return HasModuleItemRight(ModuleSecurity.GetModuleSecurityNameId(strModuleItemSecurityName), ModuleSecurity.GetModuleItemSecurityName(strModuleItemSecurityName), right);
    }

    @Override
    public Boolean HasModuleItemRight(String strModuleSecurityName, String strModuleItemSecurityName, int right) {
        // An existing module set answers first. Without one, the module definition's default right
        // is used. If the module definition is also missing, a security exception is thrown
        // instead of returning false.
        ModuleSecurity moduleSecurity = GetModuleSecurity(strModuleSecurityName, (Boolean) false);
        if (moduleSecurity != null) {
            return moduleSecurity.HasItemRight(strModuleItemSecurityName, right);
        }
        ModuleSecurityDef moduleSecurityDef = GetModuleSecurityDef(strModuleSecurityName);
        if (moduleSecurityDef == null) {
            throw ExceptionUtils.BuildSecurityException(StringUtils.SetToken(Res.get_Default().GetString("SecurityGroup.ModuleSecurityDefNotFound"), "MODULESECURITYNAME", strModuleSecurityName), Type.GetType(getClass().getName()).toString() + ".HasModuleItemRight", null);
        }
        return moduleSecurityDef.HasDefaultRight(strModuleItemSecurityName, right);
    }

    @Override
    public Boolean HasObjectRight(String strObjectId, String strObjectType, int right) {
        // True when there is no list for the type: only a stored list can deny an object right.
        Boolean flag = (Boolean) true;
        if (m_dctRightsByType != null && (m_dctRightsByType.get(strObjectType) != null)) {
            flag = m_dctRightsByType.get(strObjectType).HasObjectRight(strObjectId, right);
        }
        return flag;
    }

    @Override
    public Boolean HasRelationshipRight(String strRelationshipName, int right) {
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity(strRelationshipName, (Boolean) false);
        if (relationshipSecurity == null) {
            return HasDefaultRelationshipRight(right);
        }
        return relationshipSecurity.HasRight(right);
    }

    @Override
    public void HasRelationshipRight(String strRelationshipName, Boolean[] bView, Boolean[] bAdd, Boolean[] bEdit, Boolean[] bDelete) {
        // Works like HasBusObRights with four outputs. All four start false, the named set is
        // preferred over DefaultRelationship, and the same flags 1, 2, 4 and 8 are used.
        bView[0] = (Boolean) false;
        bAdd[0] = (Boolean) false;
        bEdit[0] = (Boolean) false;
        bDelete[0] = (Boolean) false;
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity(strRelationshipName, (Boolean) false);
        if (relationshipSecurity == null) {
            relationshipSecurity = GetRelationshipSecurity("DefaultRelationship", (Boolean) false);
        }
        if (relationshipSecurity != null) {
            bView[0] = relationshipSecurity.HasRight(1);
            bAdd[0] = relationshipSecurity.HasRight(2);
            bEdit[0] = relationshipSecurity.HasRight(4);
            bDelete[0] = relationshipSecurity.HasRight(8);
        }
    }

    @Override
    public Boolean HasTypeDefaultRight(String strObjectType, int right) {
        // Also true when the type has no list.
        Boolean flag = (Boolean) true;
        if (m_dctRightsByType != null && (m_dctRightsByType.get(strObjectType) != null)) {
            flag = m_dctRightsByType.get(strObjectType).HasDefaultRight(right);
        }
        return flag;
    }

    @Override
    public void RemoveBusObFieldDefaultRight(String strBusObName, int right) {
        // Remove methods look up with bCreate true. Removing a right from an absent set therefore
        // first creates that set, and the group gains an entry.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.RemoveFieldDefaultRight(right);
        }
    }

    @Override
    public void RemoveBusObFieldRight(String strBusObName, String strFieldName, int right) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.RemoveItemRight(strFieldName, right);
        }
    }

    @Override
    public void RemoveBusObRight(String strBusObName, int right) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.RemoveRight(right);
        }
    }

    @Override
    public void RemoveDefaultBusObFieldRight(int right) {
        // Creates the DefaultBusOb set if it is absent before removing the field default right.
        BusObSecurity busObSecurity = GetBusObSecurity("DefaultBusOb", (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.RemoveFieldDefaultRight(right);
        }
    }

    @Override
    public void RemoveDefaultBusObRight(int right) {
        BusObSecurity busObSecurity = GetBusObSecurity("DefaultBusOb", (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.RemoveRight(right);
        }
    }

    @Override
    public void RemoveDefaultRelationshipRight(int right) {
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity("DefaultRelationship", (Boolean) true);
        if (relationshipSecurity != null) {
            relationshipSecurity.RemoveRight(right);
        }
    }

    @Override
    public void RemoveExtendedSecurity(SecurityCategory category, String strName, String strExtendedSecurityName) {
        // With bCreate true an absent business object or relationship set is created. For an
        // unknown module, null comes back and nothing is removed.
        RightsSet set = GetRightsSet(category, strName, (Boolean) true);
        if (set != null) {
            set.RemoveExtendedSecurity(strExtendedSecurityName);
        }
    }

    @Override
    public void RemoveModuleItemRight(String strModuleSecurityName, String strModuleItemSecurityName, int right) {
        // An unknown module name yields null, so the call silently does nothing.
        ModuleSecurity moduleSecurity = GetModuleSecurity(strModuleSecurityName, (Boolean) true);
        if (moduleSecurity != null) {
            moduleSecurity.RemoveItemRight(strModuleItemSecurityName, right);
        }
    }

    @Override
    public void RemoveObjectRight(String strObjectId, String strObjectType, int right) {
        // Requires edit mode. It creates the map and a list for the type when they are absent, so
        // removing a right from an unseen type still records a list for it, then marks the
        // definition dirty.
        this.ConfirmEditMode();
        this.CreateRightsDictionaryIfNecessary();
        ObjectRightsList list = null;
        if (m_dctRightsByType.get(strObjectType) == null) {
            list = new ObjectRightsList(this);
            list.set_ObjectType(strObjectType);
            m_dctRightsByType.put(strObjectType, list);
        } else {
            list = m_dctRightsByType.get(strObjectType);
        }
        list.RemoveObjectRight(strObjectId, right);
        super.SetDefDirty();
    }

    @Override
    public void RemoveRelationshipRight(String strRelationshipName, int right) {
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity(strRelationshipName, (Boolean) true);
        if (relationshipSecurity != null) {
            relationshipSecurity.RemoveRight(right);
        }
    }

    @Override
    public void RemoveRole(String strRole) {
        // Removing a role that is not present does nothing.
        if (m_alRoles.Contains(strRole)) {
            m_alRoles.Remove(strRole);
        }
    }

    @Override
    public void RemoveSecurityCriteria(String strBusObName) {
        // Creates the business object's set if it is absent before clearing its criteria.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.RemoveSecurityCriteria();
        }
    }

    @Override
    public void RemoveTypeDefaultRight(String strObjectType, int right) {
        // Requires edit mode. A type without a list gets a new list holding the removal, so the
        // type becomes restricted in the map. The definition is then marked dirty.
        this.ConfirmEditMode();
        this.CreateRightsDictionaryIfNecessary();
        if (m_dctRightsByType.get(strObjectType) != null) {
            m_dctRightsByType.get(strObjectType).RemoveDefaultRight(right);
        } else {
            ObjectRightsList list = new ObjectRightsList(this);
            list.set_ObjectType(strObjectType);
            list.RemoveDefaultRight(right);
            m_dctRightsByType.put(strObjectType, list);
        }
        super.SetDefDirty();
    }

    public void RenameExtendedSecurity(SecurityCategory category, String strName, String strOldExtendedSecurityName, String strNewExtendedSecurityName) {
        // With bCreate true, renaming on an absent business object or relationship set creates
        // that set first.
        RightsSet set = GetRightsSet(category, strName, (Boolean) true);
        if (set != null) {
            set.RenameExtendedSecurity(strOldExtendedSecurityName, strNewExtendedSecurityName);
        }
    }

    @Override
    public void ResetBusObRights(String strBusObName) {
        // Acts only on an existing set and never creates one. An absent set already counts as
        // using defaults in UseDefaultBusObRights.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        if (busObSecurity != null) {
            busObSecurity.set_UseDefaultRightsSetRights((Boolean) true);
        }
    }

    @Override
    public void ResetDefaultFieldRights(String strBusObName) {
        // Sets the flag only on an existing set. A missing set is left as is, since it already
        // counts as using default field rights.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        if (busObSecurity != null) {
            busObSecurity.set_UseDefaultBusObFieldRights((Boolean) true);
        }
    }

    @Override
    public void ResetFieldRights(String strBusObName, String strFieldName) {
        // No set means the field already uses defaults, so nothing is done.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        if (busObSecurity != null) {
            busObSecurity.ResetFieldRights(strFieldName);
        }
    }

    @Override
    public void ResetRelationshipRights(String strRelationshipName) {
        // Same rule for relationships: only an existing set is switched back to default rights.
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity(strRelationshipName, (Boolean) false);
        if (relationshipSecurity != null) {
            relationshipSecurity.set_UseDefaultRightsSetRights((Boolean) true);
        }
    }

    @Override
    public DefSerializer Serialize(DefSerializer serial) {
        DefSerializer serializer = null;
        // Base item 58 is excluded just as in Deserialize. The base properties are written first.
        super.ExcludeSerializeItem(58);
        super.Serialize(serial);
        ArrayList collItems = new ArrayList();
        // Sets from every category are flattened into one list. On read, each set is filed again
        // by its own get_Category value.
        IEnumerator it = m_Securities.get_Coll().get_Values().GetEnumerator();
        while (it.MoveNext()) {
            IDictionary dictionary = (IDictionary) it.get_Current();
            IEnumerator it2 = dictionary.get_Values().GetEnumerator();
            while (it2.MoveNext()) {
                RightsSet set = (RightsSet) it2.get_Current();
                collItems.Add(set);
            }
        }
        serial.SetGeneralListProperty(this.m_Tags.SecurityList, collItems, Type.GetType(RightsSet.class.getName()));
        serial.SetGeneralStringList(this.m_Tags.RoleList, this.m_Tags.RoleList, this.m_alRoles);
        DefSerializer[] defSerialOut = new DefSerializer[1];
        Boolean bResult = (Boolean) serial.GetGeneralListSubSerializer(this.m_Tags.KBAccessList, defSerialOut);
        serializer = defSerialOut[0];
        // KB rights are written only when the serializer returns the list sub-serializer. Each
        // entry becomes a child holding the path from get_IdKey and the right from get_NameKey.
        if (bResult) {
            IEnumerator it3 = this.m_htKBRights.get_Values().GetEnumerator();
            while (it3.MoveNext()) {
                INameId id = (INameId) it3.get_Current();
                serializer.CreateNewChild(this.m_Tags.KBAccess);
                serializer.SetCoreProperty(this.m_Tags.KBPath, id.get_IdKey());
                String nameKey = id.get_NameKey();
                // The right is cut at the first space (char 32). For example, "abc def" becomes
                // "abc". A string with no space, or one starting with a space (index 0), is kept
                // whole.
                Integer index = nameKey.indexOf(32);
                if (index > 0) {
                    nameKey = nameKey.substring(0, index);
                }
                serializer.SetCoreProperty(this.m_Tags.KBRight, nameKey);
            }
        }
        // When there is no map the list is left out entirely, and Deserialize then leaves the map
        // null.
        if (m_dctRightsByType != null) {
            ArrayList tmp = new ArrayList();
            for (ObjectRightsList or : m_dctRightsByType.values()) {
                tmp.Add(or);
            }
            serial.SetGeneralListProperty(this.m_Tags.ObjectRightsList, tmp, Type.GetType(ObjectRightsList.class.getName()));
        }
        return serial;
    }

    @Override
    public void SetBusObFieldDefaultRight(String strBusObName, int right) {
        // Set methods look up with bCreate true, so the right always has a set to go into. An
        // unknown business object name still throws from the id lookup.
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.SetFieldDefaultRight(right);
        }
    }

    @Override
    public void SetBusObFieldRight(String strBusObName, String strFieldName, int right) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.SetItemRight(strFieldName, right);
        }
    }

    @Override
    public void SetBusObRight(String strBusObName, int right) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.SetRight(right);
        }
    }

    @Override
    public void SetDefaultBusObFieldRight(int right) {
        // Creates the DefaultBusOb set when needed, so the default rights for all business objects
        // can be set before any named set exists.
        BusObSecurity busObSecurity = GetBusObSecurity("DefaultBusOb", (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.SetFieldDefaultRight(right);
        }
    }

    @Override
    public void SetDefaultBusObRight(int right) {
        BusObSecurity busObSecurity = GetBusObSecurity("DefaultBusOb", (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.SetRight(right);
        }
    }

    @Override
    public void SetDefaultRelationshipRight(int right) {
        // Creates the DefaultRelationship set when needed before setting the right.
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity("DefaultRelationship", (Boolean) true);
        if (relationshipSecurity != null) {
            relationshipSecurity.SetRight(right);
        }
    }

    @Override
    public void SetExtendedSecurity(SecurityCategory category, String strName, String strExtendedSecurityName, String strExtendedSecurityValue) {
        // For an unknown module name, GetRightsSet returns null and the value is dropped without
        // error.
        RightsSet set = GetRightsSet(category, strName, (Boolean) true);
        if (set != null) {
            set.SetExtendedSecurity(strExtendedSecurityName, strExtendedSecurityValue);
        }
    }

    @Override
    public void SetModuleItemRight(String strModuleSecurityName, String strModuleItemSecurityName, int right) {
        // An unknown module name gives null here, so no right is stored and no error is raised.
        ModuleSecurity moduleSecurity = GetModuleSecurity(strModuleSecurityName, (Boolean) true);
        if (moduleSecurity != null) {
            moduleSecurity.SetItemRight(strModuleItemSecurityName, right);
        }
    }

    @Override
    public void SetObjectRight(String strObjectId, String strObjectType, int right) {
        // Requires edit mode. A new list for the type is put in edit mode and registered in the
        // map before the right is applied. The definition is then marked dirty.
        this.ConfirmEditMode();
        this.CreateRightsDictionaryIfNecessary();
        ObjectRightsList list = null;
        if (m_dctRightsByType.get(strObjectType) != null) {
            list = m_dctRightsByType.get(strObjectType);
        } else {
            list = new ObjectRightsList(this);
            list.set_EditMode(true);
            list.set_ObjectType(strObjectType);
            m_dctRightsByType.put(strObjectType, list);
        }
        list.SetObjectRight(strObjectId, right);
        super.SetDefDirty();
    }

    @Override
    public void SetRelationshipRight(String strRelationshipName, int right) {
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity(strRelationshipName, (Boolean) true);
        if (relationshipSecurity != null) {
            relationshipSecurity.SetRight(right);
        }
    }

    @Override
    public void SetSecurityCriteria(String strBusObName, String strSecurityCriteria) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) true);
        if (busObSecurity != null) {
            busObSecurity.SetSecurityCriteria(strSecurityCriteria);
        }
    }

    @Override
    public void SetTypeDefaultRight(String strObjectType, int right) {
        // Requires edit mode. An existing type list is updated in place; otherwise a new list
        // carrying the default right is stored under the type.
        this.ConfirmEditMode();
        this.CreateRightsDictionaryIfNecessary();
        if (m_dctRightsByType.get(strObjectType) != null) {
            m_dctRightsByType.get(strObjectType).SetDefaultRight(right);
        } else {
            ObjectRightsList list = new ObjectRightsList(this);
            list.set_ObjectType(strObjectType);
            list.SetDefaultRight(right);
            m_dctRightsByType.put(strObjectType, list);
        }
        super.SetDefDirty();
    }

    @Override
    public String toString() {
        // The group is shown by its definition name.
        return this.get_Name();
    }

    @Override
    public Boolean UseDefaultBusObFieldRights(String strBusObName) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        return (Boolean) ((busObSecurity == null)
                || busObSecurity.get_UseDefaultBusObFieldRights());
    }

    @Override
    public Boolean UseDefaultBusObRights(String strBusObName) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        return (Boolean) ((busObSecurity == null)
                || busObSecurity.get_UseDefaultRightsSetRights());
    }

    @Override
    public Boolean UseDefaultFieldRights(String strBusObName, String strFieldName) {
        BusObSecurity busObSecurity = GetBusObSecurity(strBusObName, (Boolean) false);
        return (Boolean) ((busObSecurity == null)
                || busObSecurity.UseDefaultFieldRights(strFieldName));
    }

    @Override
    public Boolean UseDefaultRelationshipRights(String strRelationshipName) {
        // An absent relationship set also counts as using default rights.
        RelationshipSecurity relationshipSecurity = GetRelationshipSecurity(strRelationshipName, (Boolean) false);
        return (Boolean) ((relationshipSecurity == null)
                || relationshipSecurity.get_UseDefaultRightsSetRights());
    }

    @Override
    public Boolean UseTypeDefaultRight(String strObjectId, String strObjectType) {
        Boolean flag = (Boolean) true;
        if (m_dctRightsByType != null && (m_dctRightsByType.get(strObjectType) != null)) {
            flag = m_dctRightsByType.get(strObjectType).UseDefaultRight(strObjectId);
        }
        return flag;
    }

    public IBllMdr get_BllMdr() {
        return m_BllMdr;
    }

    public static String get_ClassName() {
        return "SecurityGroup";
    }

    /**
     * Reports that instances are constructed with an argument, which for this class is the
     * orchestrator.
     */
    @Override
    protected Boolean get_ConstructorTakesArgument() {
        return (Boolean) true;
    }

    /**
     * The static flag and the instance get_Encrypted both return true unconditionally.
     */
    public static Boolean get_Encrypt() {
        return (Boolean) true;
    }

    @Override
    public Boolean get_Encrypted() {
        return (Boolean) true;
    }

    @Override
    public Boolean get_IsAdministrator() {
        return m_bAdministrator;
    }

    @Override
    public ICollection get_KBRightList() {
        return m_htKBRights.get_Values();
    }

    public IDefinitionLibrary get_Library() {
        return m_Library;
    }

    @Override
    public ICollection get_RoleList() {
        return m_alRoles;
    }

    public ISecurity get_SecurityService() {
        return m_SecurityService;
    }

    @Override
    public String get_SerializeClassName() {
        return this.m_Tags.ClassName;
    }

    @Override
    public String get_SerializeGeneralPropertyRoot() {
        return this.get_SerializeClassName();
    }

    private String ACCESSSECURITYGROUP = "AccessSecurityGroups";
    /**
     * Role names, kept free of duplicates by AddRole.
     */
    private ArrayList m_alRoles = new ArrayList();
    private Boolean m_bAdministrator = (Boolean) false;
    private IBllMdr m_BllMdr;
    /**
     * Object rights lists keyed by object type. The map stays null until an object-right or
     * type-right setter, or Deserialize with at least one list, creates it.
     */
    private Map<String, ObjectRightsList> m_dctRightsByType;
    /**
     * KB rights keyed by path through AddKBRight and Deserialize, and by get_IdKey in
     * CopyContents.
     */
    private Hashtable m_htKBRights = new Hashtable();
    private Hashtable m_htPlaceHolders = new Hashtable();
    private IDefinitionLibrary m_Library;
    /**
     * Category to table of definition id to RightsSet. Tables are created on first lookup through
     * GetRightsSetCollection under the writer lock.
     */
    private RWHashtable m_Securities = new RWHashtable();
    private ISecurity m_SecurityService;
    private String INTERNAL_MODULESECURITY = "Siteview.Security.System";
    /**
     * Single instance whose names are shared by Serialize and Deserialize, so both read and write
     * the same element names.
     */
    private Tags m_Tags = new Tags();

    /**
     * Element and property names used when serializing the group.
     */
    private class Tags {

        public String ClassName = "SecurityGroup";
        public String SecurityGroup = "SecurityGroup";
        public String SecurityList = "SecurityList";
        public String RoleList = "RoleList";
        public String KBAccess = "KBAccessList";
        public String KBAccessList = "KBAccessList";
        public String KBPath = "KBPath";
        public String KBRight = "KBRight";
        public String ObjectRightsList = "ObjectRightsList";

        public Tags() {
        }
    }
}
