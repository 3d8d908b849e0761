package Siteview.Windows.Forms;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.SiteviewException;
import Siteview.StringUtils;

import system.Convert;
import system.Drawing.Icon;
import system.Drawing.Image;
import system.IO.MemoryStream;

public class ImageDescriptorDef extends DefinitionObject
{
	// Indicates that this is an Icon rather than a normal image
	private Boolean m_bIsIcon = false;
	// The image data as a Base64 string
	private String m_strSerialImage = "";

	@Override
	public ImageDescriptorDef Clone()
	{
		ImageDescriptorDef def = Create();
		def.CopyContents(this, (SerializableDef) null);
		return def;
	}

	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		ImageDescriptorDef o = (ImageDescriptorDef) def;
		ExceptionUtils.ThrowIfNullArgument(o, "def", "ImageDescriptorDef.CopyContents");
		m_strSerialImage = o.m_strSerialImage;
		m_bIsIcon = o.m_bIsIcon;
	}

	public static ImageDescriptorDef Create()
	{
		return new ImageDescriptorDef();
	}

	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
		String[] sResult = new String[1];
		serial.GetGeneralProperty("ImageString", sResult);
		m_strSerialImage = sResult[0];
		Boolean[] bResult = new Boolean[1];
		serial.GetGeneralProperty("IsIcon", bResult);
		m_bIsIcon = bResult[0];
		// Make sure that the image string is not empty
		if (m_strSerialImage.length() == 0)
		{
			throw new SiteviewException(Res.get_Default().GetString("ImageDescriptorDef.NoImageString"),
				"ImageDescriptorDef.Deserialize", null);
		}
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		ImageDescriptorDef def = new ImageDescriptorDef();
		def.Deserialize(serial);
		return def;
	}

	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
		ImageDescriptorDef def = new ImageDescriptorDef();
		def.set_EditMode(true);
		return def;
	}

	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		serial.set_GeneralPropertyRoot(get_SerializeGeneralPropertyRoot());
		serial = super.Serialize(serial);
		serial.SetGeneralProperty("ImageString", m_strSerialImage);
		serial.SetGeneralProperty("IsIcon", get_IsIcon());
		return serial;
	}

	@Override
	protected Boolean Validate(IDefinition parentDef)
	{
		super.Validate(parentDef);
		// Check the message list, which is populated by the prior validations.
		return !super.get_MessageList().get_HasErrorsOrWarnings();
	}

	public static String get_ClassName()
	{
		return "ImageDescriptorDef";
	}

	@Override
	public String get_Flags()
	{
		String strResult = super.get_Flags();
		if (get_IsIcon())
		{
			strResult = StringUtils.AddCommaDelimitedItem(strResult, "IsIcon");
		}
		return strResult;
	}

	public ImageHolder get_ImageAsHolder()
	{
		MemoryStream ms = new MemoryStream(Convert.FromBase64String(m_strSerialImage));
		Image theImage;
		if (get_IsIcon())
		{
			Icon theIcon = new Icon(ms);
			return ImageHolder.FromIcon(theIcon);
		}
		else
		{
			theImage = Image.FromStream(ms);
			return ImageHolder.FromImage(theImage);
		}

	}

	public void set_ImageAsHolder(ImageHolder value)
	{
		MemoryStream ms = new MemoryStream();
		Image theImage = null;
		if (value.get_HasImage())
		{
			theImage = value.GetAsImage();
			theImage.Save(ms, theImage.get_RawFormat());
			m_bIsIcon = false;
		}
		else
		{
			value.get_Icon().Save(ms);
			m_bIsIcon = true;
		}
		m_strSerialImage = Convert.ToBase64String(ms.ToArray());
	}

	public String get_ImageString()
	{
		return m_strSerialImage;
	}

	public void set_ImageString(String value)
	{
		m_strSerialImage = value;
	}

	/// <summary>
	/// Indicates whether the image contained by this definition is an Icon or a normal image
	/// </summary>
	public Boolean get_IsIcon()
	{
		return m_bIsIcon;
	}

	public void set_IsIcon(Boolean value)
	{
		m_bIsIcon = value;
	}

	@Override
	public String get_SerializeClassName()
	{
		return "ImageDescriptorDef";
	}

	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return "ImageDescriptorDef";
	}

	private class Tags
	{
		// Tag to indicate that a property bag descends from the base object level
		public String BaseObject = "BaseObject";
		// The property in which to store the Icon value
		public String IconFlag = "IsIcon";
		// Class tag for the descriptor
		public String ImageDescriptor = "ImageDescriptor";
		// Class tag for the serialized definition
		public String ImageDescriptorDef = "ImageDescriptorDef";
		// The property in which to store the image
		public String ImageString = "ImageString";
	}
}
