/*
 * Holds the settings of one dashboard grouping or evaluation column and moves them to and from a
 * DefSerializer. The settings cover the field to group on and its date interval, duration bounds,
 * a result limit with ordering, an "others" bucket and an aggregate function. Three role flags
 * pick the property root name and decide which groups Serialize writes: limit and others settings
 * only for group-by or sub-group-by, the function name only for evaluate-by. Deserialize reads
 * every group regardless of role and turns the function name back into a value through
 * ConverttoQueryFunction. CopyContents copies every private field, role flags included, and
 * CorrectNamedReference can rewrite the grouped field's name.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.NamedReferenceCorrection;
import Siteview.QueryFunctions;
import Siteview.SerializableDef;

public class GroupByDef extends DefinitionObject
{

	// /#region fields

	public String AverageAllValues = "AverageAllValuesFunction";

	/**
	 * These four strings and the ones below spell the same names that ConverttoQueryFunction
	 * matches with its own literals.
	 */
	public String AverageDistinctValues = "AverageDistinctValuesFunction";

	public String CountOfAllValues = "CountOfAllValuesFunction";

	public String CountOfDistinctValues = "CountOfDistinctValuesFunction";

	/**
	 * The fields are boxed and would start null, so the constructor gives each one except the
	 * query function a non-null default.
	 */
	private Boolean m_bApply;
	private Boolean m_bDateTimeField;
	private Boolean m_bDescending;
	private Boolean m_bDuration;
	private Boolean m_bDurationEndFunction;
	private Boolean m_bDurationStartFunction;
	private Boolean m_bIncludeOthers;
	/**
	 * The three role flags are set only through their setters, never read from the serializer, and
	 * they are not exclusive of one another.
	 */
	private Boolean m_bIsEvaluateBy;
	private Boolean m_bIsGroupBy;
	private Boolean m_bIsSubGroupBy;
	private Boolean m_bLimitQuery;
	private Boolean m_bPercent;
	/**
	 * Stays 0 unless set or deserialized; the class never checks it against LimitQuery.
	 */
	private Integer m_nNumberOfRecordToReturn;
	/**
	 * Matches the fallback ConverttoQueryFunction returns, so a new definition and one read with
	 * an unknown function name agree.
	 */
	private QueryFunctions m_queryFunction = QueryFunctions.CountOfAllValuesFunction;
	private String m_strDurationEndValue;
	private String m_strDurationStartValue;
	private String m_strDurationUnit;
	private String m_strFieldName;
	private String m_strInterval;
	private String m_strOrderByFieldName;
	private String m_strOthersName;
	public String MaxValue = "MaxValueFunction";

	public String MinValue = "MinValueFunction";
	public String SumOfAllValues = "SumOfAllValuesFunction";

	public String SumOfDistinctValues = "SumOfDistinctValuesFunction";

	

	// /#endregion

	// /#region constructor

	public GroupByDef()
	{
		// Strings default to empty text, flags to false and the record count to 0, which keeps
		// callers of the getters from unboxing null on a fresh instance.
		m_bApply = false;
		m_bDuration = false;
		m_strFieldName = "";
		m_bDateTimeField = false;
		m_strInterval = "";
		m_bDurationStartFunction = false;
		m_strDurationStartValue = "";
		m_bDurationEndFunction = false;
		m_strDurationEndValue = "";
		m_strDurationUnit = "";
		m_bLimitQuery = false;
		m_nNumberOfRecordToReturn = 0;
		m_bDescending = false;
		m_bPercent = false;
		m_strOrderByFieldName = "";
		m_bIncludeOthers = false;
		m_strOthersName = "";
		m_bIsGroupBy = false;
		m_bIsSubGroupBy = false;
		m_bIsEvaluateBy = false;
	}

	// /#endregion

	// /#region Core properties
	// retrieves class name
	public static String get_ClassName()
	{
		return "GroupByDef";
	}

	// returns definition type
	public String get_DefinitionType()
	{
		// Same text as the class name and the serialize class name.
		return get_ClassName();
	}

	// retrieves serialization class name
	public String get_SerializeClassName()
	{
		// Equals Tags.ClassName, so renaming the class without changing this text keeps stored
		// definitions readable.
		return "GroupByDef";
	}

	// no storage tag is required for this definition
	protected Boolean get_RequiresStorageTag()
	{
		// Tells the base class this definition needs no storage tag.
		return false;
	}

	// /#endregion

	// /#region General Properties
	public Boolean get_Apply()
	{
		return m_bApply;
	}

	public void set_Apply(Boolean value)
	{
		m_bApply = value;
	}

	public String get_DurationEndValue()
	{
		return m_strDurationEndValue;
	}

	public void set_DurationEndValue(String value)
	{
		m_strDurationEndValue = value;
	}

	public String get_DurationStartValue()
	{
		return m_strDurationStartValue;
	}

	public void set_DurationStartValue(String value)
	{
		m_strDurationStartValue = value;
	}

	public String get_DurationUnit()
	{
		return m_strDurationUnit;
	}

	public void set_DurationUnit(String value)
	{
		m_strDurationUnit = value;
	}

	public String get_FieldName()
	{
		return m_strFieldName;
	}

	public void set_FieldName(String value)
	{
		m_strFieldName = value;
	}

	public String get_Interval()
	{
		return m_strInterval;
	}

	public void set_Interval(String value)
	{
		m_strInterval = value;
	}

	public Boolean get_DurationEndFunction()
	{
		return m_bDurationEndFunction;
	}

	public void set_DurationEndFunction(Boolean value)
	{
		m_bDurationEndFunction = value;
	}

	public Boolean get_DurationStartFunction()
	{
		return m_bDurationStartFunction;
	}

	public void set_DurationStartFunction(Boolean value)
	{
		m_bDurationStartFunction = value;
	}

	public Boolean get_Duration()
	{
		return m_bDuration;
	}

	public void set_Duration(Boolean value)
	{
		m_bDuration = value;
	}

	public Boolean get_DateTimeField()
	{
		return m_bDateTimeField;
	}

	public void set_DateTimeField(Boolean value)
	{
		m_bDateTimeField = value;
	}

	public Boolean get_LimitQuery()
	{
		return m_bLimitQuery;
	}

	public void set_LimitQuery(Boolean value)
	{
		m_bLimitQuery = value;
	}

	/**
	 * Boxed, so a null read from a serializer comes back as null here and fails only when a caller
	 * unboxes it.
	 */
	public Integer get_NumberOfRecordToReturn()
	{
		return m_nNumberOfRecordToReturn;
	}

	public void set_NumberOfRecordToReturn(Integer value)
	{
		m_nNumberOfRecordToReturn = value;
	}

	public Boolean get_Descending()
	{
		return m_bDescending;
	}

	public void set_Descending(Boolean value)
	{
		m_bDescending = value;
	}

	public Boolean get_Percent()
	{
		return m_bPercent;
	}

	public void set_Percent(Boolean value)
	{
		m_bPercent = value;
	}

	public String get_OrderByFieldName()
	{
		return m_strOrderByFieldName;
	}

	public void set_OrderByFieldName(String value)
	{
		m_strOrderByFieldName = value;
	}

	public Boolean get_IncludeOthers()
	{
		return m_bIncludeOthers;
	}

	public void set_IncludeOthers(Boolean value)
	{
		m_bIncludeOthers = value;
	}

	public String get_OthersName()
	{
		return m_strOthersName;
	}

	public void set_OthersName(String value)
	{
		m_strOthersName = value;
	}

	/**
	 * Written by Serialize only when IsEvaluateBy is true.
	 */
	public QueryFunctions get_QueryFunction()
	{
		return m_queryFunction;
	}

	public void set_QueryFunction(QueryFunctions value)
	{
		m_queryFunction = value;
	}

	/**
	 * Checked before IsSubGroupBy by both root getters, so it wins when both are set.
	 */
	public Boolean get_IsGroupBy()
	{
		return m_bIsGroupBy;
	}

	public void set_IsGroupBy(Boolean value)
	{
		m_bIsGroupBy = value;
	}

	public Boolean get_IsSubGroupBy()
	{
		return m_bIsSubGroupBy;
	}

	public void set_IsSubGroupBy(Boolean value)
	{
		m_bIsSubGroupBy = value;
	}

	/**
	 * Unlike the other two flags this one also governs the QueryFunction group in Serialize.
	 */
	public Boolean get_IsEvaluateBy()
	{
		return m_bIsEvaluateBy;
	}

	public void set_IsEvaluateBy(Boolean value)
	{
		m_bIsEvaluateBy = value;
	}

	// /#endregion

	// /#region PrivateMethods

	// maps a serialized function name to its query function, defaulting to a count of all values
	private QueryFunctions ConverttoQueryFunction(String strQueryFunction)
	{

		// Matching is exact and case-sensitive: "MaxValueFunction" gives MaxValueFunction, while
		// "maxvaluefunction", an empty string or any unknown name falls through to
		// CountOfAllValuesFunction. A null argument throws NullPointerException at the first
		// equals call.
		QueryFunctions tempName = QueryFunctions.CountOfAllValuesFunction;
		if (strQueryFunction.equals("AverageAllValuesFunction"))
		{
			tempName = QueryFunctions.AverageAllValuesFunction;
		}
		else if (strQueryFunction.equals("AverageDistinctValuesFunction"))
		{
			tempName = QueryFunctions.AverageDistinctValuesFunction;
		}
		else if (strQueryFunction.equals("MaxValueFunction"))
		{
			tempName = QueryFunctions.MaxValueFunction;
		}
		else if (strQueryFunction.equals("MinValueFunction"))
		{
			tempName = QueryFunctions.MinValueFunction;
		}
		else if (strQueryFunction.equals("SumOfAllValuesFunction"))
		{
			tempName = QueryFunctions.SumOfAllValuesFunction;
		}
		else if (strQueryFunction.equals("SumOfDistinctValuesFunction"))
		{
			tempName = QueryFunctions.SumOfDistinctValuesFunction;
		}
		else if (strQueryFunction.equals("CountOfAllValuesFunction"))
		{
			// Explicit match that yields the same value as the default, so the result is the same
			// whether this branch is present or not.
			tempName = QueryFunctions.CountOfAllValuesFunction;
		}
		else if (strQueryFunction.equals("CountOfDistinctValuesFunction"))
		{
			tempName = QueryFunctions.CountOfDistinctValuesFunction;
		}
		return tempName;
	}

	// /#endregion

	// /#region Serialization methods

	// copies the contents of an existing GroupByDef into this one
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		// Base contents are copied first so the base class sets up shared definition state before
		// the fields below overwrite this instance's own values.
		super.CopyContents(def, defOwner);

		// A source of any other type throws ClassCastException here, after the base copy has
		// already run.
		GroupByDef defSource = (GroupByDef) def;

		// Strings and boxed Booleans and Integers are immutable, so sharing these references with
		// the source cannot link later changes between the two.
		m_bApply = defSource.m_bApply;
		m_bDuration = defSource.m_bDuration;
		m_strFieldName = defSource.m_strFieldName;
		m_bDateTimeField = defSource.m_bDateTimeField;
		m_strInterval = defSource.m_strInterval;
		m_bDurationStartFunction = defSource.m_bDurationStartFunction;
		m_strDurationStartValue = defSource.m_strDurationStartValue;
		m_bDurationEndFunction = defSource.m_bDurationEndFunction;
		m_strDurationEndValue = defSource.m_strDurationEndValue;
		m_strDurationUnit = defSource.m_strDurationUnit;
		m_bLimitQuery = defSource.m_bLimitQuery;
		m_nNumberOfRecordToReturn = defSource.m_nNumberOfRecordToReturn;
		m_bDescending = defSource.m_bDescending;
		m_bPercent = defSource.m_bPercent;
		m_strOrderByFieldName = defSource.m_strOrderByFieldName;
		m_bIncludeOthers = defSource.m_bIncludeOthers;
		m_strOthersName = defSource.m_strOthersName;
		m_queryFunction = defSource.m_queryFunction;
		m_bIsGroupBy = defSource.m_bIsGroupBy;
		m_bIsSubGroupBy = defSource.m_bIsSubGroupBy;
		m_bIsEvaluateBy = defSource.m_bIsEvaluateBy;

	}

	// collects or corrects a named reference to the grouped field
	public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
	{
		// Other reference types are ignored, because only the field name can hold a
		// business-object or field reference.
		if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.BusinessObject
				|| correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field)
		{
			String strFixed = "";
			// A one-element array acts as an out parameter: the check writes the corrected name
			// into slot 0.
			String[] fixedHolder = new String[]
			{ strFixed };
			Boolean ret = SerializableDef.CheckFieldRefForNamedReferenceCorrection(get_FieldName(), fixedHolder, correction);
			strFixed = fixedHolder[0];
			// A true result means the field name refers to the corrected item. The definition is
			// recorded as referencing it in both modes, and the name is replaced only when
			// bJustCollect is false.
			if (ret == true)
			{
				correction.AddReferencedDefinition(this);
				if (!bJustCollect)
				{
					set_FieldName(strFixed);
				}
			}
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		String strValue = "";
		// Base properties are read first. The exclusion call below mirrors the one Serialize makes
		// with the same argument.
		super.Deserialize(serial);

		super.ExcludeSerializeItem(64);

		// required core properties
		Boolean[] boolHolderHolder = new Boolean[1];
		// Each read fills slot 0 of a fresh holder array. If the serializer leaves it unset, the
		// field receives null, replacing the constructor default.
		serial.GetCoreProperty("Apply", boolHolderHolder);

		m_bApply = boolHolderHolder[0];
		Boolean[] boolHolderHolder1 = new Boolean[1];
		serial.GetCoreProperty("Duration", boolHolderHolder1);
		m_bDuration = boolHolderHolder1[0];

		// optional specific properties
		String[] strHolderHolder = new String[1];
		serial.GetGeneralProperty("Field", "Name", strHolderHolder);
		m_strFieldName = strHolderHolder[0];

		Boolean[] boolHolderHolder2 = new Boolean[1];
		serial.GetGeneralProperty("Field", "DateTime", boolHolderHolder2);
		m_bDateTimeField = boolHolderHolder2[0];

		String[] strHolderHolder1 = new String[1];
		serial.GetGeneralProperty("Field", "Interval", strHolderHolder1);
		m_strInterval = strHolderHolder1[0];

		Boolean[] boolHolderHolder3 = new Boolean[1];
		serial.GetGeneralProperty("Duration", "StartFunction", boolHolderHolder3);
		m_bDurationStartFunction = boolHolderHolder3[0];

		String[] strHolderHolder2 = new String[1];
		serial.GetGeneralProperty("Duration", "StartValue", strHolderHolder2);
		m_strDurationStartValue = strHolderHolder2[0];

		Boolean[] boolHolderHolder4 = new Boolean[1];
		serial.GetGeneralProperty("Duration", "EndFunction", boolHolderHolder4);
		m_bDurationEndFunction = boolHolderHolder4[0];

		String[] strHolderHolder3 = new String[1];
		serial.GetGeneralProperty("Duration", "EndValue", strHolderHolder3);
		m_strDurationEndValue = strHolderHolder3[0];

		String[] strHolderHolder4 = new String[1];
		serial.GetGeneralProperty("Duration", "Unit", strHolderHolder4);
		m_strDurationUnit = strHolderHolder4[0];

		Boolean[] boolHolderHolder5 = new Boolean[1];
		// This group and IncludeOthers are written only for group-by or sub-group-by roles, but
		// they are read here for every role.
		serial.GetGeneralProperty("QueryLimit", "Limit", boolHolderHolder5);
		m_bLimitQuery = boolHolderHolder5[0];

		Integer[] nHolderHolder = new Integer[1];
		serial.GetGeneralProperty("QueryLimit", "NumberOfRecordToReturn", nHolderHolder);
		m_nNumberOfRecordToReturn = nHolderHolder[0];

		Boolean[] boolHolderHolder6 = new Boolean[1];
		serial.GetGeneralProperty("QueryLimit", "Descending", boolHolderHolder6);
		m_bDescending = boolHolderHolder6[0];

		Boolean[] boolHolderHolder7 = new Boolean[1];
		serial.GetGeneralProperty("QueryLimit", "Percent", boolHolderHolder7);
		m_bPercent = boolHolderHolder7[0];

		String[] strHolderHolder5 = new String[1];
		serial.GetGeneralProperty("QueryLimit", "OrderByFieldName", strHolderHolder5);
		m_strOrderByFieldName = strHolderHolder5[0];

		Boolean[] boolHolderHolder8 = new Boolean[1];
		serial.GetGeneralProperty("IncludeOthers", "Include", boolHolderHolder8);
		m_bIncludeOthers = boolHolderHolder8[0];

		String[] strHolderHolder6 = new String[1];
		serial.GetGeneralProperty("IncludeOthers", "OthersName", strHolderHolder6);
		m_strOthersName = strHolderHolder6[0];

		String[] strHolderHolder7 = new String[1];
		// Written only for evaluate-by definitions. The name read back is converted so that
		// unknown text becomes a count of all values.
		serial.GetGeneralProperty("QueryFunction", "Name", strHolderHolder7);
		strValue = strHolderHolder7[0];
		m_queryFunction = ConverttoQueryFunction(strValue);

	}

	// creates a definition from a serializer, and returns that definition
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{

		// The new instance has all three role flags false while it deserializes, and they stay
		// false unless a caller sets them afterwards; defParent is not consulted.
		GroupByDef element = new GroupByDef();

		element.Deserialize(serial);

		return element;

	}

	// stores this definition to the specified serializer
	public DefSerializer Serialize(DefSerializer serial)
	{
		// Exclusion is registered before the base writes, so the base Serialize call below already
		// sees it.
		super.ExcludeSerializeItem(64);

		// The base may return a different serializer, so the returned one is used for all later
		// writes and handed back to the caller.
		serial = super.Serialize(serial);

		// core properties
		if (get_IsGroupBy() == true || get_IsSubGroupBy() == true)
		{
			serial.SetCoreProperty("Apply", m_bApply);
		}
		serial.SetCoreProperty("Duration", m_bDuration);

		// specific properties
		serial.SetGeneralProperty("Field", "Name", m_strFieldName);
		// Field and Duration groups are written for every role.
		serial.SetGeneralProperty("Field", "DateTime", m_bDateTimeField);
		serial.SetGeneralProperty("Field", "Interval", m_strInterval);
		serial.SetGeneralProperty("Duration", "StartFunction", m_bDurationStartFunction);
		serial.SetGeneralProperty("Duration", "StartValue", m_strDurationStartValue);
		serial.SetGeneralProperty("Duration", "EndFunction", m_bDurationEndFunction);
		serial.SetGeneralProperty("Duration", "EndValue", m_strDurationEndValue);
		serial.SetGeneralProperty("Duration", "Unit", m_strDurationUnit);
		// Example: a definition with only IsEvaluateBy true skips Apply and these seven limit and
		// others properties, and writes the QueryFunction group instead.
		if (get_IsGroupBy() == true || get_IsSubGroupBy() == true)
		{
			serial.SetGeneralProperty("QueryLimit", "Limit", m_bLimitQuery);
			serial.SetGeneralProperty("QueryLimit", "NumberOfRecordToReturn", m_nNumberOfRecordToReturn);
			serial.SetGeneralProperty("QueryLimit", "Descending", m_bDescending);
			serial.SetGeneralProperty("QueryLimit", "Percent", m_bPercent);
			serial.SetGeneralProperty("QueryLimit", "OrderByFieldName", m_strOrderByFieldName);
			serial.SetGeneralProperty("IncludeOthers", "Include", m_bIncludeOthers);
			serial.SetGeneralProperty("IncludeOthers", "OthersName", m_strOthersName);
		}
		if (get_IsEvaluateBy() == true)
		{
			// Deserialize maps this text back through ConverttoQueryFunction, so a value
			// round-trips only if its toString yields one of the eight names matched there.
			serial.SetGeneralProperty("QueryFunction", "Name", m_queryFunction.toString());
		}

		return serial;
	}

	// /#endregion

	// /#region overrides
	// returns a shortened string representation of this object
	public String toString()
	{
		// Shows the alias held by the base class, not the grouped field or function.
		return super.get_Alias();
	}

	// /#endregion

	// /#region definition Structs

	// title properties
	private class Tags
	{
		/**
		 * These texts equal the literals that Serialize, Deserialize and the two root getters
		 * pass. A tag renamed in one place must be renamed in the others to keep stored
		 * definitions readable.
		 */
		public String Apply = "Apply";
		public String ClassName = "GroupByDef";
		public String DateTime = "DateTime";
		public String Descending = "Descending";
		public String Duration = "Duration";
		public String EndFunction = "EndFunction";
		public String EndValue = "EndValue";
		public String EvaluateBy = "EvaluateBy";
		public String Field = "Field";
		public String Group = "Group";
		public String GroupBy = "GroupBy";
		public String Include = "Include";
		public String IncludeOthers = "IncludeOthers";
		public String Interval = "Interval";
		public String Limit = "Limit";
		public String Name = "Name";
		public String NumberOfRecordToReturn = "NumberOfRecordToReturn";
		public String OrderByFieldName = "OrderByFieldName";
		public String OthersName = "OthersName";
		public String Percent = "Percent";
		public String QueryFunction = "QueryFunction";
		public String QueryLimit = "QueryLimit";
		public String StartFunction = "StartFunction";
		public String StartValue = "StartValue";
		public String SubGroupBy = "SubGroupBy";
		public String Unit = "Unit";

	}

	// ///#endregion
	// get the tag names for serializing GroupBy column properties
	public String get_SerializeSpecificPropertyRoot()
	{
		// Precedence is IsGroupBy, then IsSubGroupBy, then EvaluateBy for everything else,
		// including the case where no flag is set.
		if (get_IsGroupBy())
		{
			return "GroupBy";
		}
		else if (get_IsSubGroupBy())
		{
			return "SubGroupBy";
		}
		else
		{
			return "EvaluateBy";
		}
	}

	// get the tag names for serializing GroupBy column properties
	public String get_SerializeGeneralPropertyRoot()
	{
		// we will serialize it the same as the specific property root
		if (get_IsGroupBy())
		{
			// Example: with IsGroupBy and IsEvaluateBy both true the root is "GroupBy", yet
			// Serialize still writes the QueryFunction group under it.
			return "GroupBy";
		}
		else if (get_IsSubGroupBy())
		{
			return "SubGroupBy";
		}
		else
		{
			return "EvaluateBy";
		}
	}

}
