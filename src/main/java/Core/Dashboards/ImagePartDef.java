package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

public class ImagePartDef extends DashboardPartDef
{

	private String m_strImageName;

	// /#region Class property tags
	private class Tags
	{
		public String ClassName = "ImagePartDef";
		public String DashboardPartDef = "DashboardPartDef";
		public String Image = "Image";
		public String ImagePartDetails = "ImagePartDetails";
	}

	// retrieves class name
	public static String get_ClassName()
	{
		return "ImagePartDef";
	}

	// /#endregion

	// //#region constructor
	public ImagePartDef()
	{
		m_strImageName = "";
	}

	// //#endregion

	// /#region overridden methods

	// copies the contents of an existing ImagePartDef into this one
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);

		// now for the imagepartdef-specific fields
		ImagePartDef idp = (ImagePartDef) def;

		this.m_strImageName = idp.m_strImageName;

	}

	// initializes the values of this ImagePartDef based on the information
	// stored within the serializer
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);

		// retrieve specific property values
		String[] strHolder = new String[1];
		serial.GetSpecificProperty("Image", strHolder);
		m_strImageName = strHolder[0];
	}

	// stores this part to the specified serializer
	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);

		serial.SetSpecificProperty("Image", m_strImageName);

		return serial;
	}

	// image parts are stored as dashboard part definitions
	public String get_SerializeClassName()
	{
		return "DashboardPartDef";
	}

	// store the storage class that this is being represented by
	public String get_SerializeSpecificPropertyRoot()
	{
		return "ImagePartDetails";
	}

	// /#endregion

	// /#region properties

	// retrieves and returns the Image Name associated with this Part Definition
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

	// /#endregion

}
