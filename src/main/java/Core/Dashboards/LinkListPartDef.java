/*
 * Holds a dashboard part's ordered list of link definitions. The add, remove and clear methods
 * each call ConfirmEditMode first and mark the definition dirty afterwards. Serialize and
 * Deserialize write and read the list under the "LinkList" property. CopyContents fills the list
 * with clones of another part's links. Readers get only a read-only view of the list.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;
import Siteview.Xml.TimeUnit;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

/**
 * Defines the Link List Dashboard Part.
 */
@SuppressWarnings("serial")
public class LinkListPartDef extends DashboardPartDef {

	// Default Constructor
	public LinkListPartDef() {
		// The refresh defaults are set between the two set_EditMode calls, so a new part ends the
		// constructor with edit mode off.
		set_EditMode(true);
		super.set_RefreshFrequency(DEFAULT_REFRESH_FREQUENCY);
		super.set_RefreshFrequencyTimeUnit(DEFAULT_REFRESH_FREQUENCY_TIMEUNIT);
		set_EditMode(false);
	}

	public Integer AddLinkDef(LinkDef linkDef) {
		if (null != linkDef) {
			ConfirmEditMode();
			m_alLinkDefs.Add(linkDef);
			SetDefDirty(true);
			// Returns the new link's index: with two links already held, the new one is at count 3
			// minus 1, which is 2.
			return m_alLinkDefs.get_Count() - 1;
		}
		// A null link changes nothing and skips the edit-mode check.
		return -1;
	}

	public void ClearLinkDefs() {
		ConfirmEditMode();
		m_alLinkDefs.Clear();
		SetDefDirty(true);
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner) {
		super.CopyContents(def, defOwner);
		LinkListPartDef defFrom = (LinkListPartDef)def;
		LinkDef linkDef = null;
		LinkDef linkDefNew = null;

		// Clones are appended after any links already in this list, so the copy shares no LinkDef
		// objects with the source.
		for (IEnumerator iter = defFrom.m_alLinkDefs.GetEnumerator(); iter.MoveNext();) {
			linkDef = (LinkDef)iter.get_Current();
			linkDefNew = (LinkDef)linkDef.Clone();
			m_alLinkDefs.Add(linkDefNew);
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

		// Get the link list
		ArrayList[] alTemp = new ArrayList[1];
		// The serializer fills the one-element array as an out parameter, and its first slot
		// replaces the whole list.
		serial.GetSpecificListProperty("LinkList", alTemp, Type.GetType(LinkDef.class.getName()), this);
		m_alLinkDefs = alTemp[0];
	}

	public void RemoveLinkDef(LinkDef linkDef) {
		ConfirmEditMode();
		m_alLinkDefs.Remove(linkDef);
		SetDefDirty(true);
	}

	public void RemoveLinkDefAt(Integer nIndex) {
		ConfirmEditMode();
		m_alLinkDefs.RemoveAt(nIndex);
		SetDefDirty(true);
	}

	/**
	 * Overriding for serialization of the definition.
	 *
	 * @param serial
	 *          writes values for the definition to this serializer
	 */
	public DefSerializer Serialize(DefSerializer serial) {
		serial = super.Serialize(serial);

		serial.SetSpecificListProperty("LinkList", m_alLinkDefs, Type.GetType(LinkDef.class.getName()));

		return serial;
	}

	public Boolean get_CanCustomizeBackground() {
		return true;
	}

	public static String get_ClassName() {
		return "LinkListPartDef";
	}

	// List of linkdef's.
	public ICollection get_LinkDefs() {
		// Callers cannot change the list through this view, so every change goes through the
		// edit-mode-checked methods.
		return ArrayList.ReadOnly(m_alLinkDefs);
	}

	public String get_SerializeClassName() {
		return "DashboardPartDef";
	}

	public String get_SerializeSpecificPropertyRoot() {
		return "LinkListPartDetails";
	}

	private class Tags {
		public String ClassName = "LinkListPartDef";
		public String DashboardPartDef = "DashboardPartDef";
		public String LinkList = "LinkList";
		public String LinkListPartDetails = "LinkListPartDetails";
	}

	// Members specific to the definition.

	private Integer DEFAULT_REFRESH_FREQUENCY = 10;
	/**
	 * Together with the field above, gives a default refresh of every 10 minutes.
	 */
	private TimeUnit DEFAULT_REFRESH_FREQUENCY_TIMEUNIT = TimeUnit.Minutes;

	// A list of linkdefs.
	private ArrayList m_alLinkDefs = new ArrayList();
}
