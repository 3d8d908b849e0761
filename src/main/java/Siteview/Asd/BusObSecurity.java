package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IBusObSecurity;
import Siteview.IDefinition;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewException;
import Siteview.StringUtils;
import Siteview.Xml.SecurityCategory;
import Siteview.Xml.XmlSecurityRight;

import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlDocument;

/**
 * Rights set for one business object. Field rights are kept as items keyed by the field's def id.
 * The set whose id is DEFAULT_BUSOB_ID can never fall back to the group defaults: both UseDefault
 * getters report false for it, and both setters reject true.
 */
public class BusObSecurity extends RightsSet implements IBusObSecurity
{
	private class Tags
	{
		public String BusinessObjectRights = "BusinessObjectRights";
		public String ClassName = "BusObSecurity";
		public String Criteria = "Criteria";
		public String FieldSecurity = "FieldSecurity";
		public String FieldSecurityList = "FieldSecurityList";
		public String Id = "ID";
		public String Name = "Name";
		public String UseDefaultBusObFieldRights = "UseDefaultBusObFieldRights";
		public String Value = "Value";
	}

	public String DEFAULT_BUSOB_ID = "F48C14E1ECF44373A7EC2B41CF7C8FDE";
	public String DEFAULT_BUSOB_NAME = "DefaultBusOb";
	private String DEFAULT_FIELD_ID = "8ED762A76BF249d791C5548E6720660D";
	private String m_strDEFAULT_FIELD_NAME = "DefaultField";
	private String m_strSECURITYCRITERIA = "SecurityCriteria";
	
	/// <summary>
	/// Gibt an, ob für die Felder die Default-BusOb-Field-Rechte des SecurityGroup-Objekts verwendet werden.
	/// {False: Es werden BusOb-Field Rechte gespeichert.
	/// {True: Die Default-BusOb-Field-Rechte werden hinzugezogen.
	/// </summary>
	private Boolean m_bUseDefaultBusObFieldRights = true;
	
	public BusObSecurity()
	{
		super.SetCategory(SecurityCategory.BusinessObject);
	}
	
	/// <summary>
	/// Prüft für die Rechte 1 und 4, ob das Business-Objekt selbst das Recht besitzt; alle anderen Rechte gelten als erfüllt.
	/// </summary>
	/// <param name="right">Das zu prüfende Recht.</param>
	/// <returns>{True: Das Recht kann auch für die Felder gelten.
	/// {False: Das Business-Objekt besitzt das Recht nicht.</returns>
	private Boolean CheckBusObRightForField(int right)
	{
		Boolean flag;
		flag = true;
		int rightToCheck = right;
		// Only rights 1 and 4 depend on the business object holding the same right. Right 2 and
		// any other value pass unchecked. For example, field right 4 is false whenever HasRight(4)
		// is false.
		switch(rightToCheck)
		{
			case 1:
			{
				if(!HasRight(right))
				{
					flag = false;
				}
				return flag;
			}
			case 2:
			{
				return flag;
			}
			case 4:
			{
				if(!HasRight(right))
				{
					flag = false;
				}
				return flag;
			}
		}
		return flag;
	}
	
	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		BusObSecurity o = (BusObSecurity)def;
		// Casting null succeeds, so a null def still reaches this check.
		ExceptionUtils.ThrowIfNullArgument(o, "def", "BusObSecurity.CopyContents");
		m_bUseDefaultBusObFieldRights = o.m_bUseDefaultBusObFieldRights;
	}
	
	/// <summary>
	/// Erstellt ein Rights-Objekt, das die Default-BusOb-Field-Rechte vom SecurityGroup-Objekt widerspiegelt.
	/// </summary>
	/// <param name="strId">Die Id des zu erstellenden Objekts.</param>
	/// <param name="strName">Der Name des zu erstellenden Objekts.</param>
	public Rights CreateFieldRights(String strId, String strName)
	{
		Rights rights = new Rights(strId, strName, 0);
		// Rights 1, 2 and 4 are each taken from the group's field defaults for this object's name.
		// The result starts from 0, so it holds none of these rights unless the group grants them.
		if(super.get_SecurityGroup().HasBusObFieldDefaultRight(get_Name(), 1))
		{
			rights.SetRight(1);
		}
		if(super.get_SecurityGroup().HasBusObFieldDefaultRight(get_Name(), 2))
		{
			rights.SetRight(2);
		}
		if(super.get_SecurityGroup().HasBusObFieldDefaultRight(get_Name(), 4))
		{
			rights.SetRight(4);
		}
		return rights;
	}
	
	
	/// <summary>
	/// Liest ein BusOb-Sicherheits-Set von einem Serializer-Objekt ein
	/// </summary>
	/// <param name="serial">Der Serializer mit den Daten.</param>
	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
		Boolean[] useDefaultValues = new Boolean[1];
		// BusinessObjectRights is read only when this set uses its own rights, matching Serialize,
		// which writes it only in that case.
		serial.GetGeneralProperty("UseDefaultBusObFieldRights", "Value", useDefaultValues); m_bUseDefaultBusObFieldRights = useDefaultValues[0];
		if(!get_UseDefaultRightsSetRights())
		{
			String strValue = "";
			String[] rightsValues = new String[1];
			serial.GetGeneralProperty("BusinessObjectRights", "Value", rightsValues); strValue = rightsValues[0];
			super.set_RightsSetRights(new Rights("", "", XmlSecurityRight.ToRight(strValue)));
		}
		DefSerializer serializer = null;
		DefSerializer[] fieldSubSerials = new DefSerializer[1];
		// If the list is absent, no field entries are added.
		Boolean ret = serial.GetGeneralListSubSerializer("FieldSecurityList", fieldSubSerials); serializer = fieldSubSerials[0];
		if(ret)
		{
			String fieldId = "";
			String fieldName = "";
			String fieldValue = "";
			while(serializer.NextChild())
			{
				String[] idValues = new String[1];
				serializer.GetCoreProperty("ID", idValues); fieldId = idValues[0];
				String[] nameValues = new String[1];
				serializer.GetCoreProperty("Name", nameValues); fieldName = nameValues[0];
				String[] valueValues = new String[1];
				serializer.GetCoreProperty("Value", valueValues); fieldValue = valueValues[0];
				Rights rights = new Rights(fieldId, fieldName, XmlSecurityRight.ToRight(fieldValue));
				// Entries are keyed by field id, the same key that GetItemId produces for lookups.
				super.get_Items().Add(fieldId, rights);
			}
		}
	}
	
	/// <summary>
	/// Ermittelt die Def-Id für ein bestimmtes Feld.
	/// </summary>
	/// <param name="strBusObName">Der Name des Business-Objekts, zu dem das Feld gehört.</param>
	/// <param name="strFieldName">Der Name des Feldes, das geprüft werden soll.</param>
	/// <returns>Die Def-Id des Feldes.</returns>
	private String GetFieldIdByName(String strBusObName, String strFieldName)
	{
		IDefinition busObFieldDef = super.get_SecurityGroup().get_BllMdr().GetBusObFieldDef(strBusObName + "." + strFieldName);
		if(busObFieldDef == null)
		{
			throw new SiteviewException(StringUtils.SetToken(StringUtils.SetToken(Res.get_Default().GetString("BusObSecurity.GetFieldIdByName"), "FIELDNAME", strFieldName), "BUSOBNAME", strBusObName), Type.GetType(super.getClass().getName()).toString() + ".GetFieldIdByName", null);
		}
		return busObFieldDef.get_Id();
	}
	
	@Override
	protected String GetItemId(String strItemName)
	{
		// "DefaultField" is matched without regard to case and maps to the fixed DEFAULT_FIELD_ID
		// without a metadata lookup. Every other name must resolve through GetFieldIdByName, which
		// throws if the field def is not found.
		if(StringStaticWrapper.Compare(strItemName, this.m_strDEFAULT_FIELD_NAME, true) == 0)
		{
			return this.DEFAULT_FIELD_ID;
		}
		return GetFieldIdByName(get_Name(), strItemName);
	}
	
	@Override
	protected Rights GetItemRights(String strItemName, Boolean bCreate)
	{
		String itemId = GetItemId(strItemName);
		Rights rights = null;
		if(super.get_Items().ContainsKey(itemId))
		{
			rights = (Rights)super.get_Items().get_Item(itemId);
			// The stored name is overwritten with the name used for this lookup, so Serialize
			// writes the latest name.
			rights.set_Name(strItemName);
			return rights;
		}
		if(bCreate)
		{
			// A new entry starts from the group's field defaults for this object's name, not from
			// no rights.
			rights = CreateFieldRights(itemId, strItemName);
			if(rights != null)
			{
				super.get_Items().Add(itemId, rights);
			}
		}
		return rights;
	}
	
	/// <summary>
	/// Liest die vorhandenen Security Criteria vom Objekt aus und gibt diese zurück.
	/// </summary>
	/// <returns>The Criteria as string.</returns>
	public String GetSecurityCriteria()
	{
		return super.GetExtendedSecurity(m_strSECURITYCRITERIA);
	}
	
	/// <summary>
	/// Stellt fest, ob das SecurityGroup-Objekt ein Rechte-Set für das Default-BusOb enthält.
	/// </summary>
	/// <returns>{True: Das Rechte-Set für das Default-BusOb ist vorhanden.
	/// {False: Das Rechte-Set für das Default-BusOb ist nicht vorhanden.</returns>
	private Boolean HasDefaultBusObRights()
	{
		ArrayList list = new ArrayList();
		ICollection ids = super.get_SecurityGroup().GetRightsSetIds(SecurityCategory.BusinessObject);
		IEnumerator it = ids.GetEnumerator();
		while (it.MoveNext())
		{
			list.Add(it.get_Current());
		}
		// This literal equals DEFAULT_BUSOB_ID.
		if(!list.Contains("F48C14E1ECF44373A7EC2B41CF7C8FDE"))
		{
			return false;
		}
		return true;
	}
	
	/// <summary>
	/// Stellt fest, ob das Bus-Ob-Set das angegebene Recht als Default-Recht für seine Felder verwendet.
	/// </summary>
	/// <param name="right">Das zu prüfende Recht.</param>
	/// <returns>{True: Das angegebene Recht ist vorhanden.
	/// {False: Das angegebene Recht ist nicht vorhanden.</returns>
	public Boolean HasFieldDefaultRight(int right)
	{
		Boolean flag = false;
		flag = CheckBusObRightForField(right);
		if(flag)
		{
			// This calls the base HasItemRight, not the override below. The override falls back to
			// this method when a field has no entry, so calling it here would recurse without end
			// when "DefaultField" has no entry.
			flag = get_UseDefaultBusObFieldRights() ? super.get_SecurityGroup().HasDefaultBusObFieldRight(right) : super.HasItemRight(this.m_strDEFAULT_FIELD_NAME, right);
		}
		return flag;
	}
	
	/// <summary>
	/// Stellt fest, ob das Bus-Ob-Set das angegebene Recht für sein Feld strItemName verwendet.
	/// </summary>
	/// <param name="strItemName">Der Name des zu prüfenden Feldes.</param>
	/// <param name="right">Das zu prüfende Recht.</param>
	/// <returns>{True: Das angegebene Recht ist vorhanden.
	/// {False: Das angegebene Recht ist nicht vorhanden.</returns>
	/// <remarks>Wenn für ein Field keine Rights gesetzt wurden, wird das Verhalten wie bei dem Default-Field angenommen.</remarks>
	@Override
	public Boolean HasItemRight(String strItemName, int right)
	{
		Boolean flag = false;
		flag = CheckBusObRightForField(right);
		if(flag)
		{
			Rights itemRights = GetItemRights(strItemName, false);
			// The business object gate runs first, so a set without right 1 denies right 1 on
			// every field, even one with its own entry. Fields with no entry of their own fall
			// back to the field default.
			flag = itemRights != null ? itemRights.HasRight(right) : HasFieldDefaultRight(right);
		}
		return flag;
	}
	
	/// <summary>
	/// Stellt fest, ob für diese Bus-Ob-Set das angegebene Recht gültig ist.
	/// </summary>
	/// <param name="right">Das zu prüfende Recht.</param>
	/// <returns>{True: Das Recht gilt.
	/// {False: 	Das Recht gilt nicht.</returns>
	@Override
	public Boolean HasRight(int right)
	{
		// The getter is false for the default business object, so it always checks its own rights.
		if(!get_UseDefaultRightsSetRights())
		{
			return super.HasRight(right);
		}
		return super.get_SecurityGroup().HasDefaultBusObRight(right);
	}
	
	/// <summary>
	/// Entfernt ein bestimmtes Default Right für Fields.
	/// </summary>
	/// <param name="right">Das zu entfernende Recht.</param>
	public void RemoveFieldDefaultRight(int right)
	{
		// The setter copies the group's field defaults into "DefaultField" when the flag actually
		// changes from true to false. Removing one right therefore keeps the others the group
		// granted.
		set_UseDefaultBusObFieldRights(false);
		super.RemoveItemRight(this.m_strDEFAULT_FIELD_NAME, right);
	}
	
	/// <summary>
	/// Entfernt ein Recht für ein Feld.
	/// </summary>
	/// <param name="strItemName">Der Name des Feldes für das das Recht gilt.</param>
	/// <param name="right">Das zu entfernende Recht.</param>
	@Override
	public void RemoveItemRight(String strItemName, int right)
	{
		// "DefaultField" may only be changed through SetFieldDefaultRight and
		// RemoveFieldDefaultRight, which also switch off the group defaults.
		if(StringStaticWrapper.Compare(strItemName, this.m_strDEFAULT_FIELD_NAME) == 0)
		{
			throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("BusObSecurity.RemoveItemRight"), "ITEMNAME", strItemName), Type.GetType(super.getClass().getName()).toString() + ".RemoveItemRight", null);
		}
		super.RemoveItemRight(strItemName, right);
	}
	
	/// <summary>
	/// Entfernt die Security Criteria vom Objekt.
	/// </summary>
	public void RemoveSecurityCriteria()
	{
		super.RemoveExtendedSecurity(m_strSECURITYCRITERIA);
	}
	
	/// <summary>
	/// Setzt die BusOb-Rechte des Objekts auf die aktuellen Default-BusOb-Rechte des SecurityGroup-Objekts.
	/// </summary>
	private void ResetBusObRights()
	{
		// Nothing changes unless the group holds the default business object set. Rights 1, 2, 4
		// and 8 are each copied from the group's default, set or removed.
		if(HasDefaultBusObRights())
		{
			if(super.get_SecurityGroup().HasDefaultBusObRight(1))
			{
				super.get_RightsSetRights().SetRight(1);
			}
			else
			{
				super.get_RightsSetRights().RemoveRight(1);
			}
			if(super.get_SecurityGroup().HasDefaultBusObRight(2))
			{
				super.get_RightsSetRights().SetRight(2);
			}
			else
			{
				super.get_RightsSetRights().RemoveRight(2);
			}
			if(super.get_SecurityGroup().HasDefaultBusObRight(4))
			{
				super.get_RightsSetRights().SetRight(4);
			}
			else
			{
				super.get_RightsSetRights().RemoveRight(4);
			}
			if(super.get_SecurityGroup().HasDefaultBusObRight(8))
			{
				super.get_RightsSetRights().SetRight(8);
			}
			else
			{
				super.get_RightsSetRights().RemoveRight(8);
			}
		}
	}
	
	/// <summary>
	/// Setzt die Default-fieldRights des Objekts auf die aktuellen Default FieldRights des SecurityGroup-Objekts zurück.
	/// </summary>
	private void ResetDefaultFieldRights()
	{
		if(HasDefaultBusObRights())
		{
			// This reads the field defaults of DEFAULT_BUSOB_NAME, while CreateFieldRights reads
			// those of this object's name. GetItemRights with true creates the entry if it is
			// missing, and each right is then overwritten.
			if(super.get_SecurityGroup().HasBusObFieldDefaultRight(this.DEFAULT_BUSOB_NAME, 1))
			{
				GetItemRights(this.m_strDEFAULT_FIELD_NAME, true).SetRight(1);
			}
			else
			{
				GetItemRights(this.m_strDEFAULT_FIELD_NAME, true).RemoveRight(1);
			}
			if(super.get_SecurityGroup().HasBusObFieldDefaultRight(this.DEFAULT_BUSOB_NAME, 2))
			{
				GetItemRights(this.m_strDEFAULT_FIELD_NAME, true).SetRight(2);
			}
			else
			{
				GetItemRights(this.m_strDEFAULT_FIELD_NAME, true).RemoveRight(2);
			}
			if(super.get_SecurityGroup().HasBusObFieldDefaultRight(this.DEFAULT_BUSOB_NAME, 4))
			{
				GetItemRights(this.m_strDEFAULT_FIELD_NAME, true).SetRight(4);
			}
			else
			{
				GetItemRights(this.m_strDEFAULT_FIELD_NAME, true).RemoveRight(4);
			}
		}
	}
	
	/// <summary>
	/// Setzt die Rechte für ein bestimmtes Field auf die Default FieldRights des SecurityGroup-Objekts zurück. Dabei wird das Field komplett aus der Rechte-Liste 
	/// entfernt.
	/// </summary>
	/// <param name="strItemName">Das Feld, dessen Rechte auf die Default-FieldRights zurückgesetzt werden sollen.</param>
	public void ResetFieldRights(String strItemName)
	{
		// Once the entry is gone, HasItemRight falls back to the field default for this field.
		super.DeleteItem(strItemName);
	}
	
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		super.Serialize(serial);
		if(!get_UseDefaultRightsSetRights())
		{
			serial.SetGeneralProperty("BusinessObjectRights", "Value", XmlSecurityRight.ToStringRight(super.get_RightsSetRights().get_SecurityRight()));
		}
		serial.SetGeneralProperty("UseDefaultBusObFieldRights", "Value", get_UseDefaultBusObFieldRights());
		// While group field defaults are in use, the "DefaultField" entry is not written, so it is
		// not saved.
		if(super.get_Items().get_Count() > 0)
		{
			DefSerializer fieldSerializer = null;
			DefSerializer[] fieldSubSerials = new DefSerializer[1];
			serial.GetGeneralListSubSerializer("FieldSecurityList", fieldSubSerials); fieldSerializer = fieldSubSerials[0];
			IEnumerator it = super.get_Items().get_Values().GetEnumerator();
			while (it.MoveNext())
			{
				Rights rights = (Rights)it.get_Current();
				if (get_UseDefaultBusObFieldRights() && (StringStaticWrapper.Compare(rights.get_Id(), this.DEFAULT_FIELD_ID) == 0))
				{
					continue;
				}
				fieldSerializer.CreateNewChild("FieldSecurity");
				fieldSerializer.SetCoreProperty("ID", rights.get_Id());
				fieldSerializer.SetCoreProperty("Name", rights.get_Name());
				fieldSerializer.SetCoreProperty("Value", XmlSecurityRight.ToStringRight(rights.get_SecurityRight()));
			}
		}
		return serial;
	}
	
	/// <summary>
	/// Setzt ein Default-Recht für Fields.
	/// </summary>
	/// <param name="right">Das Default-Recht für Fields.</param>
	/// <remarks>Das Recht wird für das Feld "DefaultField" gesetzt.</remarks>
	public void SetFieldDefaultRight(int right)
	{
		// As in RemoveFieldDefaultRight, switching off the group defaults first keeps the group's
		// other field rights before this right is added.
		set_UseDefaultBusObFieldRights(false);
		super.SetItemRight(m_strDEFAULT_FIELD_NAME, right);
	}
	
	/// <summary>
	/// Legt ein Recht für ein aktuelles Feld fest.
	/// </summary>
	/// <param name="strItemName">Der Name des Feldes für das das Recht gilt.</param>
	/// <param name="right">Das Recht für das Feld.</param>
	@Override
	public void SetItemRight(String strItemName, int right)
	{
		// Same guard as RemoveItemRight: the default field is changed only through
		// SetFieldDefaultRight.
		if(StringStaticWrapper.Compare(strItemName, this.m_strDEFAULT_FIELD_NAME) == 0)
		{
			throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("BusObSecurity.SetItemRight"), "ITEMNAME", strItemName), Type.GetType(super.getClass().getName()).toString() + ".SetItemRight", null);
		}
		super.SetItemRight(strItemName, right);
	}
	
	/// <summary>
	/// Erstellt/Aktualisiert die Security Criteria des Objekts. Ist das Wurzelelement kein Criteria-Element, wird der Inhalt
	/// in ein Criteria-Element eingeschlossen.
	/// </summary>
	/// <param name="strSecurityCriteria">The criteria to add. If no valid XML is contained in this parameter, an exception will be 
	/// thrown.</param>
	public void SetSecurityCriteria(String strSecurityCriteria)
	{
		// A null argument throws from trim(). Empty or whitespace-only text is stored unparsed,
		// and text that is not well-formed XML throws from LoadXml. For example, "<And>x</And>" is
		// stored as "<Criteria><And>x</And></Criteria>".
		if("".compareTo(strSecurityCriteria.trim()) != 0)
		{
			XmlDocument document = new XmlDocument();
			document.LoadXml(strSecurityCriteria);
			if(!document.get_DocumentElement().get_Name().equals("Criteria"))
			{
				strSecurityCriteria = "<Criteria>" + strSecurityCriteria + "</Criteria>";
			}
		}
		super.SetExtendedSecurity(m_strSECURITYCRITERIA, strSecurityCriteria);
	}
	
	/// <summary>
	/// Stellt fest, ob für das angegebene Field keine eigenen Rechte gesetzt sind und somit die Default-Rechte gelten.
	/// </summary>
	/// <param name="strItemName">Der Name des Fields.</param>
	/// <returns>{True: Für das angegebene Field sind keine eigenen Rechte gesetzt.
	/// {False: Für das angegebene Field sind explizit Rechte gesetzt.</returns>
	public Boolean UseDefaultFieldRights(String strItemName)
	{
		return GetItemRights(strItemName, false) == null;
	}
	
	public static String get_ClassName()
	{
		return "BusObSecurity";
	}
	
	/// <summary>
	/// Legt fest, ob das BusOb-Sicherheitsobjekt seine Rechte-Set für seine Felder 
	/// verwendet, oder ob die Rechte-Objekte vom SecurityGroup-Objekt verwendet werden.
	/// <remarks>Das Setzen von UseDefault auf true ist beim Default-BusOb-Sicherheitsobjekt nicht zugelassen.</remarks>
	/// </summary>
	/// <exception cref="SiteviewException">Die auf true gesetzte Property löst eine Exception aus, wenn die Id des BusObSecurity-Objekts
	/// F48C14E1ECF44373A7EC2B41CF7C8FDE ist und somit das Default-Type BusOb-Sicherheitsobjekt definiert ist.</exception>
	public Boolean get_UseDefaultBusObFieldRights()
	{
		// This is always false for the default business object, whatever the stored flag holds.
		return StringStaticWrapper.Compare(super.get_Id(), this.DEFAULT_BUSOB_ID) != 0 && m_bUseDefaultBusObFieldRights;
	}
	
	public void set_UseDefaultBusObFieldRights(Boolean value)
	{
		if(value && StringStaticWrapper.Compare(super.get_Id(), this.DEFAULT_BUSOB_ID) == 0)
		{
			throw new SiteviewException(Res.get_Default().GetString("BusObSecurity.UseDefaultBusObFieldRights"), Type.GetType(super.getClass().getName()).toString() + ".UseDefaultBusObFieldRights", null);
		}
		ConfirmEditMode();
		// Group defaults are copied only on a change from true to false. Setting false again keeps
		// the existing "DefaultField" entry.
		if(!value && (m_bUseDefaultBusObFieldRights != value))
		{
			ResetDefaultFieldRights();
		}
		m_bUseDefaultBusObFieldRights = value;
		SetDefDirty(true);
	}
	
	/// <summary>
	/// Bestimmt, ob das Objekt die Default-BusOb-Rights des SecurityGroup-Objekts auswertet.
	/// </summary>
	/// <returns>{True: Für das Objekt gelten die Default-BusOb-Rights, die im SecurityGroup-Objekt definiert sind.
	/// {False: Für das Objekt sind explizit Rechte gesetzt, die anstelle der Default-BusOb-Rights des SecurityGroup-Objekts verwendet werden.</returns>
	@Override
	public Boolean get_UseDefaultRightsSetRights()
	{
		// This is always false for the default business object, so HasRight and Serialize use its
		// own rights.
		return StringStaticWrapper.Compare(super.get_Id(), this.DEFAULT_BUSOB_ID) != 0 && super.get_UseDefaultRightsSetRights();
	}
	
	@Override
	public void set_UseDefaultRightsSetRights(Boolean value)
	{
		if(value && StringStaticWrapper.Compare(super.get_Id(), this.DEFAULT_BUSOB_ID) == 0)
		{
			throw new SiteviewException(Res.get_Default().GetString("BusObSecurity.UseDefaultRightsSetRights"), Type.GetType(super.getClass().getName()).toString() + ".UseDefaultRightsSetRights", null);
		}
		// Business object rights are reset from the group defaults only on a change from true to
		// false. The getter is already false for the default business object, so its rights are
		// never reset here.
		if((!value) && (get_UseDefaultRightsSetRights() != value))
		{
			ResetBusObRights();
		}
		super.set_UseDefaultRightsSetRights(value);
	}

}
