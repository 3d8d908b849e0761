/*
 * Describes an event on a named relationship of a record. On top of the inherited business object
 * name it keeps an event type, the relationship name, a group object name and an optional nested
 * field event definition. CopyContents, Deserialize and Serialize each call the
 * RecordBasedEventDef version first and then handle these four values. Deserialize reads them in
 * the same order Serialize writes them. GetRelationshipDef resolves the relationship name through
 * a definition library, while GetTargetBusObDef and toString(library) return fixed empty results.
 */
package Siteview.BusinessLogic;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.RelationshipEventDefEventTypes;
import Siteview.SerializableDef;

import system.Type;

/** 
 Event definition for events on a relationship of a record.
*/
public class RelationshipEventDef extends RecordBasedEventDef
{
	//Holds the internal definition for our properties.
	private class Tags
	{
		public String EventDef = "EventDef";
		public String EventType = "EventType";
		public String GroupObjectName = "GroupObjectName";
		public String RelationshipEventDetails = "RelationshipEventDetails";
		public String RelationshipName = "RelationshipName";
	}

	/**
	 * AnyEvent is the starting value and also the fallback Deserialize uses when the stored text
	 * can't be parsed.
	 */
	private RelationshipEventDefEventTypes m_eEventType = RelationshipEventDefEventTypes.AnyEvent;
	/**
	 * Optional child definition. It is written only when non-null and deep-copied through
	 * CloneForEdit when copying.
	 */
	private FieldEventDef m_defFieldEvent;
	private String m_sGroupObject = "";
	private String m_strRelationshipName = "";

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		RelationshipEventDef source = (RelationshipEventDef) def;
		if (source != null)
		{
			this.set_EventType(source.get_EventType());
			this.set_RelationshipName(source.get_RelationshipName());
			this.set_GroupObject(source.get_GroupObject());
			// Cloning the nested def stops the copy from sharing the source's FieldEventDef, so
			// edits to one don't reach the other. A null source value stays null.
			this.set_FieldEventDef((source.get_FieldEventDef() != null) ? ((FieldEventDef) source.get_FieldEventDef().CloneForEdit()) : null);
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		String eventTypeText = null;
		super.Deserialize(serial);

		String[] objValue = new String[1];
		serial.GetSpecificCoreProperty(new RelationshipEventDef.Tags().EventType, objValue);
		eventTypeText = objValue[0];
		try
		{
			// valueOf throws on unknown or null text, for example when the EventType property is
			// missing. The catch maps that case to AnyEvent.
			this.set_EventType(RelationshipEventDefEventTypes.valueOf(eventTypeText));
		}
		catch (Exception e)
		{
			this.set_EventType(RelationshipEventDefEventTypes.AnyEvent);
		}
		String[] strValue = new String[1];
		serial.GetSpecificCoreProperty(new RelationshipEventDef.Tags().RelationshipName, strValue);
		this.set_RelationshipName(strValue[0]);
		String[] strValue4 = new String[1];
		serial.GetSpecificCoreProperty(new RelationshipEventDef.Tags().GroupObjectName, strValue4);
		this.set_GroupObject(strValue4[0]);
		// The child is requested under the EventDef type with this object as its parent, then cast
		// to FieldEventDef.
		this.set_FieldEventDef((FieldEventDef) serial.GetSpecificChildProperty(new RelationshipEventDef.Tags().EventDef, Type.GetType(EventDef.class.getName()), this));
	}

	public IDefinition GetRelationshipDef(IDefinitionLibrary library)
	{
		IDefinition definition = null;
		try
		{
			// Looks up a RelationshipDef by the stored name. Any lookup exception is swallowed, so
			// an unknown relationship yields null.
			definition = library.GetDefinition(DefRequest.ByName("RelationshipDef", this.get_RelationshipName()));
		}
		catch (system.Exception e)
		{
		}
		return definition;
	}

	public IDefinition GetTargetBusObDef(IDefinitionLibrary library)
	{
		// Always null; this class resolves no target business object.
		return null;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		// The event type is stored as its toString text, which Deserialize turns back into a value
		// with valueOf.
		serial.SetSpecificCoreProperty(new RelationshipEventDef.Tags().EventType, this.get_EventType().toString());
		serial.SetSpecificCoreProperty(new RelationshipEventDef.Tags().RelationshipName, this.get_RelationshipName());
		serial.SetSpecificCoreProperty(new RelationshipEventDef.Tags().GroupObjectName, this.get_GroupObject());
		if (this.get_FieldEventDef() != null)
		{
			// Skipped when null, so a def without a nested field event writes no EventDef child.
			serial.SetSpecificChildProperty(this.get_FieldEventDef(), Type.GetType(EventDef.class.getName()));
		}
		return serial;
	}

	/** 
	 Get a string representation of this RelationshipEventDef.
	 @param library The IDefinitionLibrary we go to in order to find the Def object.
	 @return Returns an empty string.
	*/
	public String toString(IDefinitionLibrary library)
	{
		return "";
	}

	public String get_EventItem()
	{
		return this.get_SEventItem();
	}

	public RelationshipEventDefEventTypes get_EventType()
	{
		return this.m_eEventType;
	}

	public void set_EventType(RelationshipEventDefEventTypes value)
	{
		this.m_eEventType = value;
	}

	public FieldEventDef get_FieldEventDef()
	{
		return this.m_defFieldEvent;
	}

	public void set_FieldEventDef(FieldEventDef value)
	{
		this.m_defFieldEvent = value;
	}

	public String get_GroupObject()
	{
		return this.m_sGroupObject;
	}

	public void set_GroupObject(String value)
	{
		this.m_sGroupObject = value;
	}

	public String get_RelationshipName()
	{
		return this.m_strRelationshipName;
	}

	public void set_RelationshipName(String value)
	{
		this.m_strRelationshipName = value;
	}

	public String get_SerializeSpecificPropertyRoot()
	{
		// Replaces the base class root name BusObEventDetails with RelationshipEventDetails for
		// this subclass.
		return new RelationshipEventDef.Tags().RelationshipEventDetails;
	}

	/** 
	 Gets the description of this event, used in the user interface when the user is choosing types of event from a list.
	 @return Returns the string "Relationship".
	*/
	public static String get_SEventItem()
	{
		return "Relationship";
	}
}
