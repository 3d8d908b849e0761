/*
 * Defines a business process: trigger and audit flags, chart display settings, when and where the
 * rule executes, and the root ElementDef that starts its chain of elements. Values are written as
 * general properties under the "BusinessProcessDef" root and read back in the same order. The two
 * enum values pass through the Xml converter classes as text. CopyContents clones the element
 * chain, and get_Flags turns the enabled flags into comma-delimited items added after the base
 * class flags.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;
import Siteview.StringUtils;
import Siteview.Xml.BusinessObjectSaveState;
import Siteview.Xml.BusinessRuleExecutionType;
import Siteview.Xml.XmlBusinessObjectSaveState;
import Siteview.Xml.XmlBusinessRuleExecutionType;

import system.Type;

public class BusinessProcessDef extends ScopedDefinitionObject
{
	private class Tags
	{
		public String ApplicableSaveState = "ApplicableSaveState";
		public String BusinessProcessDef = "BusinessProcessDef";
		public String CanTrigger = "CanTrigger";
		public String CanTriggerForGroup = "CanTriggerForGroup";
		public String ChartZoom = "ChartZoom";
		public String ElementDef = "ElementDef";
		public String EnableAutoTriggers = "EnableAutoTriggers";
		public String ExecutionType = "ExecutionType";
		public String IsAuditingBusinessRule = "IsAuditingBusinessRule";
		public String PreventSaveIfFailed = "PreventSaveIfFailed";
		public String VerticalChart = "VerticalChart";
	}

	private BusinessObjectSaveState m_eApplicableSaveState;
	private Boolean m_bCanTrigger;
	private Boolean m_bCanTriggerForGroup;
	private Integer m_nChartZoom;
	private ElementDef m_defElement;
	private Boolean m_bEnableAutoTriggers;
	private BusinessRuleExecutionType m_eExecutionType;
	private Boolean m_bIsAuditingBusinessRule;
	private Boolean m_bPreventSaveIfFailed;
	private Boolean m_bVerticalChart;

	/**
	 * These defaults match the literals that Deserialize passes with each boolean property and the
	 * zoom, so a fresh definition and a deserialized one start from the same values; -1 is the
	 * zoom default in both places.
	 */
	public BusinessProcessDef()
	{
		m_bCanTrigger = true;
		m_bCanTriggerForGroup = true;
		m_bEnableAutoTriggers = true;
		m_bIsAuditingBusinessRule = false;
		m_bPreventSaveIfFailed = false;
		m_bVerticalChart = true;
		m_eApplicableSaveState = BusinessObjectSaveState.AfterSave;
		m_eExecutionType = BusinessRuleExecutionType.ClientSide;
		m_nChartZoom = -1;
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		BusinessProcessDef def2 = (BusinessProcessDef)def;
		if (def2 != null)
		{
			m_bEnableAutoTriggers = def2.get_EnableAutomaticTriggers();
			m_bIsAuditingBusinessRule = def2.get_IsAuditingBusinessRule();
			m_bCanTrigger = def2.get_CanTrigger();
			m_bCanTriggerForGroup = def2.get_CanTriggerForGroup();
			m_bVerticalChart = def2.get_VerticalChart();
			m_nChartZoom = def2.get_ChartZoom();
			m_eExecutionType = def2.get_ExecutionType();
			m_eApplicableSaveState = def2.get_ApplicableSaveState();
			m_bPreventSaveIfFailed = def2.get_PreventSaveIfFailed();
			// The root element is cloned so that edits to the copy leave the source chain
			// untouched. Its previous link is cleared because the root has no predecessor.
			m_defElement = (def2.get_ElementDef() != null) ? ((ElementDef)def2.get_ElementDef().CloneForEdit()) : null;
			if (m_defElement != null)
			{
				m_defElement.set_PreviousElementDef(null);
			}
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		String strExecutionType = null;
		String strApplicableChangeState = null;
		super.Deserialize(serial);
		// Each value comes back through a one-element array. The literal passed with each name
		// mirrors the constructor default for that field.
		Boolean[] enableAutoTriggersOut = new Boolean[1];
		serial.GetGeneralProperty("EnableAutoTriggers",  true,enableAutoTriggersOut);
		m_bEnableAutoTriggers = enableAutoTriggersOut[0];
		Boolean[] isAuditingBusinessRuleOut = new Boolean[1];
		serial.GetGeneralProperty("IsAuditingBusinessRule",  false,isAuditingBusinessRuleOut);
		m_bIsAuditingBusinessRule = isAuditingBusinessRuleOut[0];
		Boolean[] canTriggerOut = new Boolean[1];
		serial.GetGeneralProperty("CanTrigger",  true,canTriggerOut);
		m_bCanTrigger = canTriggerOut[0];
		Boolean[] canTriggerForGroupOut = new Boolean[1];
		serial.GetGeneralProperty("CanTriggerForGroup",  true,canTriggerForGroupOut);
		m_bCanTriggerForGroup = canTriggerForGroupOut[0];
		Boolean[] verticalChartOut = new Boolean[1];
		serial.GetGeneralProperty("VerticalChart",  true,verticalChartOut);
		m_bVerticalChart = verticalChartOut[0];
		Integer[] chartZoomOut = new Integer[1];
		serial.GetGeneralProperty("ChartZoom",  -1,chartZoomOut);
		m_nChartZoom = chartZoomOut[0];
		Boolean[] preventSaveIfFailedOut = new Boolean[1];
		serial.GetGeneralProperty("PreventSaveIfFailed", false,preventSaveIfFailedOut);
		m_bPreventSaveIfFailed = preventSaveIfFailedOut[0];
		String[] executionTypeOut = new String[1];
		// Execution type and save state are read as text with no default argument and converted by
		// the Xml converter classes, so the constructor values ClientSide and AfterSave are
		// replaced by whatever FromString yields.
		serial.GetGeneralProperty("ExecutionType", executionTypeOut);
		strExecutionType = executionTypeOut[0];
		m_eExecutionType = XmlBusinessRuleExecutionType.FromString(strExecutionType);
		String[] applicableSaveStateOut = new String[1];
		serial.GetGeneralProperty("ApplicableSaveState", applicableSaveStateOut);
		strApplicableChangeState = applicableSaveStateOut[0];
		m_eApplicableSaveState = XmlBusinessObjectSaveState.FromString(strApplicableChangeState);
		// The root element is read last, matching its position in Serialize, and this definition
		// is passed along with the expected type.
		m_defElement = (ElementDef)serial.GetGeneralChildProperty("ElementDef", Type.GetType(ElementDef.class.getName()),this);
	}

	/**
	 * Factory that builds a definition from serialized data: the constructor sets the defaults
	 * first, then Deserialize overwrites them with stored values. defParent is not used.
	 */
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		BusinessProcessDef def = new BusinessProcessDef();
		def.Deserialize(serial);
		return def;
	}

	/**
	 * Builds a blank definition in edit mode with constructor defaults; strSubType does not affect
	 * the result.
	 */
	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
		BusinessProcessDef def = new BusinessProcessDef();
		def.set_EditMode(true);
		return def;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		// Properties are written in the same order Deserialize reads them. The enum values are
		// turned into text with the Xml converter ToString methods, the counterpart of FromString.
		serial = super.Serialize(serial);
		serial.SetGeneralProperty("EnableAutoTriggers", m_bEnableAutoTriggers);
		serial.SetGeneralProperty("IsAuditingBusinessRule", m_bIsAuditingBusinessRule);
		serial.SetGeneralProperty("CanTrigger", m_bCanTrigger);
		serial.SetGeneralProperty("CanTriggerForGroup", m_bCanTriggerForGroup);
		serial.SetGeneralProperty("VerticalChart", m_bVerticalChart);
		serial.SetGeneralProperty("ChartZoom", m_nChartZoom);
		serial.SetGeneralProperty("PreventSaveIfFailed", m_bPreventSaveIfFailed);
		serial.SetGeneralProperty("ExecutionType", XmlBusinessRuleExecutionType.ToString(m_eExecutionType));
		serial.SetGeneralProperty("ApplicableSaveState", XmlBusinessObjectSaveState.ToString(m_eApplicableSaveState));
		// The element chain is written only when a root element exists.
		if (m_defElement != null)
		{
			serial.SetGeneralChildProperty(m_defElement, Type.GetType(ElementDef.class.getName()));
		}
		return serial;
	}

	public BusinessObjectSaveState get_ApplicableSaveState()
	{
		return m_eApplicableSaveState;
	}

	public void set_ApplicableSaveState(BusinessObjectSaveState value)
	{
		m_eApplicableSaveState = value;
	}

	public Boolean get_CanTrigger()
	{
		return m_bCanTrigger;
	}

	public void set_CanTrigger(Boolean value)
	{
		m_bCanTrigger = value;
	}

	public Boolean get_CanTriggerForGroup()
	{
		return m_bCanTriggerForGroup;
	}

	public void set_CanTriggerForGroup(Boolean value)
	{
		m_bCanTriggerForGroup = value;
	}

	public Integer get_ChartZoom()
	{
		return m_nChartZoom;
	}

	public void set_ChartZoom(Integer value)
	{
		m_nChartZoom = value;
	}

	public static String get_ClassName()
	{
		return "BusinessProcessDef";
	}

	protected Boolean get_DefinitionSupportsPerspective()
	{
		return true;
	}

	public ElementDef get_ElementDef()
	{
		return m_defElement;
	}

	public void set_ElementDef(ElementDef value)
	{
		m_defElement = value;
	}

	public Boolean get_EnableAutomaticTriggers()
	{
		return m_bEnableAutoTriggers;
	}

	public void set_EnableAutomaticTriggers(Boolean value)
	{
		m_bEnableAutoTriggers = value;
	}

	public BusinessRuleExecutionType get_ExecutionType()
	{
		return m_eExecutionType;
	}

	public void set_ExecutionType(BusinessRuleExecutionType value)
	{
		m_eExecutionType = value;
	}

	/**
	 * Each enabled flag adds one item after the base flags, in this order; PreventSaveIfFailed,
	 * VerticalChart and the zoom add nothing. With the constructor defaults, CanRunAuto, CanRun
	 * and CanRunForGroup are added, and AuditingDef is skipped because auditing starts off.
	 */
	public String get_Flags()
	{
		String flags = super.get_Flags();
		if (m_bEnableAutoTriggers)
		{
			flags = StringUtils.AddCommaDelimitedItem(flags, "CanRunAuto");
		}
		if (m_bIsAuditingBusinessRule)
		{
			flags = StringUtils.AddCommaDelimitedItem(flags, "AuditingDef");
		}
		if (m_bCanTrigger)
		{
			flags = StringUtils.AddCommaDelimitedItem(flags, "CanRun");
		}
		if (m_bCanTriggerForGroup)
		{
			flags = StringUtils.AddCommaDelimitedItem(flags, "CanRunForGroup");
		}
		return flags;
	}

	public Boolean get_IsAuditingBusinessRule()
	{
		return m_bIsAuditingBusinessRule;
	}

	public void set_IsAuditingBusinessRule(Boolean value)
	{
		m_bIsAuditingBusinessRule = value;
	}

	public Boolean get_PreventSaveIfFailed()
	{
		return m_bPreventSaveIfFailed;
	}

	public void set_PreventSaveIfFailed(Boolean value)
	{
		m_bPreventSaveIfFailed = value;
	}

	/**
	 * Returns the same text as get_ClassName and get_SerializeGeneralPropertyRoot.
	 */
	public String get_SerializeClassName()
	{
		return "BusinessProcessDef";
	}

	public String get_SerializeGeneralPropertyRoot()
	{
		return "BusinessProcessDef";
	}

	public Boolean get_VerticalChart()
	{
		return m_bVerticalChart;
	}

	public void set_VerticalChart(Boolean value)
	{
		m_bVerticalChart = value;
	}

}
