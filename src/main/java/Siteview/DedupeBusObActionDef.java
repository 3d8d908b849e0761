/*
 * Holds the settings of a dedupe action on a business object and moves them between instances and
 * a DefSerializer. The settings are the target object name, an optional query group, four match
 * lists, merge and prompt choices, and dry-run and logging flags. Serialize and Deserialize must
 * stay mirrored: each writes or reads the same core properties, QueryGroup sub-properties and
 * named string lists, under the specific root "DedupeBusObDetails". CopyContents first lets the
 * base class copy its own state, then clones this class's fields from another instance.
 */
package Siteview;

import Siteview.Xml.XmlScope;

import system.Collections.ArrayList;
import system.Collections.IList;

public class DedupeBusObActionDef extends ActionDef
{
	/**
	 * Nothing in this class ties the lengths or element types of the four match lists together;
	 * Deserialize fills each with whatever the serializer returns for its own list name.
	 */
	private ArrayList m_aMatchCase;
	private ArrayList m_aMatchField;
	private ArrayList m_aMatchMethod;
	private ArrayList m_aMatchNChar;
	private Boolean m_bDryRun;
	private Boolean m_bLogEvent;
	private Boolean m_bPromptFilter;
	private Boolean m_bPromptMerge;
	private Integer m_nMergeMethod;
	/**
	 * A plain int, so unlike the boxed settings it can never be null; Serialize turns it into XML
	 * category text with XmlScope and Deserialize turns it back.
	 */
	private int m_QueryGroupScope;
	private String m_strBusObName;
	private String m_strLogFilePath;
	private String m_strQueryGroupId;
	private String m_strQueryGroupLinkedTo;
	private String m_strQueryGroupName;
	private String m_strQueryGroupScopeOwner;
	/**
	 * These are per-instance mutable fields set in the constructor, not static constants;
	 * MATCH_CASE and MATCH_EXACT both equal 1, so a number alone doesn't show which group it came
	 * from.
	 */
	public Integer MATCH_CASE;
	public Integer MATCH_EXACT;
	public Integer MATCH_FIRSTWORD;
	public Integer MATCH_NCHAR;
	public Integer MATCH_SOUNDEX;
	public Integer MERGEMETHOD_FIRSTCREATED;
	public Integer MERGEMETHOD_LASTUPDATED;


	/**
	 * Strings start empty rather than null, so Serialize's compareTo on the query group ID works
	 * on a fresh instance; merge method starts at 1, the same value as MERGEMETHOD_LASTUPDATED.
	 */
	public DedupeBusObActionDef()
	{
		this.m_aMatchCase =  new ArrayList();
		this.m_aMatchField =  new ArrayList();
		this.m_aMatchMethod =  new ArrayList();
		this.m_aMatchNChar =  new ArrayList();
		this.m_bDryRun =  false;
		this.m_bLogEvent =  false;
		this.m_bPromptFilter =  true;
		this.m_bPromptMerge =  true;
		this.m_nMergeMethod =  1;
		this.m_QueryGroupScope =  32;
		this.m_strBusObName =  "";
		this.m_strLogFilePath =  "";
		this.m_strQueryGroupId =  "";
		this.m_strQueryGroupLinkedTo =  "";
		this.m_strQueryGroupName =  "";
		this.m_strQueryGroupScopeOwner =  "";
		this.MATCH_CASE =  1;
		this.MATCH_EXACT =  1;
		this.MATCH_FIRSTWORD =  2;
		this.MATCH_NCHAR =  3;
		this.MATCH_SOUNDEX =  0;
		this.MERGEMETHOD_FIRSTCREATED =  0;
		this.MERGEMETHOD_LASTUPDATED =  1;
	}


	@Override
	protected void CopyContents(SerializableDef oDef, SerializableDef oParent)
	{
		super.CopyContents(oDef, oParent);

		// The cast throws ClassCastException if oDef is another def type, while a null oDef passes
		// through and the whole copy is skipped.
		DedupeBusObActionDef oBusOb =  (DedupeBusObActionDef) oDef;
		if (oBusOb != null)
		{
			this.m_strBusObName = oBusOb.get_BusinessObjectName();
			this.m_strQueryGroupId = oBusOb.m_strQueryGroupId;
			this.m_strQueryGroupName = oBusOb.m_strQueryGroupName;
			this.m_QueryGroupScope = oBusOb.m_QueryGroupScope;
			this.m_strQueryGroupScopeOwner = oBusOb.m_strQueryGroupScopeOwner;
			this.m_strQueryGroupLinkedTo = oBusOb.m_strQueryGroupLinkedTo;
			this.m_bPromptFilter = oBusOb.get_PromptFilter();
			this.m_bDryRun = oBusOb.get_DryRun();
			this.m_bLogEvent = oBusOb.get_LogEvent();
			this.m_strLogFilePath = oBusOb.get_LogFilePath();

			// Each list is cleared and refilled rather than reassigned, so this instance keeps its
			// own list objects instead of sharing the source's.
			this.m_aMatchField.Clear();
			this.m_aMatchField.AddRange(oBusOb.get_MatchField());
			this.m_aMatchMethod.Clear();
			this.m_aMatchMethod.AddRange(oBusOb.get_MatchMethod());
			this.m_aMatchCase.Clear();
			this.m_aMatchCase.AddRange(oBusOb.get_MatchCase());
			this.m_aMatchNChar.Clear();
			this.m_aMatchNChar.AddRange(oBusOb.get_MatchNChar());
			this.m_bPromptMerge = oBusOb.get_PromptMerge();
			this.m_nMergeMethod = oBusOb.get_MergeMethod();
		}
	}

	/**
	 * Always returns false and changes nothing, so name corrections never touch the business
	 * object name or the query group strings held here.
	 */
	@Override
	public Boolean CorrectNamedReference(NamedReferenceCorrection oCorrection, Boolean bJustCollect, String strAssociatedBusOb)
	{
		Boolean bChanged =  false;

		return bChanged;
	}


	@Override
	public void Deserialize(DefSerializer oSerial)
	{
		super.Deserialize(oSerial);

		// Each getter fills a one-element array that serves as an out parameter, which is why
		// every property uses a fresh array.
		String[] strVal0 = new String[1];
		oSerial.GetSpecificCoreProperty("BusObName", strVal0);
		this.m_strBusObName = strVal0[0];
		String[] strVal1 = new String[1];
		oSerial.GetSpecificProperty("QueryGroup", "ID", strVal1);
		this.m_strQueryGroupId = strVal1[0];
		String[] strVal2 = new String[1];
		oSerial.GetSpecificProperty("QueryGroup", "Name", strVal2);
		this.m_strQueryGroupName = strVal2[0];
		String strScope =  "";
		String[] strVal3 = new String[1];
		oSerial.GetSpecificProperty("QueryGroup", "Scope", strVal3);
		strScope = strVal3[0];
		// An empty scope leaves the current value in place, 32 on a new instance; any other text
		// goes through XmlScope.XmlCategoryToCategory.
		if ("".compareTo(strScope) != 0)
		{
			this.m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strScope);
		}
		String[] strVal4 = new String[1];
		oSerial.GetSpecificProperty("QueryGroup", "ScopeOwner", strVal4);
		this.m_strQueryGroupScopeOwner = strVal4[0];
		String[] strVal5 = new String[1];
		oSerial.GetSpecificProperty("QueryGroup", "LinkedTo", strVal5);
		this.m_strQueryGroupLinkedTo = strVal5[0];
		Boolean[] blnVal6 = new Boolean[1];
		oSerial.GetSpecificCoreProperty("PromptFilter", blnVal6);
		this.m_bPromptFilter = blnVal6[0];
		Boolean[] blnVal7 = new Boolean[1];
		oSerial.GetSpecificCoreProperty("IsDryRun", blnVal7);
		this.m_bDryRun = blnVal7[0];
		Boolean[] blnVal8 = new Boolean[1];
		oSerial.GetSpecificCoreProperty("PromptMerge", blnVal8);
		this.m_bPromptMerge = blnVal8[0];
		Integer[] iVal0 = new Integer[1];
		oSerial.GetSpecificCoreProperty("MergeMethod", iVal0);
		this.m_nMergeMethod = iVal0[0];
		Boolean[] blnVal9 = new Boolean[1];
		oSerial.GetSpecificCoreProperty("IsLogEvent", blnVal9);
		this.m_bLogEvent = blnVal9[0];
		String[] strVal10 = new String[1];
		oSerial.GetSpecificCoreProperty("LogFilePath", strVal10);
		this.m_strLogFilePath = strVal10[0];
		// Unlike CopyContents, this replaces the list fields with the serializer's list objects,
		// so lists handed out earlier by get_MatchField and the other list getters stop reflecting
		// this def.
		ArrayList[] nodes = new ArrayList[1];
		oSerial.GetSpecificStringList("MatchFieldList", "MatchField", nodes);
		this.m_aMatchField = nodes[0];
		ArrayList[] nodes2 = new ArrayList[1];
		oSerial.GetSpecificStringList("MatchMethodList", "MatchMethod", nodes2);
		this.m_aMatchMethod = nodes2[0];
		ArrayList[] nodes3 = new ArrayList[1];
		oSerial.GetSpecificStringList("MatchCaseList", "MatchCase", nodes3);
		this.m_aMatchCase = nodes3[0];
		ArrayList[] nodes4 = new ArrayList[1];
		oSerial.GetSpecificStringList("MatchNCharList", "MatchNChar", nodes4);
		this.m_aMatchNChar = nodes4[0];
	}

	@Override
	public Boolean HasTagsContainingTagCategory(String strTagCategoryName)
	{
		// Only the log file path is searched for the tag category; no other string here is
		// checked.
		return ActionDef.HasTagsContainingTagCategory(this.m_strLogFilePath, strTagCategoryName);
	}

	@Override
	public DefSerializer Serialize(DefSerializer oSerial)
	{
		oSerial = super.Serialize(oSerial);
		oSerial.SetSpecificCoreProperty("BusObName", this.m_strBusObName);

		// The whole QueryGroup block is written only when the ID is non-empty; with an empty ID
		// the name, scope, owner and link are not written even if they were set.
		if ("".compareTo(this.m_strQueryGroupId) != 0)
		{
			oSerial.SetSpecificProperty("QueryGroup", "ID", this.m_strQueryGroupId);
			oSerial.SetSpecificProperty("QueryGroup", "Name", this.m_strQueryGroupName);
			oSerial.SetSpecificProperty("QueryGroup", "Scope", XmlScope.CategoryToXmlCategory(this.m_QueryGroupScope));
			oSerial.SetSpecificProperty("QueryGroup", "ScopeOwner", this.m_strQueryGroupScopeOwner);
			oSerial.SetSpecificProperty("QueryGroup", "LinkedTo", this.m_strQueryGroupLinkedTo);
		}

		oSerial.SetSpecificCoreProperty("PromptFilter", this.m_bPromptFilter);
		oSerial.SetSpecificCoreProperty("IsDryRun", this.m_bDryRun);
		oSerial.SetSpecificCoreProperty("PromptMerge", this.m_bPromptMerge);
		oSerial.SetSpecificCoreProperty("MergeMethod", this.m_nMergeMethod);
		oSerial.SetSpecificCoreProperty("IsLogEvent", this.m_bLogEvent);
		oSerial.SetSpecificCoreProperty("LogFilePath", this.m_strLogFilePath);

		// Element names here must match those in Deserialize, or the lists won't load back.
		oSerial.SetSpecificStringList("MatchFieldList", "MatchField", this.m_aMatchField);
		oSerial.SetSpecificStringList("MatchMethodList", "MatchMethod", this.m_aMatchMethod);
		oSerial.SetSpecificStringList("MatchCaseList", "MatchCase", this.m_aMatchCase);
		oSerial.SetSpecificStringList("MatchNCharList", "MatchNChar", this.m_aMatchNChar);
		return oSerial;
	}

	@Override
	public String get_ActionItem()
	{
		return "DedupeBusOb";
	}

	public String get_BusinessObjectName()
	{
		return this.m_strBusObName;
	}

	public void set_BusinessObjectName(String value)
	{
		this.m_strBusObName = value;
	}

	public static String get_ClassName()
	{
		return "DedupeBusObActionDef";
	}

	public Boolean get_DryRun()
	{
		return this.m_bDryRun;
	}

	public void set_DryRun(Boolean value)
	{
		this.m_bDryRun = value;
	}

	public Boolean get_LogEvent()
	{
		return this.m_bLogEvent;
	}

	public void set_LogEvent(Boolean value)
	{
		this.m_bLogEvent = value;
	}

	public String get_LogFilePath()
	{
		return this.m_strLogFilePath;
	}

	public void set_LogFilePath(String value)
	{
		this.m_strLogFilePath = value;
	}

	/**
	 * Returns the live list, not a copy; there is no setter, so callers edit the lists in place
	 * and those edits are what Serialize writes.
	 */
	public IList get_MatchCase()
	{
		return this.m_aMatchCase;
	}

	public IList get_MatchField()
	{
		return this.m_aMatchField;
	}

	public IList get_MatchMethod()
	{
		return this.m_aMatchMethod;
	}

	public IList get_MatchNChar()
	{
		return this.m_aMatchNChar;
	}

	public Integer get_MergeMethod()
	{
		return this.m_nMergeMethod;
	}

	public void set_MergeMethod(Integer value)
	{
		this.m_nMergeMethod = value;
	}

	public Boolean get_PromptFilter()
	{
		return this.m_bPromptFilter;
	}

	public void set_PromptFilter(Boolean value)
	{
		this.m_bPromptFilter = value;
	}

	public Boolean get_PromptMerge()
	{
		return this.m_bPromptMerge;
	}

	public void set_PromptMerge(Boolean value)
	{
		this.m_bPromptMerge = value;
	}

	public String get_QueryGroupId()
	{
		return this.m_strQueryGroupId;
	}

	public void set_QueryGroupId(String value)
	{
		this.m_strQueryGroupId = value;
	}

	public String get_QueryGroupLinkedTo()
	{
		return this.m_strQueryGroupLinkedTo;
	}

	public void set_QueryGroupLinkedTo(String value)
	{
		this.m_strQueryGroupLinkedTo = value;
	}

	public String get_QueryGroupName()
	{
		return this.m_strQueryGroupName;
	}

	public void set_QueryGroupName(String value)
	{
		this.m_strQueryGroupName = value;
	}

	public int get_QueryGroupScope()
	{
		return this.m_QueryGroupScope;
	}

	public void set_QueryGroupScope(int value)
	{
		this.m_QueryGroupScope = value;
	}

	public String get_QueryGroupScopeOwner()
	{
		return this.m_strQueryGroupScopeOwner;
	}

	public void set_QueryGroupScopeOwner(String value)
	{
		this.m_strQueryGroupScopeOwner = value;
	}

	/**
	 * The class name and general root are the class name, while the specific root is
	 * "DedupeBusObDetails", under which the QueryGroup and list entries are written.
	 */
	@Override
	public String get_SerializeClassName()
	{
		return "DedupeBusObActionDef";
	}

	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return "DedupeBusObActionDef";
	}

	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		return "DedupeBusObDetails";
	}


	/**
	 * Mirrors the element names used by Serialize and Deserialize, but those methods use their own
	 * string literals, so editing a value here changes nothing in the output.
	 */
	private class Tags
	{
		public String BusObName = "BusObName";
		public String DedupeBusObActionDef = "DedupeBusObActionDef";
		public String DedupeBusObDetails = "DedupeBusObDetails";
		public String Id = "ID";
		public String IsDryRun = "IsDryRun";
		public String IsLogEvent = "IsLogEvent";
		public String LinkedTo = "LinkedTo";
		public String LogFilePath = "LogFilePath";
		public String MatchCase = "MatchCase";
		public String MatchCaseList = "MatchCaseList";
		public String MatchField = "MatchField";
		public String MatchFieldList = "MatchFieldList";
		public String MatchMethod = "MatchMethod";
		public String MatchMethodList = "MatchMethodList";
		public String MatchNChar = "MatchNChar";
		public String MatchNCharList = "MatchNCharList";
		public String MergeMethod = "MergeMethod";
		public String Name = "Name";
		public String PromptFilter = "PromptFilter";
		public String PromptMerge = "PromptMerge";
		public String QueryGroup = "QueryGroup";
		public String Scope = "Scope";
		public String ScopeOwner = "ScopeOwner";
	}
}
