package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

// Defines the MSProjectPart Dashboard Part
@SuppressWarnings("serial")
public class MSProjectPartDef extends DashboardPartDef {

	protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
		super.CopyContents(def, defOwner);
		MSProjectPartDef defFrom = (MSProjectPartDef)def;
		
		m_strFilePath = defFrom.m_strFilePath;
	}

	/**
	 * Overriding for deserialization of the definition.
	 *
	 * @param serial
	 *          reads values for the definition from this serializer
	 */
	public void Deserialize(DefSerializer serial) {
		super.Deserialize(serial);

		String[] strTemp = new String[1];
		// Get the file path
		serial.GetSpecificProperty("FilePath", strTemp);
		m_strFilePath = strTemp[0];
	}

	/**
	 * Overriding for serialization of the definition.
	 *
	 * @param serial
	 *          writes values for the definition to this serializer
	 */
	public DefSerializer Serialize(DefSerializer serial) {
		serial = super.Serialize(serial);

		serial.SetSpecificProperty("FilePath", m_strFilePath);

		return serial;
	}
	
	public static String get_ClassName() {
		return "MSProjectPartDef";
	}

	public String get_FilePath() {
		return m_strFilePath;
	}
	public void set_FilePath(String value) {
		ConfirmEditMode();

		m_strFilePath = value;

		SetDefDirty(true);
	}

	public String get_SerializeClassName() {
		return "DashboardPartDef";
	}

	public String get_SerializeSpecificPropertyRoot() {
		return "MSProjectPartDetails";
	}

	private class Tags {
		public String ClassName = "MSProjectPartDef";
		public String DashboardPartDef = "DashboardPartDef";
		public String FilePath = "FilePath";
		public String MSProjectPartDetails = "MSProjectPartDetails";
	}

	// Members specific to the definition.

	// The file path of the MSProjectPart.
	private String m_strFilePath = "";
}
