/*
 * Describes a method to call as three strings: module name, type name and method name. These are
 * read from and written to general properties under the "CallMethod" root, and the base
 * DefinitionObject steps run first in each case. The owner passed to the constructor, or to Clone,
 * decides edit mode. Each setter confirms edit mode, assigns the value and then marks the
 * definition dirty.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.SerializableDef;

import system.Type;

public class CallMethodDef extends DefinitionObject
{
	/**
	 * The three name fields hold no initial value and stay null until they are set or
	 * deserialized.
	 */
	private String m_strTypeName;
    private String m_strModuleName;
    private String m_strMethodName;
    private SerializableDef m_Owner;

    public CallMethodDef(SerializableDef owner)
    {
        // The context string that ThrowIfNullArgument receives is the runtime class name followed
        // by ".CallMethodDef".
        ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType((super.getClass()).getName()).toString()+".CallMethodDef");
        this.m_Owner = owner;
    }

    /**
     * The copy is attached to defOwner, and CopyContents sets m_Owner to defOwner again, so the
     * clone takes its edit mode from the new owner and not from this object's owner.
     */
    public CallMethodDef Clone(SerializableDef defOwner)
    {
    	CallMethodDef def = new CallMethodDef(defOwner);
        if (def != null)
        {
            def.CopyContents(this, defOwner);
        }
        return def;
    }

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        // def must be a CallMethodDef; any other type raises ClassCastException after the base
        // copy has run.
        CallMethodDef def2 = (CallMethodDef) def;
        this.m_strModuleName = def2.m_strModuleName;
        this.m_strTypeName = def2.m_strTypeName;
        this.m_strMethodName = def2.m_strMethodName;
        this.m_Owner = defOwner;
    }

    /**
     * The base definition is read first, then the three names. The property keys must match the
     * ones in Serialize.
     */
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);
        String[] moduleNameOut = new String[1];
        serial.GetGeneralProperty("ModuleName", moduleNameOut );
        this.m_strModuleName = moduleNameOut[0];
        String[] typeNameOut = new String[1];
        serial.GetGeneralProperty("TypeName", typeNameOut);
        this.m_strTypeName = typeNameOut[0];
        String[] methodNameOut = new String[1];
        serial.GetGeneralProperty("MethodName", methodNameOut );
        this.m_strMethodName = methodNameOut[0];
    }

    /**
     * Creates the definition on defParent and fills it from serial; defParent must not be null
     * because of the constructor check.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        CallMethodDef def = new CallMethodDef(defParent);
        def.Deserialize(serial);
        return def;
    }

    /**
     * Writes the same three keys that Deserialize reads, after the base definition's properties,
     * and returns the serializer that the base class produced.
     */
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial = super.Serialize(serial);
        serial.SetGeneralProperty("ModuleName", this.m_strModuleName);
        serial.SetGeneralProperty("TypeName", this.m_strTypeName);
        serial.SetGeneralProperty("MethodName", this.m_strMethodName);
        return serial;
    }

    public static String get_ClassName()
    {
        return "CallMethodDef";
    }

    /**
     * This definition type string ("CallMethodDef") differs from the serialize class name and root
     * ("CallMethod"), so the two must not be swapped.
     */
    public String get_DefinitionType()
    {
        return "CallMethodDef";
    }

    /**
     * Edit mode is not stored here; every call asks the owner, so it changes whenever the owner's
     * edit mode changes.
     */
    public Boolean get_EditMode()
    {
        return this.m_Owner.get_EditMode();
    }

    public String get_MethodName()
    {
        return this.m_strMethodName;
    }



    public void set_MethodName(String value)
    {
        this.ConfirmEditMode();
        this.m_strMethodName = value;
        this.SetDefDirty(true);
    }

    public String get_ModuleName()
    {
        return this.m_strModuleName;
    }


    public void set_ModuleName(String value)
    {
        this.ConfirmEditMode();
        this.m_strModuleName = value;
        this.SetDefDirty(true);
    }

    /**
     * Returns false, overriding what DefinitionObject reports for whether a storage tag is
     * required.
     */
    protected Boolean get_RequiresStorageTag()
    {
        return false;
    }

    public String get_SerializeClassName()
    {
        return "CallMethod";
    }

    public String get_SerializeGeneralPropertyRoot()
    {
        return "CallMethod";
    }

    public String get_TypeName()
    {
        return this.m_strTypeName;
    }



    public void set_TypeName(String value)
    {
        this.ConfirmEditMode();
        this.m_strTypeName = value;
        this.SetDefDirty(true);
    }

    private class Tags
    {
        public String CallMethod;
        public String ClassName;
        public String MethodName;
        public String ModuleName;
        public String Params;
        public String TypeName;

        public Tags()
        {
            this.CallMethod = "CallMethod";
            this.ClassName = "CallMethodDef";
            this.MethodName = "MethodName";
            this.ModuleName = "ModuleName";
            this.Params = "Params";
            this.TypeName = "TypeName";
        }

    }
}
