package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewException;
import Siteview.StringUtils;
import Siteview.Xml.SecurityCategory;
import Siteview.Xml.XmlSecurityRight;

import clr.System.StringStaticWrapper;

import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class LicenseBusObRightSet extends LicenseRightSet
	{
	private String DEFAULT_FIELD_ID = "8ED762A76BF249d791C5548E6720660D"; // GUID - effectively static
	private String DEFAULT_FIELD_NAME = "DefaultField";
	private Boolean m_bUseDefaultBusObFieldRights = true;
	
	/* Nested Tag Class ************************************************************************************************/
	private class Tags
		{
		public String FieldSecurity = "FieldSecurity";
		public String FieldSecurityList = "FieldSecurityList";
		public String ClassName = "LicenseBusObRightSet";
		public String BusinessObjectRights = "BusinessObjectRights";
		public String Id = "ID";
		public String Name = "Name";
		public String UseDefaultBusObFieldRights = "UseDefaultBusObFieldRights";
		public String Value = "Value";
		}

	//******************************************************************************************************************
	public LicenseBusObRightSet()
	{
	super();
	super.SetCategory(SecurityCategory.BusinessObject);	
	}
	
	/** 
	 @Description = This function checks the security to see of the user is allowed to perform an action of an object. 
	 Here, we handle the BusinessObjectField case.
	 <remarks>
	 Only rights 1 and 4 are checked against the rights of the object; any other right is allowed.
	 </remarks>
	 @param = Right - the security Right we are interested in checking.
	*/
	private Boolean CheckBusObRightForField(int right)
		{
		Boolean hasSecurity = true;	
		switch(right)
			{
			case 1:
				if (HasRight(right) == false)
					hasSecurity = false;
				break;
		
			case 4:
				if (HasRight(right) == false)				
					hasSecurity = false;
				break;
		
			default:
				break;
			}					
		
		return hasSecurity;
		}

	/** 
	 @Description = Copy the specified def into this object
	 @param = def
	 @param = defOwner
	*/
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
	super.CopyContents(def, defOwner);	
	LicenseBusObRightSet licenseBusObRightSet;

	licenseBusObRightSet = (LicenseBusObRightSet)def;
	ExceptionUtils.ThrowIfNullArgument(licenseBusObRightSet, "def", "LicenseBusObRightSet.CopyContents");
	m_bUseDefaultBusObFieldRights = licenseBusObRightSet.m_bUseDefaultBusObFieldRights;	
	}

	/** 
	 @Description = Creates a new Default FieldRights to use
	 @param = strId
	 @param = strItemName
	*/
	public Rights CreateFieldRights(String strId, String strItemName)
	{
	return new Rights(strId, strItemName, 0);	
	}
		
	
	/** 
	 @Description = Read access xml from the serialisation data.
	 @param = serial
	*/
	public void Deserialize(DefSerializer serial)
	{
	super.Deserialize(serial);
	//LicenseBusObSetUseDefaultFieldRights
	Boolean use_default_obfield_rights[] = new Boolean[1];
	serial.GetGeneralProperty("UseDefaultBusObFieldRights", "Value", use_default_obfield_rights);	
	m_bUseDefaultBusObFieldRights = use_default_obfield_rights[0];
	
	//Get BusinessObjectRights
	Rights defaultRights;
	String strXmlRight = "";
	
	String busob_rights[] = new String[1];
    serial.GetGeneralProperty("BusinessObjectRights", "Value", busob_rights);	
    strXmlRight = busob_rights[0];
    
	defaultRights = new Rights("", "", XmlSecurityRight.ToRight(strXmlRight));
	super.set_LicenseRightSetRights(defaultRights);
	
	
	DefSerializer childSerial = null;
	
	//Do nothing if the FieldSecurityList doesn't exist
	DefSerializer listSerial[] = new DefSerializer[1];
	Boolean ret = serial.GetGeneralListSubSerializer("FieldSecurityList", listSerial);
	if(ret)
		childSerial = listSerial[0];
	if(ret)

	{
		String strName;
		String strId;
		Rights rights;				

		// retrieve all FieldSecurity data
		strId = "";
		strName = "";
		String strFieldRights = "";
		while (childSerial.NextChild() == true)
		{
			String idValue[] = new String[1];
			childSerial.GetCoreProperty("ID", idValue);	
			strId = idValue[0];
			
			String nameValue[] = new String[1];
			childSerial.GetCoreProperty("Name", nameValue);	
			strName = nameValue[0];
			
			String rightsValue[] = new String[1];
			childSerial.GetCoreProperty("Value", rightsValue);	
			strFieldRights = rightsValue[0];
			
			rights = new Rights(strId, strName, XmlSecurityRight.ToRight(strFieldRights));
			super.get_Items().Add(strId, rights);
		}
	}
	}

	/** 
	 @Description = Returns the entityDef ID given the FieldName.
	 @param = strBusObName
	 @param = strFieldName
	*/
	private String GetFieldIdByName(String strBusObName, String strFieldName)
	{
	String functionName = Type.GetType(this.getClass().getName()) + ".GetFieldIdByName";	
	IDefinition busObFieldDef;
	busObFieldDef = super.get_BllMdr().GetBusObFieldDef(strBusObName + "." + strFieldName);
	if (busObFieldDef == null)
		throw new SiteviewException(StringUtils.SetToken(StringUtils.SetToken(Res.get_Default().GetString("LicenseBusObRightSet.GetFieldIdByName"), "FIELDNAME", strFieldName), "BUSOBNAME", strBusObName), functionName, null);	
	
	return busObFieldDef.get_Id();
	}

	/** 
	 @Description = Returns the Field ID
	 @param = strItemName 
	*/
	protected String GetItemId(String strItemName)
	{
	if (StringStaticWrapper.Compare(strItemName, DEFAULT_FIELD_NAME, true) == 0)
		return DEFAULT_FIELD_ID;
	return GetFieldIdByName(this.get_Name(), strItemName);
	}

	/** 
	 @Description = This gets the rights record of the requested field, creating it if requested.
	 @param = strItemName 
	 @param = bCreate
	*/
	protected Rights GetItemRights(String strItemName, Boolean bCreate)
	{
	String strId;
	Rights rights;
	
	//If a rights record for this field exists, return it, else return null.
	strId = GetItemId(strItemName);
	rights = null;
	
	if (super.get_Items().ContainsKey(strId))
	{
		rights = (Rights)super.get_Items().get_Item(strId);
		rights.set_Name(strItemName);
		return rights;
	}
	
	//Create the desired record if nessesary.
	if (bCreate == true)
	{
		rights = CreateFieldRights(strId, strItemName);
		if (rights != null)			

		super.get_Items().Add(strId, rights);
	}		
	
	return rights;	
	}

	/** 
	 @Description = Checks to see if there are rights to this busObject for this User.
	 Returns False.
	*/
	private Boolean HasDefaultBusObRights()
	{
	Boolean has_rights = false;
	return has_rights;
	}

	/** 
	 @Description = Checks to see if there is rights to this busOb and the field for this User
	 @param = right
	*/
	public Boolean HasFieldDefaultRight(int right)
	{
	return CheckBusObRightForField(right);
	}

	/** 
	 @Description = This function translates against the fieldname and right. If calls CheckBusObRightForField to see if there is
	 security for the required field.  If there are no field specific rights set, return the default rights perrmissions.
	 @param = strItemName
	 @param = right
	*/
	public Boolean HasItemRight(String strItemName, int right)
	{
	Boolean hasItemRight = false;	
	hasItemRight = CheckBusObRightForField(right);
	if (hasItemRight)
	{
		Rights required_item_rights = GetItemRights(strItemName, false); //Gets the field's own rights, if any
		if (required_item_rights != null)
			hasItemRight = required_item_rights.HasRight(right);	//check for the righst for the field
		else		
			hasItemRight = HasFieldDefaultRight(right);	//either no field security, or the one asked for does not have explicit permissions.
	}
	return hasItemRight;
	}

	/** 
	 @Description = RemoveFieldDefaultRight
	 @param = right
	*/
	public void RemoveFieldDefaultRight(int right)
	{
	super.RemoveItemRight(DEFAULT_FIELD_NAME, right);
	}

	/** 
	 @Description = RemoveItemRight
	 @param = strItemName
	 @param = right
	*/
	public void RemoveItemRight(String strItemName, int right)
	{
	String functionName = Type.GetType(this.getClass().getName()) + ".RemoveItemRight";
	
	if(StringStaticWrapper.Compare(strItemName, DEFAULT_FIELD_NAME) != 0)
		super.RemoveItemRight(strItemName, right);
	else
		throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("LicenseBusObRightSet.RemoveItemRight"), "ITEMNAME", strItemName),
			functionName, null );
	}

	/** 
	 @Description = ResetBusObRights
	*/
	private void ResetBusObRights()
	{
	}

	/** 
	 @Description = ResetDefaultFieldRights
	*/
	private void ResetDefaultFieldRights()
	{
	HasDefaultBusObRights();
	}

	/** 
	 @Description = ResetFieldRights
	 @param = strItemName
	*/
	public void ResetFieldRights(String strItemName)
	{
	super.DeleteItem(strItemName);
	}

	/** 
	 @Description = Add access xml to the serialisation data.
	 @param = serial
	*/
	public DefSerializer Serialize(DefSerializer serial)
	{
	super.Serialize(serial);
	
    serial.SetGeneralProperty("BusinessObjectRights", "Value", 	XmlSecurityRight.ToStringRight(super.get_LicenseRightSetRights().get_SecurityRight()));	
	
	// if there are field security ids defined, then add them.
	if (super.get_Items().get_Count() > 0) 
	{
		DefSerializer childSerial = null;
		DefSerializer listSerial[] = new DefSerializer[1];
		serial.GetGeneralListSubSerializer("FieldSecurityList", listSerial);
		childSerial = listSerial[0];
		IEnumerator en = ((ICollection)super.get_Items().get_Values()).GetEnumerator();
		while (en.MoveNext())
		{
			Rights rights = (Rights)en.get_Current();
			childSerial.CreateNewChild("FieldSecurity");
			childSerial.SetCoreProperty("ID", rights.get_Id());
			childSerial.SetCoreProperty("Name", rights.get_Name());
			childSerial.SetCoreProperty("Value", XmlSecurityRight.ToStringRight(rights.get_SecurityRight()));
		}			
	}	
	return serial;
	}

	/** 
	 @Description = This function sets the desired rights in the Right flag field.
	 @param = right
	*/
	public void SetFieldDefaultRight(int right)
	{
	super.SetItemRight(DEFAULT_FIELD_NAME, right);
	}

	/** 
	 @Description = SetItemRight
	 @param = strItemName
	 @param = right
	*/
	public void SetItemRight(String strItemName, int right)
	{
	String functionName = Type.GetType(this.getClass().getName()) + ".SetItemRight";
	if(StringStaticWrapper.Compare(strItemName, DEFAULT_FIELD_NAME) != 0)
		super.SetItemRight(strItemName, right);
	else
		throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("LicenseBusObRightSet.SetItemRight"), "ITEMNAME", strItemName),
			functionName, null );
	}

	/** 
	 @Description = UseDefaultFieldRights
	 @param = strItemName The name of the field you are interested in.
	*/
	public Boolean UseDefaultFieldRights(String strItemName)
	{
	if (GetItemRights(strItemName, false) == null)
		return true;
	else
		return false;
	}
    
    
//Class Name property    
public static String get_ClassName()
	{
	return "LicenseBusObRightSet";
	}		
	}
