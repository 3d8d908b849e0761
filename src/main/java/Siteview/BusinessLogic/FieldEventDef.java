/*
 * Describes an event raised on one field, holding the event type, the field name and the from and
 * to values. Deserialize and Serialize read and write these four values as specific core
 * properties under the same keys, after the base class has handled its own part, and CopyContents
 * copies them from another instance. The event item "Field" is the category
 * EventDef.CreateFromCategory maps back to this class, and GetFieldDef resolves the field name to
 * its definition through a definition library.
 */
package Siteview.BusinessLogic;

import Siteview.DefRequest;
import Siteview.DefSerializer;
import Siteview.FieldEventDefEventTypes;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.SerializableDef;

public class FieldEventDef extends RecordBasedEventDef {
	
    // Tag names
    private class Tags {

    	public String EventDef = "EventDef";
    	public String EventType = "EventType";
        public String FieldEventDetails = "FieldEventDetails";
        public String FieldName = "FieldName";
        public String FromValue = "FromValue";
        public String ToValue = "ToValue";

    }


    
    // 
    // Private data
    //
	private FieldEventDefEventTypes m_eEventType = FieldEventDefEventTypes.ValueChanged;
    private String m_strFieldName = "";
    private String m_strFromValue = "";
    private String m_strToValue = "";




    public FieldEventDef() {
        super();
    }


    /**
     * The cast throws ClassCastException when the source is not a FieldEventDef; a null source
     * passes the cast and skips the copy of these four values.
     */
    protected void CopyContents(SerializableDef defSource, SerializableDef defOwner) {
    	super.CopyContents(defSource, defOwner);
        // Cast in order to access properties specific to derived classes
        FieldEventDef defFieldEvent = (FieldEventDef)defSource;
        if (defFieldEvent != null) {
        	m_eEventType = defFieldEvent.get_EventType();
            m_strFieldName = defFieldEvent.get_FieldName();
            m_strFromValue = defFieldEvent.get_FromValue();
            m_strToValue = defFieldEvent.get_ToValue();
        }
    }


    public void Deserialize(DefSerializer serial) {
    	super.Deserialize(serial);
    	
    	String strEventType = null;
        // GetSpecificCoreProperty returns its value through slot 0 of this one-element array.
        String[] eventTypeOut = new String[1];
    	serial.GetSpecificCoreProperty("EventType", eventTypeOut);
    	strEventType = eventTypeOut[0];
    	// valueOf needs an exact constant name; a missing, null or unknown value throws and the
    	// type falls back to ValueChanged, the same default the field starts with.
    	try {
    		m_eEventType =  FieldEventDefEventTypes.valueOf(strEventType);
    	} catch (Exception e){
    		m_eEventType = FieldEventDefEventTypes.ValueChanged;
    	}
    	
        String[] fieldNameOut = new String[1];
        serial.GetSpecificCoreProperty("FieldName", fieldNameOut);
    	m_strFieldName = fieldNameOut[0];

        String[] fromValueOut = new String[1];
    	serial.GetSpecificCoreProperty("FromValue", fromValueOut);
    	m_strFromValue = fromValueOut[0];

        String[] toValueOut = new String[1];
    	serial.GetSpecificCoreProperty("ToValue", toValueOut);
    	m_strToValue = toValueOut[0];

    }
    
    
    /**
     * Looks the field up as a FieldDef by m_strFieldName; any system.Exception from the library is
     * swallowed and null is returned, so callers must check for null.
     */
    public IDefinition GetFieldDef(IDefinitionLibrary dictLibrary) {
    	//
    	// Get the field def associated with this event
    	//
        IDefinition defDef = null;
        
        try {
            defDef = dictLibrary.GetDefinition(DefRequest.ByName("FieldDef", m_strFieldName));
        } catch (system.Exception e) {
        	
        }
        
		return defDef;
    }


    public DefSerializer Serialize(DefSerializer serial) {
    	serial = super.Serialize(serial);
        // Keys must match those read in Deserialize; the event type is stored as the enum's text
        // so valueOf can parse it back.
        serial.SetSpecificCoreProperty("EventType", m_eEventType.toString());
        serial.SetSpecificCoreProperty("FieldName", m_strFieldName);
        serial.SetSpecificCoreProperty("FromValue", m_strFromValue);
        serial.SetSpecificCoreProperty("ToValue", m_strToValue);

        return serial;
    }


	//
    // Returns the event item
    //
    public String get_EventItem() {
        return get_SEventItem();
    }
    
	//
    // Method to return an event description string
    //
    public String toString(IDefinitionLibrary dictLibrary) {
		// The description is always empty for field events.
		String strDescription = "";
		return strDescription;
    }
    
    
	public FieldEventDefEventTypes get_EventType() {
		return m_eEventType;
	}

	public void set_EventType(FieldEventDefEventTypes value) {
		m_eEventType = value;
	}
	
	
	//
    // Name of the field associated with the field event
    //
    public String get_FieldName() {
        return m_strFieldName;
    }
    public void set_FieldName(String strName) {
        m_strFieldName = strName;
    }
    

    //
    // Returns the value from which the event's field is changing.
    //
    public String get_FromValue() {
        return m_strFromValue;
    }
    public void set_FromValue(String strValue) {
        m_strFromValue = strValue;
    }

    
	@Override
	public String get_SerializeSpecificPropertyRoot() {
		Tags tags = new Tags();
		return tags.FieldEventDetails;
	}


	public static String get_SEventItem() {
		return "Field";
	}


    //
    // Returns the value to which the event's field is changing.
    //
    public String get_ToValue() {
        return m_strToValue;
    }
    public void set_ToValue(String strValue) {
        m_strToValue = strValue;
    }


}
