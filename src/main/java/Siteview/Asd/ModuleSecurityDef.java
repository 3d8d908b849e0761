/*
 * Describes a module's securable items as a table of ModuleItemSecurityDef objects keyed by id
 * key, plus an AllowArbitrary flag. The class itself extends ModuleItemSecurityDef. When arbitrary
 * items are allowed, its own inherited properties serve as the fallback for names missing from the
 * table. Name lookups scan the table and ignore case. When arbitrary items are off, an unknown
 * name throws from GetModuleItemSecurityDef, and each per-property getter inherits that throw.
 * Serialize writes the flag and the item list, and Deserialize reads them back and rebuilds the
 * table.
 */
package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewException;
import Siteview.StringUtils;
import Siteview.Xml.ModuleItemRightCategory;

import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;
import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.Type;

public class ModuleSecurityDef extends ModuleItemSecurityDef
{
	private Boolean m_bAllowArbitrary = false;
    private Hashtable m_htModuleItemSecurityDefs = new Hashtable();

	    public ModuleSecurityDef()
    {

        // Edit mode is switched on only around the scope setters, so a new def starts with edit
        // mode off.
        set_EditMode(true);
        super.set_Scope(64);
        super.set_ScopeOwner("INTERNAL");
        set_EditMode(false);
    }

    /**
     * The lookup is by id key, not by name.
     */
    public Boolean ContainsModuleItemId(String strId)
    {
        return m_htModuleItemSecurityDefs.ContainsKey(strId);
    }

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);

		ModuleSecurityDef other = (ModuleSecurityDef)def;

        //Verify object being copied from
        ExceptionUtils.ThrowIfNullArgument(other, "def", "ModuleSecurityDef.CopyContents");

		// The flag is copied along with the base contents.
		m_bAllowArbitrary = other.m_bAllowArbitrary;

        ModuleItemSecurityDef copy = null;

		//Copy ModuleItemSecurityDefs
	IEnumerator it = other.m_htModuleItemSecurityDefs.get_Values().GetEnumerator();
    
		while (it.MoveNext())
		{
			ModuleItemSecurityDef source = (ModuleItemSecurityDef)it.get_Current();
            // Each item def is cloned, so the copy does not share item objects with the source.
            // Clones are added to this table without clearing it first.
            copy = (ModuleItemSecurityDef)source.Clone();
			m_htModuleItemSecurityDefs.Add(copy.get_IdKey(), copy);
		}
}

    public static ModuleSecurityDef Create()
    {
        return new ModuleSecurityDef( );
    }

     public static ModuleSecurityDef CreateFromXml(String strXml)
{
	ModuleSecurityDef def = null;
// An empty string yields null instead of a def.
if("" .equals(strXml) == false)   
{
	def = Create();
	def.FromXml(strXml);
}

return def;
}
    
    @Override
    public void Deserialize(DefSerializer serial)
    {
        // The same item is excluded here and in Serialize, so both directions skip it before the
        // base class runs.
        super.ExcludeSerializeItem(56);
        super.Deserialize(serial);

		 Boolean[] allowArbitraryHolder = new Boolean[1];
        serial.GetCoreProperty(new Tags().AllowArbitrary, allowArbitraryHolder);
        m_bAllowArbitrary = allowArbitraryHolder[0];

		ArrayList alItems = new ArrayList( );
        
		ArrayList[] listHolder = new ArrayList[1];
		// This def is passed as the parent of each item def read from the list.
		serial.GetGeneralListProperty(new Tags().ModuleItemSecurityDefList, listHolder, Type.GetType(ModuleItemSecurityDef.class.getName()), this);
        alItems = listHolder[0];

		//Build Hashtable of ModuleitemDefs
	IEnumerator it = alItems.GetEnumerator();

    
		while (it.MoveNext())
		{
			ModuleItemSecurityDef def = (ModuleItemSecurityDef)it.get_Current();
            // The table is keyed by id key, the same key CopyContents and ContainsModuleItemId
            // use.
            m_htModuleItemSecurityDefs.Add(def.get_IdKey(), def);
		}
    }

    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        ModuleSecurityDef def = Create( );

        def.Deserialize(serial);
        return def;
    }
   
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        ModuleSecurityDef def = Create( );

        // Unlike Create, the def returned here is left in edit mode.
        def.set_EditMode(true);
        return def;
    }

	/**
	 * Runs a linear scan that ignores case on the name key and returns the first match, or null.
	 */
	private ModuleItemSecurityDef FindByName(String strModuleItemName)
	{
	IEnumerator it = m_htModuleItemSecurityDefs.get_Values().GetEnumerator();
		while (it.MoveNext())
		{
           ModuleItemSecurityDef candidate = (ModuleItemSecurityDef) it.get_Current();		

			if (StringStaticWrapper.Compare(strModuleItemName, candidate.get_NameKey(), true) == 0)
				return candidate;
		}
   
		return null;
	}



	 /**
	  * When arbitrary items are off, GetModuleItemSecurityDef throws for unknown names, so the
	  * result is never null there. When they are on, a missing item falls back to this def's own
	  * default rights.
	  */
	 public int GetDefaultRights(String strModuleItemName)
    {
        if (m_bAllowArbitrary == false)
        {
            return GetModuleItemSecurityDef(strModuleItemName).get_DefaultRights();
        }
        else
        {
            ModuleItemSecurityDef moduleItemSecurityDef = GetModuleItemSecurityDef(strModuleItemName);
            if (moduleItemSecurityDef == null)
            {
                return super.get_DefaultRights();
            }
            else
            {
                return moduleItemSecurityDef.get_DefaultRights();
            }
        }
    }


	/**
	 * Uses the same fallback pattern as GetDefaultRights, here for the false verb.
	 */
	public String GetFalseVerb(String strModuleItemName)
	{
		if (m_bAllowArbitrary == false)
		{
			return GetModuleItemSecurityDef(strModuleItemName).get_FalseVerb();
		}
		else
		{
			ModuleItemSecurityDef moduleItemSecurityDef = GetModuleItemSecurityDef(strModuleItemName);
			if (moduleItemSecurityDef == null)
			{
				return super.get_FalseVerb();
			}
			else
			{
				return moduleItemSecurityDef.get_FalseVerb();
			}
		}
	}

	/**
	 * Unknown names fall back to this def's own description when arbitrary items are allowed.
	 */
	public String GetModuleItemDescription(String strModuleItemName)
	{
		if (m_bAllowArbitrary == false)
		{
			return GetModuleItemSecurityDef(strModuleItemName).get_Description();
		}
		else
		{
			ModuleItemSecurityDef moduleItemSecurityDef = GetModuleItemSecurityDef(strModuleItemName);
			if (moduleItemSecurityDef == null)
			{
				return get_Description();
			}
			else
			{
				return moduleItemSecurityDef.get_Description();
			}
		}
	}


    /**
     * Names come out in the table's enumeration order, and each uses get_Name rather than the name
     * key used for matching.
     */
    public String[] GetModuleItemNames()
	{
		String[] strArray = new String[m_htModuleItemSecurityDefs.get_Count()];
		Integer index = 0;

    	IEnumerator it = m_htModuleItemSecurityDefs.get_Values().GetEnumerator();
		while (it.MoveNext())
		{
			ModuleItemSecurityDef def = (ModuleItemSecurityDef) it.get_Current();
			strArray[index] = def.get_Name();
			index = index + 1;
		}

		return strArray;
	}

	/**
	 * The category decides which rights ModuleSecurity.SetItemRight accepts; unknown arbitrary
	 * items take this def's own category.
	 */
	public ModuleItemRightCategory GetModuleItemRightCategory(String strModuleItemName)
	{
		if (m_bAllowArbitrary == false)
		{
			return GetModuleItemSecurityDef(strModuleItemName).get_RightCategory();
		}
		else
		{
			ModuleItemSecurityDef moduleItemSecurityDef = GetModuleItemSecurityDef(strModuleItemName);
			if (moduleItemSecurityDef == null)
			{
				return super.get_RightCategory();
			}
			else
			{
				return moduleItemSecurityDef.get_RightCategory();
			}
		}
	}

	/**
	 * Returns null only when arbitrary items are allowed; otherwise an unknown name throws, with
	 * the MODULEITEMNAME and MODULENAME tokens filled in.
	 */
	public ModuleItemSecurityDef GetModuleItemSecurityDef(String strModuleItemName)
	{
		ModuleItemSecurityDef def = FindByName(strModuleItemName);
      
		if (def == null && m_bAllowArbitrary == false)
		{
			throw new SiteviewException(StringUtils.SetToken(StringUtils.SetToken(Res.get_Default().GetString("ModuleSecurityDef.GetModuleItemSecurityDef"), "MODULEITEMNAME", strModuleItemName), "MODULENAME", get_Name()), Type.GetType(super.getClass().getName()).toString() + ".GetModuleItemSecurityDef", null);
		}

		return def;
	}

	 /**
	  * Uses the same fallback pattern, here for the true verb.
	  */
	 public  String GetTrueVerb(String strModuleItemName)
	{
		if (m_bAllowArbitrary == false)
		{
			return GetModuleItemSecurityDef(strModuleItemName).get_TrueVerb();
		}
		else
		{
			ModuleItemSecurityDef moduleItemSecurityDef = GetModuleItemSecurityDef(strModuleItemName);
			if (moduleItemSecurityDef == null)
			{
				return super.get_TrueVerb();
			}
			else
			{
				return moduleItemSecurityDef.get_TrueVerb();
			}
		}
	}

	/**
	 * Uses the same fallback pattern, here for the view verb.
	 */
	public String GetViewVerb(String strModuleItemName)
    {
        if (m_bAllowArbitrary == false)
        {
            return GetModuleItemSecurityDef(strModuleItemName).get_ViewVerb();
        }
        else
        {
            ModuleItemSecurityDef moduleItemSecurityDef = GetModuleItemSecurityDef(strModuleItemName);
            if (moduleItemSecurityDef == null)
            {
                return super.get_ViewVerb();
            }
            else
            {
                return moduleItemSecurityDef.get_ViewVerb();
            }
        }
    }

	public Boolean HasDefaultRight(String strModuleItemName, int right)
    {
        // The defaults are wrapped in a temporary Rights object so the check reuses
        // Rights.HasRight.
        Rights rights = new Rights("", "", GetDefaultRights(strModuleItemName));
        return rights.HasRight(right);
    }

    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(56);

        //Serialize base class elements
        serial = super.Serialize(serial);

        serial.SetCoreProperty(new Tags().AllowArbitrary, m_bAllowArbitrary);

	  // The item list is written only when the table is non-empty.
	  if (m_htModuleItemSecurityDefs.get_Count() > 0)
	{
	ArrayList collItems = new ArrayList(m_htModuleItemSecurityDefs.get_Values());
	serial.SetGeneralListProperty(new Tags().ModuleItemSecurityDefList, collItems, Type.GetType(ModuleItemSecurityDef.class.getName()));
	}
    return serial;
    }

    public Boolean get_AllowArbitrary()
    {
        return m_bAllowArbitrary;
    }

    public static String get_ClassName()
    {
        return "ModuleSecurityDef";
    }

	    @Override
	    public String get_SerializeClassName()
    {
        // The serialized class name comes from Tags.
        return new Tags().ClassName;
    }

   @Override
   public String get_SerializeGeneralPropertyRoot()
    {
        // The general property root element is ModuleSecurityDef.
        return new Tags().ModuleSecurityDef;
    }

    /**
     * Holds the XML element names; a new instance is created for each name read.
     */
    private class Tags
    {
        

		/// <summary>
		/// AllowArbitrary ElementName
		/// </summary>
		public String AllowArbitrary = "AllowArbitrary";

        /// <summary>
        /// ClassName Element
        /// </summary>
        public String ClassName = "ModuleSecurityDef";

		/// <summary>
		/// ModuleItemSecurityDef Element
		/// </summary>
		public String ModuleItemSecurityDef = "ModuleItemSecurityDef";

		/// <summary>
		/// ModuleItemSecurityDefList Element
		/// </summary>
		public String ModuleItemSecurityDefList = "ModuleItemSecurityDefList";

		/// <summary>
		/// ModuleSecurityDef Element
		/// </summary>
		public String ModuleSecurityDef = "ModuleSecurityDef";

   }

}
