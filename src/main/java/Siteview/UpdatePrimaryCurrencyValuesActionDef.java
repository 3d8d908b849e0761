package Siteview;

import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Collections.IList;
import system.Collections.SortedList;

/**
 @brief This action definition contains the settings for the UpdatePrimaryCurrencyValuesAction.  See that action for details on its behavior.
 */
public class UpdatePrimaryCurrencyValuesActionDef extends ActionDef
{
	private SortedList m_MoneyFields;
	private String m_strBusObName;

	public UpdatePrimaryCurrencyValuesActionDef()
	{
		m_MoneyFields = new SortedList();
		m_strBusObName = "";
	}

	/**
	 @brief     "Item" is a string that represents a field name.  This sets a value for the key (field name)
	 */
	public void AddMoneyFieldName(String strMoneyFieldName)
	{
		// Each field name is both key and value, so the list works as a sorted set of names, and
		// only the keys carry meaning.
		get_MoneyFields().Add(strMoneyFieldName, strMoneyFieldName);
	}

	/**
	 @brief     Copies the business object name and money fields from another definition
	 */
	@Override
	protected void CopyContents(SerializableDef component, SerializableDef origComponent)
	{
		super.CopyContents(component, origComponent);
		UpdatePrimaryCurrencyValuesActionDef moneyActionDef = (UpdatePrimaryCurrencyValuesActionDef)component;
		// Only a null component skips the copy; a component of another type fails at the cast
		// above.
		if (moneyActionDef != null)
		{
			//Copy in the business object name
			m_strBusObName = moneyActionDef.get_BusinessObjectName();
			//Update the money fields
			m_MoneyFields.Clear();
			// Only keys are read and each value is rebuilt from its key, which matches the
			// convention in AddMoneyFieldName. Clearing first leaves exactly the source's fields.
			ICollection keyCollection = moneyActionDef.get_MoneyFields().get_Keys();
			for (IEnumerator enumerator = keyCollection.GetEnumerator(); enumerator.MoveNext();)
			{
				String strFieldName = (String)enumerator.get_Current();
				m_MoneyFields.Add(strFieldName, strFieldName);
			}

		}

	}

	/**
	 @brief     This definition holds no named references to correct.
	 
	 @return   Boolean
	 */
	@Override
	public Boolean CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect, String strAssociatedBusOb)
	{
		return false;
	}

	@Override
	public void Deserialize(DefSerializer serializeFrom)
	{
		super.Deserialize(serializeFrom);
		//Simple string
		String[] strTemp = new String[1];
		// The key must match the one Serialize writes for the business object name.
		serializeFrom.GetSpecificCoreProperty("BusObName", strTemp);
		m_strBusObName = strTemp[0];
		//Set of data
		SortedList[] listTemp = new SortedList[1];
		// These tag names must match those written in Serialize, or saved fields will not load
		// back. The loaded list replaces the current one entirely.
		serializeFrom.GetSpecificStringPairList("MoneyFields", "Item", "Field", "Value", listTemp, false);
		m_MoneyFields = listTemp[0];
	}

	@Override
	public void GatherPromptDefs(IList list)
	{
		super.GatherPromptDefs(list);
	}

	@Override
	public Boolean HasTagsContainingTagCategory(String strTagCategoryName)
	{
		return false;
	}

	@Override
	public DefSerializer Serialize(DefSerializer serializeTo)
	{
		// Specific properties are written to the serializer the base returns.
		serializeTo = super.Serialize(serializeTo);
		//Simple string
		serializeTo.SetSpecificCoreProperty("BusObName", m_strBusObName);
		//Set of data
		serializeTo.SetSpecificStringPairList("MoneyFields", "Item", "Field", "Value", m_MoneyFields);
		return serializeTo;
	}

	///
	///<summary>
	///The ActionItem is the name of the action this definition belongs to.
	///</summary>
	@Override
	public String get_ActionItem()
	{
		return "UpdatePrimaryCurrencyValues";
	}

	public String get_BusinessObjectName()
	{
		return m_strBusObName;
	}

	public void set_BusinessObjectName(String value)
	{
		m_strBusObName = value;
	}

	///
	///<summary>
	///ClassName is the name of this definition class.
	///</summary>
	public static String get_ClassName()
	{
		return "UpdatePrimaryCurrencyValuesActionDef";
	}

	public SortedList get_MoneyFields()
	{
		return m_MoneyFields;
	}

	@Override
	public String get_SerializeClassName()
	{
		return "UpdatePrimaryCurrencyValuesActionDef";
	}

	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return "UpdatePrimaryCurrencyValuesActionDef";
	}

	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		// This root differs from the general root, and saved definitions are read under both
		// names.
		return "UpdatePrimaryCurrencyValuesDetails";
	}

	private class Tags
	{
		public String BusObName = "BusObName";
		public String Field = "Field";
		public String Item = "Item";
		public String MoneyFields = "MoneyFields";
		public String UpdatePrimaryCurrencyValuesActionDef = "UpdatePrimaryCurrencyValuesActionDef";
		public String UpdatePrimaryCurrencyValuesDetails = "UpdatePrimaryCurrencyValuesDetails";
		public String Value = "Value";
	}
}
