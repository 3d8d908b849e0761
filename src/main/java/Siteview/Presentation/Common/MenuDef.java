package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

/**
 * Defines the attributes of the Menu item.
 */
public class MenuDef extends BarDef {
    /**
     * Clone this MenuDef.
     * 
     * @return the cloned instance
     */
    public IDefinition CloneForEdit() {
        MenuDef clone = new MenuDef();

        if (clone != null) {
            clone.CopyContents(this);
            clone.set_EditMode(true);
            return clone;
        }

        return null;
    }

    /**
     * Allows deriving classes to correctly copy the contents of their protected members.
     * 
     * @param source the instance to copy contents from
     * @param defOwner the target owner of the copy
     */
    protected void CopyContents(SerializableDef source, SerializableDef defOwner) {
        super.CopyContents(source, defOwner);
    }

    /**
     * Creates a new construct ready for editing
     * 
     * @param strName the name for this construct
     * @return a construct ready for editing
     */
    public static MenuDef CreateForEdit(String strName) {
        MenuDef defMenu = new MenuDef();
        defMenu.set_EditMode(true);
        defMenu.set_Name(strName);
        defMenu.AssignIdIfRequired();
        return defMenu;
    }

    /**
     * Deserialize a serialized Menu from an xml document.
     * 
     * @param serial the DefSerializer to deserialize.
     */
    public void Deserialize(DefSerializer serial) {
        super.Deserialize(serial);
    }

    /**
     * Deserialize a Menu from an xml document.
     * 
     * @param serial The xml definition to retrieve the MenuDef from
     * @param defParent The parent definition to associate this MenuDef with
     * @return the deserialized MenuDef
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
        MenuDef definition = new MenuDef();
        definition.Deserialize(serial);
        return definition;
    }

    /**
     * Creates a new Menu ready for editing.
     * 
     * @param strSubType the deserialize subtype
     * @return a new definition in edit mode.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType) {
        MenuDef def = new MenuDef();
        def.set_EditMode(true);
        return def;
    }

    /**
     * Serialize the instance to the DefSerializer
     * 
     * @param serial The DefSerializer to serialize the definition to
     * @return the DefSerializer with the serialized definition
     */
    public DefSerializer Serialize(DefSerializer serial) {
        // Exclude base information that is not required.
        super.ExcludeSerializeItem(8);
        super.ExcludeSerializeItem(16);
        super.ExcludeSerializeItem(32);

        // Serialize basic information
        serial = super.Serialize(serial);

        return serial;
    }

    /**
     * Returns the name of the current class.
     * 
     * @return the classname
     */
    public static String get_ClassName() {
        return "MenuDef";
    }

    /**
     * Indicates wheter this construct is being edited.
     * 
     * @return a Boolean indicating the edit state.
     */
    public Boolean get_EditMode() {
        return super.get_EditMode();
    }

    /**
     * Indicates wheter this construct is being edited.
     * 
     * @param value a Boolean indicating the edit state.
     */
    public void set_EditMode(Boolean value) {
        super.set_EditMode(value);

    }

    /**
     * Returns the name of the serialize class.
     * 
     * @return the name of the serialize class.
     */
    public String get_SerializeClassName() {
        return get_ClassName();
    }

    /**
     * Returns the name of the serialize class general property root
     * 
     * @return the name of the serialize class.
     */
    public String get_SerializeGeneralPropertyRoot() {
        return get_ClassName();
    }

    /*
     * PRIVATE / PROTECTED / INTERNAL CLASSES
     */

    /**
     * Central location for Xml Tags
     */
    private class Tags {
        public String CommandControlDef = "CommandControlDef";
        public String MenuDef = "MenuDef";
    }
}
