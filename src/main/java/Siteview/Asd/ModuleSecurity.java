/*
 * Keeps a module's per-item rights on top of a ModuleSecurityDef, which lists the known items and
 * their default rights. Each name-based call first turns a name into an id through GetItemId.
 * GetItemRights then finds or creates a Rights record keyed by that id in the inherited Items
 * collection. SetItemRight and RemoveItemRight hold the paired rights 16 and 32 of Bool-category
 * items so that only one of them is stored. Serialize and Deserialize write and read one
 * ModuleItemSecurity child per record, with ID, Name and Value, under a ModuleItemSecurityList
 * element. m_Def is dereferenced by the name-based methods, so CreateFromDef or CopyContents must
 * run before any of them.
 */
package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.GuidUtils;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewException;
import Siteview.StringUtils;
import Siteview.Xml.ModuleItemRightCategory;
import Siteview.Xml.SecurityCategory;
import Siteview.Xml.XmlSecurityRight;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;

public class ModuleSecurity extends RightsSet
{
  
    private String CATEGORY = "Security";
    private ModuleSecurityDef m_Def;
    private String NAME_SEPARATOR = ".";

    public ModuleSecurity()
    {
        // Every instance reports the Module security category to the base RightsSet.
        super.SetCategory(SecurityCategory.Module);
    }

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);

        ModuleSecurity other = (ModuleSecurity)def;

        //Verify object being copied from
        ExceptionUtils.ThrowIfNullArgument(other, "def", "ModuleSecurity.CopyContents");

        // The definition reference is shared with the source, not cloned, so both sets read the
        // same item list.
        m_Def = other.m_Def;
    }

    public void CreateFromDef(ModuleSecurityDef def)
    {
        m_Def = def;
    }

    @Override
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);

        DefSerializer serializer = null;
        // The one-element array acts as an out parameter that the serializer fills with the list's
        // sub-serializer.
        DefSerializer[] subSerializers = new DefSerializer[1];
        Boolean ret = serial.GetGeneralListSubSerializer(new Tags().ModuleItemSecurityList, subSerializers);
        serializer = subSerializers[0];
        // The sub-serializer is read only when the list element was found; without it no records
        // are added.
        if (ret)
        {
            String itemId = "";
            String itemName = "";
            String itemValue = "";

            Rights rights = null;

            //Loop through xml element for each module item
            while (serializer.NextChild())
            {
                String[] idHolder = new String[1];
                serializer.GetCoreProperty(new Tags().Id, idHolder);
                itemId = idHolder[0];
                String[] nameHolder = new String[1];
                serializer.GetCoreProperty(new Tags().Name, nameHolder);
                itemName = nameHolder[0];
                String[] valueHolder = new String[1];
                serializer.GetCoreProperty(new Tags().Value, valueHolder);
                itemValue = valueHolder[0];
                //Create rights and add them to Rights Items collection

                rights = new Rights(itemId, itemName, XmlSecurityRight.ToRight(itemValue));

                // Records are keyed by the stored ID, which is the same key GetItemRights later
                // checks with ContainsKey.
                super.get_Items().Add(itemId, rights);
            }
        }
    }

    /**
     * Returns the defined item names followed by the names of stored records whose id is not a
     * defined item id. For example, with defined items Edit and View and an extra stored record
     * named Export, the result is Edit, View, Export.
     */
    private String[] GetArbitraryModuleItemNames()
    {
        ArrayList list = new ArrayList( );
        IEnumerator it = super.get_Items().get_Values().GetEnumerator();
        
        while (it.MoveNext())
        {
            Rights rights = (Rights)it.get_Current();
            //Get module item names not already specified in module definition
            if (m_Def.ContainsModuleItemId(rights.get_IdKey()) == false) 
                list.Add(rights.get_Name());
        }
        
        Integer moduleItemCount = m_Def.GetModuleItemNames().length;
        // The array is sized for both parts; moduleItemCount then serves as the next free index
        // for the extra names.
        String[] array = new String[moduleItemCount + list.get_Count()];
        ArrayStaticWrapper.CopyTo( m_Def.GetModuleItemNames(), array, 0);
        
        IEnumerator nameIt = list.GetEnumerator();
        while (nameIt.MoveNext())
        {
        	Object item = nameIt.get_Current();
  
                array[moduleItemCount] = (String) item;
            
                moduleItemCount = moduleItemCount + 1;
        }
        
        return array;
    }

    /**
     * Resolves a name to an id in this order: the def's matching item id; an exception if
     * arbitrary items are off; otherwise the id of a stored record with that name; otherwise a
     * fresh GUID.
     */
    @Override
    protected String GetItemId(String strItemName)
    {
        ModuleItemSecurityDef moduleItemSecurityDef = m_Def.GetModuleItemSecurityDef(strItemName);

        if (moduleItemSecurityDef != null)
        {
            return moduleItemSecurityDef.get_Id();
        }
        else
        {
            if (m_Def.get_AllowArbitrary() == false)
            {
                throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("ModuleSecurity.GetItemId"), "ITEMNAME", strItemName), Type.GetType(super.getClass().getName()).toString() + ".GetItemId", null);
            }
            else
            {
                //if cant find by name, look for ID. If not found, then create new Id. (name changed b4 save) 
                Rights found = null;
                IEnumerator itemIt = super.get_Items().get_Values().GetEnumerator();
                while (found == null && itemIt.MoveNext())
                {
                    Rights candidate = (Rights)itemIt.get_Current();
                    // The comparison ignores case, so "export" matches a record named "Export".
                    if (StringStaticWrapper.Compare(strItemName, candidate.get_Name(), true) == 0)
                        found = candidate;
                }
                // A fresh GUID is not stored here; GetItemRights adds a record under it only when
                // bCreate is true.
                return ((found != null) ? found.get_IdKey() : GuidUtils.CreateGuid());
            }
        }
    }
    
  
    @Override
    public String[] GetItemNames()
    {
        // Without arbitrary items, only the def's own item names are offered.
        if (m_Def.get_AllowArbitrary() == false)
        {
            return m_Def.GetModuleItemNames();
        }
        else    
        	{
            return GetArbitraryModuleItemNames();
        	}
    }

    /**
     * Returns the record for the name's id. If none exists, it creates one seeded with the def's
     * default rights when bCreate is true, and otherwise returns null.
     */
    @Override
    protected Rights GetItemRights(String strItemName, Boolean bCreate)
    {

        //Look for record with spec ID
        String itemId = GetItemId(strItemName);

        Rights rights = null;

        if (super.get_Items().ContainsKey(itemId))
        {

            rights = (Rights)(super.get_Items().get_Item(itemId));
            // Because name matching ignores case, the stored name is updated to the caller's
            // spelling on each lookup.
            rights.set_Name(strItemName);
            return rights;
        }

        //If not found, create new record if necessary
        if (bCreate == true)
        {
            rights = new Rights(itemId, strItemName, m_Def.GetDefaultRights(strItemName));

            super.get_Items().Add(itemId, rights);
        }
        return rights;
    }

    /**
     * Returns the text after the third '.' separator as found by StringUtils, or an empty string
     * when that separator is not found.
     */
    public static String GetModuleItemSecurityName(String strModuleItemSecurityName)
    {
        Integer position = StringUtils.GetSeparatorPosition(strModuleItemSecurityName, ".", 3);

        if (position == -1)
            return "";
        else    
            return strModuleItemSecurityName.substring(position + 1, strModuleItemSecurityName.length());
    }

    public static String GetModuleName(String strName)
    {
        return StringUtils.GetSubString(strName, ".", 1);
    }

    public static String GetModuleSecurityName(String strModuleItemSecurityName)
    {
        return StringUtils.GetSubString(strModuleItemSecurityName, ".", 3);
    }

    public static String GetModuleSecurityNameId(String strName)
    {
        // If GetModuleName returns "A" and GetModuleSecurityName returns "B", the result is
        // "A.Security.B".
        return ModuleSecurity.GetModuleName(strName) + ".Security." + ModuleSecurity.GetModuleSecurityName(strName);
    }

    /**
     * Checks an existing record without creating one, and falls back to the def's default rights
     * when there is no record. GetItemId can still throw for an unknown name when arbitrary items
     * are off.
     */
    @Override
    public Boolean HasItemRight(String strItemName, int right)
    {

        //Look for item record with spec name
        Rights itemRights = GetItemRights(strItemName, false);

        //Get rights for module item
        if (itemRights != null)
            return itemRights.HasRight(right);
        else    
            return m_Def.HasDefaultRight(strItemName, right);
    }

    @Override
    public void RemoveItemRight(String strItemName, int right)
    {

        // For Bool items, removing 32 sets 16, and removing any other right sets 32.
        if (m_Def.GetModuleItemRightCategory(strItemName) == ModuleItemRightCategory.Bool)
        {
            //If bool, removing one of the two bool rights sets the other
            super.RemoveItemRight(strItemName, right);
            super.SetItemRight(strItemName, (right == 32) ? 16 : 32);
        }
        else
        {
            super.RemoveItemRight(strItemName, right);
        }
    }

    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {

        //Serialize base class
        super.Serialize(serial);

        // The list element is written only when there are records, so an empty set produces no
        // ModuleItemSecurityList.
        if (super.get_Items().get_Count() > 0)
        {

            DefSerializer itemSerializer = null;

            //Add list element
            DefSerializer[] subSerializers = new DefSerializer[1];

            serial.GetGeneralListSubSerializer(new Tags().ModuleItemSecurityList, subSerializers);

            //Get reference to new subserializer
             itemSerializer = subSerializers[0] ;
            
            //Loop through security rights items
            IEnumerator it = super.get_Items().get_Values().GetEnumerator();
             
            //Serialize each rights object
            while (it.MoveNext())
            	{
            	Rights rights = (Rights) it.get_Current();
                itemSerializer.CreateNewChild(new Tags().ModuleItemSecurity);

                itemSerializer.SetCoreProperty(new Tags().Id, rights.get_Id());
                itemSerializer.SetCoreProperty(new Tags().Name, rights.get_Name());
                // The right is written in the same string form that Deserialize turns back with
                // XmlSecurityRight.ToRight.
                itemSerializer.SetCoreProperty(new Tags().Value, XmlSecurityRight.ToStringRight(rights.get_SecurityRight()));
            }
        }

        return serial;
    }

    @Override
    public void SetItemRight(String strItemName, int right)
    {
        Boolean flag = false;

        // Bool items accept only 16 or 32, and Access items accept only 1, 2, 4 or 8. Any other
        // pairing leaves flag false and throws.
        if(m_Def.GetModuleItemRightCategory(strItemName) == ModuleItemRightCategory.Bool)
        {
            if (right == 16 || right == 32)
            {
                // Set one of the two bool rights and remove the other from the item rights
                super.SetItemRight(strItemName, right);
                // Setting 16 removes 32 and setting 32 removes 16, so a Bool item never keeps
                // both.
                super.RemoveItemRight(strItemName, (right == 32) ? 16 : 32);
                flag = true;
            }
        }
        else if (m_Def.GetModuleItemRightCategory(strItemName) == ModuleItemRightCategory.Access && (right == 1 ||
                    right == 2 || right == 4 || right == 8))
        {
            super.SetItemRight(strItemName, right);
            flag = true;
         }

        if (flag == false)
        {
            // The resource message gets its RIGHT and ITEMNAME tokens filled in before it is
            // thrown.
            throw new SiteviewException(StringUtils.SetToken(StringUtils.SetToken(Res.get_Default().GetString("ModuleSecurity.SetItemRight"), "RIGHT", new Integer(right).toString()), "ITEMNAME", strItemName), Type.GetType(super.getClass().getName()).toString() + ".SetItemRight", null);
        }
            
    }

    public static String get_ClassName()
    {
        return "ModuleSecurity";
    }

    public ModuleSecurityDef get_Def()
    {
        return m_Def;
    }


     /**
      * Holds the XML element names; each use creates a new instance to read one name.
      */
     private class Tags
    {

        /// <summary>
        /// ClassName
        /// </summary>
        public String ClassName = "ModuleSecurity";

        /// <summary>
        /// ID element
        /// </summary>
        public String Id = "ID";

        /// <summary>
        /// ModuleItemSecurity Element
        /// </summary>
        public String ModuleItemSecurity = "ModuleItemSecurity";

        /// <summary>
        /// MoudeItemSecurityList Element
        /// </summary>
        public String ModuleItemSecurityList = "ModuleItemSecurityList";

        /// <summary>
        /// Name Element
        /// </summary>
        public String Name = "Name";

        /// <summary>
        /// Value Element
        /// </summary>
        public String Value = "Value";
    }    
}
