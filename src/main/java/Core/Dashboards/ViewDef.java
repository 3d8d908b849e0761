/*
 * Holds one saved dashboard view: a date range, an optional query group reference, query limit and
 * ordering settings, an XML query string, a criteria XML element and a list of search parameters,
 * all attached to an owning definition whose edit mode it reports as its own. Setters check edit
 * mode and mark the definition dirty, while Clone and CopyContents duplicate state for a new
 * owner. Serialize and Deserialize move the persisted values to and from a DefSerializer after the
 * base class has handled its own items. CorrectNamedReference rewrites field names inside the
 * criteria XML, and toString turns the fiscal or date-range settings into a display label.
 */
package Core.Dashboards;

import Siteview.DateTimeUtil;
import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.ISearchParameter;
import Siteview.NamedReferenceCorrection;
import Siteview.Res;
import Siteview.SearchParameter;
import Siteview.SerializableDef;
import Siteview.SystemFunctionDef;
import Siteview.Xml.LocalizeHelper;
import Siteview.Xml.XmlScope;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.DateTime;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class ViewDef extends DefinitionObject
{
	public ViewDef(SerializableDef owner)
	{
		super();
		// A null owner is rejected here because get_EditMode dereferences m_Owner on every call
		// and would otherwise throw NullPointerException.
		ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType(super.getClass().getName()).toString() + ".ViewDef");
		m_Owner = owner;
	}

	public ViewDef Clone(DefinitionObject defOwner)
	{
		// The constructor binds the clone to defOwner, so a null owner is rejected before any
		// contents are copied.
		ViewDef newclone = new ViewDef(defOwner);
		if (newclone != null)
		{
			newclone.CopyContents(this, defOwner);
		}
		return newclone;
	}

	@Override
	protected void CopyContents(SerializableDef definitionSource, SerializableDef defOwner)
	{
		// Base state is copied first; the source must be a ViewDef or the cast below throws
		// ClassCastException.
		super.CopyContents(definitionSource, defOwner);
		ViewDef defSource = (ViewDef) definitionSource;

		// copy all properties, good or bad.
		m_bDefault = defSource.m_bDefault;
		m_strQueryGroupId = defSource.m_strQueryGroupId;
		m_strQueryGroupName = defSource.m_strQueryGroupName;
		m_QueryGroupScope = defSource.m_QueryGroupScope;
		m_strQueryGroupScopeOwner = defSource.m_strQueryGroupScopeOwner;
		m_strQueryGroupLinkedTo = defSource.m_strQueryGroupLinkedTo;

		m_strXmlQuery = defSource.m_strXmlQuery;

		// Going through the setter gives the copy its own list object holding the same parameter
		// instances; a null source list yields an empty, non-null list.
		set_SearchParameters(defSource.get_SearchParameters());

		m_bLimitQuery = defSource.m_bLimitQuery;
		m_nNumberOfRecordToReturn = defSource.m_nNumberOfRecordToReturn;
		m_bDescending = defSource.m_bDescending;
		m_bPercent = defSource.m_bPercent;
		m_strOrderByFieldName = defSource.m_strOrderByFieldName;

		m_DateRange = defSource.m_DateRange;

		// The criteria element is shared by reference with the source, but CorrectNamedReference
		// replaces the field with a freshly parsed element instead of editing it, so a correction
		// on one copy leaves the other untouched.
		m_xeCriteria = defSource.m_xeCriteria;

		// Assigned here as well as in the constructor so that a CopyContents call on a target not
		// built through Clone still ends up owned by defOwner.
		m_Owner = defOwner;
	}

	/*
	 * The view criteria definition is an XML fragment like:
	 * <ConstantXml><CollectionArea><value>Demand</value><condition>=</condition></
	 * CollectionArea></ConstantXml>
	 *
	 * A Field type reference correction replaces all occurrences of the
	 * old value with the new value. The old value should be in the correct case.
	 */
	@Override
	public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
	{
		// Only field corrections concern a view; every other reference type is ignored.
		if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field)
		{
			// if there's no criteria then there are no field references.
			if (m_xeCriteria != null)
			{
				String existingDefinition = m_xeCriteria.get_OuterXml();
				if (!existingDefinition.equals(""))
				{
					// if the old value appears anywhere in the string,
					// the definition references it.
					if (existingDefinition.indexOf(correction.get_OldValue()) != -1)
					{
						// The match is a plain substring test on the whole outer XML; with the
						// fragment above, old value Demand and new value Supply turn
						// <value>Demand</value> into <value>Supply</value>. The view is recorded
						// as a referencing definition even in collect-only mode.
						correction.AddReferencedDefinition(this);
						if (!bJustCollect)
						{
							/* replace all occurrences of the old value */
							existingDefinition = existingDefinition.replace(correction.get_OldValue(), correction.get_NewValue());
							// The edited text is reparsed and its root replaces m_xeCriteria; if
							// the replacement leaves malformed XML, LoadXml throws before the
							// assignment, so the old element stays in place.
							XmlDocument dDoc = new XmlDocument();
							dDoc.LoadXml(existingDefinition);
							m_xeCriteria = dDoc.get_DocumentElement();
						}
					}
				}
			}
		}
	}

	@Override
	public void Deserialize(DefSerializer defSerializer)
	{
		// Exclude serialize item 56 from the base class handling.
		super.ExcludeSerializeItem(56);
		// Item 56 is excluded before the base call so the base class skips it; Serialize applies
		// the same exclusion, keeping reading and writing symmetric.
		super.Deserialize(defSerializer);

		// Each Get call fills slot 0 of a one-element array that serves as an out parameter, and
		// the value is then copied into the field.
		Boolean[] bDefaultValue = new Boolean[1];
		defSerializer.GetCoreProperty(m_xmlTag.Default, bDefaultValue);
		m_bDefault = bDefaultValue[0];

		String[] strQueryGroupIdValue = new String[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.Id, strQueryGroupIdValue);
		m_strQueryGroupId = strQueryGroupIdValue[0];

		String[] strQueryGroupNameValue = new String[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.Name, strQueryGroupNameValue);
		m_strQueryGroupName = strQueryGroupNameValue[0];

		// Scope is an int do not set if there is no data in the XML file.
		String ScopeValue = "";
		String[] strScopeValue = new String[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.Scope, strScopeValue);
		ScopeValue = strScopeValue[0];
		// The scope is converted only for non-empty text, so a view without a Scope value keeps
		// its constructor default of 32.
		if ("".compareTo(ScopeValue) != 0)
		{
			m_QueryGroupScope = Siteview.Xml.XmlScope.XmlCategoryToCategory(ScopeValue);
		}

		String[] strQueryGroupScopeOwnerValue = new String[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.ScopeOwner, strQueryGroupScopeOwnerValue);
		m_strQueryGroupScopeOwner = strQueryGroupScopeOwnerValue[0];

		String[] strQueryGroupLinkedToValue = new String[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.LinkedTo, strQueryGroupLinkedToValue);
		m_strQueryGroupLinkedTo = strQueryGroupLinkedToValue[0];

		Boolean[] bLimit = new Boolean[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.Limit, bLimit);
		m_bLimitQuery = bLimit[0];

		Integer[] nValue = new Integer[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.NumberOfRecordToReturn, nValue);
		m_nNumberOfRecordToReturn = nValue[0];

		Boolean[] bValue = new Boolean[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.Percent, bValue);
		m_bPercent = bValue[0];

		Boolean[] bDescending = new Boolean[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.Descending, bDescending);
		m_bDescending = bDescending[0];

		String[] strOrderByFieldName = new String[1];
		defSerializer.GetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.OrderByFieldName, strOrderByFieldName);
		m_strOrderByFieldName = strOrderByFieldName[0];

		String[] strXmlQueryValue = new String[1];
		// XmlQuery is read as inner XML rather than a property value, matching SetGeneralInnerXml
		// in Serialize.
		defSerializer.GetGeneralInnerXml(m_xmlTag.XmlQuery, strXmlQueryValue);
		m_strXmlQuery = strXmlQueryValue[0];

		// DateRange is an Enum do not set if there is no data in the XML file.
		String DateRangeValue = "";
		String[] strDateRangeValue = new String[1];
		defSerializer.GetGeneralProperty(m_xmlTag.DateRange, m_xmlTag.Value, strDateRangeValue);
		DateRangeValue = strDateRangeValue[0];
		// Empty text leaves m_DateRange at DateRange.None, the same state in which Serialize
		// writes no DateRange element.
		if ("".compareTo(DateRangeValue) != 0)
		{
			m_DateRange = XmlDateRangeCategory.ToCategory(DateRangeValue);
		}

		// Criteria holds an XML Fragment
		String CriteriaValue = "";
		String[] strCriteriaValue = new String[1];
		defSerializer.GetGeneralInnerXml(m_xmlTag.Criteria, strCriteriaValue);
		CriteriaValue = strCriteriaValue[0];
		// Non-empty criteria text is parsed into its own XmlDocument and only the root element is
		// kept; empty text leaves m_xeCriteria unchanged, which is null on a fresh instance.
		if ("".compareTo(CriteriaValue) != 0)
		{
			XmlDocument xmlDoc = new XmlDocument();
			xmlDoc.LoadXml(CriteriaValue);
			m_xeCriteria = xmlDoc.get_DocumentElement();
		}

		// Deserialize the list of search parameters
		ArrayList[] alSearchParamList = new ArrayList[1];
		defSerializer.GetGeneralListProperty(m_xmlTag.ParameterList, alSearchParamList, Type.GetType(SystemFunctionDef.class.getName()), this);
		// Assigned directly rather than through set_SearchParameters, so the list produced by the
		// serializer becomes the view's own list.
		m_alSearchParamList = alSearchParamList[0];
	}

	public static SerializableDef DeserializeCreate(DefSerializer defSerializer, SerializableDef m_Owner)
	{
		// Builds an empty view for the owner and fills it from the serializer; a null owner fails
		// in the constructor.
		ViewDef newexisting = new ViewDef(m_Owner);
		newexisting.Deserialize(defSerializer);
		return newexisting;
	}

	@Override
	public DefSerializer Serialize(DefSerializer defSerializer)
	{
		// Exclude serialize item 56 from the base class handling.
		super.ExcludeSerializeItem(56);
		defSerializer = super.Serialize(defSerializer);

		// Default is written as a core property, unlike the grouped general properties that
		// follow.
		defSerializer.SetCoreProperty(m_xmlTag.Default, m_bDefault);

		// The whole QueryGroup block is written only when a group name is set, so an id, scope,
		// scope owner or link set without a name is not persisted.
		if ("".compareTo(m_strQueryGroupName) != 0)
		{
			defSerializer.SetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.Id, m_strQueryGroupId);
			defSerializer.SetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.Name, m_strQueryGroupName);
			defSerializer.SetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.Scope, XmlScope.CategoryToXmlCategory(m_QueryGroupScope));
			defSerializer.SetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.ScopeOwner, m_strQueryGroupScopeOwner);
			defSerializer.SetGeneralProperty(m_xmlTag.QueryGroup, m_xmlTag.LinkedTo, m_strQueryGroupLinkedTo);
		}

		// The five query limit values are written unconditionally, whatever their values.
		defSerializer.SetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.Limit, m_bLimitQuery);
		defSerializer.SetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.NumberOfRecordToReturn, m_nNumberOfRecordToReturn);
		defSerializer.SetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.Percent, m_bPercent);
		defSerializer.SetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.Descending, m_bDescending);
		defSerializer.SetGeneralProperty(m_xmlTag.QueryLimit, m_xmlTag.OrderByFieldName, m_strOrderByFieldName);

		if ("".compareTo(m_strXmlQuery) != 0)
		{
			defSerializer.SetGeneralInnerXml(m_xmlTag.XmlQuery, m_strXmlQuery);
		}

		// Do not write out the date range if it is not set
		if (m_DateRange != DateRange.None)
		{
			// None is represented by absence: on reading, a missing value leaves the field at
			// None.
			defSerializer.SetGeneralProperty(m_xmlTag.DateRange, m_xmlTag.Value, XmlDateRangeCategory.ToString(m_DateRange));
		}

		// This element wraps an XML fragment
		if (m_xeCriteria != null)
		{
			// The criteria element's outer XML, root tag included, goes inside the Criteria
			// wrapper; Deserialize reads that inner XML back and reparses it.
			defSerializer.SetGeneralInnerXml(m_xmlTag.Criteria, m_xeCriteria.get_OuterXml());
		}

		// Write out the list of search parameters
		if (m_alSearchParamList != null)
		{
			// A non-null but empty list is still passed to the serializer, which happens after
			// set_SearchParameters(null).
			defSerializer.SetGeneralListProperty(m_xmlTag.ParameterList, m_alSearchParamList, Type.GetType(SearchParameter.class.getName()));
		}

		return defSerializer;
	}

	/**
	 * Represents this definition as a single string
	 */
	@Override
	public String toString()
	{
		// Checks run in priority order: the custom flag first, then the fiscal-period flag, then
		// the date range; a custom view with DateRange.Today still returns the ViewDef.Custom
		// resource string.
		if (m_bCustom)
		{
			return Siteview.Res.get_Default().GetString("ViewDef.Custom");
		}
		else if (m_bFiscalPeriod)
		{
			return get_FiscalPeriod();
		}
		else if (m_DateRange == DateRange.All)
		{
			// Named ranges from All through Yesterday return fixed literal labels rather than
			// resource lookups.
			return "所有";
		}
		else if (m_DateRange == DateRange.LastFiscalQuarter)
		{
			return "上一个财政季度";
		}
		else if (m_DateRange == DateRange.LastFiscalYear)
		{
			return "上一个财政年份";
		}
		else if (m_DateRange == DateRange.LastMonth)
		{
			return "上个月";
		}
		else if (m_DateRange == DateRange.LastQuarter)
		{
			return "上个季度";
		}
		else if (m_DateRange == DateRange.LastWeek)
		{
			return "上个星期";
		}
		else if (m_DateRange == DateRange.LastYear)
		{
			return "去年";
		}
		else if (m_DateRange == DateRange.NextFiscalQuarter)
		{
			return "下一个财政季度";
		}
		else if (m_DateRange == DateRange.NextFiscalYear)
		{
			return "下一个财政年份";
		}
		else if (m_DateRange == DateRange.NextMonth)
		{
			return "下个月";
		}
		else if (m_DateRange == DateRange.NextQuarter)
		{
			return "下个季度";
		}
		else if (m_DateRange == DateRange.NextWeek)
		{
			return "下个星期";
		}
		else if (m_DateRange == DateRange.NextYear)
		{
			return "明年";
		}
		else if (m_DateRange == DateRange.ThisFiscalQuarter)
		{
			return "当前财政季度";
		}
		else if (m_DateRange == DateRange.ThisFiscalYear)
		{
			return "当前财政年份";
		}
		else if (m_DateRange == DateRange.ThisMonth)
		{
			return "当月";
		}
		else if (m_DateRange == DateRange.ThisQuarter)
		{
			return "当前季度";
		}
		else if (m_DateRange == DateRange.ThisWeek)
		{
			return "本周";
		}
		else if (m_DateRange == DateRange.ThisYear)
		{
			return "今年";
		}
		else if (m_DateRange == DateRange.Today)
		{
			return "今天";
		}
		else if (m_DateRange == DateRange.Tomorrow)
		{
			return "明天";
		}
		else if (m_DateRange == DateRange.Yesterday)
		{
			return "昨天";
		}
		else if (m_DateRange != DateRange.None)
		{
			// Any other range except None falls back to a localized lookup keyed by its
			// XmlDateRangeCategory name.
			return LocalizeHelper.GetValue(Type.GetType(DateRange.class.getName()), XmlDateRangeCategory.ToString(m_DateRange));
		}
		else
		{ // default
			// With neither flag set and DateRange.None, the base alias is the label.
			return super.get_Alias();
		}
	}

	public static String get_ClassName()
	{
		return "ViewDef";
	}

	public String get_ComparisonId()
	{
		// Concatenates id, date range, start time and order-by field with no separator; the range
		// and start time must be non-null because toString is called on them.
		return super.get_Id() + get_DateRange().toString() + get_StartDateTime().toString() + get_OrderByFieldName();
	}

	/**
	 * Container for saved query
	 */
	public XmlElement get_Criteria()
	{
		return m_xeCriteria;
	}

	public void set_Criteria(XmlElement value)
	{
		ConfirmEditMode();
		m_xeCriteria = value;
		SetDefDirty();
	}

	public DateRange get_DateRange()
	{
		return m_DateRange;
	}

	public void set_DateRange(DateRange value)
	{
		ConfirmEditMode();
		m_DateRange = value;
		SetDefDirty();
	}

	@Override
	public String get_DefinitionType()
	{
		return "ViewDef";
	}

	@Override
	public Boolean get_EditMode()
	{
		// Edit mode is never stored on the view; it is read from the owner on each call, so the
		// view is editable exactly when its owner is.
		return m_Owner.get_EditMode();
	}

	public DateTime get_EndDateTime()
	{
		return m_dtEndDateTime;
	}

	public void set_EndDateTime(DateTime value)
	{
		ConfirmEditMode();
		m_dtEndDateTime = value;
		SetDefDirty();
	}

	public String get_FiscalPeriod()
	{
		String strFiscalPeriod;

		system.Text.StringBuilder builder = new system.Text.StringBuilder();

		String strQ = "Q";
		String strFY = "FY";

		// Quarter and year are appended only when positive, each after its resource prefix;
		// quarter 2 and year 11 give the Q resource, 2, the FY resource, 11, while both at zero
		// give an empty string. Both must be non-null since intValue is called on them.
		if (m_nFiscalQuarter.intValue() > 0)
		{
			strQ = Siteview.Res.get_Default().GetString("Q");
			builder.Append(strQ);
			builder.Append(m_nFiscalQuarter.toString());
		}

		if (m_nFiscalYear.intValue() > 0)
		{
			strFY = Siteview.Res.get_Default().GetString("FY");
			builder.Append(strFY);
			builder.Append(m_nFiscalYear.toString());
		}

		strFiscalPeriod = builder.toString();

		return strFiscalPeriod;
	}

	public Integer get_FiscalQuarter()
	{
		return m_nFiscalQuarter;
	}

	public void set_FiscalQuarter(Integer value)
	{
		// These setters store the value directly, with no edit-mode check and no dirty marking.
		m_nFiscalQuarter = value;
	}

	public Integer get_FiscalYear()
	{
		return m_nFiscalYear;
	}

	public void set_FiscalYear(Integer value)
	{
		m_nFiscalYear = value;
	}

	public Boolean get_HaveSearchParameters()
	{
		// True only for a non-null list with at least one entry, so the empty list left by
		// set_SearchParameters(null) counts as none.
		if (m_alSearchParamList != null && m_alSearchParamList.get_Count() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public Boolean get_IsCustom()
	{
		return m_bCustom;
	}

	public void set_IsCustom(Boolean value)
	{
		ConfirmEditMode();
		m_bCustom = value;
		SetDefDirty();
	}

	public Boolean get_IsDefault()
	{
		return m_bDefault;
	}

	public void set_IsDefault(Boolean value)
	{
		ConfirmEditMode();
		m_bDefault = value;
		// The default, query group and XML query setters call SetDefDirty(true), while the other
		// setters use the no-argument overload.
		SetDefDirty(true);
	}

	public Boolean get_IsDescending()
	{
		return m_bDescending;
	}

	public void set_IsDescending(Boolean value)
	{
		ConfirmEditMode();
		m_bDescending = value;
		SetDefDirty();
	}

	public Boolean get_IsFiscalPeriod()
	{
		return m_bFiscalPeriod;
	}

	public void set_IsFiscalPeriod(Boolean value)
	{
		ConfirmEditMode();
		m_bFiscalPeriod = value;
		SetDefDirty();
	}

	public Boolean get_IsPercent()
	{
		return m_bPercent;
	}

	public void set_IsPercent(Boolean value)
	{
		ConfirmEditMode();
		m_bPercent = value;
		SetDefDirty();
	}

	public Boolean get_LimitQuery()
	{
		return m_bLimitQuery;
	}

	public void set_LimitQuery(Boolean value)
	{
		ConfirmEditMode();
		m_bLimitQuery = value;
		SetDefDirty();
	}

	public Integer get_NumberOfRecordToReturn()
	{
		return m_nNumberOfRecordToReturn;
	}

	public void set_NumberOfRecordToReturn(Integer value)
	{
		ConfirmEditMode();
		m_nNumberOfRecordToReturn = value;
		SetDefDirty();
	}

	public String get_OrderByFieldName()
	{
		return m_strOrderByFieldName;
	}

	public void set_OrderByFieldName(String value)
	{
		ConfirmEditMode();
		m_strOrderByFieldName = value;
		SetDefDirty();
	}

	public String get_QueryGroupId()
	{
		return m_strQueryGroupId;
	}

	public void set_QueryGroupId(String value)
	{
		ConfirmEditMode();
		m_strQueryGroupId = value;
		SetDefDirty(true);
	}

	public String get_QueryGroupLinkedTo()
	{
		return m_strQueryGroupLinkedTo;
	}

	public void set_QueryGroupLinkedTo(String value)
	{
		ConfirmEditMode();
		m_strQueryGroupLinkedTo = value;
		SetDefDirty(true);
	}

	public String get_QueryGroupName()
	{
		return m_strQueryGroupName;
	}

	public void set_QueryGroupName(String value)
	{
		ConfirmEditMode();
		m_strQueryGroupName = value;
		SetDefDirty(true);
	}

	public int get_QueryGroupScope()
	{
		return m_QueryGroupScope;
	}

	public void set_QueryGroupScope(int value)
	{
		ConfirmEditMode();
		m_QueryGroupScope = value;
		SetDefDirty(true);
	}

	public String get_QueryGroupScopeOwner()
	{
		return m_strQueryGroupScopeOwner;
	}

	public void set_QueryGroupScopeOwner(String value)
	{
		ConfirmEditMode();
		m_strQueryGroupScopeOwner = value;
		SetDefDirty(true);
	}

	@Override
	protected Boolean get_RequiresStorageTag()
	{
		return false;
	}

	public ICollection get_SearchParameters()
	{
		return m_alSearchParamList;
	}

	public void set_SearchParameters(ICollection value)
	{
		// The existing list is cleared and reused rather than replaced, so a caller still holding
		// the collection from get_SearchParameters sees the new contents.
		if (m_alSearchParamList == null)
		{
			m_alSearchParamList = new ArrayList();
		}
		else
		{
			m_alSearchParamList.Clear();
		}
		if (value != null)
		{
			IEnumerator it = value.GetEnumerator();
			while (it.MoveNext())
			{
				// Each element is cast to ISearchParameter; an element of another type throws
				// ClassCastException partway, leaving only the earlier elements in the list.
				ISearchParameter sp = (ISearchParameter) it.get_Current();
				m_alSearchParamList.Add(sp);
			}
		}
	}

	@Override
	public String get_SerializeClassName()
	{
		return m_xmlTag.ClassName;
	}

	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return m_xmlTag.View;
	}

	public DateTime get_StartDateTime()
	{
		return m_dtStartDateTime;
	}

	public void set_StartDateTime(DateTime value)
	{
		ConfirmEditMode();
		m_dtStartDateTime = value;
		SetDefDirty();
	}

	public String get_XmlQuery()
	{
		return m_strXmlQuery;
	}

	public void set_XmlQuery(String value)
	{
		ConfirmEditMode();
		m_strXmlQuery = value;
		SetDefDirty(true);
	}

	/** create a parent reference from the child side. */
	private SerializableDef m_Owner;
	private XmlElement m_xeCriteria;
	/**
	 * Kept until a Scope value is read from XML or set.
	 */
	private int m_QueryGroupScope = 32;
	private String m_strQueryGroupId = "";
	private String m_strQueryGroupName = "";
	private String m_strQueryGroupScopeOwner = "";
	private String m_strQueryGroupLinkedTo = "";
	private String m_strXmlQuery = "";
	private Boolean m_bLimitQuery = false;
	private Integer m_nNumberOfRecordToReturn = 0;
	private Boolean m_bDescending = false;
	private Boolean m_bPercent = false;
	private String m_strOrderByFieldName = "";
	private DateRange m_DateRange = DateRange.None;
	private Boolean m_bCustom = false;
	private Boolean m_bFiscalPeriod = false;
	private DateTime m_dtEndDateTime = DateTimeUtil.MinValue();
	private DateTime m_dtStartDateTime = DateTimeUtil.MinValue();
	private String m_cFiscalQuarterIndicator = "Q";
	private String m_cFiscalYearIndicator = "FY";
	private Integer m_nFiscalQuarter = 0;
	private Integer m_nFiscalYear = 0;
	private Boolean m_bDefault = false;
	/**
	 * Null until deserialized or assigned through set_SearchParameters; Serialize writes no list
	 * while it is null.
	 */
	private ArrayList m_alSearchParamList;

	/**
	 * Per-instance table of the XML element names used by Serialize, Deserialize and the
	 * serialize-root overrides.
	 */
	private class Tags
	{
		public String ClassName = "ViewDef";
		public String Criteria = "Criteria";
		public String DateRange = "DateRange";
		public String Default = "Default";
		public String Descending = "Descending";
		public String Id = "ID";
		public String Limit = "Limit";
		public String LinkedTo = "LinkedTo";
		public String Name = "Name";
		public String NumberOfRecordToReturn = "NumberOfRecordToReturn";
		public String OrderByFieldName = "OrderByFieldName";
		public String Parameter = "ParameterDef";
		public String ParameterList = "SearchParameterList";
		public String Percent = "Percent";
		public String QueryGroup = "QueryGroup";
		public String QueryLimit = "QueryLimit";
		public String Scope = "Scope";
		public String ScopeOwner = "ScopeOwner";
		public String Value = "Value";
		public String View = "View";
		public String ViewText = "ViewText";
		public String XmlQuery = "XmlQuery";
	}

	private Tags m_xmlTag = new Tags();
}
