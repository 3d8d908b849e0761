package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.Res;
import Siteview.SiteviewException;
import Siteview.Xml.SecurityCategory;
import Siteview.Xml.XmlSecurityRight;

import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Type;

public class RelationshipSecurity extends RightsSet
{
public RelationshipSecurity ()
{
	super.SetCategory (SecurityCategory.Relationship);
}
@Override
public void Deserialize (DefSerializer serial)
{
	super.Deserialize (serial);

	String strValue = "";
	
	String[] strOut = new String[1];
	serial.GetGeneralProperty ("RelationshipRights", "Value", strOut);
	strValue = strOut[0];

	super.set_RightsSetRights(new Rights ("", "", XmlSecurityRight.ToRight (strValue)));
}
/// <summary>
/// Return <see langword="true"/> if we have default relationship rights stored in the specified security group.
/// </summary>

private Boolean HasDefaultRelationshipRights ()
{
	ArrayList a = new ArrayList ();
	
	ICollection ids = super.get_SecurityGroup().GetRightsSetIds (SecurityCategory.Relationship);
	
	ids.GetEnumerator();
	a.AddRange (ids);
	
	// Find id "Default Relationship".
	if (a.Contains (DEFAULT_RELATIONSHIP_ID) == false)
		return false; //*EARLY EXIT*
								   
	return true;
}
@Override
public Boolean HasRight (int right)
{
	if (get_UseDefaultRightsSetRights () == false)
		return super.HasRight (right); //*EARLY EXIT*
	else
		return super.get_SecurityGroup().HasDefaultRelationshipRight (right);
}
/// <summary>
/// <see cref="RightsSet.UseDefaultRightsSetRights"/> has just been set to false. So, we need to reset the
/// relationship rights for the default relationship.
/// </summary>

private void ResetRelationshipRights ()
{
	if (HasDefaultRelationshipRights () != false)
	{
		// If we are resetting the relationship rights, then we do NOT want to include
		// the DefaultRight right in relationship rights.
		
		if (super.get_SecurityGroup().HasDefaultRelationshipRight (1) != false)
			super.get_RightsSetRights().SetRight (1);
		else
			super.get_RightsSetRights().RemoveRight (1);
			
		if (super.get_SecurityGroup().HasDefaultRelationshipRight (2) != false)
			super.get_RightsSetRights().SetRight (2);
		else
			super.get_RightsSetRights().RemoveRight (2);
	
		if (super.get_SecurityGroup().HasDefaultRelationshipRight (4) != false)
			super.get_RightsSetRights().SetRight (4);
		else
			super.get_RightsSetRights().RemoveRight (4);
	
		if (super.get_SecurityGroup().HasDefaultRelationshipRight (8) != false)
			super.get_RightsSetRights().SetRight (8);
		else
			super.get_RightsSetRights().RemoveRight (8);
	}
}
@Override
public DefSerializer Serialize (DefSerializer serial)
{
	super.Serialize (serial);

	if (get_UseDefaultRightsSetRights () == false)
		serial.SetGeneralProperty ("RelationshipRights", "Value", XmlSecurityRight.ToStringRight (super.get_RightsSetRights().get_SecurityRight()));

	return serial;
}
public static String get_ClassName () { return "RelationshipSecurity"; }
@Override
public Boolean get_UseDefaultRightsSetRights ()
{
	// The default relationship never uses default rights; there is nothing to get them from.
	if (StringStaticWrapper.Compare(super.get_Id(), DEFAULT_RELATIONSHIP_ID) != 0)
		return (super.get_UseDefaultRightsSetRights ());
	else
		return false;
}
@Override
public void set_UseDefaultRightsSetRights (Boolean value)
{
	// The default relationship can't be set to use default rights because there is
	// nothing else to get the default rights from.
	
	if (value && StringStaticWrapper.Compare(super.get_Id(), DEFAULT_RELATIONSHIP_ID) == 0)
		throw new SiteviewException (Res.get_Default().GetString ("RelationshipSecurity.UseDefaultRightsSetRights"), Type.GetType(super.getClass().getName()).toString() + ".UseDefaultRightsSetRights");

	if (value == false && get_UseDefaultRightsSetRights () != value)
		ResetRelationshipRights ();
		
	super.set_UseDefaultRightsSetRights(value);
}

public String DEFAULT_RELATIONSHIP_ID = "09EE7AF3960A4035A60BF1A53FB82196";
public String DEFAULT_RELATIONSHIP_NAME = "DefaultRelationship";

private class Tags
{
	public String ClassName = "RelationshipSecurity";
	public String RelationshipRights = "RelationshipRights";
	public String Value = "Value";
}

}
