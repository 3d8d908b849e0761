/*
 * A criteria definition with no state of its own: copying and serialization defer to CriteriaDef,
 * display text comes from a resource lookup, and the item name and serialization root are fixed
 * strings.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.IDefinitionLibrary;
import Siteview.Res;
import Siteview.SerializableDef;

public class AllRecordsCriteriaDef extends CriteriaDef
{
	private class Tags
	{
		public String AllRecordsCriteriaDetails = "AllRecordsCriteriaDetails";
		public String CriteriaDef = "CriteriaDef";
	}


	public AllRecordsCriteriaDef()
	{

	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		AllRecordsCriteriaDef def2 = (AllRecordsCriteriaDef)def;
	}

	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		return serial;
	}

	public String ToString(IDefinitionLibrary library)
	{
		return Res.get_Default().GetString("AllRecordsCriteriaDef.AllRecords");
	}

	/**
	 * Returns the same value as the static getter, so instance and type-level lookups agree.
	 */
	public String get_CriteriaItem()
	{
		return get_SCriteriaItem();
	}

	/**
	 * Static so callers can get the item name without an instance.
	 */
	public static String get_SCriteriaItem()
	{
		return "AllRecords";
	}

	public String get_SerializeSpecificPropertyRoot()
	{
		return "AllRecordsCriteriaDetails";
	}


}
