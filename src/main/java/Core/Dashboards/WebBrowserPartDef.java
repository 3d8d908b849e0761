/*
 * Defines a dashboard part whose only own setting is a file path, layered on DashboardPartDef:
 * CopyContents, Serialize and Deserialize each run the base step first and then handle the path.
 * The path is stored as a specific property under the WebBrowserPartDetails root, while the
 * reported serialize class name is the shared DashboardPartDef tag.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

public class WebBrowserPartDef extends DashboardPartDef
{
	@Override
	protected void CopyContents(SerializableDef definitionSource, SerializableDef defOwner)
	{
		super.CopyContents(definitionSource, defOwner);

		// The source must be a WebBrowserPartDef, or this cast throws ClassCastException.
		WebBrowserPartDef defSource = (WebBrowserPartDef) definitionSource;

		m_strFilePath = defSource.m_strFilePath;

	}

	/**
	 * Deserialize this component
	 * 
	 * @param defSerializer
	 *            component formatted in XML
	 */
	@Override
	public void Deserialize(DefSerializer defSerializer)
	{
		super.Deserialize(defSerializer);

		String[] strFilePathValue = new String[1];
		defSerializer.GetSpecificProperty(m_xmlTag.FilePath, strFilePathValue);
		m_strFilePath = strFilePathValue[0];
	}

	@Override
	public DefSerializer Serialize(DefSerializer defSerializer)
	{
		defSerializer = super.Serialize(defSerializer);

		defSerializer.SetSpecificProperty(m_xmlTag.FilePath, m_strFilePath);

		return defSerializer;
	}

	public static String get_ClassName()
	{
		return "WebBrowserPartDef";
	}

	public String get_FilePath()
	{
		return m_strFilePath;
	}

	public void set_FilePath(String value)
	{
		ConfirmEditMode();
		m_strFilePath = value;
		// Like other persisted settings, the path setter confirms edit mode and marks the
		// definition dirty with the true overload.
		SetDefDirty(true);
	}

	@Override
	public String get_SerializeClassName()
	{
		return m_xmlTag.DashboardPartDef;
	}

	@Override
	public String get_SerializeSpecificPropertyRoot()
	{
		return m_xmlTag.WebBrowserPartDetails;
	}

	private String m_strFilePath = "";
	private class Tags
	{
		public String ClassName = "WebBrowserPartDef";

		// The web browser tags constants.
		public String FilePath = "FilePath";

		// The core tag constants.
		public String DashboardPartDef = "DashboardPartDef";
		public String WebBrowserPartDetails = "WebBrowserPartDetails";
	}

	private Tags m_xmlTag = new Tags();
}
