package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.XmlUtils;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// Defines the Multi Query Grid Dashboard Part
@SuppressWarnings("serial")
public class MultiQueryGridPartDef extends GridPartDef {

	// Add a column data def.
	public void AddColumnDataDef(ColumnDataDef columnDataDef) {
		ConfirmEditMode();

		m_alColumnDataDefs.Add (columnDataDef);
		AddColumnDataDefToSortedLists(columnDataDef);

		SetDefDirty(true);
	}

	// Add the column def to the lists associated with the type of column data def.
	private void AddColumnDataDefToSortedLists(ColumnDataDef columnDataDef) {
		if (columnDataDef.get_IsFunction()) {
			m_alFunctions.Add(columnDataDef);
		} else if (columnDataDef.get_IsRelationship()) {
			m_alQueries.Add (columnDataDef);
		}
	}

	// Remove all the column defs from their associated lists.
	private void ClearColumnDataDefInSortedLists() {
		m_alFunctions.Clear();
		m_alQueries.Clear();
	}

	// Remove all the column data defs.
	public void ClearColumnDataDefs() {
		ConfirmEditMode();

		m_alColumnDataDefs.Clear();
		ClearColumnDataDefInSortedLists();

		SetDefDirty(true);
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
		super.CopyContents(def, defOwner);
		MultiQueryGridPartDef defFrom = (MultiQueryGridPartDef)def;
		ColumnDataDef columnDataDef = null;
		ColumnDataDef columnDataDefNew = null;

		m_strGroupBy = defFrom.m_strGroupBy;
		m_strGroupByCaption = defFrom.m_strGroupByCaption;

		for (IEnumerator iter = defFrom.m_alColumnDataDefs.GetEnumerator(); iter.MoveNext();) {
			columnDataDef = (ColumnDataDef)iter.get_Current();
			columnDataDefNew = columnDataDef.Clone(this);
			m_alColumnDataDefs.Add(columnDataDefNew);
			AddColumnDataDefToSortedLists(columnDataDefNew);
		}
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
		// Get the Group By field name
		serial.GetSpecificProperty("GroupBy", "Field", strTemp);
		m_strGroupBy = strTemp[0];

		// Get the Group By caption
		serial.GetSpecificProperty("GroupBy", "Caption", strTemp);
		m_strGroupByCaption = strTemp[0];

		// Get the column data list
		ArrayList[] alTemp = new ArrayList[1];
		serial.GetSpecificListProperty("ColumnDataList", alTemp, Type.GetType(ColumnDataDef.class.getName()), this);
		m_alColumnDataDefs = alTemp[0];
		ClearColumnDataDefInSortedLists();
		for (IEnumerator iter = m_alColumnDataDefs.GetEnumerator(); iter.MoveNext();) {
			ColumnDataDef columnDataDef = (ColumnDataDef)iter.get_Current();
			AddColumnDataDefToSortedLists(columnDataDef);
		}
	}

	// From the detail custom xml (serialized grid details) fill in the grid members.
	public void FromDetailXml(DefSerializer serial, String strDetailXml) {
		// Read the grid definition XML
		DefSerializer serializerGridInfo = new DefSerializer(get_Encrypted());

		serializerGridInfo.SetAsDeserializer(strDetailXml);

		super.FromDetailXml(serializerGridInfo, "");

		String[] strTemp = new String[1];
		// Get the Group By caption
		serializerGridInfo.GetGeneralProperty("GroupBy", "Caption", strTemp);
		m_strGroupByCaption = strTemp[0];

		// Get the Group By field name
		serializerGridInfo.GetGeneralProperty("GroupBy", "Field", strTemp);
		m_strGroupBy = strTemp[0];

		ArrayList[] alTemp = new ArrayList[1];
		serializerGridInfo.GetGeneralListProperty("ColumnDataList", alTemp, Type.GetType(ColumnDataDef.class.getName()), this);
		m_alColumnDataDefs = alTemp[0];
		ClearColumnDataDefInSortedLists();
		for (IEnumerator iter = m_alColumnDataDefs.GetEnumerator(); iter.MoveNext();) {
			ColumnDataDef columnDataDef = (ColumnDataDef)iter.get_Current();
			AddColumnDataDefToSortedLists(columnDataDef);
		}
	}

	// Remove this column data def.
	public void RemoveColumnDataDef(ColumnDataDef columnDataDef) {
		if (null != columnDataDef) {
			ConfirmEditMode();

			m_alColumnDataDefs.Remove(columnDataDef);
			RemoveColumnDataDefFromSortedLists(columnDataDef);

			SetDefDirty(true);
		}
	}

	// Remove the column def from the lists associated with the type of column data def.
	private void RemoveColumnDataDefFromSortedLists(ColumnDataDef columnDataDef) {
		if (columnDataDef.get_IsFunction()) {
			m_alFunctions.Remove(columnDataDef);
		} else if (columnDataDef.get_IsRelationship()) {
			m_alQueries.Remove(columnDataDef);
		}
	}

	// Overriding for serialization of the definition.
	public DefSerializer Serialize(DefSerializer serial) {
		serial = super.Serialize(serial);

		serial.SetSpecificProperty("GroupBy", "Field", m_strGroupBy);
		serial.SetSpecificProperty("GroupBy", "Caption", m_strGroupByCaption);
		serial.SetSpecificListProperty("ColumnDataList", m_alColumnDataDefs, Type.GetType(ColumnDataDef.class.getName()));

		return serial;
	}

	// Return this grid's definition as custom details.
	public String ToDetailXml() {
		String strCustomDetail = null;

		// Get the grid definition as a string and the details element from it.
		XmlDocument xmlDocument = new XmlDocument();
		xmlDocument.LoadXml(ToXml());
		XmlElement xmlElement = XmlUtils.GetElementAsElement(xmlDocument.get_DocumentElement(), "MultiQueryGridPartDetails");
		if (null == xmlElement) {
			strCustomDetail = xmlDocument.CreateElement("MultiQueryGridPartDetails").get_OuterXml();
		} else {
			strCustomDetail = xmlElement.get_OuterXml();
		}

		return strCustomDetail;
	}

	public static String get_ClassName() {
		return "MultiQueryGridPartDef";
	}

	// Return a list of ColumnDataDef objects at this point in time.
	public ColumnDataDef[] get_ColumnDataDefs() {
		return (ColumnDataDef[])m_alColumnDataDefs.ToArray(Type.GetType(ColumnDataDef.class.getName()));
	}

	// Return a list of ColumnDataDef objects (formatted as functions) at this point in time.
	public ColumnDataDef[] get_Functions() {
		ArrayList al = new ArrayList();
		return (ColumnDataDef[])m_alFunctions.ToArray(Type.GetType(ColumnDataDef.class.getName()));
	}

	// Returns the Group By caption.
	public String get_GrouoByCaption() {
		return m_strGroupByCaption;
	}
	public void set_GrouoByCaption(String value) {
		ConfirmEditMode();

		m_strGroupByCaption = value;

		SetDefDirty(true);
	}

	// Returns the Group By field name.
	public String get_GroupBy() {
		return m_strGroupBy;
	}
	public void set_GroupBy(String value) {
		ConfirmEditMode();

		m_strGroupBy = value;

		SetDefDirty(true);
	}

	// Return a list of ColumnDataDef objects (formatted as queries) at this point in time.
	public ColumnDataDef[] get_Queries() {
		return (ColumnDataDef[])m_alQueries.ToArray(Type.GetType(ColumnDataDef.class.getName()));
	}

	public String get_SerializeClassName() {
		return "DashboardPartDef";
	}

	public String get_SerializeSpecificPropertyRoot() {
		return "MultiQueryGridPartDetails";
	}

	private class Tags {
		public String BusObDef = "BusObDef";
		public String Caption = "Caption";
		public String ClassName = "MultiQueryGridPartDef";
		public String ColumnDataList = "ColumnDataList";
		public String DashboardPartDef = "DashboardPartDef";
		public String Field = "Field";
		public String GroupBy = "GroupBy";
		public String MultiQueryGridPartDetails = "MultiQueryGridPartDetails";
	}

	// Members specific to the definition.

	// A list of the data definitions associated with the grid.
	private ArrayList m_alColumnDataDefs = new ArrayList();

	// Group By field name.
	private String m_strGroupBy = "";

	// Group By caption.
	private String m_strGroupByCaption = "";

	// A list of the data definitions (formatted as functions) associated with the grid.
	private ArrayList m_alFunctions = new ArrayList();

	// A list of the data definitions (formatted as queries) associated with the grid.
	private ArrayList m_alQueries = new ArrayList();
}
