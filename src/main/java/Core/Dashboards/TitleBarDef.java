/*
 * Holds the display settings of a dashboard title bar and moves them to and from a DefSerializer:
 * visibility, text alignment and color, image name and alignment, font source and key, a date with
 * its alignment, a parent-color flag and a background. The title text itself lives in the
 * inherited alias. Each setter calls ConfirmEditMode before changing a field and SetDefDirty(true)
 * after it, and edit mode is read from the owner given at construction. Serialize and Deserialize
 * both exclude inherited item 60 and use the same property names, so a written title bar reads
 * back into the same fields. Clone and CopyContents duplicate it for a new owner, deep-cloning the
 * background.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.Presentation.FontDef;
import Siteview.SerializableDef;
import Siteview.Xml.FontSource;
import Siteview.Xml.XmlContentAlignment;

import system.Type;

public class TitleBarDef extends DefinitionObject
{
    private String DEFAULT_TEXTFORECOLOR = "[SYSTEM]ControlText";
    
    private class Tags
    {
        public String Alignment = "Alignment";
        public String Background = "BackgroundDef";
        public String Category = "Category";
        public String ClassName = "TitleBarDef";
        public String Font = "Font";
        public String ForeColor = "ForeColor";
        public String ShowDate = "ShowDate";
        public String Text = "Text";
        public String TitleBar = "TitleBar";
        public String TitleBarImage="TitleBarImage";
        public String UseParentColor = "UseParentColor";
        public String Value = "Value";
        public String Visible = "Visible";
    }
    /**
     * Can stay null until get_BackgroundDef or Deserialize fills it.
     */
    private BackgroundDef m_BackgroundDef;
    private Boolean m_bShowDate = false;
    private Boolean m_bUseParentColor = true;
    private Boolean m_bVisible = true;
    /**
     * Alignments are ints converted to and from XML strings by XmlContentAlignment; these defaults
     * stay in place when a stored alignment string is empty.
     */
    private int m_DateAlign = 4;

    private FontSource m_FontSource = FontSource.Default;

    private int m_ImageAlign = 1;

    /**
     * The definition whose edit mode governs this one; CopyContents replaces it with the new
     * owner.
     */
    private SerializableDef m_Owner;

    private String m_strFontKey = "";
    private String m_strImageName = "";
    private String m_strTextForeColor = "[SYSTEM]ControlText";
    private int m_TextAlign = 1;


    public TitleBarDef(SerializableDef owner)
    {
        // get_EditMode dereferences m_Owner, so the owner is checked here before it is stored.
        ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType(super.getClass().getName()).toString() + ".TitleBarDef");
        m_Owner = owner;
    }

    public TitleBarDef Clone(SerializableDef defOwner)
    {
        TitleBarDef def = new TitleBarDef(defOwner);
        if (def != (TitleBarDef)null)
        {
            def.CopyContents(this, defOwner);
        }
        return def;
    }

    /**
     * Copies the base state first, then every field of the source. The background is cloned with
     * this instance as its owner, so the copy never shares the source's background. When the
     * source has none, this instance keeps whatever background it already had. The owner is
     * switched to defOwner last.
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        TitleBarDef def2 = (TitleBarDef)def;
        m_bVisible = def2.m_bVisible;
        m_ImageAlign = def2.m_ImageAlign;
        m_strImageName = def2.m_strImageName;
        m_TextAlign = def2.m_TextAlign;
        m_FontSource = def2.m_FontSource;
        m_strFontKey = def2.m_strFontKey;
        m_bShowDate = def2.m_bShowDate;
        m_DateAlign = def2.m_DateAlign;
        if (def2.m_BackgroundDef != (BackgroundDef)null)
        {
            m_BackgroundDef = def2.m_BackgroundDef.Clone(this);
        }
        m_bUseParentColor = def2.m_bUseParentColor;
        m_strTextForeColor = def2.m_strTextForeColor;
        m_Owner = defOwner;
    }

    /**
     * Values come back through one-element arrays used as out parameters. The three alignments
     * replace their defaults only when the stored string is non-empty. The image name, fore color,
     * date flag and parent-color flag are taken exactly as read.
     */
    public void Deserialize(DefSerializer serial)
    {
        DefSerializer serializer = (DefSerializer)null;
        Boolean ret = false;
        String strValue = "";
        String[] OutVal1;
        Boolean[] OutVal2;
        DefSerializer[] OutVal3;
        FontSource[] OutVal4;
        String[] OutVal5;
        // Excluded before the base class reads, matching Serialize, so both directions skip the
        // same inherited item.
        super.ExcludeSerializeItem(60);
        super.Deserialize(serial);

        OutVal2 = new Boolean[1];
        serial.GetCoreProperty("Visible", OutVal2);
        m_bVisible = OutVal2[0];

        OutVal1 = new String[1];
        serial.GetGeneralProperty("TitleBarImage", "Alignment", OutVal1);
        strValue = OutVal1[0];
        // An empty string keeps the current alignment, so an unset image alignment stays at 1.
        if ("".compareTo(strValue) != 0)
        {
            m_ImageAlign = XmlContentAlignment.XmlContentAlignmentToContentAlignment(strValue);
        }

        OutVal1 = new String[1];
        serial.GetGeneralProperty("TitleBarImage", OutVal1);
        m_strImageName = OutVal1[0];

        OutVal1 = new String[1];
        serial.GetGeneralProperty("Text", "Alignment", OutVal1);
        strValue = OutVal1[0];
        if ("".compareTo(strValue) != 0)
        {
            m_TextAlign = XmlContentAlignment.XmlContentAlignmentToContentAlignment(strValue);
        }

        OutVal1 = new String[1];
        serial.GetGeneralProperty("Text", "ForeColor", OutVal1);
        // An empty color read here is later replaced by the system control-text color in
        // get_TextForeColor.
        m_strTextForeColor = OutVal1[0];

        OutVal3 = new DefSerializer[1];
        ret = serial.GetGeneralSubSerializer("Font", OutVal3);
        serializer  = OutVal3[0];
        // Without a Font sub-serializer, the font source and key keep their values,
        // FontSource.Default and an empty key on a new instance.
        if (ret)
        {
            OutVal4 = new FontSource[1];
            OutVal5 = new String[1];
            FontDef.FontInfoFromSerial(serializer, OutVal4, OutVal5);
            m_FontSource  = OutVal4[0];
            m_strFontKey  = OutVal5[0];
        }

        OutVal2 = new Boolean[1];
        serial.GetGeneralProperty("ShowDate", "Value", OutVal2);
        m_bShowDate = OutVal2[0];

        OutVal1 = new String[1];
        serial.GetGeneralProperty("ShowDate", "Alignment", OutVal1);
        strValue = OutVal1[0];
        if ("".compareTo(strValue) != 0)
        {
            m_DateAlign = XmlContentAlignment.XmlContentAlignmentToContentAlignment(strValue);
        }

        OutVal2 = new Boolean[1];
        serial.GetGeneralProperty("UseParentColor", "Value", OutVal2);
        m_bUseParentColor = OutVal2[0];

        // The background is created as a child whose parent is this title bar.
        m_BackgroundDef = (BackgroundDef)serial.GetGeneralChildProperty("BackgroundDef", Type.GetType(BackgroundDef.class.getName()), this);
    }

    /**
     * Builds a title bar owned by defParent and fills it from serial. defParent must be non-null,
     * because the constructor checks it.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        TitleBarDef def = new TitleBarDef(defParent);
        def.Deserialize(serial);
        return def;
    }

    /**
     * Writes the base part first, then the title bar properties under the names Deserialize reads.
     */
    public DefSerializer Serialize(DefSerializer serial)
    {
        DefSerializer serializer = (DefSerializer)null;
        Boolean ret;
        DefSerializer[] OutVal;

        super.ExcludeSerializeItem(60);
        serial = super.Serialize(serial);

        serial.SetCoreProperty("Visible", m_bVisible);

        // The image alignment and name are written only when an image name is set. On load, an
        // image-less title bar therefore keeps image alignment 1.
        if ("".compareTo(m_strImageName) != 0)
        {
            serial.SetGeneralProperty("TitleBarImage", "Alignment", XmlContentAlignment.ContentAlignmentToXmlContentAlignment(m_ImageAlign));
            serial.SetGeneralProperty("TitleBarImage", m_strImageName);
        }
        serial.SetGeneralProperty("Text", "Alignment", XmlContentAlignment.ContentAlignmentToXmlContentAlignment(m_TextAlign));
        serial.SetGeneralProperty("Text", "ForeColor", m_strTextForeColor);

        OutVal = new DefSerializer[1];

        ret = serial.GetGeneralSubSerializer("Font", OutVal);
        serializer =  OutVal[0];
        // The font is written only when a Font sub-serializer is obtained, mirroring Deserialize.
        if (ret)
        {
           FontDef.FontInfoToSerial(serializer, m_FontSource, m_strFontKey);
        }

        serial.SetGeneralProperty("ShowDate", "Value", m_bShowDate);
        serial.SetGeneralProperty("ShowDate", "Alignment", XmlContentAlignment.ContentAlignmentToXmlContentAlignment(m_DateAlign));
        serial.SetGeneralProperty("UseParentColor", "Value", m_bUseParentColor);
        // The field is passed directly, not through get_BackgroundDef, so no background is created
        // here.
        serial.SetGeneralChildProperty(m_BackgroundDef, Type.GetType(BackgroundDef.class.getName()));
        return serial;
    }


    /**
     * Lazily creates an empty background owned by this title bar, so callers never receive null.
     * This creation neither confirms edit mode nor marks the definition dirty.
     */
    public BackgroundDef get_BackgroundDef()
    {
        if (m_BackgroundDef == (BackgroundDef)null)
        {
            m_BackgroundDef = new BackgroundDef(this);
        }
        return m_BackgroundDef;
    }

    public static String get_ClassName()
    {
        return "TitleBarDef";
    }

    public int get_DateAlign()
    {
        return m_DateAlign;
    }

    /**
     * Like every setter here, it stores the value unchecked, between ConfirmEditMode and
     * SetDefDirty.
     */
    public void set_DateAlign(int value)
    {
        ConfirmEditMode();
        m_DateAlign = value;
        SetDefDirty(true);
    }

    public String get_DefinitionType()
    {
        return "TitleBarDef";
    }

    /**
     * Not stored locally; each call asks the current owner.
     */
    public Boolean get_EditMode()
    {
        return m_Owner.get_EditMode();
    }

    public String get_FontKey()
    {
        return m_strFontKey;
    }

    public void set_FontKey(String value)
    {
        ConfirmEditMode();
        m_strFontKey = value;
        SetDefDirty(true);
    }

    public FontSource get_FontSource()
    {
        return m_FontSource;
    }

    public void set_FontSource(FontSource value)
    {
        ConfirmEditMode();
        m_FontSource = value;
        SetDefDirty(true);
    }

    public int get_ImageAlign()
    {
        return m_ImageAlign;
    }

    public void set_ImageAlign(int value)
    {
        ConfirmEditMode();
        m_ImageAlign = value;
        SetDefDirty(true);
    }

    public String get_ImageName()
    {
        return m_strImageName;
    }

    public void set_ImageName(String value)
    {
        ConfirmEditMode();
        m_strImageName = value;
        SetDefDirty(true);
    }

    protected Boolean get_RequiresStorageTag()
    {
        return false;
    }

    /**
     * The serialized element name "TitleBar" differs from the definition type "TitleBarDef"
     * returned by get_DefinitionType and get_ClassName.
     */
    public String get_SerializeClassName()
    {
        return "TitleBar";
    }

    public String get_SerializeGeneralPropertyRoot()
    {
        return "TitleBar";
    }

    public Boolean get_ShowDate()
    {
        return m_bShowDate;
    }

    public void set_ShowDate(Boolean value)
    {
        ConfirmEditMode();
        m_bShowDate = value;
        SetDefDirty(true);
    }

    /**
     * The text is the inherited alias, so the base class serializes it, not Serialize here.
     */
    public String get_Text()
    {
        return super.get_Alias();
    }

    public void set_Text(String value)
    {
        ConfirmEditMode();
        super.set_Alias(value);
        SetDefDirty(true);
    }

    public int get_TextAlign()
    {
        return m_TextAlign;
    }

    public void set_TextAlign(int value)
    {
        ConfirmEditMode();
        m_TextAlign = value;
        SetDefDirty(true);
    }

    /**
     * Falls back when the stored color is empty. For example, after loading an empty ForeColor
     * this returns "[SYSTEM]ControlText", while any non-empty value is returned unchanged.
     */
    public String get_TextForeColor()
    {
        if ("".compareTo(m_strTextForeColor) != 0)
        {
            return m_strTextForeColor;
        }
        return "[SYSTEM]ControlText";
    }

    public void set_TextForeColor(String value)
    {
        ConfirmEditMode();
        m_strTextForeColor = value;
        SetDefDirty(true);
    }

    public Boolean get_UseParentColor()
    {
        return m_bUseParentColor;
    }

    public void set_UseParentColor(Boolean value)
    {
        ConfirmEditMode();
        m_bUseParentColor = value;
        SetDefDirty(true);
    }

    public Boolean get_Visible()
    {
        return m_bVisible;
    }

    public void set_Visible(Boolean value)
    {
        ConfirmEditMode();
        m_bVisible = value;
        SetDefDirty(true);
    }
}
