package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.Xml.SecurityCategory;
import Siteview.Xml.XmlSecurityRight;

public class LicenseRelationshipRightSet extends LicenseRightSet
	{
	public String DEFAULT_RELATIONSHIP_ID = "09EE7AF3960A4035A60BF1A53FB82196"; // GUID - effectively static
	public String DEFAULT_RELATIONSHIP_NAME = "DefaultRelationship";
	//******************************************************************************************************************
	public LicenseRelationshipRightSet()
	{
	super.SetCategory(SecurityCategory.Relationship);	
	}

	/** 
	 @Description = Deserialise the specified structure into this class.
	 @param = serial
	*/
	public void Deserialize(DefSerializer serial)
	{
	super.Deserialize(serial);
	
	String xmlRight = "";
	
	String relationship_rights[] = new String[1];
	serial.GetGeneralProperty("RelationshipRights", "Value", relationship_rights);	
	xmlRight = relationship_rights[0];
	
	
	Rights rights = new Rights("", "", XmlSecurityRight.ToRight(xmlRight));
	//The relationship rights are held as the LicenseRightSetRights.
	super.set_LicenseRightSetRights(rights);
	}

	/**
	 @Description = Check if the default relationship is allowed
	*/
	private Boolean HasDefaultRelationshipRights()
	{
	Boolean has_rights = false;
	return has_rights;
	}	
	
	/** 
	 @Description = Checks whether the specified right is set.
	 @param = right
	*/
	public Boolean HasRight(int right)
	{
	return super.HasRight(right);
	}

	private void ResetRelationshipRights()
	{
	}

	/** 
	 @Description = Add rights xml to the serialisation data.
	 @param = serial
	*/
	public DefSerializer Serialize(DefSerializer serial)
	{
	super.Serialize(serial);
	

	
	serial.SetGeneralProperty("RelationshipRights", "Value", XmlSecurityRight.ToStringRight(super.get_LicenseRightSetRights().get_SecurityRight()));
	
	return serial;
	}
	//Class Name property
	public static String get_ClassName()
		{
		return "LicenseRelationshipRightSet";
		}		
	}
