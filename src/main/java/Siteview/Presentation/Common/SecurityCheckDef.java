package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.ISecurity;
import Siteview.SerializableDef;
import Siteview.Xml.XmlSecurityRight;

import clr.System.StringStaticWrapper;

/**
 * Defines the security requirements of a ComponentInstance such as a command control instance.
 */
public class SecurityCheckDef extends SerializableDef {
    /**
     * Security category to check right against, e.g. BUSOB or MODULE.
     */
    private String m_strCategory = "";

    /**
     * Name of the Bus Object or Module to check right against.
     */
    private String m_strName = "";

    /**
     * Required security right (e.g. execute, view, list etc.)
     */
    private int m_SecurityRight;

    /**
     * Central location for Xml Tags
     */
    private class Tags {
        public String Category = "Category";
        public String Name = "Name";
        public String Right = "Right";
        public String SecurityCheckDef = "SecurityCheckDef";
    }

    /**
     * Checks whether the current Security Permissions allow this action to be carriedout
     * 
     * @param iSecurity The current User's Security Permissions
     * @return true if currentPermissions match the required ones
     */
    public Boolean CheckSecurity(ISecurity iSecurity) {
        Boolean bHasPermission = false;

        if (StringStaticWrapper.Compare(this.m_strCategory, "BUSOB", true) == 0) {
            bHasPermission = iSecurity.HasBusObRight(this.m_strName, this.m_SecurityRight);
        } else if (StringStaticWrapper.Compare(this.m_strCategory, "MODULE", true) == 0) {
            bHasPermission = iSecurity.HasModuleItemRight(this.m_strName, this.m_SecurityRight);
        } else if (StringStaticWrapper.Compare(this.m_strCategory, "Global", true) == 0) {
            bHasPermission = iSecurity.HasModuleItemRight(this.m_strName, "Global", this.m_SecurityRight);
        } else if (StringStaticWrapper.Compare(this.m_strCategory, "User", true) == 0) {
            bHasPermission = iSecurity.HasModuleItemRight(this.m_strName, "User", this.m_SecurityRight);
        }
        return bHasPermission;
    }

    /**
     * Clone a SecurityCheckDef.
     * 
     * @return a cloned copy
     */
    public SecurityCheckDef Clone() {
        SecurityCheckDef clone = new SecurityCheckDef();
        clone.CopyContents(this);
        return clone;

    }

    /**
     * Provide simple member copy facility
     * 
     * @param source the instance to copy contents from
     */
    protected void CopyContents(SecurityCheckDef source) {
        this.m_SecurityRight = source.m_SecurityRight;
        this.m_strCategory = source.m_strCategory;
        this.m_strName = source.m_strName;

    }

    /**
     * Deserialize a serialized SecurityCheckDef from an xml document.
     * 
     * @param serial the DefSerializer to deserialize.
     */
    public void Deserialize(DefSerializer serial) {
        String strRight = "";

        String[] temp_0 = new String[1];
        serial.GetCoreProperty(new Tags().Right, temp_0);
        strRight = temp_0[0];
        this.m_SecurityRight = XmlSecurityRight.ToRight(strRight);

        String[] temp_1 = new String[1];
        serial.GetCoreProperty(new Tags().Category, temp_1);
        this.m_strCategory = temp_1[0];

        String[] temp_2 = new String[1];
        serial.GetCoreProperty(new Tags().Name, temp_2);
        this.m_strName = temp_2[0];

    }

    /**
     * Deserialize an SecurityCheckDef from an xml document.
     * 
     * @param serial The xml definition to retrieve the SecurityCheckDef from
     * @param defParent The parent definition to associate this SecurityCheckDef with
     * @return the deserialized SecurityCheckDef
     */
    public static SecurityCheckDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
        SecurityCheckDef definition = new SecurityCheckDef();
        definition.Deserialize(serial);
        return definition;

    }

    /**
     * Serialize the instance to the DefSerializer
     * 
     * @param serial The DefSerializer to serialize the definition to
     * @return the DefSerializer with the serialized definition
     */
    public DefSerializer Serialize(DefSerializer serial) {
        serial.SetCoreProperty(new Tags().Right, XmlSecurityRight.ToStringRight(this.m_SecurityRight));
        serial.SetCoreProperty(new Tags().Category, this.m_strCategory);
        serial.SetCoreProperty(new Tags().Name, this.m_strName);
        return serial;
    }

    /**
     * Returns the name of the current class.
     * 
     * @return the classname
     */
    public static String get_ClassName() {
        return "SecurityCheckDef";
    }

    /**
     * Gets the Security Category that this right applies to.
     */
    public String get_SecurityCategory() {
        return this.m_strCategory;
    }

    /**
     * Gets the security right that this check applies to.
     */
    public int get_SecurityRight() {
        return m_SecurityRight;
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

}
