/*
 * Holds the background settings of an owning definition: a fill that is either one solid colour or
 * a two-colour gradient in one of two directions, plus an optional image with a position.
 * Deserialize and Serialize convert these fields to and from DefSerializer properties under the
 * "BackgroundDef" root. Clone and CopyContents give the copy a new owner. Each setter calls
 * ConfirmEditMode, changes the field and then marks the definition dirty, and edit mode is always
 * read live from the owner.
 */
package Core.Dashboards;

import Siteview.ColorUse;
import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.SerializableDef;
import Siteview.Xml.ImagePosition;
import Siteview.Xml.XmlImagePosition;

import clr.System.StringStaticWrapper;

import system.Type;

public class BackgroundDef extends SerializableDef
{
    /**
     * Keeps the colour literal that the colour fields start with and that the colour getters fall
     * back to; the methods write that literal out directly.
     */
    private String DEFAULT_COLOR = "[Named]Transparent";
    /**
     * One enum holds the fill mode, so solid, left-to-right and top-to-bottom are mutually
     * exclusive and the three boolean properties below are views of this one field.
     */
    private ColorUse m_ColorUse = ColorUse.Solid;
    private ImagePosition m_ImagePosition = ImagePosition.Center;
    /**
     * Owner supplies edit mode through get_EditMode, so this object has no edit flag of its own.
     */
    private SerializableDef m_Owner;
    private String m_strColor1 = "[Named]Transparent";
    private String m_strColor2 = "[Named]Transparent";
    private String m_strImageName = "";
    
    public BackgroundDef(SerializableDef owner)
    {
        // The owner is checked through ExceptionUtils.ThrowIfNullArgument; the context string is
        // the runtime class name followed by ".BackgroundDef".
        ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType((super.getClass()).getName()).toString()+".BackgroundDef");
        m_Owner = owner;
    }
    
    /**
     * The copy is built on defOwner rather than this object's owner, and CopyContents sets m_Owner
     * to defOwner again, so the clone's edit mode follows its new owner.
     */
    public BackgroundDef Clone(SerializableDef defOwner)
    {
        BackgroundDef def = new BackgroundDef(defOwner);
    	if (def != null)
        {
            def.CopyContents(this, defOwner);
        }
        return def;
    }
    
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        // The cast needs def to be a BackgroundDef; any other SerializableDef raises
        // ClassCastException after the base class has already copied its part.
        BackgroundDef def2 = (BackgroundDef) def;
        this.m_ColorUse = def2.m_ColorUse;
        this.m_strColor1 = def2.m_strColor1;
        this.m_strColor2 = def2.m_strColor2;
        this.m_ImagePosition = def2.m_ImagePosition;
        this.m_strImageName = def2.m_strImageName;
        this.m_Owner = defOwner;
    }
    
    /**
     * Fields that a branch does not read keep their current values. On an object from
     * DeserializeCreate, a solid background therefore leaves the second colour at
     * "[Named]Transparent".
     */
    public void Deserialize(DefSerializer serial)
    {
        if (serial.HasGeneralProperty("Gradient"))
        {
            DefSerializer gradientSerial = null;
            String direction = "";
            String[] directionOut = new String[1];
            serial.GetGeneralProperty("Gradient", "Direction", directionOut);
            direction = directionOut[0];
            
            // The match is case-insensitive, and any other value, including an empty one, selects
            // top-to-bottom. For example, "left:right" gives GradientLeftToRight and "Top:Bottom"
            // gives GradientTopToBottom.
            this.m_ColorUse = StringStaticWrapper.Compare(direction, "Left:Right", true) == 0 ? ColorUse.GradientLeftToRight : ColorUse.GradientTopToBottom;
            
            DefSerializer[] gradientSerialOut = new DefSerializer[1];
            // The start and end colours are stored inside the Gradient element, not beside the
            // Direction attribute, so they come from its sub-serializer.
            serial.GetGeneralSubSerializer("Gradient", gradientSerialOut);
            gradientSerial = gradientSerialOut[0];
            
            String[] startColorOut = new String[1];
            gradientSerial.GetGeneralProperty("StartColor", startColorOut);
            this.m_strColor1 = startColorOut[0];
            
            String[] endColorOut = new String[1];
            gradientSerial.GetGeneralProperty("EndColor", endColorOut);
            this.m_strColor2 = endColorOut[0];
        }
        else
        {
            this.m_ColorUse = ColorUse.Solid;
            String[] colorOut = new String[1];
            serial.GetGeneralProperty("Color", colorOut);
            this.m_strColor1 = colorOut[0];
        }
        String strValue = "";
        String[] positionOut = new String[1];
        serial.GetGeneralProperty("BackgroundImage", "Position", positionOut);
        strValue = positionOut[0];
        // The position is only replaced when a non-empty value was read. Without one, the image
        // position stays as it was, which is Center on a new object.
        if ("".compareTo(strValue) != 0)
        {
            this.m_ImagePosition = XmlImagePosition.XmlImagePositionToImagePosition(strValue);
        }
        String[] imageNameOut = new String[1];
        serial.GetGeneralProperty("BackgroundImage", imageNameOut);
        // The image name is read whatever the outcome of the position step, so an absent image
        // overwrites any earlier name with what the serializer returns.
        this.m_strImageName = imageNameOut[0];
    }
    
    private class Tags
    {
        public String Background;
        public String ClassName;
        public String Color;
        public String Direction;
        public String EndColor;
        public String Gradient;
        public String Image;
        public String LeftRight;
        public String Position;
        public String StartColor;
        public String TopBottom;
        
        public Tags()
        {
            this.Background = "BackgroundDef";
            this.ClassName = "BackgroundDef";
            this.Color = "Color";
            this.Direction = "Direction";
            this.EndColor = "EndColor";
            this.Gradient = "Gradient";
            this.Image = "BackgroundImage";
            this.LeftRight = "Left:Right";
            this.Position = "Position";
            this.StartColor = "StartColor";
            this.TopBottom = "Top:Bottom";
        }
        
    }
    
    /**
     * Builds a background owned by defParent and fills it from serial in one step; defParent must
     * be non-null for the constructor's check.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        BackgroundDef def = new BackgroundDef(defParent);
        def.Deserialize(serial);
        return def;
    }
    
    
    /**
     * Writes the mirror of Deserialize. Either the Gradient element with direction and two
     * colours, or the single Color property, is written, never both.
     */
    public DefSerializer Serialize(DefSerializer serial)
    {
        if (this.m_ColorUse != ColorUse.Solid)
        {
            DefSerializer gradientSerial = null;
            // Any non-solid mode other than GradientLeftToRight is written as "Top:Bottom", which
            // Deserialize maps back to GradientTopToBottom.
            serial.SetGeneralProperty("Gradient", "Direction", m_ColorUse == ColorUse.GradientLeftToRight ? "Left:Right" : "Top:Bottom");
            
            DefSerializer[] gradientSerialOut = new DefSerializer[1];
            serial.GetGeneralSubSerializer("Gradient", gradientSerialOut);
            gradientSerial = gradientSerialOut[0];
            
            gradientSerial.SetGeneralProperty("StartColor", this.m_strColor1);
            gradientSerial.SetGeneralProperty("EndColor", this.m_strColor2);
        }
        else
        {
            // Only the first colour is saved for a solid fill, so the second colour does not
            // survive a save and reload in solid mode.
            serial.SetGeneralProperty("Color", this.m_strColor1);
        }
        // With an empty image name, neither the name nor the position is written, so the position
        // comes back as the default on reload.
        if ("".compareTo(this.m_strImageName) != 0)
        {
            serial.SetGeneralProperty("BackgroundImage", "Position", XmlImagePosition.ImagePositionToXmlImagePosition(this.m_ImagePosition));
            serial.SetGeneralProperty("BackgroundImage", this.m_strImageName);
        }
        return serial;
    }
    
    public static String get_ClassName()
    {
        return "BackgroundDef";
    }
    
    
    public Boolean get_EditMode()
    {
        return this.m_Owner.get_EditMode();
    }
    
    /**
     * An empty first colour reads as "[Named]Transparent"; any other value is returned unchanged.
     */
    public String get_FirstColor()
    {
        if ("".compareTo(this.m_strColor1) != 0)
        {
            return this.m_strColor1;
        }
        return "[Named]Transparent";
    }
    
    
    public void set_FirstColor(String value)
    {
        this.ConfirmEditMode();
        this.m_strColor1 = value;
        this.SetDefDirty(true);
    }
    
    public String get_ImageName()
    {
        return this.m_strImageName;
    }
    
    
    public void set_ImageName(String value)
    {
        this.ConfirmEditMode();
        this.m_strImageName = value;
        this.SetDefDirty(true);
    }
    
    public ImagePosition get_ImagePosition()
    {
        return this.m_ImagePosition;
    }
    
    
    public void set_ImagePosition(ImagePosition value)
    {
        this.ConfirmEditMode();
        this.m_ImagePosition = value;
        this.SetDefDirty(true);
    }
    
    public Boolean get_IsGradientColor()
    {
        // True for either gradient direction, because it is just the negation of the solid check.
        return Boolean.valueOf(!(this.get_IsSolidColor()).booleanValue());
    }
    
    
    public Boolean get_IsLeftToRightGradient()
    {
        return this.m_ColorUse == ColorUse.GradientLeftToRight;
    }
    
    
    /**
     * Only true has an effect; passing false leaves the mode unchanged. To leave this mode, set
     * one of the other two mode properties to true.
     */
    public void set_IsLeftToRightGradient(Boolean value)
    {
        if (value)
        {
            this.ConfirmEditMode();
            this.m_ColorUse = ColorUse.GradientLeftToRight;
            this.SetDefDirty(true);
        }
    }
    
    public Boolean get_IsSolidColor()
    {
        return this.m_ColorUse == ColorUse.Solid;
    }
    
    /**
     * As with the gradient setters, false is ignored and only true switches the shared mode field
     * to Solid.
     */
    public void set_IsSolidColor(Boolean value)
    {
        if (value)
        {
            this.ConfirmEditMode();
            this.m_ColorUse = ColorUse.Solid;
            this.SetDefDirty(true);
        }
    }
    
    
    public Boolean get_IsTopToBottomGradient()
    {
        return this.m_ColorUse == ColorUse.GradientTopToBottom;
    }
    
    public void set_IsTopToBottomGradient(Boolean value)
    {
        if (value)
        {
            this.ConfirmEditMode();
            this.m_ColorUse = ColorUse.GradientTopToBottom;
            this.SetDefDirty(true);
        }
    }
    
    
    /**
     * Same fallback as the first colour: an empty value reads as "[Named]Transparent".
     */
    public String get_SecondColor()
    {
        if ("".compareTo(this.m_strColor2) != 0)
        {
            return this.m_strColor2;
        }
        return "[Named]Transparent";
    }
    
    public void set_SecondColor(String value)
    {
        this.ConfirmEditMode();
        this.m_strColor2 = value;
        this.SetDefDirty(true);
    }
    
    
    public String get_SerializeClassName()
    {
        return "BackgroundDef";
    }
    
    
    /**
     * This root matches the element name that Deserialize expects its general properties under.
     */
    public String get_SerializeGeneralPropertyRoot()
    {
        return "BackgroundDef";
    }
    
}
