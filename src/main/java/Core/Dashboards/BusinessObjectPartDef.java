/*
 * Extends the dashboard part definition with three string settings: a business object name, an
 * image name and an image position. Each override of CopyContents, Deserialize and Serialize runs
 * the base class step first and then handles these three fields. The part is written under the
 * generic "DashboardPartDef" class name, and its own settings go under the
 * "BusinessObjectPartDetails" specific root. The setters follow the same order of calls: confirm
 * edit mode, assign the value, then mark the definition dirty.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

public class BusinessObjectPartDef extends DashboardPartDef
{
    private String m_strBusinessObjectName = "";
    private String m_strImageName = "";
    /**
     * The position is kept as a plain string, and a new part starts at "Left".
     */
    private String m_strImagePosition = BusinessObjectPartDef.ImagePosition.Left;
    
    /**
     * Offers the four position strings that the part can use; set_ImagePosition accepts any string
     * and does not check it against them.
     */
    public static class ImagePosition
    {
        public static String Bottom = "Bottom";
        public static String Left = "Left";
        public static String Right = "Right";
        public static String Top = "Top";
    }
    
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        // The cast needs def to be a BusinessObjectPartDef; the base fields have already been
        // copied by the time it runs.
        BusinessObjectPartDef def2 = (BusinessObjectPartDef) def;
        this.m_strImageName = def2.m_strImageName;
        this.m_strBusinessObjectName = def2.m_strBusinessObjectName;
        this.m_strImagePosition = def2.m_strImagePosition;
    }


    private class Tags
    {
        public String ClassName;
        public String DashboardPartDef;
        public String Image;
        public String ImagePartDetails;

        public Tags()
        {
            this.ClassName = "BusinessObjectPartDef";
            this.DashboardPartDef = "DashboardPartDef";
            this.Image = "Image";
            this.ImagePartDetails = "BusinessObjectPartDetails";
        }
    }

    /**
     * Reads the base part first and then the three specific properties. The property names must
     * stay the same as the ones Serialize writes, or the values are lost on reload.
     */
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);
        String[] imageOut = new String[1];
        serial.GetSpecificProperty("Image", imageOut);
        this.m_strImageName = imageOut[0];
        String[] businessObjectOut = new String[1];
        serial.GetSpecificProperty("BusinessObject", businessObjectOut);
        this.m_strBusinessObjectName = businessObjectOut[0];
        String[] imagePositionOut = new String[1];
        serial.GetSpecificProperty("ImagePosition", imagePositionOut);
        // Whatever the serializer returns replaces the "Left" default, even when the property is
        // missing.
        this.m_strImagePosition = imagePositionOut[0];
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        // The base class writes its properties first and returns the serializer, and the specific
        // properties are then added to that returned object.
        serial = super.Serialize(serial);
        serial.SetSpecificProperty("Image", this.m_strImageName);
        serial.SetSpecificProperty("BusinessObject", this.m_strBusinessObjectName);
        serial.SetSpecificProperty("ImagePosition", this.m_strImagePosition);
        return serial;
    }

    public static String get_ClassName()
    {
        return "BusinessObjectPartDef";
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

    public String get_BusinessObjectName()
    {
        return this.m_strBusinessObjectName;
    }



    public void set_BusinessObjectName(String value)
    {
        this.ConfirmEditMode();
        this.m_strBusinessObjectName = value;
        this.SetDefDirty(true);
    }

    public String get_ImagePosition()
    {
        return this.m_strImagePosition;
    }



    public void set_ImagePosition(String value)
    {
        this.ConfirmEditMode();
        this.m_strImagePosition =  value;
        this.SetDefDirty(true);
    }

    /**
     * Returns the base part's class name rather than this class's name, so the stored element
     * stays a generic dashboard part and the specific root carries the difference.
     */
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }

    public String get_SerializeSpecificPropertyRoot()
    {
        return "BusinessObjectPartDetails";
    }
}
