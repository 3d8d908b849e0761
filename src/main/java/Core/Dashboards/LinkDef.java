package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.SerializableDef;
import Siteview.Xml.XmlScope;

// Defines a resource link for the dashboard part LINK list.
@SuppressWarnings("serial")
public class LinkDef extends DefinitionObject {

	@Override 
	protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
		super.CopyContents(def, defOwner);
		LinkDef defFrom = (LinkDef)def;
		
		m_strImageName = defFrom.m_strImageName;
		m_strToolTip = defFrom.m_strToolTip;
		m_strFilePath = defFrom.m_strFilePath;
		m_bQuery = defFrom.m_bQuery;
		m_bFile = defFrom.m_bFile;
		m_QueryGroupScope = defFrom.m_QueryGroupScope;
		m_strQueryGroupId = defFrom.m_strQueryGroupId;
		m_strQueryGroupScopeOwner = defFrom.m_strQueryGroupScopeOwner;
		m_strQueryGroupName = defFrom.m_strQueryGroupName;
		m_strQueryGroupLinkedTo = defFrom.m_strQueryGroupLinkedTo;
		m_strXmlQuery = defFrom.m_strXmlQuery;
		m_strGridDefID = defFrom.m_strGridDefID;
		m_strGridDefName = defFrom.m_strGridDefName;
		m_strGridOrderByFieldName = defFrom.m_strGridOrderByFieldName;
	}
	
	/**
	 * Overriding for deserialization of the definition.
	 *
	 * @param serial
	 *          reads values for the definition from this serializer
	 */
	@Override 
	public void Deserialize(DefSerializer serial) {

		// Exclude the serialize item 56 from the inherited handling.
		super.ExcludeSerializeItem(56);

		// Get core properties first.
		Boolean[] boolTemp = new Boolean[1];
		serial.GetCoreProperty("Query", boolTemp);
		m_bQuery = boolTemp[0];

		// Call the parent for general properties.
		super.Deserialize(serial);

		String[] strTemp = new String[1];

		// Get image file name
		serial.GetGeneralProperty("Image", strTemp);
		m_strImageName = strTemp[0];

		// Get tool tip of the link
		serial.GetGeneralProperty("ToolTip", strTemp);
		m_strToolTip = strTemp[0];

		if (true == m_bQuery) {
			// Get query group id.
			serial.GetGeneralProperty("QueryGroup", "ID", strTemp);
			m_strQueryGroupId = strTemp[0]; 

			// Get query group name.
			serial.GetGeneralProperty("QueryGroup", "Name", strTemp);
			m_strQueryGroupName = strTemp[0];

			// Get query group scope.
			String strScope = "";
			serial.GetGeneralProperty("QueryGroup", "Scope", strTemp);
			strScope = strTemp[0];
			if (0 != "".compareTo(strScope)) {
				m_QueryGroupScope = XmlScope.XmlCategoryToCategory(strScope);
			}

			// Get query group scope owner.
			serial.GetGeneralProperty("QueryGroup", "ScopeOwner", strTemp);
			m_strQueryGroupScopeOwner = strTemp[0];

			// Get business object the query group is linked to.
			serial.GetGeneralProperty("QueryGroup", "LinkedTo", strTemp);
			m_strQueryGroupLinkedTo = strTemp[0];

			// Get query.
			serial.GetGeneralInnerXml("XmlQuery", strTemp);
			m_strXmlQuery = strTemp[0];

			// Get grid def id
			serial.GetGeneralProperty("GridDef", "ID", strTemp);
			m_strGridDefID = strTemp[0]; 

			// Get grid def name
			serial.GetGeneralProperty("GridDef", "Name", strTemp);
			m_strGridDefName = strTemp[0];

			// Get the grid def's order by field name
			serial.GetGeneralProperty("GridDef", "OrderField", strTemp);
			m_strGridOrderByFieldName = strTemp[0];
		} else {
			// Get def as a file link.

			// Get the file type indicator; whether this link represents a file.
			Boolean[] bFileTemp = new Boolean[1];
			serial.GetGeneralProperty("FilePath", "File", bFileTemp);
			m_bFile = bFileTemp[0];

			// Get the file path.
			serial.GetGeneralProperty("FilePath", strTemp);
			m_strFilePath = strTemp[0];
		}
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) {
		LinkDef def = new LinkDef();
		def.Deserialize(serial);
		return def;
	} 	

	/**
	 * Overriding for serialization of the definition.
	 *
	 * @param serial
	 *          writes values for the definition to this serializer
	 */
	@Override 
	public DefSerializer Serialize(DefSerializer serial) {
		super.ExcludeSerializeItem(56);

		serial = super.Serialize(serial);

		serial.SetCoreProperty("Query", m_bQuery);
		serial.SetGeneralProperty("Image", m_strImageName);
		serial.SetGeneralProperty("ToolTip", m_strToolTip);

		if (true == m_bQuery) {
			// Set query group.
			serial.SetGeneralProperty("QueryGroup", "ID", m_strQueryGroupId);
			serial.SetGeneralProperty("QueryGroup", "Name", m_strQueryGroupName);
			serial.SetGeneralProperty("QueryGroup", "Scope", XmlScope.CategoryToXmlCategory(m_QueryGroupScope));
			serial.SetGeneralProperty("QueryGroup", "ScopeOwner", m_strQueryGroupScopeOwner);
			serial.SetGeneralProperty("QueryGroup", "LinkedTo", m_strQueryGroupLinkedTo);

			// Set grid def
			serial.SetGeneralProperty("GridDef", "ID", m_strGridDefID);
			serial.SetGeneralProperty("GridDef", "Name", m_strGridDefName);
			serial.SetGeneralProperty("GridDef", "OrderField", m_strGridOrderByFieldName);

			// Set the query.
			if (0 != "".compareTo(m_strXmlQuery))
				serial.SetGeneralInnerXml("XmlQuery", m_strXmlQuery);
		} else {
			// Set the file path.
			serial.SetGeneralProperty("FilePath", "File", m_bFile);
			serial.SetGeneralProperty("FilePath", m_strFilePath);
		}

		return serial;
	}

	public String toString() {
		return super.get_Alias();
	}

	public static String get_ClassName() {
		return "LinkDef";
	}

	@Override
	public String get_DefinitionType() {
		return "LinkDef";
	}

	public String get_FilePath() {
		return m_strFilePath;
	}
	public void set_FilePath(String value) {
		ConfirmEditMode();

		m_strFilePath = value;

		SetDefDirty(true);
	}

	public String get_GridDefID() {
		return m_strGridDefID;
	}
	public void set_GridDefID(String value) {
		ConfirmEditMode();

		m_strGridDefID = value;

		SetDefDirty(true);
	}

	public String get_GridDefName() {
		return m_strGridDefName;
	}
	public void set_GridDefName(String value) {
		ConfirmEditMode();

		m_strGridDefName = value;

		SetDefDirty(true);
	}

	public String get_GridOrderByFieldName() {
		return m_strGridOrderByFieldName;
	}
	public void set_GridOrderByFieldName(String value) {
		ConfirmEditMode();

		m_strGridOrderByFieldName = value;

		SetDefDirty(true);
	}

	// Name of the Image to be rendered for this link.
	public String get_ImageName() {
		return m_strImageName;
	}
	public void set_ImageName(String value) {
		ConfirmEditMode();

		m_strImageName = value;

		SetDefDirty(true);
	}

	// True if the link is for a file resource, false otherwise.
	public Boolean get_IsFile() {
		return m_bFile;
	}
	public void set_IsFile(Boolean value) {
		ConfirmEditMode();

		m_bFile = value;

		SetDefDirty(true);
	}

	// True if the link is to a query, false otherwise.
	public Boolean get_IsQuery() {
		return m_bQuery;
	}
	public void set_IsQuery(Boolean value) {
		ConfirmEditMode();

		m_bQuery = value;

		SetDefDirty(true);
	}

	public String get_QueryGroupId() {
		return m_strQueryGroupId;
	}
	public void set_QueryGroupId(String value) {
		ConfirmEditMode();

		m_strQueryGroupId = value;

		SetDefDirty(true);
	}

	public String get_QueryGroupLinkedTo() {
		return m_strQueryGroupLinkedTo;
	}
	public void set_QueryGroupLinkedTo(String value) {
		ConfirmEditMode();

		m_strQueryGroupLinkedTo = value;

		SetDefDirty(true);
	}

	public String get_QueryGroupName() {
		return m_strQueryGroupName;
	}
	public void set_QueryGroupName(String value) {
		ConfirmEditMode();

		m_strQueryGroupName = value;

		SetDefDirty(true);
	}

	public int get_QueryGroupScope() {
		return m_QueryGroupScope;
	}
	public void set_QueryGroupScope(int value) {
		ConfirmEditMode();

		m_QueryGroupScope = value;

		SetDefDirty(true);
	}

	public String get_QueryGroupScopeOwner() {
		return m_strQueryGroupScopeOwner;
	}
	public void set_QueryGroupScopeOwner(String value) {
		ConfirmEditMode();

		m_strQueryGroupScopeOwner = value;

		SetDefDirty(true);
	}

	@Override 
	protected  Boolean get_RequiresStorageTag() {
		return false;
	}

	public String get_SerializeClassName() {
		return "LinkDef";
	}

	public String get_SerializeSpecificPropertyRoot() {
		return "Link";
	}

	// The tool tip of the link.
	public String get_Tooltip() {
		return m_strToolTip;
	}
	public void set_Tooltip(String value) {
		ConfirmEditMode();

		m_strToolTip = value;

		SetDefDirty(true);
	}

	// The query of the link.
	public String get_XmlQuery() {
		return m_strXmlQuery;
	}
	public void set_XmlQuery(String value) {
		ConfirmEditMode();

		m_strXmlQuery = value;

		SetDefDirty(true);
	}

	private class Tags {
		public String ClassName = "LinkDef";
		public String File = "File";
		public String FilePath = "FilePath";
		public String GridDef = "GridDef";
		public String Id = "ID";
		public String Image = "Image";
		public String Link = "Link";
		public String LinkedTo = "LinkedTo";
		public String Name = "Name";
		public String OrderField = "OrderField";
		public String Query = "Query";
		public String QueryGroup = "QueryGroup";
		public String Scope = "Scope" ;
		public String ScopeOwner= "ScopeOwner";
		public String Text = "Text";
		public String ToolTip = "ToolTip";
		public String XmlQuery = "XmlQuery";
	}

	// Members specific to the definition.

	// Name of the Image to be rendered for this link.
	private String m_strImageName = "";

	// The tool tip of the link.
	private String m_strToolTip = "";

	// The file path of the link.
	private String m_strFilePath = "";

	// If true, the link has a query.
	private Boolean m_bQuery = false;

	// If true, the link is for a file.
	private Boolean m_bFile = false;

	// The scope of the query group that returns the business object to display in a grid part.
	private int m_QueryGroupScope = 32;

	// The Id of the query group that returns the business object to display in a grid part.
	private String m_strQueryGroupId = "";

	// The scope owner ID of the query group that returns the business object to display in a grid part.
	private String m_strQueryGroupScopeOwner = "";

	// The name of the query group that returns the business object to display in a grid part.
	private String m_strQueryGroupName = "";

	// The business object that the query group returns.
	private String m_strQueryGroupLinkedTo = "";

	// The query that returns the business object to display in a grid part.
	private String m_strXmlQuery = "";

	// The Id of the grid definition.
	private String m_strGridDefID = "";

	// The name of the grid definition.
	private String m_strGridDefName = "";

	// The name of field to order by.
	private String m_strGridOrderByFieldName = "";
}
