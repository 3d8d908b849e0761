package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Collections.IComparer;
import system.Type;

/**
 * Defines an EnvironmentComponent
 */
public class EnvironmentComponentDef extends DefinitionObject {
    /**
     * Defines the default dock line and offset of this component
     */
    private DockInfoDef m_DockInfoDef = new DockInfoDef();

    /**
     * The id of the associated object.
     */
    private String m_strAssociatedId = "";

    /**
     * The name of the associated object.
     */
    private String m_strAssociatedName = "";

    /**
     * The scope of the associated object.
     */
    private String m_strAssociatedScope = "";

    /**
     * The scopeOwner of the associated object.
     */
    private String m_strAssociatedScopeOwner = "";

    /**
     * The type of component this Environment Component Def represents
     */
    private String m_strComponentType = "";

    /**
     * A generic field that allows a control to persist additional information which is control
     * specific.
     */
    private String m_strGenericDetails = "";

    /**
     * Central location for XML Tags
     */
    private class Tags {
        public String Associated = "Associated";
        public String ComponentType = "ComponentType";
        public String EnvironmentComponentDef = "EnvironmentComponentDef";
        public String GenericDetails = "GenericDetails";
        public String Id = "ID";
        public String Name = "Name";
        public String Scope = "Scope";
        public String ScopeOwner = "ScopeOwner";
    }

    /**
     * Clone this EnvironmentComponentDef for editing.
     * 
     * @return a cloned copy
     */
    public IDefinition CloneForEdit() {
        EnvironmentComponentDef def = new EnvironmentComponentDef();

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
        EnvironmentComponentDef ecdSource = (EnvironmentComponentDef) def;
        this.m_strComponentType = ecdSource.m_strComponentType;
        if (ecdSource.get_DockInfo() != null)
            this.m_DockInfoDef = (DockInfoDef) ecdSource.get_DockInfo().Clone();
        this.m_strAssociatedName = ecdSource.m_strAssociatedName;
        this.m_strAssociatedScope = ecdSource.m_strAssociatedScope;
        this.m_strAssociatedScopeOwner = ecdSource.m_strAssociatedScopeOwner;
        this.m_strAssociatedId = ecdSource.m_strAssociatedId;
        this.m_strGenericDetails = ecdSource.m_strGenericDetails;
    }

    /**
     * Deserialize a serialized EnvironmentComponentDef from an xml document.
     * 
     * @param serial the DefSerializer to deserialize.
     */
    public void Deserialize(DefSerializer serial) {
        super.Deserialize(serial);

        String[] temp_0 = new String[1];
        serial.GetCoreProperty(new Tags().ComponentType, temp_0);
        m_strComponentType = temp_0[0];

        m_DockInfoDef = (DockInfoDef) serial.GetGeneralChildProperty("DockInfoDef", Type
                .GetType(DockInfoDef.class.getName()), this);

        String[] temp_1 = new String[1];
        serial.GetGeneralProperty(new Tags().Associated, new Tags().Name, temp_1);
        m_strAssociatedName = temp_1[0];

        String[] temp_2 = new String[1];
        serial.GetGeneralProperty(new Tags().Associated, new Tags().Scope, temp_2);
        m_strAssociatedScope = temp_2[0];

        String[] temp_3 = new String[1];
        serial.GetGeneralProperty(new Tags().Associated, new Tags().ScopeOwner, temp_3);
        m_strAssociatedScopeOwner = temp_3[0];

        String[] temp_4 = new String[1];
        serial.GetGeneralProperty(new Tags().Associated, new Tags().Id, temp_4);
        m_strAssociatedId = temp_4[0];

        String[] temp_5 = new String[1];
        serial.GetGeneralProperty(new Tags().GenericDetails, temp_5);
        m_strGenericDetails = temp_5[0];

    }

    /**
     * Deserialize an EnvironmentComponentDef from an xml document.
     * 
     * @param serial The xml definition to retrieve the EnvironmentComponentDef from
     * @param defParent The parent definition to associate this EnvironmentComponentDef with
     * @return the deserialized EnvironmentComponentDef
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
        EnvironmentComponentDef definition = new EnvironmentComponentDef();

        definition.Deserialize(serial);

        return definition;
    }

    /**
     * Creates a new EnvironmentComponentDef ready for editing.
     * 
     * @param strSubType the deserialize subtype
     * @return a new definition in edit mode.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType) {
        EnvironmentComponentDef def = new EnvironmentComponentDef();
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

        serial.SetCoreProperty(new Tags().ComponentType, m_strComponentType);

        serial.SetGeneralChildProperty(m_DockInfoDef, Type.GetType(DockInfoDef.class.getName()));
        serial.SetGeneralProperty(new Tags().Associated, new Tags().Name, m_strAssociatedName);
        serial.SetGeneralProperty(new Tags().Associated, new Tags().Scope, m_strAssociatedScope);
        serial.SetGeneralProperty(new Tags().Associated, new Tags().ScopeOwner, m_strAssociatedScopeOwner);
        serial.SetGeneralProperty(new Tags().Associated, new Tags().Id, m_strAssociatedId);

        serial.SetGeneralProperty(new Tags().GenericDetails, m_strGenericDetails);

        return serial;
    }

    /**
     * Gets the Id of the object associated with the component being edited
     */
    public String get_AssociatedId() {
        return m_strAssociatedId;
    }

    /**
     * Sets the Id of the object associated with the component being edited
     */
    public void set_AssociatedId(String strValue) {
        ConfirmEditMode();

        m_strAssociatedId = strValue;
        super.SetDefDirty();
    }

    /**
     * Gets the name of the object associated with the component being edited
     */
    public String get_AssociatedName() {
        return m_strAssociatedName;
    }

    /**
     * Sets the name of the object associated with the component being edited
     */
    public void set_AssociatedName(String strValue) {
        ConfirmEditMode();

        m_strAssociatedName = strValue;
        super.SetDefDirty();
    }

    /**
     * Gets the scope (module name) of the object associated with the component being edited
     */
    public String get_AssociatedScope() {
        return m_strAssociatedScope;
    }

    /**
     * Sets the scope (module name) of the object associated with the component being edited
     */
    public void set_AssociatedScope(String strValue) {
        ConfirmEditMode();

        m_strAssociatedScope = strValue;
        super.SetDefDirty();
    }

    /**
     * Gets the scope owner (module item name) of the object associated with the component being
     * edited
     */
    public String get_AssociatedScopeOwner() {
        return m_strAssociatedScopeOwner;
    }

    /**
     * Sets the scope owner (module item name) of the object associated with the component being
     * edited
     */
    public void set_AssociatedScopeOwner(String strValue) {
        ConfirmEditMode();

        m_strAssociatedScopeOwner = strValue;
        super.SetDefDirty();
    }

    /**
     * Returns the name of the current class.
     * 
     * @return the classname
     */
    public static String get_ClassName() {
        return "EnvironmentComponentDef";
    }

    /**
     * Gets the type of component this Environment Component Def represents
     */
    public String get_ComponentType() {
        return m_strComponentType;
    }

    /**
     * Sets the type of component this Environment Component Def represents
     */
    public void set_ComponentType(String p_componentType) {
        ConfirmEditMode();

        m_strComponentType = p_componentType;

        super.SetDefDirty();
    }

    /**
     * Gets the DockInfoDef for this component
     */
    public DockInfoDef get_DockInfo() {
        return m_DockInfoDef;
    }

    /**
     * Sets the DockInfoDef for this component
     */
    public void set_DockInfo(DockInfoDef p_DockInfoDef) {
        ConfirmEditMode();

        m_DockInfoDef = p_DockInfoDef;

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

        if (m_DockInfoDef != null) {
            m_DockInfoDef.set_EditMode(bValue);
        }
    }

    /**
     * Gets a generic field that allows a control to persist additional information which is control
     * specific
     */
    public String get_GenericDetails() {
        return m_strGenericDetails;
    }

    /**
     * Sets a generic field that allows a control to persist additional information which is control
     * specific
     */
    public void set_GenericDetails(String p_componentDetails) {
        ConfirmEditMode();

        m_strGenericDetails = p_componentDetails;

        super.SetDefDirty();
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
     * a simple comparer class to allow use of the framework for sorting environment component defs
     * by dock line or offset
     */

    public static class EnvironmentComponentDockLineOffsetComparer
            implements
                IComparer {
        /**
         * Provides sorting and compare functionality for EnvironmentComponentDef instances
         */

        public int Compare(Object x, Object y) {
            EnvironmentComponentDef Dock1 = (EnvironmentComponentDef) x;
            EnvironmentComponentDef Dock2 = (EnvironmentComponentDef) y;

            /**
             * compare dock lines
             */
            Integer result = Dock1.get_DockInfo().get_DockLine().intValue() - Dock2.get_DockInfo().get_DockLine().intValue();

            /**
             * if lines are the same, resort to dock offset (descending)
             */
            if (result.intValue() == 0) {
                result = Dock2.get_DockInfo().get_DockOffset().intValue() - Dock1.get_DockInfo().get_DockOffset().intValue();
            }

            return result;
        }

    }
}
