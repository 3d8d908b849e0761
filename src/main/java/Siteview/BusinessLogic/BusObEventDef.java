/*
 * Describes a business-object event: the event type that triggers it, plus an optional nested
 * field-event definition. The type is stored as enum text among the event-specific properties, and
 * the field event is stored as a child element. Copying clones the nested field event so that the
 * copy owns its own instance.
 */
package Siteview.BusinessLogic;

import Siteview.BusObEventDefEventTypes;
import Siteview.DefSerializer;
import Siteview.IDefinitionLibrary;
import Siteview.SerializableDef;

import system.Type;

public class BusObEventDef extends RecordBasedEventDef
{
	private class Tags
	{
		public String BusObEventDetails = "BusObEventDetails";
		public String EventDef = "EventDef";
		public String EventType = "EventType";
	}

	private BusObEventDefEventTypes m_eEventType = BusObEventDefEventTypes.AnyEvent;
	private FieldEventDef m_defFieldEvent;

	public BusObEventDef()
	{
		
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		BusObEventDef def2 = (BusObEventDef)def;
		if (def2 != null)
		{
			m_eEventType = def2.get_EventType();
			// The nested field event is cloned for editing, so later changes to the copy do not
			// reach the source definition.
			m_defFieldEvent = (def2.get_FieldEventDef() != null) ? ((FieldEventDef)def2.get_FieldEventDef().CloneForEdit()) : null;
		}
	}

	public void Deserialize(DefSerializer serial) 
	{
		String strEventType = null;
		super.Deserialize(serial);
		String[] eventTypeOut = new String[1];
		serial.GetSpecificCoreProperty("EventType", eventTypeOut);
		strEventType = eventTypeOut[0];
		// valueOf throws for null or for a name that matches no constant, so a missing or unknown
		// stored value such as "Foo" falls back to AnyEvent.
		try
		{
			m_eEventType = BusObEventDefEventTypes.valueOf(strEventType);
		}
		catch (Exception e)
		{
			m_eEventType=BusObEventDefEventTypes.AnyEvent;
		}
		// The child is read as a generic EventDef and then cast, so the stored child must be a
		// FieldEventDef.
		m_defFieldEvent = (FieldEventDef)serial.GetSpecificChildProperty("EventDef", Type.GetType(EventDef.class.getName()),this);
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		// The value is written with toString and read back with valueOf, so the round trip depends
		// on toString giving the constant name.
		serial.SetSpecificCoreProperty("EventType", m_eEventType.toString());
		if (m_defFieldEvent != null)
		{
			serial.SetSpecificChildProperty(m_defFieldEvent, Type.GetType(EventDef.class.getName()));
		}
		return serial;
	}

	public String toString(IDefinitionLibrary library)
	{
		return "";
	}

	public String get_EventItem()
	{
		return get_SEventItem();
	}

	public BusObEventDefEventTypes get_EventType()
	{
		return m_eEventType;
	}

	public void set_EventType(BusObEventDefEventTypes value)
	{
		m_eEventType = value;
	}

	public FieldEventDef get_FieldEventDef()
	{
		return m_defFieldEvent;
	}

	public void set_FieldEventDef(FieldEventDef value)
	{
		m_defFieldEvent = value;
	}

	public String get_SerializeSpecificPropertyRoot()
	{
		return "BusObEventDetails";
	}

	public static String get_SEventItem()
	{
		return "BusinessObject";
	}


	

}
