/*
 * Holds a module item's security settings and moves them between the object and a DefSerializer: a
 * right category, an integer default-rights value and three verb strings. Deserialize and
 * Serialize each call ExcludeSerializeItem(56) and let the base class do its part first, then read
 * or write the local values under element names taken from the nested Tags class. Serialize skips
 * unset values. DeserializeCreate builds a fresh instance and fills it from the serializer.
 * CopyContents copies the same five values from another instance.
 */
package Siteview.Asd;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.SerializableDef;
import Siteview.Xml.ModuleItemRightCategory;
import Siteview.Xml.XmlSecurityRight;

public class ModuleItemSecurityDef extends DefinitionObject
{
    /**
     * Produced by XmlSecurityRight.ToRight when read; zero is treated as unset and is not written
     * by Serialize.
     */
    private int m_DefaultRights;
    /**
     * Stays NotSet unless Deserialize reads a non-empty category; Serialize omits it while NotSet.
     */
    private ModuleItemRightCategory m_RightCategory = ModuleItemRightCategory.NotSet;
    /**
     * The three verbs start empty, and an empty verb is not written by Serialize.
     */
    private String m_strFalseVerb = "";
    private String m_strTrueVerb = "";
    private String m_strViewVerb = "";
    private String RESOURCE_ASSEMBLY = "Siteview.Module.Main";
    private String RESOURCE_BASENAME = "Siteview.Module.Main.Security.Security";

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);

        // The argument must be a ModuleItemSecurityDef; any other type throws ClassCastException
        // here.
        ModuleItemSecurityDef other = (ModuleItemSecurityDef)def;

        ExceptionUtils.ThrowIfNullArgument(other, "def", "ModuleItemSecurityDef.CopyContents");

        // Only these five values are copied; the two resource-name fields keep this instance's own
        // values.
        m_RightCategory = other.m_RightCategory;
        m_DefaultRights = other.m_DefaultRights;
        m_strViewVerb = other.m_strViewVerb;
        m_strTrueVerb = other.m_strTrueVerb;
        m_strFalseVerb = other.m_strFalseVerb;
    }

    public static ModuleItemSecurityDef Create()
    {
        return new ModuleItemSecurityDef( );
    }

    @Override
    public void Deserialize(DefSerializer serial)
    {
        String categoryValue = "";
        String defaultValue = "";

        // Matches the same exclusion in Serialize, so reading and writing skip the same base item.
        super.ExcludeSerializeItem(56);
        super.Deserialize(serial);

        // GetGeneralProperty returns its value through element 0 of a one-element array.
        String[] categoryHolder = new String[1];
        serial.GetGeneralProperty(new Tags().Rights, new Tags().Category, categoryHolder);
        categoryValue = categoryHolder[0];
        // An empty category leaves the current value, NotSet on a new instance, rather than
        // converting it.
        if ("" .equals(categoryValue) == false)    
            m_RightCategory = XmlSecurityRight.ToModuleItemRightCategory(categoryValue);
        
        String[] defaultHolder = new String[1];
        serial.GetGeneralProperty(new Tags().Rights, new Tags().DefaultValue, defaultHolder);
        defaultValue = defaultHolder[0];
        // Unlike the category, the default value is converted even when empty; the result is
        // whatever ToRight gives for that text.
        m_DefaultRights = XmlSecurityRight.ToRight(defaultValue);

        String[] viewVerbHolder = new String[1];
        serial.GetGeneralProperty(new Tags().ViewVerb, viewVerbHolder);
        // Verbs are stored as read, with no empty check.
        m_strViewVerb = viewVerbHolder[0];

        String[] trueVerbHolder = new String[1];
        serial.GetGeneralProperty(new Tags().TrueVerb, trueVerbHolder);
        m_strTrueVerb = trueVerbHolder[0];

        String[] falseVerbHolder = new String[1];
        serial.GetGeneralProperty(new Tags().FalseVerb, falseVerbHolder);
        m_strFalseVerb = falseVerbHolder[0];
    }

    /**
     * defParent is not used; the result always comes from Create followed by Deserialize.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        ModuleItemSecurityDef def = Create( );

        def.Deserialize(serial);
        return def;
    }
 
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(56);
        serial = super.Serialize(serial);

        //Save the category only when set and the default rights only when non-zero
        if (m_RightCategory != ModuleItemRightCategory.NotSet)
            serial.SetGeneralProperty(new Tags().Rights, new Tags().Category, XmlSecurityRight.ToStringModuleItemRightCategory(m_RightCategory));
        if (m_DefaultRights != 0)
            serial.SetGeneralProperty(new Tags().Rights, new Tags().DefaultValue, XmlSecurityRight.ToStringRight(m_DefaultRights));
            // This check is not part of the default-rights if above, because that if covers only
            // the next statement. It runs on every call: with m_DefaultRights 0 and a view verb
            // "Open", ViewVerb is still written.
            if ("" .equals(m_strViewVerb) == false)    
            serial.SetGeneralProperty(new Tags().ViewVerb, m_strViewVerb);
        if ("" .equals(m_strTrueVerb) == false)    
            serial.SetGeneralProperty(new Tags().TrueVerb, m_strTrueVerb);
        if ("" .equals(m_strFalseVerb) == false)    
            serial.SetGeneralProperty(new Tags().FalseVerb, m_strFalseVerb);

        return serial;
    }

    @Override
    public String get_SerializeGeneralPropertyRoot()
    {
        // Root element name that groups the general properties written above.
        return new Tags().ModuleItemSecurityDef;
    }

    @Override
    public String get_SerializeClassName()
    {
        return new Tags().ClassName;
    }

    /**
     * Same text as Tags.ClassName, but available without an instance.
     */
    public static String get_ClassName()
    {
        return "ModuleItemSecurityDef";
    }

    public int get_DefaultRights()
    {
        return m_DefaultRights;
    }

    public String get_FalseVerb()
    {
        return m_strFalseVerb;
    }

    public ModuleItemRightCategory get_RightCategory()
    {
        return m_RightCategory;
    }

    public String get_TrueVerb()
    {
        return m_strTrueVerb;
    }

    public String get_ViewVerb()
    {
        return m_strViewVerb;
    }


     /**
      * Element names used by the serializer. The methods above create a new Tags for each name
      * they read.
      */
     private class Tags
    {

        /// <summary>
        /// Category Element
        /// </summary>
        public String Category = "Category";

        /// <summary>
        /// ClassName Element
        /// </summary>
        public String ClassName = "ModuleItemSecurityDef";

        /// <summary>
        /// DefaultValue Element
        /// </summary>
        public String DefaultValue = "DefaultValue";

        /// <summary>
        /// Description Element
        /// </summary>
        public String Description = "Description";

        /// <summary>
        /// FalseVerb Element
        /// </summary>
        public String FalseVerb = "FalseVerb";

        /// <summary>
        /// ModuleitemsecurityDef Element
        /// </summary>
        public String ModuleItemSecurityDef = "ModuleItemSecurityDef";

        /// <summary>
        /// Rights Element
        /// </summary>
        public String Rights = "Rights";

        /// <summary>
        /// TrueVerb Element
        /// </summary>
        public String TrueVerb = "TrueVerb";

        /// <summary>
        /// ViewVerb Element
        /// </summary>
        public String ViewVerb = "ViewVerb";
    }

}
