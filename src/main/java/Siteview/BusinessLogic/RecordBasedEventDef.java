/*
 * Keeps the name of the business object def whose records the event listens on. The name is copied
 * in CopyContents, written as a specific core property in Serialize and read back in Deserialize.
 * GetBusObDef uses it to look the def up by name in a definition library. CopyContents,
 * Deserialize and Serialize each call the EventDef version first, then add this one value.
 */
package Siteview.BusinessLogic;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.SerializableDef;

/** 
 Base for event definitions that can listen for events on records of a specified BusOb def.
*/
public abstract class RecordBasedEventDef extends EventDef
{
	//Holds the internal definition for our properties.
	private class Tags
	{
		public String BusObEventDetails = "BusObEventDetails";
		public String BusObName = "BusObName";
		public String EventDef = "EventDef";
	}

	/**
	 * Empty by default. GetBusObDef treats an empty or null name as no business object and returns
	 * null without touching the library.
	 */
	private String m_strBusObName = "";

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		RecordBasedEventDef source = (RecordBasedEventDef) def;
		if (source != null)
		{
			this.set_BusObName(source.get_BusObName());
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);

		String[] objValue = new String[1];
		// The serializer fills the one-element array as an out parameter. Element 0 is stored as
		// is, so if the property is never filled the name becomes null.
		serial.GetSpecificCoreProperty(new RecordBasedEventDef.Tags().BusObName, objValue);
		this.set_BusObName(objValue[0]);
	}

	public IDefinition GetBusObDef(IDefinitionLibrary library)
	{
		return this.GetBusObDef(library, this.get_BusObName());
	}

	protected IDefinition GetBusObDef(IDefinitionLibrary library, String strBusObName)
	{
		IDefinition definition = null;

		if (library != null && strBusObName != null && !strBusObName.equals(""))
		{
			try
			{
				// Asks for a BusinessObjectDef with this name and the "(Role)" argument. Any
				// lookup exception is swallowed, so the caller just sees null.
				definition = library.GetDefinition(DefRequest.ByName("BusinessObjectDef", strBusObName, "(Role)"));
			}
			catch (system.Exception e)
			{
			}
		}
		return definition;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);

		serial.SetSpecificCoreProperty(new RecordBasedEventDef.Tags().BusObName, this.get_BusObName());

		return serial;
	}

	public String get_BusObName()
	{
		return this.m_strBusObName;
	}

	public void set_BusObName(String value)
	{
		this.m_strBusObName = value;
	}

	public String get_SerializeSpecificPropertyRoot()
	{
		return new RecordBasedEventDef.Tags().BusObEventDetails;
	}
}
