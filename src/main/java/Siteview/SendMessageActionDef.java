/*
 * Holds the settings for a send-message action: the server, queue, message label and value, audit
 * and transaction options, a business-object link, and a method call given as assembly, type,
 * method, parameter type names and parameter value strings. Serialize and Deserialize move every
 * field through a DefSerializer by property name, and CopyContents copies them from another
 * instance after the base class has copied its own state. The parameter value strings are the only
 * data that CorrectNamedReference, GatherPromptDefs and HasTagsContainingTagCategory scan.
 * GetMethodSignature turns the parameter type names into Type objects in list order.
 */
package Siteview;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Collections.IList;
import system.Type;

public class SendMessageActionDef extends ActionDef
{
	/**
	 * Type names that GetMethodSignature resolves one by one; position i here becomes position i
	 * of the returned array.
	 */
	private ArrayList m_aParamTypes;
	/**
	 * Strings that may contain tags; this is the only field that the named-reference, prompt and
	 * tag-category methods look at.
	 */
	private ArrayList m_aParamVals;
	/**
	 * Stored, copied and serialized with the other lists, but no method in this class reads its
	 * elements.
	 */
	private ArrayList m_aRelNames;
	private Boolean m_bHasReturnValue;
	private Boolean m_bTransactedQueue;
	/**
	 * The three Integer fields start at 0 here and are not set again by the constructor;
	 * Deserialize overwrites them with whatever the serializer returns.
	 */
	private Integer m_iAuditLevel = 0;
	private Integer m_iMessageValue = 0;
	private Integer m_iTransType = 0;
	private String m_strAssembly;
	private String m_strBusObName;
	private String m_strLinkFieldName;
	private String m_strLogLocation;
	private String m_strMessageLabel;
	private String m_strMethod;
	private String m_strParentBusObName;
	private String m_strParentBusObSource;
	private String m_strQueueName;
	private String m_strQueueType;
	private String m_strRelationshipName;
	private String m_strServerName;
	private String m_strTransSpec;
	private String m_strType;
	/**
	 * Holds the same property and list names that Serialize and Deserialize spell as literals, so
	 * renaming a stored property means changing the literal in both methods as well as the
	 * constant here.
	 */
	private class Tags
	{
		public String Assembly = "Assembly";
		public String AuditLevel = "AuditLevel";
		public String BusObName = "BusObName";
		public String HasReturnValue = "HasReturnValue";
		public String LinkFieldName = "LinkFieldName";
		public String LogLocation = "LogLocation";
		public String MessageLabel = "MessageLabel";
		public String MessageValue = "MessageValue";
		public String Method = "Method";
		public String ParamType = "ParamType";
		public String ParamTypeList = "ParamTypeList";
		public String ParamVal = "ParamVal";
		public String ParamValList = "ParamValList";
		public String ParentBusObName = "ParentBusObName";
		public String ParentBusObSource = "ParentBusObSource";
		public String QueueName = "QueueName";
		public String QueueType = "QueueType";
		public String RelationshipName = "RelationshipName";
		public String RelName = "RelName";
		public String RelNameList = "RelNameList";
		public String SendMessageActionDef = "SendMessageActionDef";
		public String SendMessageDetails = "SendMessageDetails";
		public String ServerName = "ServerName";
		public String TransactedQueue = "TransactedQueue";
		public String TransSpec = "TransSpec";
		public String TransType = "TransType";
		public String Type = "Type";
	}
	
	
	/**
	 * The lists are created empty so that CopyContents can Clear and AddRange them without a null
	 * check. Server, queue, queue type and log location get non-empty defaults, both flags start
	 * false, and every other string starts empty.
	 */
	public SendMessageActionDef()
	{
		this.m_aParamTypes = new ArrayList();
		this.m_aParamVals = new ArrayList();
		this.m_aRelNames = new ArrayList();
		this.m_bHasReturnValue = false;
		this.m_bTransactedQueue = false;
		this.m_strAssembly = "";
		this.m_strBusObName = "";
		this.m_strLinkFieldName = "";
		this.m_strLogLocation = "\\SiteviewLogs\\";
		this.m_strMessageLabel = "";
		this.m_strMethod = "";
		this.m_strParentBusObName = "";
		this.m_strParentBusObSource = "";
		this.m_strQueueName = "siteview";
		this.m_strQueueType = "private$";
		this.m_strRelationshipName = "";
		this.m_strServerName = "localhost";
		this.m_strTransSpec = "";
		this.m_strType = "";
	}
	
	/**
	 * The base class copies first, then the cast. A null def casts to null and skips the block,
	 * but a def of an unrelated class throws ClassCastException at the cast.
	 */
	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		SendMessageActionDef def2 = (SendMessageActionDef)def;
		if (def2 != null)
		{
			this.m_strServerName = def2.get_ServerName();
			this.m_strQueueName = def2.get_QueueName();
			this.m_strQueueType = def2.get_QueueType();
			this.m_iMessageValue = def2.get_MessageValue();
			this.m_strMessageLabel = def2.get_MessageLabel();
			this.m_iAuditLevel = def2.get_AuditLevel();
			this.m_strLogLocation = def2.get_LogLocation();
			this.m_iTransType = def2.get_TransType();
			this.m_strTransSpec = def2.get_TransSpec();
			this.m_bTransactedQueue = def2.get_TransactedQueue();
			this.m_strParentBusObSource = def2.get_ParentBusinessObjectSource();
			this.m_strParentBusObName = def2.get_ParentBusinessObjectName();
			this.m_strRelationshipName = def2.get_RelationshipName();
			this.m_strLinkFieldName = def2.get_LinkFieldName();
			this.m_strBusObName = def2.get_BusinessObjectName();
			this.m_strAssembly = def2.get_AssemblyPath();
			this.m_strType = def2.get_TypeName();
			this.m_strMethod = def2.get_MethodName();
			this.m_bHasReturnValue = def2.get_HasReturnValue();
			// Each list is cleared before AddRange, so a copy replaces the contents instead of
			// appending: this ["a"] and source ["b","c"] give ["b","c"]. This instance keeps its
			// own list objects rather than sharing the source's.
			this.m_aParamTypes.Clear();
			this.m_aParamTypes.AddRange(def2.get_ParamTypes());
			this.m_aRelNames.Clear();
			this.m_aRelNames.AddRange(def2.get_RelNames());
			this.m_aParamVals.Clear();
			this.m_aParamVals.AddRange(def2.get_ParamVals());
		}
	}
	
	/**
	 * Each parameter value goes through the shared tag helper in a one-element holder so that the
	 * helper can rewrite it. The result is true if any value matched. With bJustCollect true, the
	 * method returns at the first match and changes nothing. Otherwise every matched value is
	 * written back at its own index and the scan goes on to the end.
	 */
	@Override
	public Boolean CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect, String strAssociatedBusOb)
	{
		Boolean flag = false;
		String strInput = "";
		// The array works as an out parameter: the helper may replace element 0, and the loop
		// reads it back after the call.
		String[] strInputHolder = new String[1];
		Integer i = 0;
		while (i < this.m_aParamVals.get_Count())
		{
			strInput = (String)this.m_aParamVals.get_Item(i);
			strInputHolder[0] = strInput;
			Boolean ret = ActionDef.CorrectNamedReferenceInTags(correction, bJustCollect, strAssociatedBusOb, strInputHolder);
			strInput = strInputHolder[0];
			if (ret)
			{
				flag = true;
				if (bJustCollect)
				{
					return flag;
				}
				// A value is written back only when the helper reported a match, so entries that
				// did not match are left exactly as they were.
				this.m_aParamVals.set_Item(i, strInput);
			}
			i++;
		}
		return flag;
	}
	
	/**
	 * The base class reads first, then each property is read under the same name Serialize wrote
	 * it with. A fresh holder is made before each read, so if a call leaves its holder untouched
	 * the field becomes null instead of taking a stale value from the previous read.
	 */
	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
		String[] strHolder = new String[1];
		serial.GetSpecificCoreProperty("ServerName", strHolder);
		this.m_strServerName = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("QueueName", strHolder);
		this.m_strQueueName = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("QueueType", strHolder);
		this.m_strQueueType = strHolder[0];
		Integer[] iHolder = new Integer[1];
		serial.GetSpecificCoreProperty("MessageValue", iHolder);
		this.m_iMessageValue = iHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("MessageLabel", strHolder);
		this.m_strMessageLabel = strHolder[0];
		iHolder = new Integer[1];
		serial.GetSpecificCoreProperty("AuditLevel", iHolder);
		this.m_iAuditLevel = iHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("LogLocation", strHolder);
		this.m_strLogLocation = strHolder[0];
		iHolder = new Integer[1];
		serial.GetSpecificCoreProperty("TransType", iHolder);
		this.m_iTransType = iHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("TransSpec", strHolder);
		this.m_strTransSpec = strHolder[0];
		Boolean[] bHolder = new Boolean[1];
		serial.GetSpecificCoreProperty("TransactedQueue", bHolder);
		this.m_bTransactedQueue = bHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("ParentBusObSource", strHolder);
		this.m_strParentBusObSource = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("ParentBusObName", strHolder);
		this.m_strParentBusObName = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("RelationshipName", strHolder);
		this.m_strRelationshipName = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("LinkFieldName", strHolder);
		this.m_strLinkFieldName = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("BusObName", strHolder);
		this.m_strBusObName = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("Assembly", strHolder);
		this.m_strAssembly = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("Type", strHolder);
		this.m_strType = strHolder[0];
		strHolder = new String[1];
		serial.GetSpecificCoreProperty("Method", strHolder);
		this.m_strMethod = strHolder[0];
		bHolder = new Boolean[1];
		serial.GetSpecificCoreProperty("HasReturnValue", bHolder);
		this.m_bHasReturnValue = bHolder[0];
		// The three lists are replaced by the list objects the serializer supplies, not filled in
		// place. Each list-tag and element-tag pair must match the pair Serialize passes, or the
		// list will not be found.
		ArrayList[] arrayListHolder = new ArrayList[1];
		serial.GetSpecificStringList("ParamTypeList", "ParamType", arrayListHolder);
		this.m_aParamTypes = arrayListHolder[0];
		arrayListHolder = new ArrayList[1];
		serial.GetSpecificStringList("RelNameList", "RelName", arrayListHolder);
		this.m_aRelNames = arrayListHolder[0];
		arrayListHolder = new ArrayList[1];
		serial.GetSpecificStringList("ParamValList", "ParamVal", arrayListHolder);
		this.m_aParamVals = arrayListHolder[0];
	}
	
	/**
	 * Each parameter value is passed to the base helper, which appends any prompt definitions it
	 * finds to list; no other field is scanned.
	 */
	@Override
	public void GatherPromptDefs(IList list)
	{
		IEnumerator enumerator = this.m_aParamVals.GetEnumerator();
		while (enumerator.MoveNext())
		{
			String strInput = (String)enumerator.get_Current();
			super.GatherPromptDefsFromString(strInput, list);
		}
	}
	
	/**
	 * The array is sized to the number of type names, and each name is resolved with Type.GetType
	 * in list order. For example, two resolvable names give a two-element array in the same order,
	 * and an empty list gives an empty array. The first name that resolves to null stops the loop
	 * with a SiteviewException whose message has TYPENAME replaced by that name.
	 */
	public Type[] GetMethodSignature()
	{
		Type[] typeArray = new Type[this.get_ParamTypes().get_Count()];
		Integer num = 0;
		IEnumerator enumerator = this.get_ParamTypes().GetEnumerator();
		while (enumerator.MoveNext())
		{
			String typeName = (String)enumerator.get_Current();
			Type type = Type.GetType(typeName);
			if (type == null)
			{
				throw new SiteviewException(StringUtils.SetToken(Res.get_Default().GetString("SendMessageActionDef.SignatureTypeNotFound"), "TYPENAME", typeName), "SendMessageActionDef.GetMethodSignature");
			}
			typeArray[num] = type;
			num++;
		}
		return typeArray;
	}
	
	/**
	 * Returns true at the first parameter value that holds a tag of the given category, and false
	 * when the list is empty or no value matches.
	 */
	@Override
	public Boolean HasTagsContainingTagCategory(String strTagCategoryName)
	{
		IEnumerator enumerator = this.m_aParamVals.GetEnumerator();
		while (enumerator.MoveNext())
		{
			String input = (String)enumerator.get_Current();
			if (ActionDef.HasTagsContainingTagCategory(input, strTagCategoryName))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The base class writes first, and its returned serializer is the one this method writes into
	 * and returns, so callers must use the return value. The property names must stay the same as
	 * those Deserialize reads.
	 */
	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		serial.SetSpecificCoreProperty("ServerName", this.m_strServerName);
		serial.SetSpecificCoreProperty("QueueName", this.m_strQueueName);
		serial.SetSpecificCoreProperty("QueueType", this.m_strQueueType);
		serial.SetSpecificCoreProperty("MessageValue", this.m_iMessageValue);
		serial.SetSpecificCoreProperty("MessageLabel", this.m_strMessageLabel);
		serial.SetSpecificCoreProperty("AuditLevel", this.m_iAuditLevel);
		serial.SetSpecificCoreProperty("LogLocation", this.m_strLogLocation);
		serial.SetSpecificCoreProperty("TransType", this.m_iTransType);
		serial.SetSpecificCoreProperty("TransSpec", this.m_strTransSpec);
		serial.SetSpecificCoreProperty("TransactedQueue", this.m_bTransactedQueue);
		serial.SetSpecificCoreProperty("ParentBusObSource", this.m_strParentBusObSource);
		serial.SetSpecificCoreProperty("BusObName", this.m_strBusObName);
		serial.SetSpecificCoreProperty("ParentBusObName", this.m_strParentBusObName);
		serial.SetSpecificCoreProperty("RelationshipName", this.m_strRelationshipName);
		serial.SetSpecificCoreProperty("LinkFieldName", this.m_strLinkFieldName);
		serial.SetSpecificCoreProperty("Assembly", this.m_strAssembly);
		serial.SetSpecificCoreProperty("Type", this.m_strType);
		serial.SetSpecificCoreProperty("Method", this.m_strMethod);
		serial.SetSpecificCoreProperty("HasReturnValue", this.m_bHasReturnValue);
		serial.SetSpecificStringList("ParamTypeList", "ParamType", this.m_aParamTypes);
		serial.SetSpecificStringList("RelNameList", "RelName", this.m_aRelNames);
		serial.SetSpecificStringList("ParamValList", "ParamVal", this.m_aParamVals);
		return serial;
	}
	
	/**
	 * The action identifier "SendMessage" differs from the serialized class name returned by
	 * get_ClassName and get_SerializeClassName.
	 */
	@Override
	public String get_ActionItem()
	{
		return "SendMessage";
	}
	
	public String get_AssemblyPath()
	{
		return this.m_strAssembly;
	}
	
	public void set_AssemblyPath(String value)
	{
		this.m_strAssembly = value;
	}
	
	public Integer get_AuditLevel()
	{
		return this.m_iAuditLevel;
	}
	
	public void set_AuditLevel(Integer value)
	{
		this.m_iAuditLevel = value;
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
		return "SendMessageActionDef";
	}
	
	public Boolean get_HasReturnValue()
	{
		return this.m_bHasReturnValue;
	}
	
	public void set_HasReturnValue(Boolean value)
	{
		this.m_bHasReturnValue = value;
	}
	
	public String get_LinkFieldName()
	{
		return this.m_strLinkFieldName;
	}
	
	public void set_LinkFieldName(String value)
	{
		this.m_strLinkFieldName = value;
	}
	
	public String get_LogLocation()
	{
		return this.m_strLogLocation;
	}
	
	public void set_LogLocation(String value)
	{
		this.m_strLogLocation = value;
	}
	
	public String get_MessageLabel()
	{
		return this.m_strMessageLabel;
	}
	
	public void set_MessageLabel(String value)
	{
		this.m_strMessageLabel = value;
	}
	
	public Integer get_MessageValue()
	{
		return this.m_iMessageValue;
	}
	
	public void set_MessageValue(Integer value)
	{
		this.m_iMessageValue = value;
	}
	
	public String get_MethodName()
	{
		return this.m_strMethod;
	}
	
	public void set_MethodName(String value)
	{
		this.m_strMethod = value;
	}
	
	/**
	 * Returns the live list and there is no setter, so callers change parameter types by editing
	 * the returned list; those changes go straight into this definition and into
	 * GetMethodSignature.
	 */
	public IList get_ParamTypes()
	{
		return this.m_aParamTypes;
	}
	
	/**
	 * Returns the live list, so edits made through it are seen by the tag and prompt scans and by
	 * Serialize.
	 */
	public IList get_ParamVals()
	{
		return this.m_aParamVals;
	}
	
	public String get_ParentBusinessObjectName()
	{
		return this.m_strParentBusObName;
	}
	
	public void set_ParentBusinessObjectName(String value)
	{
		this.m_strParentBusObName = value;
	}
	
	public String get_ParentBusinessObjectSource()
	{
		return this.m_strParentBusObSource;
	}
	
	public void set_ParentBusinessObjectSource(String value)
	{
		this.m_strParentBusObSource = value;
	}
	
	public String get_QueueName()
	{
		return this.m_strQueueName;
	}
	
	public void set_QueueName(String value)
	{
		this.m_strQueueName = value;
	}
	
	public String get_QueueType()
	{
		return this.m_strQueueType;
	}
	
	public void set_QueueType(String value)
	{
		this.m_strQueueType = value;
	}
	
	public String get_RelationshipName()
	{
		return this.m_strRelationshipName;
	}
	
	public void set_RelationshipName(String value)
	{
		this.m_strRelationshipName = value;
	}
	
	/**
	 * Returns the live list that CopyContents clears and refills, so a caller holding it sees
	 * those changes.
	 */
	public IList get_RelNames()
	{
		return this.m_aRelNames;
	}
	
	/**
	 * The serialized class name and the general root are both "SendMessageActionDef", and the
	 * specific root is "SendMessageDetails", matching the Tags constants of the same names.
	 */
	@Override
	public String get_SerializeClassName()
	{
		return "SendMessageActionDef";
	}
	
	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return "SendMessageActionDef";
	}
	
	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		return "SendMessageDetails";
	}
	
	public String get_ServerName()
	{
		return this.m_strServerName;
	}
	
	public void set_ServerName(String value)
	{
		this.m_strServerName = value;
	}
	
	public Boolean get_TransactedQueue()
	{
		return this.m_bTransactedQueue;
	}
	
	public void set_TransactedQueue(Boolean value)
	{
		this.m_bTransactedQueue = value;
	}
	
	public String get_TransSpec()
	{
		return this.m_strTransSpec;
	}
	
	public void set_TransSpec(String value)
	{
		this.m_strTransSpec = value;
	}
	
	public Integer get_TransType()
	{
		return this.m_iTransType;
	}
	
	public void set_TransType(Integer value)
	{
		this.m_iTransType = value;
	}
	
	public String get_TypeName()
	{
		return this.m_strType;
	}
	
	public void set_TypeName(String value)
	{
		this.m_strType = value;
	}
	
}
