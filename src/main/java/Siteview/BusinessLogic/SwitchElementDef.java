/*
 * Defines a branching element whose successors are an ordered list of primary next element
 * definitions, with no secondary successor: adding one does nothing and reading one returns null.
 * Serialize and Deserialize write and read that list as a specific list property, and the class
 * reports its own property root tag. CopyContents rebuilds the list from another switch's
 * successors through CloneForEdit and links each copy back to this element.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.LabelPlacement;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class SwitchElementDef extends ElementDef {
	
	private class Tags {
		public String ElementDef = "ElementDef";
		public String NextElementList = "NextElementList";
		public String SwitchElementDetails = "SwitchElementDetails";
	}
	/**
	 * Holds the successors in order, so a list index is the branch position used by the primary
	 * get, set and replace methods; Add skips null.
	 */
	private ArrayList m_alNextElementDefs = new ArrayList();
	private Tags tag = new Tags();

	public void Add(ElementDef elmDef) {
		if (elmDef != null) {
			m_alNextElementDefs.Add(elmDef);
		}
    }

    public ICollection get_NextElementDefs()
    {
        return m_alNextElementDefs;
    }

    @Override
    public Boolean get_CanHaveSecondaryNextElementDef()
    {
        return false;
    }

    @Override
    public Integer get_PrimaryNextElementDefCount()
    {
        return m_alNextElementDefs.get_Count();
    }

    @Override
    public void AddSecondaryElementDef(ElementDef defElementNext)
    {
    }

    @Override
    public ElementDef GetSecondaryNextElementDef()
    {
        return null;
    }

    @Override
    public void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext)
    {
        // Only overwrites an existing slot and never grows the list, so with 2 successors a
        // position of 2 is ignored; Add is the way to append.
        if (m_alNextElementDefs.get_Count() > nPosition.intValue())
        {
            m_alNextElementDefs.set_Item(nPosition, defElementNext);
        }
    }

    @Override
    public ElementDef GetPrimaryNextElementDef(Integer nPosition)
    {
        // A position past the end returns null instead of failing, so with 3 successors position 3
        // gives null.
        if (m_alNextElementDefs.get_Count() <= nPosition.intValue())
        {
            return null;
        }
        return (ElementDef)m_alNextElementDefs.get_Item(nPosition);
    }

    
    public static String get_SElementItem()
    {
        return "Switch";
    }

    
    @Override
    public String get_ElementItem() {
		return get_SElementItem ();
	}

    
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        SwitchElementDef elmDef = (SwitchElementDef)def;
         ElementDef elmNextDef;
         ElementDef elmNewDef ;
        if (elmDef != null)
        {
            // The old successors are cleared first so none remain beside the copies, and clones
            // that come back null are skipped, so the copy can be shorter than the source.
            m_alNextElementDefs.Clear();
            for (IEnumerator iterator = elmDef.get_NextElementDefs().GetEnumerator(); iterator.MoveNext(); )
            {
                elmNextDef = (ElementDef)iterator.get_Current();
                elmNewDef = (ElementDef)elmNextDef.CloneForEdit();
                if (elmNewDef != null)
                {
                    m_alNextElementDefs.Add(elmNewDef);
                    // Each copy points back to this element rather than to the one it was copied
                    // from.
                    elmNewDef.set_PreviousElementDef(this);
                }
            }

        }
    }

    
    public void Clear()
    {
        m_alNextElementDefs.Clear();
    }

    
    @Override
    public void Deserialize(DefSerializer serial) {
		super.Deserialize(serial);
		 ArrayList[] nextElementDefs = new ArrayList[1];
        // The one-slot array acts as an out parameter that the serializer fills, and the whole
        // list is then replaced by it.
        serial.GetSpecificListProperty(tag.NextElementList, nextElementDefs, Type.GetType(ElementDef.class.getName()),this);
        m_alNextElementDefs = nextElementDefs[0];
	}

     @Override
     public void GetConnectionLabel(ElementDef defElementNext, LabelPlacement[] eLabelPlacement, String[] strLabel)
    {
        // Both out arrays are written at slot 0, with the same values whichever next element is
        // passed.
        eLabelPlacement[0] = LabelPlacement.Far;
        strLabel[0] = "Test";
    }

     
    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        return tag.SwitchElementDetails;
    }

    
    @Override
    public DefSerializer Serialize(DefSerializer serial) {
		serial = super.Serialize(serial);
		serial.SetSpecificListProperty(tag.NextElementList, m_alNextElementDefs, Type.GetType(ElementDef.class.getName()));
		return serial;
	}
    
    @Override
    public void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement)
    {
        // Matches by reference and handles only the first match; with a null replacement, later
        // successors move down, so removing B from [A,B,C] gives [A,C].
        for (Integer nIndex = 0; nIndex.intValue() < m_alNextElementDefs.get_Count(); nIndex = nIndex.intValue() + 1)
        {
            if (defElementRemoved == (ElementDef)m_alNextElementDefs.get_Item(nIndex))
            {
                m_alNextElementDefs.RemoveAt(nIndex);
                if (defElementReplacement != null)
                {
                    m_alNextElementDefs.Insert(nIndex, defElementReplacement);
                }
                break;
            }
           
        }

    }


	
}
