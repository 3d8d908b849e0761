package Siteview;

import system.Collections.ArrayList;
import system.Collections.Hashtable;
import system.Collections.IEnumerator;

/*--------------------------------------------------------
 *	MultipleBusObQueryGroupDef class file.
 *	A query group definition made of queries over several business objects:
 *		-> BusObNameArray (refer JavaDoc comment in front of the property)
 *		-> SiteviewQueryArray (refer JavaDoc comment in front of the property)
 *		-> DefaultGridDefIdArray (refer JavaDoc comment in front of the property)
 */
public class MultipleBusObQueryGroupDef extends QueryGroupDef 
{
	public IDefinition CloneForEdit()
	{
		MultipleBusObQueryGroupDef def = new MultipleBusObQueryGroupDef();

		if (def != null)
		{
			def.CopyContents(this);
			def.set_EditMode(true);
		}
		return def;
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner) 
	{
		super.CopyContents(def, defOwner);
		MultipleBusObQueryGroupDef o = (MultipleBusObQueryGroupDef)def;
				
		ExceptionUtils.ThrowIfNullArgument(o, "def", "MultipleBusObQueryGroupDef.CopyContents");
		
		// Fresh lists, so later edits to the copy's lists do not touch the source; the elements
		// themselves are shared. The query object list is not copied and is rebuilt from the XML
		// strings on first use of get_SiteviewQueryArray.
		m_alSiteviewQueryString = new ArrayList(o.m_alSiteviewQueryString);
		m_alBusObName = new ArrayList(o.m_alBusObName);
		m_alDefaultGridId = new ArrayList(o.m_alDefaultGridId);
		
		m_bEditWithSearchBuilder = o.m_bEditWithSearchBuilder;  
	}

	/// <summary>
	/// This replaces any name references in this definition
	/// </summary>
	/// <param name="correction">Holds the old and new name and the reference type (BusinessObject, Field or Token)</param>
	/// <param name="bJustCollect">If true, only checks whether this definition uses the old name. If false, the old name is replaced with the new name</param>
	/// <remarks>If this definition has references to the old name, it is added to the correction's referenced definitions</remarks>
	public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
	{
		Boolean bHasChanges = false;

		if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.BusinessObject)
		{
			for(Integer i = 0; i.intValue() < get_BusObNameArray().get_Count(); i++)
			{
				String busObName = (String)get_BusObNameArray().get_Item(i);

				// Business object names match regardless of case.
				if (busObName.toLowerCase().equals(correction.get_OldValue().toLowerCase()))
				{
					bHasChanges = true;
					
					if (!bJustCollect)
					{
						get_BusObNameArray().set_Item(i, correction.get_NewValue());
					}
				}
			}

			// The getter builds the query objects from the stored XML when the object list is
			// empty, so both lists can be searched here.
			IEnumerator eNum = get_SiteviewQueryArray().GetEnumerator();

			while (eNum.MoveNext())
			{
				SiteviewQuery siteviewQuery = (SiteviewQuery)eNum.get_Current();

				String busObName = siteviewQuery.get_BusinessObjectName();

				if (busObName.toLowerCase().equals(correction.get_OldValue().toLowerCase()))
				{
					bHasChanges = true;
					
					if (!bJustCollect)
					{
						siteviewQuery.set_BusinessObjectName(correction.get_NewValue());
					}
				}
			}

			// The XML strings are rebuilt from the renamed query objects so that Serialize, which
			// writes only the strings, keeps the new name.
			if (bHasChanges && !bJustCollect)
			{
				m_alSiteviewQueryString = new ArrayList();
				eNum = m_alSiteviewQuery.GetEnumerator();
				while (eNum.MoveNext())
				{
					m_alSiteviewQueryString.Add(((SiteviewQuery)eNum.get_Current()).ToXml());
				}
			}
		}

		if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field)
		{
			for(Integer i = 0; i.intValue() < get_SiteviewQueryArrayAsXml().get_Count(); i++)
			{
				String xml = (String)get_SiteviewQueryArrayAsXml().get_Item(i);

				// This is a plain substring match on the XML text, so every occurrence of the old
				// value is replaced, including ones that are not field names.
				if ((xml.equals("") == false) && (xml.indexOf(correction.get_OldValue()) != -1))
				{
					bHasChanges = true;
					
					if (!bJustCollect)
					{
						xml = xml.replace(correction.get_OldValue(), correction.get_NewValue());
						get_SiteviewQueryArrayAsXml().set_Item(i, xml);
					}
				}
			}

			// The edited XML is authoritative here, so the query objects are recreated from it to
			// keep the two lists in step.
			if (bHasChanges && !bJustCollect)
			{
				m_alSiteviewQuery = new ArrayList();

				IEnumerator eNum = get_SiteviewQueryArrayAsXml().GetEnumerator();

				while (eNum.MoveNext())
				{
					String xml = (String)eNum.get_Current();

					m_alSiteviewQuery.Add(new SiteviewQuery(xml));
				}
			}
		}

		if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Token)
		{
			for(Integer i = 0; i.intValue() < get_SiteviewQueryArrayAsXml().get_Count(); i++)
			{
				String xml = (String)get_SiteviewQueryArrayAsXml().get_Item(i);

				// Only occurrences directly after the token marker count, so the same text
				// elsewhere in the XML is left alone.
				if ((xml.equals("") == false) && (xml.indexOf(TOKEN_VALUE + correction.get_OldValue() ) != -1))
				{
					bHasChanges = true;
					
					if (!bJustCollect)
					{
						xml = xml.replace(TOKEN_VALUE + correction.get_OldValue(), TOKEN_VALUE + correction.get_NewValue());
						get_SiteviewQueryArrayAsXml().set_Item(i, xml);
					}
				}
			}

			if (bHasChanges && !bJustCollect)
			{
				m_alSiteviewQuery = new ArrayList();

				IEnumerator eNum = get_SiteviewQueryArrayAsXml().GetEnumerator();

				while (eNum.MoveNext())
				{
					String xml = (String)eNum.get_Current();

					m_alSiteviewQuery.Add(new SiteviewQuery(xml));
				}
			}
		}

		// Also reached when bJustCollect is true. The definition is added once per call, however
		// many matches were found.
		if (bHasChanges)
		{
			correction.AddReferencedDefinition(this);
		}
	}
	
	/**
	 * Marker that precedes a token name inside the query XML.
	 */
	private final String TOKEN_VALUE = "Value=\"TOKEN\">";

	/// <summary>
	/// This does a deserialization using a subclassof DefSerializer appropriated for the type of definition
	/// set into its properties from values persisted previously
	/// </summary>
	public void Deserialize(DefSerializer serial)
	{
		ArrayList alItems = new ArrayList();

		// base serialization items not used by this group
		super.ExcludeSerializeItem(8);
		// Items 8, 16 and 32 must be excluded before the base call so that it skips them;
		// Serialize excludes the same items.
		super.ExcludeSerializeItem(16);
		super.ExcludeSerializeItem(32);
		super.Deserialize(serial);

		Boolean[] bValue = new Boolean[1];

		serial.GetGeneralProperty("EditWithSearchBuilder", bValue);
		m_bEditWithSearchBuilder = bValue[0];

		ArrayList[] alItemsOut = new ArrayList[1];
		serial.GetSpecificStringList("QueryList", "Query", alItemsOut);
		alItems = alItemsOut[0];

		IEnumerator eItems = alItems.GetEnumerator();
		while (eItems.MoveNext())
		{
			String strEntry = (String)eItems.get_Current();
			m_alSiteviewQueryString.Add(strEntry);
		}

		m_alSiteviewQuery.Clear();
		IEnumerator eNum = m_alSiteviewQueryString.GetEnumerator();

		while (eNum.MoveNext())
		{
			String strXML = (String)eNum.get_Current();

			m_alSiteviewQuery.Add(new SiteviewQuery(strXML));
		}

		// The name list is derived from the queries, so the i-th name is always the business
		// object of the i-th query.
		m_alBusObName.Clear();
		eNum = m_alSiteviewQuery.GetEnumerator();

		while (eNum.MoveNext())
		{
			SiteviewQuery siteviewQuery = (SiteviewQuery)eNum.get_Current();

			m_alBusObName.Add(siteviewQuery.get_BusinessObjectName());
		}
	}

	/// <summary>
	/// This does a deserialization using a subclassof DefSerializer appropriated for the type of definition
	/// to properly reconstruct a definition for online use
	/// </summary>
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		MultipleBusObQueryGroupDef def = new MultipleBusObQueryGroupDef();
		def.Deserialize(serial);
		return def;
	}

	/// <summary>
	/// This creates a new definition suitable for editing
	/// The stringSubType is not used here
	/// </summary>
	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
		MultipleBusObQueryGroupDef def = new MultipleBusObQueryGroupDef();
		// Edit mode is needed before any setter is used, because each setter calls
		// ConfirmEditMode.
		def.set_EditMode(true);
		return def;
	}

	/// <summary>
	/// This does a serialization using a subclassof DefSerializer appropriated for the type of definition
	/// </summary>
	public DefSerializer Serialize(DefSerializer serial)
	{
	    super.ExcludeSerializeItem(8);
	    super.ExcludeSerializeItem(16);
	    super.ExcludeSerializeItem(32);
		serial = super.Serialize(serial);
		serial.SetGeneralProperty("EditWithSearchBuilder", m_bEditWithSearchBuilder);
			
	    String strStartTag = XmlUtils.GetStartTag("Siteview");
	    String strEndTag = XmlUtils.GetEndTag("Siteview");

		ArrayList alItems = new ArrayList();

		String strEntry = "";

		IEnumerator eNum = m_alSiteviewQueryString.GetEnumerator();
		while (eNum.MoveNext())
		{
			String strOriginal = (String)eNum.get_Current();

			// Each XML string is trimmed and the Siteview start and end tags are removed, so only
			// the inner query markup is written under QueryList.
			strEntry = strOriginal.trim().replace(strStartTag,"").replace(strEndTag,"");

			alItems.Add(strEntry);
		}

		serial.SetSpecificStringList("QueryList", "Query", alItems);

		return serial;
	}

	/* A multi-bus ob query group def contains a set of SiteviewQuery's. */
	private ArrayList m_alBusObName = new ArrayList();
	/**
	* Gets/sets an array that contains the BusObDef names.
	* This gives the list of BOs referenced by this group, ie. the BO with
	* the i-th BusObNameArray element has its name stored in the i-th 
	* SiteviewQueryArray element.
	*/
	public ArrayList get_BusObNameArray()
	{
		return m_alBusObName;
	}
	public void set_BusObNameArray(ArrayList value)
	{
		ConfirmEditMode();
		m_alBusObName = value;
		SetDefDirty(true);
	}
	
	public static String get_ClassName()
	{
		return "MultipleBusObQueryGroupDef";
	}

	private ArrayList m_alDefaultGridId = new ArrayList();
	/**
	* Gets/sets an array that contains the Grid Id's to be used by default
	* for the various BOs covered by this multi-bus ob query group.
	*/
	public ArrayList get_DefaultGridDefIdArray()
	{
		return m_alDefaultGridId;
	}
	public void set_DefaultGridDefIdArray(ArrayList value)
	{
		ConfirmEditMode();
		m_alDefaultGridId = value;
		SetDefDirty(true);
	}

	protected Boolean get_DefinitionSupportsPerspective() 
	{
		return true;
	}
	
	private Boolean m_bEditWithSearchBuilder = false;
	public Boolean get_EditWithSearchBuilder()
	{
		return m_bEditWithSearchBuilder;
	}
	public void set_EditWithSearchBuilder(Boolean value)
	{
		ConfirmEditMode();
		m_bEditWithSearchBuilder = value;
	}
	
	private ArrayList m_alSiteviewQuery = new ArrayList();
	private ArrayList m_alSiteviewQueryString = new ArrayList();
	/**
	* Gets/sets an array that contains the SiteviewQuery objects
	* used and referenced in this multi-bus ob query group.
	*/
	public ArrayList get_SiteviewQueryArray()
	{
		// The object list is built lazily from the XML strings. If there are no strings it stays
		// empty and this check runs again on every call.
		if (m_alSiteviewQuery.get_Count() == 0)
		{
			IEnumerator eNum = m_alSiteviewQueryString.GetEnumerator();

			while (eNum.MoveNext())
			{
			   String strXML = (String)eNum.get_Current();

			   m_alSiteviewQuery.Add(new SiteviewQuery(strXML));
			}
		}
		return m_alSiteviewQuery;
	}
	public void set_SiteviewQueryArray(ArrayList value)
	{
		ConfirmEditMode();
		m_alSiteviewQuery = value;
		// The XML strings are regenerated from the new objects so that both lists describe the
		// same queries.
		m_alSiteviewQueryString.Clear();
		IEnumerator eNum = m_alSiteviewQuery.GetEnumerator();

		while (eNum.MoveNext())
		{
		   SiteviewQuery siteviewQuery = (SiteviewQuery)eNum.get_Current();

		   m_alSiteviewQueryString.Add(siteviewQuery.ToXml());
		}
	}
	public ArrayList get_SiteviewQueryArrayAsXml()
	{
		return m_alSiteviewQueryString;
	}
	public void set_SiteviewQueryArrayAsXml(ArrayList value)
	{
		ConfirmEditMode();
		m_alSiteviewQueryString = value;
		// The object list is cleared instead of rebuilt, and get_SiteviewQueryArray recreates it
		// from these strings on demand.
		m_alSiteviewQuery = new ArrayList();
	}

	/// <summary>
	/// Generates the string to be used to refer to an instance of this type of definition in other definitions
	/// </summary>
	public String get_MultipleBusObQueryGroupDefId()
	{
		// The result has the form Scope.ScopeOwner.Name, for example a scope "Global", owner
		// "Admin" and name "Open" give "Global.Admin.Open".
		return get_Scope() + "." + this.get_ScopeOwner() + "." + this.get_Name(); 
	}

	/// <summary>
	/// For group definitions, the serialization does not need to have a tag representing name and class
	/// Therefore, override this and return false
	/// </summary>
	protected Boolean get_RequiresStorageTag()
	{
		return false;
	}
	
	private class Tags
	{
		public String Query = "Query";
		public String QueryList = "QueryList";
		public String EditWithSearchBuilder = "EditWithSearchBuilder";
		public String MultipleBusObQueryGroup = "MultipleBusObQueryGroup";
	}

	/// <summary>
	/// Gets the tag name suitable for serialization.  This should be unique across all def types.
	/// </summary>
	public String get_SerializeClassName()
	{
		return "MultipleBusObQueryGroup";
	}

	private Hashtable m_hBusObNameToDefaultGridId = new Hashtable();
	private Hashtable m_hBusObNameToSiteviewQuery = new Hashtable();
	private Hashtable m_hBusObNameToSiteviewQueryString = new Hashtable();
}
