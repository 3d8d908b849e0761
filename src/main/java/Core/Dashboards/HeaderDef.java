package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.SerializableDef;

import clr.System.StringStaticWrapper;

import system.Type;

public class HeaderDef extends SerializableDef
{
	private Boolean m_bPercentage;
	private Boolean m_bRow;
	private double m_dSize;
	private SerializableDef m_Owner;

	// HEADERDEF constructor
	// When a header is created, you must specify the parent that also owns the
	// header object
	// note: this is so that HeaderDef can get
	// DashboardPartDef and DashboardLayoutDef when needed,
	// and also because it has no strong parent at that time
	public HeaderDef(SerializableDef owner)
	{
		this.m_bRow = false;
		this.m_bPercentage = false;
		Type objectType;
		String strErr = "";

		this.m_bRow = true;
		// throw an invalid argument exception, if the owner passed in is
		// nothing
		objectType = Type.GetType(super.getClass().getName());
		strErr = objectType.toString() + ".HeaderDef";
		ExceptionUtils.ThrowIfNullArgument(owner, "owner", strErr);

		// it is safe to set the owner
		m_Owner = owner;
	}

	public HeaderDef(SerializableDef parent, Boolean bRow)
	{
		this.m_bRow = false;
		this.m_bPercentage = false;
		Type objectType;
		String strErr = "";

		this.m_bRow = true;
		objectType = Type.GetType(super.getClass().getName());
		strErr = objectType.toString() + ".HeaderDef";
		ExceptionUtils.ThrowIfNullArgument(parent, "parent", strErr);

		m_Owner = parent;

		m_bRow = bRow;
	}

	// clones this Headerdef
	public HeaderDef Clone(SerializableDef defOwner)
	{
		HeaderDef defClone = new HeaderDef(defOwner);
		if (defClone != null)
		{
			defClone.CopyContents(this, defOwner);
		}

		return defClone;
	}

	// OVERRIDDEN METHODS
	// copies the contents of the passed Headerdef and creates a duplicate copy
	// of it
	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		HeaderDef hd = (HeaderDef) def;
		ExceptionUtils.ThrowIfNullArgument(hd, "def", "HeaderDef.CopyContents");

		// copy all fields

		m_bRow = hd.m_bRow;
		m_dSize = hd.m_dSize;
		m_bPercentage = hd.m_bPercentage;
		m_Owner = defOwner;
	}

	// initializes the values of this Headerdef based on the information stored
	// within the serializer
	public void Deserialize(DefSerializer serial)
	{
		// determine if this is a row or column
		this.m_bRow = (StringStaticWrapper.Compare(serial.get_GeneralPropertyRoot(), "Row") == 0);

		// retrieve core property values
		double[] fHolder = new double[1];
		serial.GetCoreProperty("Size", 0.0, fHolder);
		m_dSize = fHolder[0];

		String m_strUnits = "";
		String[] strHolder = new String[1];
		serial.GetCoreProperty("Units", strHolder);
		m_strUnits = strHolder[0];

		// determine if this is in percentage mode
		m_bPercentage = (StringStaticWrapper.Compare(m_strUnits, "Percentage", true) == 0);
	}

	// creates a new HeaderDef based on the information within the specified
	// serializer and returns it
	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		HeaderDef hd = new HeaderDef(defParent);
		hd.Deserialize(serial);
		return hd;
	}

	// stores this element to the specified serializer
	public DefSerializer Serialize(DefSerializer serial)
	{
		// store core property values
		// NOTE: the row/column information is taken care of by the calling
		// routine
		// for this element
		serial.SetCoreProperty("Size", m_dSize);
		serial.SetCoreProperty("Units", (m_bPercentage) ? "Percentage" : "Absolute");

		return serial;
	}

	// stores and retrieves whether this is in edit mode or not
	public Boolean get_EditMode()
	{
		return m_Owner.get_EditMode();
	}

	// stores and retrieves whether the height/width of this row/column is in
	// absolute or percentage mode
	public Boolean get_IsPercentage()
	{
		return m_bPercentage;
	}

	public void set_IsPercentage(Boolean value)
	{
		ConfirmEditMode();
		m_bPercentage = value;
		SetDefDirty(true);
	}

	public Boolean get_IsRow()
	{
		return m_bRow;
	}

	public void set_IsRow(Boolean value)
	{
		ConfirmEditMode();
		m_bRow = value;
		SetDefDirty(true);
	}

	// returns serialization information for this class
	public String get_SerializeClassName()
	{
		return "HeaderDef";
	}

	// get the serialize general property root so that it can be stored from a
	// derived class
	public String get_SerializeGeneralPropertyRoot()
	{
		return ((m_bRow) ? "Row" : "Column");
	}

	// retrieves and returns the size of this row/column
	// if IsPercentage is set to true, then this Size value is positive and
	// represents a percentage value
	// if IsPercentage is set to false, then this Size value is positive and
	// represents an absolute value
	public double get_Size()
	{
		return m_dSize;
	}

	public void set_Size(double value)
	{
		ConfirmEditMode();
		m_dSize = value;
		SetDefDirty(true);
	}

	// Tag Struct
	private class Tags
	{
		public String Absolute = "Absolute";
		public String Column = "Column";
		public String HeaderDef = "HeaderDef";
		public String Percentage = "Percentage";
		public String Row = "Row";
		public String Size = "Size";
		public String Units = "Units";
	}

}
