/*
 * Holds an action step in a chain of element definitions: a list of ReferenceDef entries and a
 * single link to the next ElementDef. Serialize and Deserialize write and read the next element
 * and the reference list under the action-specific property root. CopyContents deep-clones both
 * and points the cloned next element back at this definition.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class ActionElementDef extends ElementDef
{
	private class Tags
	{
		public String ActionElementDetails = "ActionElementDetails";
		public String ActionReferenceDefList = "ActionReferenceDefList";
		public String ElementDef = "ElementDef";
	}

	private ArrayList m_alActionRefDefs;
	private ElementDef m_defElementNext;

	public ActionElementDef()
	{
		m_alActionRefDefs = new ArrayList();
	}

	/**
	 * Null references are dropped, so this method never adds a null to the list.
	 */
	public void Add(ReferenceDef refDef)
	{
		if (refDef != null)
		{
			m_alActionRefDefs.Add(refDef);
		}
	}

	/**
	 * The position is ignored because an action keeps a single primary successor, matching
	 * get_PrimaryNextElementDefCount; any earlier successor is overwritten.
	 */
	public void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext)
	{
		m_defElementNext = defElementNext;
	}

	public void AddSecondaryElementDef(ElementDef defElementNext)
	{
	}

	public void Clear()
	{
		m_alActionRefDefs.Clear();
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);
		ActionElementDef def2 = (ActionElementDef)def;
		if (def2 != null)
		{
			// The next element is cloned rather than shared, then its previous link is set to this
			// copy, so the new chain does not point back into the source chain.
			m_defElementNext = (def2.get_NextElementDef() != null) ? ((ElementDef)def2.get_NextElementDef().CloneForEdit()) : null;
			if (m_defElementNext != null)
			{
				m_defElementNext.set_PreviousElementDef(this);
			}
			// Clearing first keeps references from an earlier state out of the copy; a clone that
			// comes back null is skipped.
			m_alActionRefDefs.Clear();
			IEnumerator it = def2.get_ActionReferenceDefs().GetEnumerator();
			while (it.MoveNext())
			{
				ReferenceDef defActionRef = (ReferenceDef)it.get_Current();
				ReferenceDef defActionRefCopy = (ReferenceDef)defActionRef.CloneForEdit();
				if (defActionRefCopy != null)
				{
					m_alActionRefDefs.Add(defActionRefCopy);
				}
			}
		}
	}

	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
		m_defElementNext = (ElementDef)serial.GetSpecificChildProperty("ElementDef", Type.GetType(ElementDef.class.getName()),this);
		// The serializer hands the list back through a one-element array, and the field is
		// replaced by whatever list it supplies.
		ArrayList[] __alItems_0 = new ArrayList[1];
		serial.GetSpecificListProperty("ActionReferenceDefList", __alItems_0, Type.GetType(ReferenceDef.class.getName()),this);
		m_alActionRefDefs = __alItems_0[0];
	}

	public ElementDef GetPrimaryNextElementDef(Integer nPosition)
	{
		return m_defElementNext;
	}

	public ElementDef GetSecondaryNextElementDef()
	{
		return null;
	}

	public void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement)
	{
		// With only one successor held, the replacement is stored without checking which element
		// was removed.
		m_defElementNext = defElementReplacement;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		// The next element is written only when present, while the reference list is written even
		// when it is empty.
		if (m_defElementNext != null)
		{
			serial.SetSpecificChildProperty(m_defElementNext, Type.GetType(ElementDef.class.getName()));
		}
		serial.SetSpecificListProperty("ActionReferenceDefList", m_alActionRefDefs, Type.GetType(ReferenceDef.class.getName()));
		return serial;
	}

	public ICollection get_ActionReferenceDefs()
	{
		return m_alActionRefDefs;
	}

	public Boolean get_CanHaveSecondaryNextElementDef()
	{
		return false;
	}

	public String get_ElementItem()
	{
		return get_SElementItem();
	}

	public ElementDef get_NextElementDef()
	{
		return m_defElementNext;
	}

	public void set_NextElementDef(ElementDef value)
	{
		m_defElementNext = value;
	}

	/**
	 * Returns 1 to match the single successor that GetPrimaryNextElementDef returns for any
	 * position.
	 */
	public Integer get_PrimaryNextElementDefCount()
	{
		return 1;
	}

	public static String get_SElementItem()
	{
		return "Action";
	}

	public String get_SerializeSpecificPropertyRoot()
	{
		return "ActionElementDetails";
	}


}
