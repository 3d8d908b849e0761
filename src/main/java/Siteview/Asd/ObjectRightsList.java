package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.GuidUtils;
import Siteview.SerializableDef;
import Siteview.Xml.XmlSecurityRight;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/// <summary>
/// Supports getting/setting of rights overrides for specific objects of a specified object type.
/// This class also has a default Rights instance, which is used for objects that are not in the
/// dictionary. If the object has a rights override there will be a Rights instance in the
/// dictionary for that object Id. Otherwise, the object will use the default Rights instance.
/// </summary>
public class ObjectRightsList extends SerializableDef
{
private Map<String, Rights> m_dctRights = new HashMap<String, Rights>();
private Rights m_defaultRights;
private SecurityGroup m_securityGroup;	// NOTE: Owner object
private String m_strObjectType;

public ObjectRightsList (SecurityGroup owningSecurityGroup)
{
	m_securityGroup = owningSecurityGroup;
	
	CreateNewDefaultRightsInstance ();
}

/// <summary>
/// Creates a copy of this object rights list owned by the given security group.
/// </summary>

public ObjectRightsList Clone (SecurityGroup securityGroup)
{
	ObjectRightsList newOrl = new ObjectRightsList (securityGroup);
	
	newOrl.CopyContents (this, securityGroup);
	
	return newOrl;
}
@Override
protected void CopyContents (SerializableDef def, SerializableDef defOwner) 
{
	super.CopyContents (def, defOwner);

	ObjectRightsList other = (ObjectRightsList) def;

	m_strObjectType = other.m_strObjectType;
	
	// Replaces the current default with a fresh instance before copying, so the two lists never
	// share a default Rights object.
	CreateNewDefaultRightsInstance ();
	m_defaultRights.CopyContents (other.m_defaultRights);
	
	for (Rights r : other.m_dctRights.values())
	{
		// Each override is copied into a new Rights instance, so later edits to the copy leave the
		// source list unchanged.
		Rights copy = CreateRights (r.get_Id ());
		copy.CopyContents (r);
		m_dctRights.put (r.get_Id(), copy);
	}
	
	// The owner is set last. From here on, get_EditMode reads the new group's edit mode.
	m_securityGroup = (SecurityGroup) defOwner;
}
/// <summary>
/// Always use this private function to create a new default Rights instance so that it uses a
/// unique id. All id's must be unique; using GUID's is a good way to ensure unique id's are used.
/// </summary>

private void CreateNewDefaultRightsInstance ()
{
	m_defaultRights = CreateRights (GuidUtils.CreateGuid());
}
/// <summary>
/// Always use this private function to create a Rights instance for a specific object id,
/// so that it starts with the initial rights value.
/// </summary>

private Rights CreateRights (String strId)
{
	// Every new instance starts with the same initial rights value, whether it is the default or a
	// per-object override.
	return new Rights (strId, "", 13);
}
@Override
public void Deserialize (DefSerializer serial)
{
	String strDefaultId = null; String strDefaultRights = null;

	super.Deserialize (serial);

	{
		String[] str1 = new String[1];
		serial.GetCoreProperty ("Type", str1);
		m_strObjectType = str1[0];
	}

	{
		String[] str1 = new String[1];
		serial.GetCoreProperty ("DefaultObjectId", str1);
		strDefaultId = str1[0];
	}

	{
		String[] str1 = new String[1];
		serial.GetCoreProperty ("DefaultRights", str1);
		strDefaultRights = str1[0];
	}

	// An empty id keeps the default created in the constructor, with a new GUID and the initial
	// rights.
	if (strDefaultId.length () > 0 )
		m_defaultRights = new Rights (strDefaultId, "", XmlSecurityRight.ToRight (strDefaultRights));
		
	DefSerializer rightsListSerial = null;
	{
		DefSerializer[] serOut = new DefSerializer[1];
		Boolean bHasList = serial.GetGeneralListSubSerializer ("RightsList", serOut);
		rightsListSerial = serOut[0];

		if (bHasList)
		{
			while (rightsListSerial.NextChild())
			{

				String strObjectId = null; 
				{
					String[] strOut = new String[1];
					rightsListSerial.GetCoreProperty ("Id", strOut);
					strObjectId = strOut[0];
				}


				String strRights = null;
				{
					String[] strOut = new String[1];
					rightsListSerial.GetCoreProperty ("Rights", strOut);
					strRights = strOut[0];
				}


				Rights r = new Rights (strObjectId, "", XmlSecurityRight.ToRight (strRights));

				// If an id appears twice in the list, the later entry replaces the earlier one.
				m_dctRights.put (strObjectId, r);
			}
		}
	}
}
/// <summary>
/// Creates a new object rights list owned by <i>defParent</i> and deserializes it.
/// </summary>

public static SerializableDef DeserializeCreate (DefSerializer serial, SerializableDef defParent)
{
	ObjectRightsList newOrl = new ObjectRightsList ((SecurityGroup) defParent);
	newOrl.Deserialize (serial);

	return newOrl;
}
/// <summary>
/// Returns <see langword="true"/> if the right matching <i>right</i> for the default rights of this object rights list.
/// </summary>

public Boolean HasDefaultRight (int right)
{
	return m_defaultRights.HasRight (right);
}
/// <summary>
/// Returns <see langword="true"/> if this object rights list has an override for the right matching <i>right</i> applied to an object with 
/// an id matching <i>strObjectId</i>.
/// </summary>

public Boolean HasObjectRight (String strObjectId, int right)
{
	Rights r = null;

	// An id is looked up only among overrides. An id with no override, or one mapped to null,
	// falls back to the default rights.
	if (m_dctRights.get(strObjectId) != null)
		r = m_dctRights.get(strObjectId);
	else
		r = m_defaultRights;

	return r.HasRight (right);
}
/// <summary>
/// Remove the right matching <i>right</i> from the default rights of this object rights list.
/// </summary>

public void RemoveDefaultRight (int right)
{
	ConfirmEditMode ();

	m_defaultRights.RemoveRight (right);

	super.SetDefDirty ();
}
/// <summary>
/// Remove an override of the right matching <i>right</i> for objects with an id matching <i>strObjectId</i>.
/// </summary>

public void RemoveObjectRight (String strObjectId, int right)
{
	ConfirmEditMode ();

	if (m_dctRights.get(strObjectId) != null)
		m_dctRights.get(strObjectId).RemoveRight (right);
	else
	{
		// With no override yet, the new override starts from the initial rights value, not from
		// the current default rights, and then loses this right.
		Rights r = CreateRights (strObjectId);
		
		r.RemoveRight (right);
		
		m_dctRights.put (strObjectId, r);
	}

	super.SetDefDirty ();
}
@Override
public DefSerializer Serialize (DefSerializer serial)
{
	super.Serialize (serial);

	serial.SetCoreProperty ("Type", m_strObjectType);
	// The default id is written so that Deserialize restores it instead of keeping a newly
	// generated GUID.
	serial.SetCoreProperty ("DefaultObjectId", m_defaultRights.get_Id());
	serial.SetCoreProperty ("DefaultRights", XmlSecurityRight.ToStringRight (m_defaultRights.get_SecurityRight()));

	DefSerializer rightsListSerial = null;
	{
		DefSerializer[] serOut = new DefSerializer[1];
		Boolean bHasList = serial.GetGeneralListSubSerializer ("RightsList", serOut);
		rightsListSerial = serOut[0];

		// Overrides are written only when the serializer provides the list. HashMap iteration
		// gives no fixed child order.
		if (bHasList)
		{
			for (Rights r : m_dctRights.values())
			{
				rightsListSerial.CreateNewChild ("Right");

				rightsListSerial.SetCoreProperty ("Id", r.get_Id());
				rightsListSerial.SetCoreProperty ("Rights", XmlSecurityRight.ToStringRight (r.get_SecurityRight()));
			}
		}
	}

	return serial;
}
/// <summary>
/// Sets the right matching <i>right</i> for the default rights of this object rights list.
/// </summary>

public void SetDefaultRight (int right)
{
	ConfirmEditMode ();
	m_defaultRights.SetRight (right);
	super.SetDefDirty ();
}
/// <summary>
/// Enables the right matching <i>right</i> in an existing override for objects with an id matching <i>strObjectId</i>.
/// </summary>

public void SetObjectRight (String strObjectId, int right)
{
	ConfirmEditMode ();
	
	// No override is created here. An id without one keeps using the default rights.
	if (m_dctRights.get(strObjectId) != null)
		m_dctRights.get(strObjectId).SetRight (right);

	super.SetDefDirty ();
}
/// <summary>
/// Returns <see langword="true"/> if the object with an Id matching <i>strObjectId</i> is protected by the default rights for this
/// object rights list. <see langword="false"/> is returned if there is an object override for this object.
/// </summary>

public Boolean UseDefaultRight (String strObjectId)
{
	Boolean bUseDefault = true;

	if (m_dctRights != null)
	{
		if (m_dctRights.get(strObjectId) != null)
			bUseDefault = false;
	}

	return bUseDefault;
}
public static String get_ClassName () { return "ObjectRightsList"; }
@Override
public Boolean get_EditMode () { return m_securityGroup.get_EditMode(); }
@Override
public void set_EditMode (Boolean value) { }
/// <summary>
/// Get/Set the security object type.
/// <para>The security rights associated with this object type can be adjusted per object of the specified object type.</para>
/// </summary>

public String get_ObjectType ()
{
	return m_strObjectType;
}
public void set_ObjectType (String value)
{
	ConfirmEditMode ();
	
	// Objects.equals allows null on either side. Setting the same value leaves the definition
	// clean.
	if (Objects.equals(m_strObjectType, value) == false)
	{
		m_strObjectType = value;
		super.SetDefDirty ();
	}
}
@Override
public String get_SerializeClassName () { return "ObjectRightsList"; }
@Override
public String get_SerializeGeneralPropertyRoot () { return get_SerializeClassName(); }

/**
 * These names match the literals used in Serialize and Deserialize. Change both together.
 */
private class Tags
{
	public String ClassName = "ObjectRightsList";
	public String DefaultObjectId = "DefaultObjectId";
	public String DefaultRights = "DefaultRights";
	public String Right = "Right";
	public String RightsList = "RightsList";
	public String ObjectId = "Id";
	public String ObjectRights = "Rights";
	public String ObjectType = "Type";	
}

}
