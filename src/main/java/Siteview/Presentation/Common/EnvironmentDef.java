package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Drawing.Rectangle;
import system.Type;

/**
 * Defines Environment information of environments
 */
public class EnvironmentDef extends ScopedDefinitionObject {
    /**
     * Array of component objects that make up this environment
     */
    private ArrayList m_aComponentList = new ArrayList();

    /**
     * Defines the bounds and ordering of the Environment
     */
    private Rectangle m_rectDesktopBounds = Rectangle.Empty;

    /**
     * used to persist arbitrary user data with the desktop
     */
    private String m_strState = "";

    /**
     * The medium to which the environment targets
     */
    private String m_strTargetMedium = "Standard";

    /**
     * Central location for Xml Tags
     */
    private class Tags {
        public String ComponentList = "ComponentList";
        public String EnvironmentDef = "EnvironmentDef";
        public String Height = "Height";
        public String Horizontal = "Horizontal";
        public String Position = "Position";
        public String Size = "Size";
        public String State = "State";
        public String TargetMedium = "TargetMedium";
        public String Vertical = "Vertical";
        public String Width = "Width";
    }

    /**
     * Add a Component to the environment
     * 
     * @param p_ECD The component to be added
     */
    public void AddComponent(EnvironmentComponentDef p_ECD) {
        m_aComponentList.Add(p_ECD);
    }

    /**
     * Clone this EnvironmentDef for editing.
     * 
     * @return a cloned copy
     */
    public IDefinition CloneForEdit() {
        EnvironmentDef def = new EnvironmentDef();

        if (def != null) {
            def.CopyContents(this); // Copy from this into new
            def.set_EditMode(true);
            return def;
        }

        return null;
    }

    /**
     * Copy this definitions contents into the destination.
     * 
     * @param def the instance to copy contents from
     * @param defOwner the target owner of the copy
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
        super.CopyContents(def, defOwner);

        EnvironmentCopy(def);
    }

    /**
     * Deserialize a serialized EnvironmentDef from an xml document.
     * 
     * @param serial the DefSerializer to deserialize.
     */
    public void Deserialize(DefSerializer serial) {
        Integer m_left = 0, m_top = 0, m_width = 0, m_height = 0;

        super.Deserialize(serial);

        String[] temp_0 = new String[1];
        serial.GetCoreProperty(new Tags().TargetMedium, temp_0);
        m_strTargetMedium = temp_0[0];

        Integer[] temp_1 = new Integer[1];
        serial.GetGeneralProperty(new Tags().Position, new Tags().Horizontal, temp_1);
        m_left = temp_1[0];

        Integer[] temp_2 = new Integer[1];
        serial.GetGeneralProperty(new Tags().Position, new Tags().Vertical, temp_2);
        m_top = temp_2[0];

        Integer[] temp_3 = new Integer[1];
        serial.GetGeneralProperty(new Tags().Size, new Tags().Width, temp_3);
        m_width = temp_3[0];

        Integer[] temp_4 = new Integer[1];
        serial.GetGeneralProperty(new Tags().Size, new Tags().Height, temp_4);
        m_height = temp_4[0];

        m_rectDesktopBounds = new Rectangle();
        m_rectDesktopBounds.__Ctor__(m_left, m_top, m_width, m_height);

        String[] temp_5 = new String[1];
        serial.GetGeneralProperty(new Tags().State, temp_5);
        m_strState = temp_5[0];

        ArrayList[] temp_6 = new ArrayList[1];
        serial.GetGeneralListProperty(new Tags().ComponentList, temp_6, Type
                .GetType(EnvironmentComponentDef.class.getName()), this);
        m_aComponentList = temp_6[0];

    }

    /**
     * Deserialize an EnvironmentDef from an xml document.
     * 
     * @param serial The xml definition to retrieve the EnvironmentDef from
     * @param defParent The parent definition to associate this EnvironmentDef with
     * @return the deserialized EnvironmentDef
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
        EnvironmentDef definition = new EnvironmentDef();

        definition.Deserialize(serial);

        return definition;
    }

    /**
     * Creates a new EnvironmentDef ready for editing.
     * 
     * @param strSubType the deserialize subtype
     * @return a new definition in edit mode.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType) {

        EnvironmentDef def = new EnvironmentDef();
        def.set_EditMode(true);
        return def;
    }

    /**
     * Make this environment a copy of passed in environment
     * 
     * @param def The environtment to make a copy of
     */
    public void EnvironmentCopy(SerializableDef def) {
        EnvironmentDef p_objSource = (EnvironmentDef) def;

        if (p_objSource != null) {

            this.m_rectDesktopBounds = p_objSource.m_rectDesktopBounds;
            this.m_strState = p_objSource.m_strState;
            this.m_strTargetMedium = p_objSource.m_strTargetMedium;

            // Call clone and add to component list
            EnvironmentComponentDef cloneSource = null;

            m_aComponentList.Clear();

            for (IEnumerator iterator = p_objSource.m_aComponentList.GetEnumerator(); iterator.MoveNext();) {
                EnvironmentComponentDef source = (EnvironmentComponentDef) iterator.get_Current();
                cloneSource = (EnvironmentComponentDef) source.Clone();
                cloneSource.set_EditMode(this.get_EditMode());
                this.m_aComponentList.Add(cloneSource);
            }
        }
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

        serial.SetCoreProperty(new Tags().TargetMedium, m_strTargetMedium);

        serial.SetGeneralProperty(new Tags().Position, new Tags().Horizontal, m_rectDesktopBounds.get_X());
        serial.SetGeneralProperty(new Tags().Position, new Tags().Vertical, m_rectDesktopBounds.get_Y());
        serial.SetGeneralProperty(new Tags().Size, new Tags().Width, m_rectDesktopBounds.get_Width());
        serial.SetGeneralProperty(new Tags().Size, new Tags().Height, m_rectDesktopBounds.get_Height());

        serial.SetGeneralProperty(new Tags().State, m_strState);
        serial.SetGeneralListProperty(new Tags().ComponentList, m_aComponentList, Type
                .GetType(EnvironmentComponentDef.class.getName()));

        return serial;
    }

    /**
     * Sorts the Component List into ascending order by DockLine then descending order by DockOffset
     */
    public void SortComponentListByDockLineAndOffset() {
        /**
         * sort the component list based off the dock line
         */
        m_aComponentList.Sort(new EnvironmentComponentDef.EnvironmentComponentDockLineOffsetComparer());
    }

    /**
     * Returns the name of the current class.
     * 
     * @return the classname
     */
    public static String get_ClassName() {
        return "EnvironmentDef";
    }

    /**
     * Holds details of a particular component in this environment
     */
    public ICollection get_ComponentList() {
        return m_aComponentList;
    }

    /**
     * Get the Environment's Desktop Bounds
     */
    public Rectangle get_DesktopBounds() {
        return m_rectDesktopBounds;
    }

    /**
     * Set the Environment's Desktop Bounds
     */
    public void set_DesktopBounds(Rectangle bounds) {
        ConfirmEditMode();
        m_rectDesktopBounds = bounds;
        super.SetDefDirty();
    }

    /**
     * Edit mode flag. True in edit mode.
     */
    public Boolean get_EditMode() {
        return super.get_EditMode();
    }

    /**
     * Edit mode flag. True in edit mode.
     */
    public void set_EditMode(Boolean bValue) {
        super.set_EditMode(bValue);

        // Recurse down the object hierarchy.

        ArrayList aEnvironmentComponentDefList = this.m_aComponentList;
        for (IEnumerator iterator = aEnvironmentComponentDefList.GetEnumerator(); iterator.MoveNext();) {
            EnvironmentComponentDef defEnvironmentComponentDef = (EnvironmentComponentDef) iterator.get_Current();
            defEnvironmentComponentDef.set_EditMode(bValue);
        }

    }

    /**
     * Returns the name of the serialize class.
     * 
     * @return the name of the serialize class.
     */
    public String get_SerializeClassName() {
        return "EnvironmentDef";
    }

    /**
     * Returns the name of the serialize class general property root
     * 
     * @return the name of the serialize class.
     */
    public String get_SerializeGeneralPropertyRoot() {
        return "EnvironmentDef";
    }

    /**
     * Indicates whether this definition serializes its version.
     * 
     * @return always true
     */
    protected Boolean get_SerializeVersion() {
        return true;
    }

    /**
     * Get the Environment's State
     */
    public String get_State() {
        return m_strState;
    }

    /**
     * set the Environment's State
     */
    public void set_State(String strState) {
        ConfirmEditMode();
        m_strState = strState;
        super.SetDefDirty();
    }

    /**
     * Gets the TargetMedium to which this Environment was designed to be displied.
     */
    public String get_TargetMedium() {
        return m_strTargetMedium;
    }

    /**
     * Sets the TargetMedium to which this Environment was designed to be displied.
     */
    public void set_TargetMedium(String p_strTargetMedium) {
        this.ConfirmEditMode();
        this.m_strTargetMedium = p_strTargetMedium;
        super.SetDefDirty();
    }

}
