/*
 * Holds a reference to a dashboard function: a module and function name, a table of named string
 * parameters, an ordered list of column captions, and a drill-down function with its
 * business-object id. Every mutator calls the inherited ConfirmEditMode before changing anything
 * and SetDefDirty(true) after. Serialize and Deserialize map each field to a name from the shared
 * Tags instance. Clone builds an empty instance and fills it through CopyContents. Parameter names
 * are upper-cased on add, lookup and removal, so lookups ignore case.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.DictionaryEntry;
import system.Collections.Hashtable;
import system.Collections.IEnumerator;
import system.Type;

public class FunctionDef extends DefinitionObject
{
	//+ Public Instance Methods
				
	// Add column caption
	public Integer AddColumnCaption (String strColumnCaption)
	{
		// Returns the index that the list's Add reports for the new caption; the -1 is only an
		// initial value and never reaches the caller.
		Integer nIndex = -1;
				
		ConfirmEditMode ();
		nIndex = m_alColumnCaptions.Add (strColumnCaption);
		SetDefDirty (true);
				
		return nIndex;
	}
				
	// AddParameter
	public void AddParameter (String strName, String strValue)
	{
		ConfirmEditMode ();
		// Names are stored upper-cased, so AddParameter("Period", ...) and
		// GetParameterValue("PERIOD") address the same key, and strName must not be null because
		// toUpperCase is called on it.
		m_htParameters.Add (strName.toUpperCase(), strValue);
		SetDefDirty (true);
	}
				
	// Clear column captions
	public void ClearColumnCaptions ()
	{
		ConfirmEditMode ();
		m_alColumnCaptions.Clear ();
		SetDefDirty (true);
	}
				
				
	// ClearParameters
	public void ClearParameters ()
	{
		ConfirmEditMode ();
		m_htParameters.Clear ();
		SetDefDirty (true);
	}
				
	// Clone
	public FunctionDef Clone (DefinitionObject defOwner)
	{
		FunctionDef newDef = null;
					
		// defOwner is passed to CopyContents, which hands it on to the base-class copy along with
		// this definition as the source.
		newDef = new FunctionDef ();
					
		if ( (newDef != null) )
		{
			newDef.CopyContents (this, defOwner);
		}
					
		return newDef;
	}

	//+ Protected Instance Methods

	protected void CopyContents (SerializableDef defSrc, SerializableDef defOwner)
	{
		// Base-class state is copied first; the source must be a FunctionDef or the cast below
		// throws ClassCastException.
		super.CopyContents (defSrc, defOwner);
		
		String strValue = "";
		FunctionDef srcDef = (FunctionDef)defSrc;
		
		
		m_strModule = srcDef.m_strModule;
		m_strFunction = srcDef.m_strFunction;
		
		// The parameter table is emptied first so entries of this instance that are not in the
		// source do not survive the copy.
		m_htParameters.Clear ();
		
		IEnumerator enumParms = srcDef.m_alColumnCaptions.GetEnumerator ();
		while (enumParms.MoveNext ())
		{
			strValue = (String)enumParms.get_Current();
			m_alColumnCaptions.Add (strValue);
		}

		enumParms = srcDef.m_htParameters.GetEnumerator ();
		while (enumParms.MoveNext ())
		{
			DictionaryEntry deEntry = (DictionaryEntry)enumParms.get_Current();
			// Keys are copied as stored, already upper-cased when they came from AddParameter, so
			// they are not upper-cased again here.
			m_htParameters.Add (deEntry.get_Key(), deEntry.get_Value());
		}		

		m_strDrillDownFunction = srcDef.m_strDrillDownFunction;
		m_strDrillDownBusObId = srcDef.m_strDrillDownBusObId;
	}
	
				
	/**
	 * Reads every field from xelNode with the same tags Serialize writes, without calling
	 * ConfirmEditMode or marking the definition dirty.
	 */
	public void Deserialize (DefSerializer xelNode)
	{
		String [] strHolder = new String [1];
		Hashtable [] htHolder = new Hashtable [1];
		ArrayList [] alHolder = new ArrayList [1];
		
		
		// Each read gets a fresh one-element holder, so a property the serializer leaves unset
		// yields null instead of the previous property's value.
		strHolder = new String [1];
		xelNode.GetCoreProperty (c_ktTags.Module, strHolder);
		m_strModule = strHolder [0];
		
		strHolder = new String [1];
		xelNode.GetCoreProperty (c_ktTags.Function, strHolder);
		m_strFunction = strHolder [0];
		
		htHolder = new Hashtable [1];
		xelNode.GetGeneralStringPairList (c_ktTags.ParameterList, c_ktTags.Parameter, c_ktTags.Name, c_ktTags.Value, htHolder, true);
		// The parameter table and caption list are replaced by the objects the serializer returns,
		// not merged into the current ones.
		m_htParameters = htHolder [0];
		
		alHolder = new ArrayList [1];
		xelNode.GetGeneralStringList (c_ktTags.ColumnCaptionList, c_ktTags.Caption, alHolder);
		m_alColumnCaptions = alHolder [0];
		
		strHolder = new String [1];
		// Both drill-down values come from the one DrillDown group, told apart by their BusObID
		// and Function entries.
		xelNode.GetGeneralProperty (c_ktTags.DrillDown, c_ktTags.BusObId, strHolder);
		m_strDrillDownBusObId = strHolder [0];
		
		strHolder = new String [1];
		xelNode.GetGeneralProperty (c_ktTags.DrillDown, c_ktTags.Function, strHolder);
		m_strDrillDownFunction = strHolder [0];
	}
				
	public static SerializableDef DeserializeCreate (DefSerializer xelNode, SerializableDef defParent)		//static
	{
		// Builds a new FunctionDef and fills it entirely from xelNode through Deserialize.
		FunctionDef newDef = null;
		
		
		newDef = new FunctionDef();
		newDef.Deserialize (xelNode);
		
		return newDef;
	}
				
				
	public String GetParameterValue (String strName)
	{
		// Upper-cases the lookup name to match the stored keys; strName must not be null.
		return (String)(m_htParameters.get_Item(strName.toUpperCase()));
	}

				
	// RemoveColumnCaption
	public void RemoveColumnCaption (String strColumnCaption)
	{
		ConfirmEditMode();
		m_alColumnCaptions.Remove(strColumnCaption);
		SetDefDirty(true);
	}
				
	// RemoveParameter
	public void RemoveParameter (String strName)
	{
		ConfirmEditMode();
		m_htParameters.Remove(strName.toUpperCase());
		SetDefDirty(true);
	}
				
	public DefSerializer Serialize (DefSerializer xelNode) 
	{
		// Module and Function are written as core properties and the rest as general properties;
		// these tag names are the ones Deserialize reads back, so changing any Tags value leaves
		// earlier stored definitions unread under the new name.
		xelNode.SetCoreProperty (c_ktTags.Module, m_strModule);
		
		xelNode.SetCoreProperty (c_ktTags.Function, m_strFunction);

		xelNode.SetGeneralStringPairList (c_ktTags.ParameterList, c_ktTags.Parameter, c_ktTags.Name, c_ktTags.Value, m_htParameters);
		
		xelNode.SetGeneralStringList(c_ktTags.ColumnCaptionList, c_ktTags.Caption, m_alColumnCaptions);
		xelNode.SetGeneralProperty(c_ktTags.DrillDown, c_ktTags.BusObId, m_strDrillDownBusObId);
		xelNode.SetGeneralProperty(c_ktTags.DrillDown, c_ktTags.Function, m_strDrillDownFunction);
			
		
		return xelNode;
	}

				
	//+ Public Instance Properties
				
		public static String get_ClassName ()		//static
	{
		return c_ktTags.ClassName;
	}
				
	// Get column captions as a string array
	public String [] get_ColumnCaptions ()
	{
		// Copies the captions, in list order, into a new String array typed through the runtime
		// Type for java.lang.String.
		return (String [] ) (m_alColumnCaptions.ToArray (Type.GetType(String.class.getName())));
	}
				
	// Get Drill down Bus Ob Id
	public String get_DrillDownBusObId ()
	{
		return m_strDrillDownBusObId;
	}
	public void set_DrillDownBusObId (String value)
	{
		ConfirmEditMode ();
		m_strDrillDownBusObId = value;
		SetDefDirty (true);
	}
				
	public String get_DrillDownFunction ()
	{
		return m_strDrillDownFunction;
	}
				
	public void set_DrillDownFunction (String value)
	{
		ConfirmEditMode ();
		m_strDrillDownFunction = value;
		SetDefDirty (true);
	}
				
	public String get_Function ()
	{
		return m_strFunction;
	}
				
	public void set_Function (String value)
	{
		ConfirmEditMode ();
		m_strFunction = value;
		SetDefDirty (true);
	}
				
	public String get_Module ()
	{
		return m_strModule;
	}
				
	public void set_Module (String value)
	{
		ConfirmEditMode ();
		m_strModule = value ;
		SetDefDirty (true);
	}
				
	public String [] get_ParameterName ()
	{
		// Wraps the table's key collection in a new ArrayList before converting, giving a String
		// array of names in the table's key order, upper-cased where they came from AddParameter.
		return (String [] )((new ArrayList (m_htParameters.get_Keys ())).ToArray (Type.GetType (String.class.getName ())));
	}
				
				
	public String get_SerializeClassName ()
	{
		// Both the serialized class name and the general-property root are "FunctionDef".
		return c_ktTags.FunctionDef;
	}

	public String get_SerializeGeneralPropertyRoot ()
	{
		return c_ktTags.FunctionDef;
	}
				
	//+ Private Class Tags
		private static class Tags
		{
		 /**
		  * A single instance, c_ktTags, supplies these names; note that BusObId is persisted with
		  * the spelling "BusObID", and both directions use it.
		  */
		 public String ClassName = "FunctionDef";
		 public String FunctionDef = "FunctionDef";
		 public String Function = "Function";
		 public String Module = "Module";
		 public String Parameter = "Parameter";
		 public String Name = "Name";
		 public String Value = "Value";
		 public String ParameterList = "ParameterList";
		 public String Caption = "Caption";
		 public String ColumnCaptionList = "ColumnCaptionList";
		 public String DrillDown = "DrillDown";
		 public String BusObId = "BusObID";
		}

	//+ Private Constants
	static final private Tags c_ktTags = new Tags();
				
	//+ Private Instance Data Members
	private ArrayList m_alColumnCaptions = new ArrayList();
	/**
	 * Maps upper-cased parameter names to their string values.
	 */
	private Hashtable m_htParameters = new Hashtable();
	/**
	 * String fields start empty rather than null, so a fresh definition holds empty strings until
	 * set or deserialized.
	 */
	private String m_strFunction = "";
	private String m_strModule = "";
	private String m_strDrillDownFunction = "";
	private String m_strDrillDownBusObId = "";
}
