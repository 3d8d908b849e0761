/*
 * Holds a dashboard layout: an ordered list of part references and an optional table-size
 * definition. AddPartRefDef, ClearPartRefDefs and RemovePartRefDef guard changes with
 * ConfirmEditMode and mark the definition dirty. CopyContents clones every part and the table
 * size. Serialize and Deserialize write and read the table size and then the part list.
 * CorrectNamedReference reports this dashboard when one of its part ids matches the reference
 * being corrected.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.NamedReferenceCorrection;
import Siteview.SerializableDef;

import clr.System.StringStaticWrapper;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class DashboardDef extends DashboardPartDef 
{
	private class Tags
	{
		public String ClassName = "DashboardDef"; //$NON-NLS-1$
		public String DashboardDef = "DashboardDef"; //$NON-NLS-1$
		public String PartList = "PartList"; //$NON-NLS-1$
		public String TableSize = "TableSize"; //$NON-NLS-1$
	}

	// Fields
	private ArrayList m_alParts;
	private TableSizeDef m_TableSizeDef;

	public DashboardDef()
	{
		m_alParts = new ArrayList();
	}

	public void AddPartRefDef(PartRefDef partRefDef)
	{
		ConfirmEditMode();
		// The id is assigned before the part joins the list, so lookups by id in getPartById and
		// CorrectNamedReference can find it.
		partRefDef.AssignIdIfRequired();

		m_alParts.Add(partRefDef);
		SetDefDirty(true);
	}

	public void ClearPartRefDefs()
	{
		ConfirmEditMode();
		m_alParts.Clear();
		SetDefDirty(true);
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner) 
	{    
		super.CopyContents(def, defOwner);
		DashboardDef overviewChartDef = (DashboardDef)def;
		PartRefDef newPartRef = null;

		PartRefDef currentPartRef;
		// Cloned parts are appended after whatever this list already holds, in the source's order.
		IEnumerator enumerate = overviewChartDef.m_alParts.GetEnumerator();
		while (enumerate.MoveNext())
		{
			currentPartRef = (PartRefDef)enumerate.get_Current();
			newPartRef = (PartRefDef)currentPartRef.Clone();
			m_alParts.Add(newPartRef);
		}

		if (overviewChartDef.m_TableSizeDef != null)
			m_TableSizeDef = overviewChartDef.m_TableSizeDef.Clone(this);
	}

	public void CorrectNamedReference(NamedReferenceCorrection namedReferenceCorrection, Boolean bJustCollect) 
	{
		// Only "Other" references aimed at DashboardPartDef are considered. Any other kind returns
		// without touching the correction.
		if (namedReferenceCorrection.get_TypeOfReference() != NamedReferenceCorrection.ReferenceType.Other)
			return;

		if (namedReferenceCorrection.get_ObjectOfReference() != Type.GetType(DashboardPartDef.class.getName()))
			return;

		PartRefDef currentPartRef;
		IEnumerator enumerate = m_alParts.GetEnumerator();
		while (enumerate.MoveNext())
		{
			currentPartRef = (PartRefDef)enumerate.get_Current();
			if (StringStaticWrapper.Compare(currentPartRef.get_Id(), namedReferenceCorrection.get_ReferenceValue()) == 0)
			{
				// Returns on the first matching part, so this dashboard is added at most once per
				// call.
				namedReferenceCorrection.AddReferencedDefinition(this);
				return;
			}
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		super.ExcludeSerializeItem(56);
		super.Deserialize(serial);

		m_TableSizeDef = (TableSizeDef)serial.GetGeneralChildProperty("TableSize", Type.GetType(TableSizeDef.class.getName()), this); //$NON-NLS-1$
		
		ArrayList[] alArray = new ArrayList[1];
		serial.GetGeneralListProperty("PartList", alArray, Type.GetType(DashboardPartDef.class.getName()), this); //$NON-NLS-1$
		// Replaces the constructor's list outright with the one the serializer built.
		m_alParts = alArray[0];
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent) 
	{
		DashboardDef overviewChartDef = new DashboardDef();
		overviewChartDef.Deserialize(serial);

		return overviewChartDef;
	}

	public static IDefinition DeserializeCreateNewForEditing(String subType)
	{
		DashboardDef overviewChartDef = new DashboardDef();
		// The new definition starts in edit mode, so mutators that call ConfirmEditMode can be
		// used on it at once.
		overviewChartDef.set_EditMode(true);

		return overviewChartDef;
	}
	
	private PartRefDef getPartById( String partId ) {
		// Linear search in list order that returns the first part whose id matches, or null when
		// none does.
		PartRefDef worker = null;
		IEnumerator enumerate = m_alParts.GetEnumerator();
		while (enumerate.MoveNext())
		{
			worker = (PartRefDef)enumerate.get_Current();
			if ( worker.get_Id().equals(partId) ) {
				return worker;
			}
		}
		return null;
	}

	public void RemovePartRefDef(PartRefDef partRefDef)
	{
		// Membership is checked before ConfirmEditMode, so removing an absent or null part does
		// nothing and does not mark the definition dirty.
		if ((partRefDef != null) && (m_alParts.Contains(partRefDef)))
		{
			ConfirmEditMode();
			m_alParts.Remove(partRefDef);
			SetDefDirty(true);
		}
	}
	
	public void RemovePartRefDef(String partId) {
		PartRefDef worker = getPartById(partId);
		// An unknown id gives null, which the overload above ignores.
		this.RemovePartRefDef(worker);
	}

	public DefSerializer Serialize(DefSerializer serial) 
	{
		super.ExcludeSerializeItem(56);
		serial = super.Serialize(serial);

		// Passes the field itself, not get_TableSizeDef, so serializing never creates a table
		// size.
		serial.SetGeneralChildProperty(m_TableSizeDef, Type.GetType(TableSizeDef.class.getName()));
		serial.SetGeneralListProperty("PartList", m_alParts, Type.GetType(DashboardPartDef.class.getName())); //$NON-NLS-1$

		return serial;
	}

	// Properties
	public Boolean get_CanCustomizeBackground()
	{
		return true;
	}

	public static String get_ClassName()
	{
		return "DashboardDef"; //$NON-NLS-1$
	}

	public String get_DefinitionType()
	{
		return DashboardDef.get_ClassName();
	}

	public String get_InstanceClassName() {
		return "DashboardDef"; //$NON-NLS-1$
	}

	public Boolean get_IsEqualSizeCell() 
	{
		// Goes through the lazy getter, so the first call creates a default TableSizeDef.
		return get_TableSizeDef().get_IsEqualCellSize();
	}

	public ICollection get_PartRefDefs()
	{
		// Returns the live list. Changes made through it skip ConfirmEditMode and the dirty flag,
		// unlike the Add, Clear and Remove methods.
		return m_alParts;
	}

	public Boolean get_SerializeAsyncLoadRefresh()
	{
		return false;
	}

	public String get_SerializeClassName() 
	{
		return "DashboardDef"; //$NON-NLS-1$
	}

	public String get_SerializeGeneralPropertyRoot()
	{
		return "DashboardDef"; //$NON-NLS-1$
	}

	public TableSizeDef get_TableSizeDef()
	{
		if (m_TableSizeDef == null)
			m_TableSizeDef = new TableSizeDef(this);
		return m_TableSizeDef;
	}
}
