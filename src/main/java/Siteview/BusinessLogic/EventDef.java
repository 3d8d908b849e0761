package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.SerializableDef;

/**
 *  EventDef
 */
public abstract class EventDef extends DefinitionObject {

    // Tag names
    private class Tags {

        public String EventDef = "EventDef";

    }

    public EventDef() {
        super();
    }


    /**
     * Casting a source of another type throws ClassCastException. Nothing beyond the base copy is
     * taken here.
     */
    protected void CopyContents(SerializableDef defSource, SerializableDef defOwner) {
    	super.CopyContents(defSource, defOwner);
        // Cast in order to access properties specific to derived classes
        EventDef defEvent = (EventDef)defSource;
    }


    // Static method that will create a new event definition of the right type,
    // based on the event item.
    private static EventDef CreateFromCategory(String strCategory) {
        // Only "BusinessObject", "Relationship", "Field" and "Threshold" produce an instance. A
        // null or any other category yields null. Matching is exact and case-sensitive.
        EventDef defEvent = null;
        String strEventItem = strCategory;
        
        if (strEventItem == null)
        	return defEvent;

        if (strEventItem.equals("BusinessObject")) {
            defEvent = new BusObEventDef();
        } else if (strEventItem.equals("Relationship")) {
            defEvent = new RelationshipEventDef();
        } else if (strEventItem.equals("Field")) {
            defEvent = new FieldEventDef();
        } else if (strEventItem.equals("Threshold")) {
            defEvent = new ThresholdEventDef();
        }
        
        return defEvent;
    }

    
    public static IDefinition DeserializeCreateNewForEditing(String strCategory) {
    	//
    	// Static method that will create a new event def of the right type and 
    	// initialize it for editing.
    	//
        EventDef defEvent = CreateFromCategory(strCategory);
        // Edit mode is set only when the category was recognized. Otherwise null is returned.
        if (defEvent != null) {
            defEvent.set_EditMode(true);
        }
        
        return defEvent;
    }

    
    public void Deserialize(DefSerializer serial) {
    	super.Deserialize(serial);
    }


    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
    	//
    	// Static method that will create a new event def of the right type and 
    	// deserialize the contents
    	//
        EventDef defEvent = CreateFromCategory(serial.get_Category());
        // The category comes from what Serialize wrote via get_EventItem. For example,
        // FieldEventDef writes "Field" and is rebuilt here as a FieldEventDef.
        if (defEvent != null)
            defEvent.Deserialize(serial);

        return defEvent;
    }

    public abstract String get_EventItem();
    
    public abstract String toString(IDefinitionLibrary dictLibrary);


    public DefSerializer Serialize(DefSerializer serial) {
    	serial = super.Serialize(serial);
    	// This is written after the base properties. DeserializeCreate dispatches on it.
    	serial.set_Category(get_EventItem());

    	return serial;
    }


    public static String get_ClassName() {
        return "EventDef";
    }

    public String get_SerializeClassName() {
        return get_ClassName();
    }

    @Override
    public String get_SerializeGeneralPropertyRoot() {
        Tags tags = new Tags();
        return tags.EventDef;
    }


}
