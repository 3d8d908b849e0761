/*
 * Holds the security rights of one category: a set-level Rights value, a table of per-item Rights
 * keyed by id key, and a table of extended-security XML fragments keyed by upper-cased name. The
 * static Create methods pick a subclass from the SecurityCategory, and DeserializeCreate builds
 * one from a serializer, attaching the owning SecurityGroup and, for modules, requiring a matching
 * module security definition. Every mutator reaches ConfirmEditMode before changing state and
 * calls SetDefDirty(true) afterwards. CloneForEdit copies all state into a new instance of the
 * same runtime type left in edit mode, and Serialize and Deserialize round-trip the category, the
 * UseDefaultRightsSetRights flag and the ExtendedSecurityList.
 */
package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.SerializableDef;
import Siteview.Xml.SecurityCategory;
import Siteview.Xml.XmlSecurityCategory;

import clr.System.StringStaticWrapper;

import system.Activator;
import system.Collections.DictionaryEntry;
import system.Collections.Hashtable;
import system.Collections.IDictionaryEnumerator;
import system.Collections.IEnumerator;
import system.Type;

public class RightsSet extends SerializableDef
{
    /**
     * Starts true and is switched to false by SetRight and RemoveRight; it is written as the
     * UseDefaultRightsSetRights general property.
     */
    private Boolean m_bUseDefaultRightsSetRights;
    /**
     * Every write in this class upper-cases the key, so lookups by GetExtendedSecurity,
     * RemoveExtendedSecurity and RenameExtendedSecurity are case-insensitive; values are inner XML
     * strings.
     */
    private Hashtable m_htExtendedSecurities;
    /**
     * Keyed by each Rights object's id key; when GetItemRights creates an entry with no known id,
     * the item name itself becomes the key.
     */
    private Hashtable m_htItems;
    /**
     * Set-level rights, built with empty id and name until HasRight, SetRight and RemoveRight work
     * on it.
     */
    private Rights m_RightsSetRights;
    private SecurityCategory m_SecurityCategory;
    private SecurityGroup m_SecurityGroup;
    
    public RightsSet()
    {
            m_bUseDefaultRightsSetRights = true;
            m_htExtendedSecurities = new Hashtable();
            m_htItems = new Hashtable();
            m_RightsSetRights = new Rights("", "", 0);
            
	}
	
	public RightsSet CloneForEdit(DefinitionObject defOwner)
	{
            RightsSet set;
            // Reflection on the runtime class makes a clone of a subclass such as ModuleSecurity
            // come back as the same subclass; that class needs a public no-argument constructor.
            set = (RightsSet)Activator.CreateInstance(Type.GetType(super.getClass().getName()));
            set.CopyContents(this, defOwner);
            // Edit mode is switched on only after copying, so the copy itself does not go through
            // the edit checks of the setters.
            set.set_EditMode(true);
            return set;
	}
	
	protected void CopyContents(SerializableDef def , SerializableDef defOwner)
        {
            super.CopyContents(def, defOwner);

            RightsSet set = (RightsSet) def;
            // A null def passes the cast, so this check is what rejects it.
            ExceptionUtils.ThrowIfNullArgument(set, "def", "RightsSet.CopyContents");

            // The new owner replaces the source's group; an owner that is not a SecurityGroup
            // throws ClassCastException here.
            m_SecurityGroup = (SecurityGroup) defOwner;
            m_SecurityCategory = set.m_SecurityCategory;
            // Set-level and item Rights are cloned rather than shared, so edits to the copy's
            // Rights objects leave the source's alone.
            m_RightsSetRights = set.m_RightsSetRights.Clone();
            m_bUseDefaultRightsSetRights = set.m_bUseDefaultRightsSetRights;

            for(IEnumerator en0 = set.m_htExtendedSecurities.GetEnumerator();en0.MoveNext();)
            {
                DictionaryEntry entry = (DictionaryEntry)en0.get_Current();
                // Keys are upper-cased again; the XML string values themselves are shared with the
                // source.
                m_htExtendedSecurities.Add(((String)entry.get_Key()).toUpperCase(), entry.get_Value());
            }

            for(IEnumerator en1 = set.m_htItems.get_Values().GetEnumerator();en1.MoveNext();)
            {
                Rights rights = (Rights)en1.get_Current();
                // Entries are re-keyed by each clone's id key rather than copied key by key.
                m_htItems.Add(rights.get_IdKey(), rights.Clone());
            }
	}
	
	/**
	 * Returns null for any category other than BusinessObject, Relationship or Module.
	 */
	public static RightsSet Create(SecurityCategory category)
        {
            if (category == SecurityCategory.BusinessObject)
            {
                return new BusObSecurity();
            }
            if (category == SecurityCategory.Relationship)
            {
                return new RelationshipSecurity();
            }
            if (category == SecurityCategory.Module)
            {
                return new ModuleSecurity();
            }
            return null;
	}
	
        public static RightsSet Create(SecurityCategory category, String strId, String strName, DefinitionObject def, SecurityGroup securityGroup)
        {
            RightsSet set = Create(category);

            if (set != null)
            {
                set.m_SecurityGroup = securityGroup;
                // Edit mode is forced on so set_Id and set_Name can run, then replaced by the
                // owning group's own mode; securityGroup must therefore be non-null.
                set.set_EditMode(true);

                set.set_Id(strId);
                set.set_Name(strName);
                set.set_EditMode(set.get_SecurityGroup().get_EditMode());

                // Only a Module set is filled from def, which must then be a ModuleSecurityDef.
                SecurityCategory categoryCopy = category;
                if (categoryCopy == SecurityCategory.Module && def != null)
                {
                    ((ModuleSecurity) set).CreateFromDef((ModuleSecurityDef) def);
                }
            }

            return set;
	}
	
	public void DeleteItem(String strItemName)
        {
            ConfirmEditMode();
            // GetItemId yields an empty string when no name matches, and removing an absent key
            // leaves the table unchanged.
            m_htItems.Remove(GetItemId(strItemName));
            SetDefDirty(true);
	}
	
	public void Deserialize(DefSerializer serial)
        {
            super.Deserialize(serial);
            m_SecurityCategory = XmlSecurityCategory.ToCategory(serial.get_Category());

            // One-element arrays act as out parameters for the serializer calls.
            Boolean useDefaultRightsSetRightsOut[] = new Boolean[1];
            serial.GetGeneralProperty("UseDefaultRightsSetRights", "Value", useDefaultRightsSetRightsOut);
            m_bUseDefaultRightsSetRights = useDefaultRightsSetRightsOut[0];

            DefSerializer serializer;
            serializer = null;

            String strValue;
            strValue = "";

            String strInnerXml;
            strInnerXml = "";

            DefSerializer extendedSecurityListOut[] = new DefSerializer[1];
            // The call returns false when the list is absent, leaving the extended-security table
            // unchanged.
            Boolean ret = serial.GetGeneralListSubSerializer("ExtendedSecurityList", extendedSecurityListOut);
            serializer = extendedSecurityListOut[0];

            if(ret)
            {
                do
                {
                    // NextChild moves to the next ExtendedSecurity child and the loop ends when
                    // none is left.
                    if(!serializer.NextChild())
                        break;
                    String nameOut[] = new String[1];
                    serializer.GetCoreProperty("Name", nameOut);
                    strValue = nameOut[0];

                    String innerXmlOut[] = new String[1];
                    serializer.GetCoreInnerXml(innerXmlOut);
                    strInnerXml = innerXmlOut[0];

                    // Add throws if two children share a name after upper-casing, e.g. "View" and
                    // "VIEW".
                    m_htExtendedSecurities.Add(strValue.toUpperCase(), strInnerXml);
                } while(true);
            }
	}
	
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
        {
            RightsSet set;

            SecurityCategory category = XmlSecurityCategory.ToCategory(serial.get_Category());
            set = Create(category);
            set.m_SecurityGroup = (SecurityGroup) defParent;

            if (category == SecurityCategory.Module)
            {
                // A module set is kept only if the group has a module security definition with the
                // serialized name; otherwise null is returned and nothing is deserialized.
                DefinitionObject def = ((SecurityGroup) defParent).GetModuleSecurityDef(serial.get_Name());

                if (def != null)
                {
                    ((ModuleSecurity) set).CreateFromDef((ModuleSecurityDef) def);
                }
                else
                {
                    set = null;
                }
            }

            if (set != null)
            {
                set.Deserialize(serial);
            }

            return set;
	}
	
	/**
	 * Keys seen through this enumerator are the upper-cased names.
	 */
	public IDictionaryEnumerator GetExtendedSecurities()
	{
            return m_htExtendedSecurities.GetEnumerator();
	}
	
	public String GetExtendedSecurity(String strName)
        {
            // Upper-casing the argument matches the stored keys, so "view" finds "VIEW"; a missing
            // name gives an empty string instead of null.
            strName = strName.toUpperCase();

            if (!m_htExtendedSecurities.Contains(strName))
            {
                return "";
            }

            return (String) m_htExtendedSecurities.get_Item(strName);
	}
	
	/**
	 * Case-insensitive linear scan over the keys; with no match it returns a freshly constructed
	 * DictionaryEntry.
	 */
	private DictionaryEntry GetExtendedSecurityItem(String strName)
        {
            DictionaryEntry entry = new DictionaryEntry();

            for(IEnumerator en0 = m_htExtendedSecurities.GetEnumerator();en0.MoveNext();)
            {
                DictionaryEntry entry2 = (DictionaryEntry)en0.get_Current();

                if (StringStaticWrapper.Compare(strName, (String) entry2.get_Key(), true) == 0)
                {
                    return entry2;
                }
                
            }

            return entry;
	}
	
	/**
	 * Linear scan comparing item names case-insensitively; the first match's id key is returned,
	 * or an empty string when none matches.
	 */
	protected String GetItemId(String strItemName)
        {
            Rights rights = null;

            for(IEnumerator en0 = m_htItems.get_Values().GetEnumerator();en0.MoveNext();)
            {
                Rights rights2 = (Rights)en0.get_Current();

                if (StringStaticWrapper.Compare(rights2.get_Name(), strItemName, true) == 0)
                {
                    rights = rights2;
                    break;
                }
            }
            if (rights == null)
            {
                return "";
            }
            return rights.get_IdKey();
	}
	
	public String[] GetItemNames()
       {
            // The array is sized to the table count and filled in hash-table enumeration order,
            // not insertion order.
            String[] strArray = new String[m_htItems.get_Count()];
            Integer index = 0;

            for(IEnumerator en0 = m_htItems.get_Values().GetEnumerator();en0.MoveNext();)
            {
                Rights rights = (Rights)en0.get_Current();
                strArray[index.intValue()] = rights.get_Name();

                index = index + 1;
            }

            return strArray;
	}
	
	/**
	 * An existing entry has its name overwritten with the caller's spelling, e.g. a lookup for
	 * "Foo" that matched "FOO" renames it to "Foo"; with bCreate false a missing item gives null.
	 */
	protected Rights GetItemRights(String strItemName, Boolean bCreate)
        {
            Rights rights;
            String itemId = GetItemId(strItemName);
            rights = null;

            if (itemId.length() > 0 && m_htItems.ContainsKey(itemId))
            {
                rights = (Rights) m_htItems.get_Item(itemId);
                rights.set_Name(strItemName);
                return rights;
            }

            if (bCreate)
            {
                // With no matching name the item name serves as the new id key.
                if (itemId.length() == 0)
                {
                    itemId = strItemName;
                }
                rights = new Rights(itemId, strItemName, 0);
                m_htItems.Add(itemId, rights);
            }

            return rights;
	}
	
	public Boolean HasItemRight(String strItemName, int right)
        {
            Rights itemRights = GetItemRights(strItemName, false);

            if (itemRights != null)
            {
                return itemRights.HasRight(right);
            }

            // With no entry for the item only right 0x20 is reported as held; every other right is
            // false.
            if (right != 0x20)
            {
                return false;
            }

            return true;
	}
	
	public Boolean HasRight(int right)
        {
            return m_RightsSetRights.HasRight(right);
	}
	
	public void RemoveExtendedSecurity(String strName)
        {
            ConfirmEditMode();
            m_htExtendedSecurities.Remove(strName.toUpperCase());
            SetDefDirty(true);
	}
	
	public void RemoveItemRight(String strItemName, int right)
        {
            ConfirmEditMode();
            Rights rights;
            // Passing true creates an entry for an unknown item, so removing a right can add an
            // item to the table.
            rights = GetItemRights(strItemName, true);
            rights.RemoveRight(right);
            SetDefDirty(true);
	}
	
	public void RemoveRight(int right)
        {
            // The flag setter runs its own ConfirmEditMode, so the edit check still precedes any
            // change to the rights.
            set_UseDefaultRightsSetRights(false);
            ConfirmEditMode();
            m_RightsSetRights.RemoveRight(right);
            SetDefDirty(true);
	}
	
	public void RenameExtendedSecurity(String strOldName, String strNewName)
        {
            // When the old name is absent nothing happens, not even the edit-mode check.
            if (m_htExtendedSecurities.Contains(strOldName.toUpperCase()))
            {
                ConfirmEditMode();

                strOldName = strOldName.toUpperCase();
                strNewName = strNewName.toUpperCase();

                String str = (String) m_htExtendedSecurities.get_Item(strOldName);
                m_htExtendedSecurities.Remove(strOldName);
                // set_Item replaces any value already stored under the new name.
                m_htExtendedSecurities.set_Item(strNewName, str);
                SetDefDirty(true);
            }
	}
	
	public DefSerializer Serialize(DefSerializer serial)
        {
            super.Serialize(serial);
            serial.set_Category(XmlSecurityCategory.ToString(m_SecurityCategory));
            serial.SetGeneralProperty("UseDefaultRightsSetRights", "Value", get_UseDefaultRightsSetRights());

            // The list is written only when non-empty; Deserialize treats a missing list as empty.
            if (m_htExtendedSecurities.get_Count() > 0)
            {
                DefSerializer listSerializer;
                listSerializer = null;

                DefSerializer extendedSecurityListOut[] = new DefSerializer[1];
                serial.GetGeneralListSubSerializer("ExtendedSecurityList", extendedSecurityListOut);
                listSerializer = extendedSecurityListOut[0];

                for(IEnumerator en0 = m_htExtendedSecurities.GetEnumerator();en0.MoveNext();)
                {
                    DictionaryEntry entry = (DictionaryEntry)en0.get_Current();
                    listSerializer.CreateNewChild("ExtendedSecurity");
                    listSerializer.SetCoreProperty("Name", (String) entry.get_Key());
                    listSerializer.SetCoreInnerXml((String) entry.get_Value());
                    
                }
            }

            return serial;
	}
	
	protected void SetCategory(SecurityCategory category)
	{
            m_SecurityCategory = category;
	}
	
	/**
	 * set_Item adds the entry or replaces the value already stored under the upper-cased name.
	 */
	public void SetExtendedSecurity(String strName, String strValue)
        {
            ConfirmEditMode();
            m_htExtendedSecurities.set_Item(strName.toUpperCase(), strValue);
            SetDefDirty(true);
	}
	
	public void SetItemRight(String strItemName, int right)
        {
            ConfirmEditMode();
            Rights rights;
            // As in RemoveItemRight, an unknown item is created before the right is set.
            rights = GetItemRights(strItemName, true);
            rights.SetRight(right);
            SetDefDirty(true);
	}
	
	public void SetRight(int right)
        {
            ConfirmEditMode();
            // Here the edit check comes first, unlike RemoveRight; either way any explicit change
            // turns off the default rights.
            set_UseDefaultRightsSetRights(false);
            m_RightsSetRights.SetRight(right);
            SetDefDirty(true);
	}
	
	public SecurityCategory get_Category()
	{
            return m_SecurityCategory;
	}
	
	public static String get_ClassName()
	{
            return "RightsSet";
	}
	
	protected Hashtable get_Items()
	{
            return m_htItems;
	}
	/**
	 * Replacing the table bypasses the edit-mode check and the dirty flag; lookups expect entries
	 * keyed by each Rights id key.
	 */
	protected void set_Items(Hashtable value)
	{
            m_htItems = value;
	}
	
	protected Rights get_RightsSetRights()
	{
            return m_RightsSetRights;
	}
	protected void set_RightsSetRights(Rights value)
	{
            m_RightsSetRights = value;
	}
	
	public SecurityGroup get_SecurityGroup()
	{
            return m_SecurityGroup;
	}
	
	public String get_SerializeClassName()
	{
            return "Security";
	}
	
	/**
	 * The general-property root is the same "Security" name used for serialization.
	 */
	public String get_SerializeGeneralPropertyRoot()
	{
            return get_SerializeClassName();
	}
	
	public Boolean get_UseDefaultRightsSetRights()
	{
            return m_bUseDefaultRightsSetRights;
	}
	public void set_UseDefaultRightsSetRights(Boolean value)
	{
            ConfirmEditMode();
            m_bUseDefaultRightsSetRights = value;
            SetDefDirty(true);
	}
	
	/**
	 * Tag names matching the literals passed to the serializer above and the value returned by
	 * get_ClassName.
	 */
	private class Tags
	{
            public String ClassName;
            public String ExtendedSecurity;
            public String ExtendedSecurityList;
            public String Name;
            public String Security;
            public String UseDefaultRightsSetRights;
            public String Value;
		
            public Tags()
            {
                ClassName = "RightsSet";
                UseDefaultRightsSetRights = "UseDefaultRightsSetRights";
                Value = "Value";
                Security = "Security";
                ExtendedSecurity = "ExtendedSecurity";
                ExtendedSecurityList = "ExtendedSecurityList";
                Name = "Name";
            }

	}
	
	
}
