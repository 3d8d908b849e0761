/*
 * Describes where one dashboard column gets its data: a caption and date-range field, plus either
 * a child FunctionDef or a relationship given by id, name and criteria XML. The setters keep the
 * two sources apart: setting a function blanks the relationship id and name, and setting a
 * non-empty relationship id or name drops the function. Each setter calls ConfirmEditMode first
 * and SetDefDirty after. Serialize writes the function in preference to the relationship, while
 * Deserialize reads both. Criteria are held both as an XML string and as a cached parsed element.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.SerializableDef;

import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class ColumnDataDef extends DefinitionObject
{

	private class Tags
	{
		public String ClassName = "ColumnDataDef"; //$NON-NLS-1$
		public String ColumnData = "ColumnData"; //$NON-NLS-1$
		public String Caption = "Caption"; //$NON-NLS-1$
		public String DateRange = "DateRange"; //$NON-NLS-1$
		public String Field = "Field"; //$NON-NLS-1$
		public String FunctionDef = "FunctionDef"; //$NON-NLS-1$
		public String Relationship = "Relationship"; //$NON-NLS-1$
		public String Id = "ID"; //$NON-NLS-1$
		public String Name = "Name"; //$NON-NLS-1$
	}

	// Fields
	private String m_strCaption = ""; //$NON-NLS-1$
	private String m_strCriteria = ""; //$NON-NLS-1$
	private String m_strDateRangeField = ""; //$NON-NLS-1$
	private String m_strRelationshipId = ""; //$NON-NLS-1$
	private String m_strRelationshipName = ""; //$NON-NLS-1$
	/**
	 * Parsed form of m_strCriteria, filled lazily by get_Criteria or directly by set_Criteria.
	 */
	private XmlElement m_xeCriteria;
	private FunctionDef m_FunctionDef;
	private SerializableDef m_Owner;

	public ColumnDataDef(SerializableDef owner)
	{
		m_Owner = owner;
	}

	public ColumnDataDef Clone(DefinitionObject defOwner)
	{
		ColumnDataDef cloneDef = new ColumnDataDef(defOwner);
		if (cloneDef != null)
			cloneDef.CopyContents(this, defOwner);
		return cloneDef;
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		ColumnDataDef sourceDef = (ColumnDataDef)def;

		// The function is cloned, but the criteria element below is assigned by reference, so the
		// copy and the source share the same XmlElement.
		if (sourceDef.m_FunctionDef != null)
			m_FunctionDef = (FunctionDef)sourceDef.m_FunctionDef.Clone();

		m_strRelationshipId = (sourceDef.m_strRelationshipId);
		m_strRelationshipName = (sourceDef.m_strRelationshipName);
		m_strCriteria = (sourceDef.m_strCriteria);
		m_strCaption = (sourceDef.m_strCaption);
		m_xeCriteria = (sourceDef.m_xeCriteria);
		m_strDateRangeField = (sourceDef.m_strDateRangeField);
		m_Owner = defOwner;
	}

	public void Deserialize(DefSerializer serial)
	{
		// Item 56 is excluded before the base call in both Deserialize and Serialize, so both
		// directions handle the same base items.
		super.ExcludeSerializeItem(56);
		super.Deserialize(serial);
		String[] strTempArray = new String[1];
		serial.GetGeneralProperty("Caption", strTempArray); //$NON-NLS-1$
		m_strCaption =	strTempArray[0];

		// Clearing the slot before each read stops a value from the previous read being taken for
		// this field if the serializer leaves the slot untouched.
		strTempArray[0] = null;
		serial.GetGeneralProperty("DateRange", "Field", strTempArray); //$NON-NLS-1$ //$NON-NLS-2$
		m_strDateRangeField = strTempArray[0];

		// Both the function and the relationship fields are read, with no check that only one is
		// present.
		m_FunctionDef = (FunctionDef)serial.GetGeneralChildProperty("FunctionDef", Type.GetType(FunctionDef.class.getName()), this); //$NON-NLS-1$

		strTempArray[0] = null;
		serial.GetGeneralProperty("Relationship", "ID", strTempArray); //$NON-NLS-1$ //$NON-NLS-2$
		m_strRelationshipId = strTempArray[0];

		strTempArray[0] = null;
		serial.GetGeneralProperty("Relationship", "Name", strTempArray); //$NON-NLS-1$ //$NON-NLS-2$
		m_strRelationshipName = strTempArray[0];

		strTempArray[0] = null;
		serial.GetGeneralInnerXml("Relationship", strTempArray); //$NON-NLS-1$
		m_strCriteria = strTempArray[0];

	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) 
	{
		ColumnDataDef cdd = new ColumnDataDef(defParent);
		cdd.Deserialize(serial);
		return cdd;
	}

	public DefSerializer Serialize(DefSerializer serial) 
	{
		super.ExcludeSerializeItem(56);
		serial = super.Serialize(serial);

		serial.SetGeneralProperty("Caption", m_strCaption); //$NON-NLS-1$
		serial.SetGeneralProperty("DateRange", "Field", m_strDateRangeField); //$NON-NLS-1$ //$NON-NLS-2$

		// A function column returns early, so relationship id, name and criteria are never written
		// alongside a function.
		if (this.m_FunctionDef != null)
		{
			serial.SetGeneralChildProperty(this.m_FunctionDef, Type.GetType(FunctionDef.class.getName()));
			return serial;
		}

		// Criteria are written only under a non-empty relationship id, and only when the criteria
		// string itself is non-empty.
		if (!"".equals(m_strRelationshipId)) //$NON-NLS-1$
		{
			serial.SetGeneralProperty("Relationship", "ID", m_strRelationshipId); //$NON-NLS-1$ //$NON-NLS-2$
			serial.SetGeneralProperty("Relationship", "Name", m_strRelationshipName); //$NON-NLS-1$ //$NON-NLS-2$
			if ("".compareTo(m_strCriteria) != 0) //$NON-NLS-1$
				serial.SetGeneralInnerXml("Relationship", m_strCriteria); //$NON-NLS-1$
		}
		return serial;
	}

	public String get_Caption()
	{
		return m_strCaption;
	}

	public void set_Caption(String value)
	{
		ConfirmEditMode();
		m_strCaption = value;
		SetDefDirty(true);
	}

	public static String get_ClassName() 
	{
		return "ColumnDataDef"; //$NON-NLS-1$
	}

	public XmlElement get_Criteria()
	{
		// Parses the stored string only on first use when no element is cached. An empty string
		// yields null.
		if (!"".equals(m_strCriteria) && m_xeCriteria == null) //$NON-NLS-1$
		{
			XmlDocument xdTest = new XmlDocument();
			xdTest.LoadXml(m_strCriteria);
			m_xeCriteria = xdTest.get_DocumentElement();
		}
		return m_xeCriteria;
	}

	public void set_Criteria(XmlElement value) 
	{
		ConfirmEditMode();
		m_xeCriteria = value;
		// Keeps the string form in step with the element so Serialize can write it. Null resets it
		// to the empty string.
		m_strCriteria = (value == null) ? "" : m_xeCriteria.get_OuterXml(); //$NON-NLS-1$
		SetDefDirty(true);
	}

	public String get_DateRangeField() 
	{
		return m_strDateRangeField;
	}

	public void set_DateRangeField(String value) 
	{
		ConfirmEditMode();
		m_strDateRangeField = value;
		SetDefDirty(true);
	}

	public String get_DefinitionType() 
	{
		return "ColumnDataDef"; //$NON-NLS-1$
	}

	public FunctionDef get_FunctionDef()
	{
		// With no function, a column that has a relationship id gets a fresh FunctionDef that is
		// not stored, so it stays a relationship. For example, id "" stores a new FunctionDef,
		// which makes get_IsFunction true and switches Serialize to the function branch.
		if (m_FunctionDef == null)
		{
			if (m_strRelationshipId != null && !"".equals(m_strRelationshipId)) //$NON-NLS-1$
				return new FunctionDef();
			m_FunctionDef = new FunctionDef();
		}
		return m_FunctionDef;
	}

	public void set_FunctionDef(FunctionDef value)
	{
		ConfirmEditMode();
		m_FunctionDef = value;
		// Blanking uses "", which does not trigger the function reset in the relationship setters,
		// so there is no call loop.
		if (m_FunctionDef != null)
		{
			this.set_RelationshipId(""); //$NON-NLS-1$
			this.set_RelationshipName(""); //$NON-NLS-1$
		}
		SetDefDirty(true);
	}

	public Boolean get_IsFunction()
	{
		return (this.m_FunctionDef != null);
	}

	public Boolean get_IsRelationship()
	{
		return !"".equals(this.m_strRelationshipId);  //$NON-NLS-1$
	}

	public String get_RelationshipId()
	{
		return m_strRelationshipId;
	}

	public void set_RelationshipId(String value)
	{
		ConfirmEditMode();
		m_strRelationshipId = value;
		// An empty value leaves any function in place, so only a real relationship id displaces a
		// function.
		if (!"".equals(value)) //$NON-NLS-1$
			this.set_FunctionDef(null);
		SetDefDirty(true);
	}

	public String get_RelationshipName()
	{
		return m_strRelationshipName;
	}

	public void set_RelationshipName(String value)
	{
		ConfirmEditMode();
		m_strRelationshipName = value;
		if (!"".equals(value)) //$NON-NLS-1$
			this.set_FunctionDef(null);
		SetDefDirty(true);
	}

	protected Boolean get_RequiresStorageTag() 
	{
		return Boolean.FALSE;
	}

	public String get_SerializeClassName() {
		return "ColumnDataDef"; //$NON-NLS-1$
	}

	public String get_SerializeGeneralPropertyRoot()
	{
		return "ColumnData"; //$NON-NLS-1$
	}
}
