package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.IBllMdr;
import Siteview.IBllOrchestrator;
import Siteview.SerializableDef;
import Siteview.Xml.SecurityCategory;
import Siteview.Xml.XmlSecurityCategory;

import clr.System.StringStaticWrapper;

import system.Collections.Hashtable;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

public class LicenseRightSet extends SerializableDef
	{
	private IBllMdr m_BllMdr;
	private Hashtable m_htItems = new Hashtable();
	/** 
	 @Description = It is valid to have rights at the object level AND the subcategory level, so we must have a RightSet
	 on this object for specific rights.
	*/
	private Rights m_licenseRightSetRights = new Rights("", "", 0);
	private SecurityCategory m_SecurityCategory;
		
	public String get_SerializeClassName()
		{
		return "LicenseAccess";
		}
	public String get_SerializeGeneralPropertyRoot()
		{
		return get_SerializeClassName();
		}
	
	@Override
	public void Deserialize(DefSerializer serial)
		{
		super.Deserialize(serial);
		m_SecurityCategory = XmlSecurityCategory.ToCategory(serial.get_Category());
		}

		public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
		{
		IBllOrchestrator bllOrchestrator;
		
		LicenseRightSet licenseRightSet = Create(XmlSecurityCategory.ToCategory(serial.get_Category()));
		if (licenseRightSet != null)
			{
			bllOrchestrator = (IBllOrchestrator)serial.RetrieveCargo("BllOrchestrator");
			if (bllOrchestrator != null)
					licenseRightSet.set_BllMdr(bllOrchestrator.get_BllMdr());
			licenseRightSet.Deserialize(serial);	
			}			
		return licenseRightSet;
		}
	public LicenseRightSet CloneForEdit(DefinitionObject defOwner)
		{
		LicenseRightSet licenseRightSet = Create(m_SecurityCategory);		
		licenseRightSet.CopyContents(this, defOwner);
		licenseRightSet.set_EditMode(true);	
		return licenseRightSet;
		}	

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
		{
		super.CopyContents(def, defOwner);
	
		LicenseRightSet licenseRightSet = (LicenseRightSet)def;
		ExceptionUtils.ThrowIfNullArgument(licenseRightSet, "def", "LicenseRightSet.CopyContents");
		m_SecurityCategory = licenseRightSet.m_SecurityCategory;
		m_licenseRightSetRights = licenseRightSet.m_licenseRightSetRights.Clone();
		m_BllMdr = licenseRightSet.get_BllMdr();	
		}

	public static LicenseRightSet Create(SecurityCategory securityCategory)
		{
		LicenseRightSet returnLicenseRightSet;

		//Supported security categories are BusinessObject, Relationship
		returnLicenseRightSet = null;
		
		if (securityCategory == SecurityCategory.BusinessObject)
			returnLicenseRightSet = new LicenseBusObRightSet();
		
		else if (securityCategory == SecurityCategory.Relationship)
			returnLicenseRightSet = new LicenseRelationshipRightSet();
			
		return returnLicenseRightSet;
		}

	/** 
	 @Description = Deletes the item rights details.
	 @param = strItemName
	*/
	public void DeleteItem(String strItemName)
	{
	ConfirmEditMode();		
	m_htItems.Remove(GetItemId(strItemName));	
	SetDefDirty(true);
	}

	
	protected String GetItemId(String strItemName)
		{
		
		Rights rights = null;
		IEnumerator en = ((ICollection)m_htItems.get_Values()).GetEnumerator();
		while (en.MoveNext())
			{
			Rights iRights = (Rights)en.get_Current();
			if (StringStaticWrapper.Compare(iRights.get_Name(), strItemName, true) == 0)
				{
				rights = iRights;
				break;
				}
			} 
		
		if (rights == null)
			return ""; 
		else
			return rights.get_IdKey(); 
		}
	
	/** 
	 @Description = Return a list of all item rights in this RightSet.
	*/
	public String[] GetItemNames()
	{
	String[] returnItemNames;
	returnItemNames = new String[m_htItems.get_Count()];	
	//Step through the list getting all the sub Attributes
	Integer currentItemNumber = new Integer(0);
	IEnumerator en = ((ICollection)m_htItems.get_Values()).GetEnumerator();
	while (en.MoveNext())
	{
		Rights rights = (Rights)en.get_Current();
		returnItemNames[currentItemNumber] = rights.get_Name();
		currentItemNumber = currentItemNumber +1;		
	}

	return returnItemNames;
	}

	/** 
	 @Description = Gets the rights record of the specified item, creating it if requested.
	 @param = strItemName
	 @param = bCreate
	*/
	protected Rights GetItemRights(String strItemName, Boolean bCreate)
	{
	String strId;
	Rights rights;
	
	//If a rights record for this object exists, return it, else return null.
	strId = GetItemId(strItemName);
	rights = null;
	
	if (m_htItems.ContainsKey(strId))
		return (Rights)m_htItems.get_Item(strId);
	
	//Create the desired record if nessesary.
	if (bCreate == true)
	{
		rights = new Rights(strId, strItemName, 0);
		m_htItems.Add(strId, rights);		
	}

	return rights;
	}

	/** 
	 @Description = Determines if the item (row or column) has rights set for it.
	 Items without a rights record only have right 32.
	*/
	public Boolean HasItemRight(String strItemName, int right)
	{
	Boolean hasItemRight;
	Rights rightSet;
	
	hasItemRight = false;
	rightSet = GetItemRights(strItemName, false);
	if (rightSet != null)
	{
		hasItemRight = rightSet.HasRight(right);	
	}
	else if (right == 32)
	{
		hasItemRight = true;
	}
	
	return hasItemRight;
	}

	/** 
	 @Description = Checks whether the specified right is set on this rightset.
	*/
	public Boolean HasRight(int right)
	{
	return m_licenseRightSetRights.HasRight(right);
	}

	/** 
	 @Description = Removes the specified rights from the flag field.
	*/
	public void RemoveItemRight(String strItemName, int right)
	{
	ConfirmEditMode();
	
	Rights rightSet;
	rightSet = GetItemRights(strItemName, true);
	rightSet.RemoveRight(right);
	
	//Set the object dirty
	SetDefDirty(true);
	}

	/** 
	 @Description = This function removes the specified right from the licenseRightSet/licenseObjRightSetRights
	 then marks the def dirty.
	*/
	public void RemoveRight(int right)
	{
	ConfirmEditMode();
	m_licenseRightSetRights.RemoveRight(right);
	
	//Set the object dirty
	SetDefDirty(true);
	}

	/** 
	 @Description = Set the serialisation data for this object.
	 @param = serial
	*/
	public DefSerializer Serialize( DefSerializer serial)
		{
		super.Serialize(serial);
		
		serial.set_Category(XmlSecurityCategory.ToString(m_SecurityCategory));

		//the rights are serialised in the respective subrights classes
		return serial;
		}

	/** 
	 @Description = Sets the security category of this rightset.
	 @param = category
	*/
	protected void SetCategory(SecurityCategory category)
	{
	m_SecurityCategory = category;
	}

	/** 
	 @Description = This function sets the desired rights in the Right flag field.
	*/
	public void SetItemRight(String strItemName, int right)
	{
	ConfirmEditMode();
	
	Rights rightSet;	
	rightSet = GetItemRights(strItemName, true);
	rightSet.SetRight(right);
	
	//Set the object dirty
	SetDefDirty(true);
	}

	/** 
	 @Description = Set the specified right in this rightset
	 @param = right
	*/
	public void SetRight(int right)
	{
	ConfirmEditMode();
	m_licenseRightSetRights.SetRight(right);
	
	//Set the object dirty
	SetDefDirty(true);
	}
    
	public IBllMdr get_BllMdr()
		{
	 	return m_BllMdr;   
		}
	public void set_BllMdr (IBllMdr value)
		{
		m_BllMdr = value;  
		}    
	public SecurityCategory get_Category()
		{
		return m_SecurityCategory; 
		}
	public static String get_ClassName()
		{
		return "LicenseRightSet";
		}
	protected Hashtable get_Items()
		{
		return m_htItems; 
		}
	protected void set_Items(Hashtable value)
		{
		m_htItems = value;
		} 
	protected Rights get_LicenseRightSetRights()
		{
		return m_licenseRightSetRights; 
		}
	protected void set_LicenseRightSetRights(Rights value)
		{
		m_licenseRightSetRights = value;
		} 
	
	}
