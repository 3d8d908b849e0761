package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.SerializableDef;
import Siteview.Xml.SecurityCategory;

import system.Collections.ArrayList;
import system.Collections.Hashtable;
import system.Collections.ICollection;
import system.Collections.IDictionary;
import system.Collections.IEnumerator;
import system.Type;

public class LicenseDef extends DefinitionObject
	{
	public String DefaultBusObId =  "DDD77DCD0BCC4C05B5B1B2798F0F114A";  	
	public String DefaultBusObName =  "DEFAULTBUSOB";  
	private class Tags
	{
		public String LicenseDef = "LicenseDef";
		public String ClassName = "LicenseDef";
		public String License = "License";
		public String AssociatedBusObDefId = "AssociatedBusObDefId";		
		public String LicenseList = "LicenseList";
	}
	/** 
	 @Description = A hashtable of hashtables. First indexed by LicenseRightSetCategory, then by 
	 the name (upcased) of the object the rights apply to.
	*/
	private Hashtable m_htLicenseRightSets = new Hashtable();
	private String m_strId = "";	
	public String get_SerializeClassName()
		{
		return "LicenseDef";
		}

	public String get_SerializeGeneralPropertyRoot()
		{
		return "License";
		}
	private String m_strName = "";
	private String m_strDescription = "";
	/** 
	 @Description = If specified, ID of the business object definition associated with this licence.
	*/
	private String m_strAssociatedBusObDefId = "";

	//******************************************************************************************************************
	/** 
		@Description = Add an access right to the specified set of access rights, creating the list for 
		the specified object if it doesn't already exist. 
	*/
	private void AddLicenseRightSet(LicenseRightSet licenseRightSet)
	{
	//If the rights held by the specified litcense are new to us then create the initial list of rights.
	if (m_htLicenseRightSets.Contains(licenseRightSet.get_Category()) != true)								
	{
		m_htLicenseRightSets.set_Item(licenseRightSet.get_Category(), new Hashtable());				
	}
	//Add the new right into the correct list.	
		((Hashtable) m_htLicenseRightSets.get_Item(licenseRightSet.get_Category())).Add(licenseRightSet.get_Name().toUpperCase(), licenseRightSet);	
	}
	
	/**
	 @Description = Deserialize this object.
	 @param = serial
	*/
	public void Deserialize(DefSerializer serial)
		{
		//Leave serialize item 58 out of the deserialisation.
		super.ExcludeSerializeItem(58);
		super.Deserialize(serial);
		
		//Get AssociatedBusObDefId property.
		String asocDefId[] = new String[1];
		serial.GetCoreProperty("AssociatedBusObDefId", asocDefId);		
		m_strAssociatedBusObDefId = asocDefId[0];
		
		//Get the general list and check through it loading licence rights.
		ArrayList alItems=new ArrayList();
		ArrayList listItems[] = new ArrayList[1];
		serial.GetGeneralListProperty("LicenseList", listItems, Type.GetType(LicenseRightSet.class.getName()), this);				
		alItems= listItems[0];
		
		m_htLicenseRightSets = new Hashtable();
		IEnumerator it = alItems.GetEnumerator();
		while(it.MoveNext())
		{
			LicenseRightSet licenseRightSet = (LicenseRightSet)it.get_Current();						
			AddLicenseRightSet(licenseRightSet);
		}		
		}

	/** 
	 @Description = Create a new licence for the specified serialist.
	 @param = serial
	 @param = defParent
	*/
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
	LicenseDef licenseDef = new LicenseDef();
	licenseDef.Deserialize(serial);
	return licenseDef;
	}

	/** 
	 @Description = Check if we have the specified right on the specified business object, falling back to the
	 default business object rights if none are defined for it.
	 @param = strBusObName The name of the business object definition.
	 @param = rightEnum The right to be checked.
	*/
	public Boolean HasBusObRight(String strBusObName, int rightEnum)
	{
	Boolean returnRights;
	returnRights = false;	//Assume no rights

	//Get Hashtable of all business object access rights defined in this licence.
	Hashtable busObRightSets = (Hashtable)m_htLicenseRightSets.get_Item(SecurityCategory.BusinessObject);
	if (busObRightSets == null) return returnRights;
	
	//See if this object has access rights defined in this licence.
	if (busObRightSets.Contains(strBusObName.toUpperCase()))
	{
		//Access rights are defined for this object.
		LicenseBusObRightSet busObRights = (LicenseBusObRightSet)busObRightSets.get_Item(strBusObName.toUpperCase());			
		returnRights = busObRights.HasRight(rightEnum);
	}	
	else
	{
		//No access rights defined for this object, so check if we have default access rights defined.
		if(busObRightSets.Contains(DefaultBusObName) == true)
		{
			LicenseBusObRightSet defaultBusObRights = (LicenseBusObRightSet)busObRightSets.get_Item(DefaultBusObName);
			returnRights = defaultBusObRights.HasRight(rightEnum);
		}
	}
		
	return returnRights;	
	}

	/** 
	 @Description = Serialize this licence
	 @param = serial
	*/
	public DefSerializer Serialize(DefSerializer serial)
	{
	super.ExcludeSerializeItem(58);
	super.Serialize(serial);
	serial.SetCoreProperty("AssociatedBusObDefId", m_strAssociatedBusObDefId);
	
	ArrayList collItems = new ArrayList();
	IEnumerator ed = ((ICollection)m_htLicenseRightSets.get_Values()).GetEnumerator();
	while (ed.MoveNext())
	{
		IDictionary licenseRightSet = (IDictionary)ed.get_Current();
		IEnumerator ed2 = ((ICollection)licenseRightSet.get_Values()).GetEnumerator();
		while (ed2.MoveNext())
		{
			LicenseRightSet rightSet = (LicenseRightSet)ed2.get_Current();

			collItems.Add(rightSet);			
		}	
	}
		
	serial.SetGeneralListProperty("LicenseList", collItems, Type.GetType(LicenseRightSet.class.getName()));
	
	return serial;
	}

	public String get_AssociatedBusObDefId()
	{
	return m_strAssociatedBusObDefId;
	}
    
	public static String get_ClassName()
		{
		return "LicenseDef";
		}		
	}
