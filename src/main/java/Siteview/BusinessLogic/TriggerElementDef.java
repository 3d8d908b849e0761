/*
 * Describes a trigger step in a chain of element definitions, with exactly one next element and a
 * list of ReferenceDef objects. The generic next-element methods inherited from ElementDef all map
 * onto the single m_defElementNext field: any position is ignored and the secondary branch is
 * disabled. In CopyContents, Serialize and Deserialize the superclass handles the shared element
 * data first. The next element and the reference list then follow in that order.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class TriggerElementDef extends ElementDef {

	private class Tags {
		public String ElementDef = "ElementDef";
		public String TriggerElementDetails = "TriggerElementDetails";
		public String TriggerReferenceDefList = "TriggerReferenceDefList";
	}
	/**
	 * Add and CopyContents keep null out of this list, but Deserialize replaces the whole list
	 * with whatever the serializer supplies.
	 */
	private ArrayList m_alTriggerRefDefs = new ArrayList();
	private ElementDef m_defElementNext;
	private Tags tag = new Tags();

	 public void Add(ReferenceDef refDef)
     {
         if (refDef != null)
         {
             m_alTriggerRefDefs.Add(refDef);
         }
     }

     /**
      * This returns the list object itself, not a copy, so changes made through it affect this
      * definition.
      */
     public ICollection get_TriggerReferenceDefs()
     {
         return m_alTriggerRefDefs;
     }

     @Override
     public Boolean get_CanHaveSecondaryNextElementDef()
     {
         return false;
     }

     @Override
     public Integer get_PrimaryNextElementDefCount()
     {
         return 1;
     }

     /**
      * Secondary links are not supported, matching get_CanHaveSecondaryNextElementDef returning
      * false, so the argument is dropped.
      */
     @Override
     public void AddSecondaryElementDef(ElementDef defElementNext)
     {
     }

     @Override
     public ElementDef GetSecondaryNextElementDef()
     {
         return null;
     }

     /**
      * nPosition is ignored because there is only one primary slot (the count is 1), and each call
      * overwrites the previous next element.
      */
     @Override
     public void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext)
     {
         m_defElementNext = defElementNext;
     }
     @Override
     public ElementDef GetPrimaryNextElementDef(Integer nPosition)
     {
         return m_defElementNext;
     }

    
     public static String get_SElementItem()
     {
         return "Trigger";
     }
     @Override
     public String get_ElementItem() {
		return TriggerElementDef.get_SElementItem();
	}
     public ElementDef get_NextElementDef()
     {
         return m_defElementNext;
     }
     public void set_NextElementDef(ElementDef value)
     {
         m_defElementNext = value;
     }

    
     @Override
     protected void CopyContents(SerializableDef def, SerializableDef defOwner)
     {
         super.CopyContents(def, defOwner);
         TriggerElementDef elmDef = (TriggerElementDef)def;
         if (elmDef != null)
         {
             // The cloned next element is pointed back at this copy, so walking backwards from it
             // reaches the copy rather than the source.
             m_defElementNext = (elmDef.get_NextElementDef() != null) ? ((ElementDef)elmDef.get_NextElementDef().CloneForEdit()) : null;
             if (m_defElementNext != null)
             {
                 m_defElementNext.set_PreviousElementDef(this);
             }
             // The list is emptied before cloning so that repeated copies do not pile up entries.
             // For example, a source with two references yields exactly two clones, or fewer if
             // CloneForEdit returns null.
             m_alTriggerRefDefs.Clear();

             for (IEnumerator iterator = elmDef.get_TriggerReferenceDefs().GetEnumerator(); iterator.MoveNext(); )
             {
            	 ReferenceDef refDef = (ReferenceDef)iterator.get_Current();
                 ReferenceDef refDefNew = (ReferenceDef)refDef.CloneForEdit();
                 if (refDefNew != null)
                 {
                     m_alTriggerRefDefs.Add(refDefNew);
                 }
             }
         }
     }

    
     public void Clear()
     {
         m_alTriggerRefDefs.Clear();
     }

     @Override
     public void Deserialize(DefSerializer serial) {
		super.Deserialize(serial);
		// The next element is read as a specific child property with this element as its owner,
		// before the reference list, matching the write order in Serialize.
		m_defElementNext = (ElementDef)serial.GetSpecificChildProperty(tag.ElementDef, Type.GetType(ElementDef.class.getName()), this);
		ArrayList[]triggerRefDefs = new ArrayList[1];
		serial.GetSpecificListProperty(tag.TriggerReferenceDefList, triggerRefDefs, Type.GetType(ReferenceDef.class.getName()), this);
		m_alTriggerRefDefs = triggerRefDefs[0];
	}
	
    /**
     * Because of the Contains check, removing null or an item not in the list leaves the list
     * unchanged.
     */
    public void Remove(ReferenceDef refDef)
    {
        if ((refDef != null) && (m_alTriggerRefDefs.Contains(refDef)))
        {
            m_alTriggerRefDefs.Remove(refDef);
        }
    }

    /**
     * defElementRemoved is not compared: with only one outgoing link, the replacement always
     * becomes the next element.
     */
    @Override
    public void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement) {
		
		m_defElementNext = defElementReplacement;
		
	}
    
    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        return tag.TriggerElementDetails;
    }


	@Override
	public DefSerializer Serialize(DefSerializer serial) {
		 serial = super.Serialize(serial);

         if (m_defElementNext != null)
         {
             serial.SetSpecificChildProperty(m_defElementNext, Type.GetType(ElementDef.class.getName()));
         }

         // The reference list is written even when it is empty, while the next element is written
         // only when it is set.
         serial.SetSpecificListProperty(tag.TriggerReferenceDefList, m_alTriggerRefDefs, Type.GetType(ReferenceDef.class.getName()));
         return serial;
	}


}
