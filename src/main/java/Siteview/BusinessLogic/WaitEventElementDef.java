/*
 * Describes a wait-event step that branches two ways, plus a list of ReferenceDef objects. The
 * true branch is exposed as the primary next element and the false branch as the secondary one.
 * Each branch is stored as a one-item list under its own TrueElement or FalseElement property, and
 * reading accepts a branch only when that list has exactly one item. GetConnectionLabel and
 * ReplaceElementDef pick the branch by comparing object identity against the two fields.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.LabelPlacement;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class WaitEventElementDef extends ElementDef {

	private class Tags {
		public String ElementDef = "ElementDef";
		public String FalseElement = "FalseElement";
		public String TriggerReferenceDefList = "TriggerReferenceDefList";
		public String TrueElement = "TrueElement";
		public String WaitEventElementDetails = "WaitEventElementDetails";
	}
	/**
	 * References kept for this step: Add skips null, CopyContents fills the list with clones, and
	 * Deserialize swaps in the list the serializer returns.
	 */
	private ArrayList m_alTriggerRefDefs = new ArrayList();
	private ElementDef m_defElementFalse;
	private ElementDef m_defElementTrue;
	/**
	 * These are label texts for the two branches; GetConnectionLabel writes matching literals
	 * rather than reading these fields.
	 */
	public String False = "False";
	public String True = "True";
	private Tags tag  = new Tags();
	public void Add(ReferenceDef refDef)
    {
        if (refDef !=  null)
        {
            m_alTriggerRefDefs.Add(refDef);
        }
    }

    public ICollection get_TriggerReferenceDefs()
    {
       return m_alTriggerRefDefs;
    }

    @Override
    public Boolean get_CanHaveSecondaryNextElementDef()
    {
         return true;
    }

    @Override
    public Integer get_PrimaryNextElementDefCount()
    {
         return 1;
    }

    /**
     * The false branch is the secondary link, and a later call replaces an earlier one.
     */
    @Override
    public void AddSecondaryElementDef(ElementDef defElementNext)
    {
         m_defElementFalse = defElementNext;
    }

    @Override
    public ElementDef GetSecondaryNextElementDef()
    {
         return m_defElementFalse;
    }

    /**
     * nPosition is ignored because there is only one primary slot; the true branch is set here.
     */
    @Override
    public void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext)
    {
         m_defElementTrue = defElementNext;
    }

    @Override
    public ElementDef GetPrimaryNextElementDef(Integer nPosition)
    {
         return m_defElementTrue;
    }

    
    public static String get_SElementItem()
    {
        return "WaitEvent";
    }

    
    @Override
    public String get_ElementItem() {
    	return WaitEventElementDef.get_SElementItem();
	}

    public ElementDef get_FalseElementDef()
    {
         return m_defElementFalse;
    }
    public void set_FalseElementDef(ElementDef value)
    {
         m_defElementFalse = value;
     }

     public ElementDef get_TrueElementDef()
     {
          return m_defElementTrue;
     }
     public void set_TrueElementDef(ElementDef value)
     {
          m_defElementTrue = value;
     }

     
     @Override
     protected void CopyContents(SerializableDef def, SerializableDef defOwner)
     {
          super.CopyContents(def, defOwner);
          WaitEventElementDef elmDef = (WaitEventElementDef)def;
          if (elmDef != null)
          {
              // Both branches are cloned before either is re-parented. Each clone's previous link
              // is then set to this copy.
              m_defElementTrue = (elmDef.get_TrueElementDef() != null) ? ((ElementDef)elmDef.get_TrueElementDef().CloneForEdit()) : null;
              m_defElementFalse = (elmDef.get_FalseElementDef() != null) ? ((ElementDef)elmDef.get_FalseElementDef().CloneForEdit()) : null;

              if (m_defElementTrue != null)
              {
                  m_defElementTrue.set_PreviousElementDef(this);
              }

              if (m_defElementFalse != null)
              {
                  m_defElementFalse.set_PreviousElementDef(this);
              }

              // Clearing first keeps this copy's list in step with the source's. For example, two
              // source references give two clones, minus any whose clone is null.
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
		ArrayList elmDefs = null;
		super.Deserialize(serial);
		ArrayList[]nextElementDefs = new ArrayList[1];
		serial.GetSpecificListProperty(tag.TrueElement, nextElementDefs, Type.GetType(ElementDef.class.getName()), this);
		elmDefs = nextElementDefs[0];
		// Only a list of exactly one item sets the branch. A null list, an empty one, or one of
		// two or more items leaves the branch null; a TrueElement list holding two elements
		// therefore yields no true branch.
		m_defElementTrue = (elmDefs != null && elmDefs.get_Count() ==  1) ? ((ElementDef)elmDefs.get_Item(0)) : null;
		// The array slot is reset so that a FalseElement read which leaves the slot untouched
		// cannot reuse the true-branch list.
		nextElementDefs[0] = null;
		serial.GetSpecificListProperty(tag.FalseElement, nextElementDefs, Type.GetType(ElementDef.class.getName()), this);
		elmDefs = nextElementDefs[0];
		m_defElementFalse = (elmDefs != null && elmDefs.get_Count() == 1) ? ((ElementDef)elmDefs.get_Item(0)) : null;
		// The reference list is read after both branches, in the same order Serialize writes them.
		ArrayList[]triggerRefDefs = new ArrayList[1];
		serial.GetSpecificListProperty(tag.TriggerReferenceDefList, triggerRefDefs, Type.GetType(ReferenceDef.class.getName()), this);
		m_alTriggerRefDefs = triggerRefDefs[0];
	}

	@Override
	public void GetConnectionLabel(ElementDef defElementNext, LabelPlacement[] eLabelPlacement, String[] strLabel) {
		// Defaults are set first so both out parameters are always filled: Near placement, and an
		// empty label when defElementNext is neither branch.
		eLabelPlacement[0] = LabelPlacement.Near;
		strLabel[0] = "";
		// This is an identity comparison, and if the same object were both branches the True label
		// would win because it is tested first.
		if (defElementNext == m_defElementTrue)
        {
            strLabel[0] = "True";
        }
        else if (defElementNext == m_defElementFalse)
        {
            strLabel[0] = "False";
        }
		
	}

	@Override
	public void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement) {
		// Only the branch holding that exact object is replaced, with the true branch checked
		// first. An element that matches neither branch leaves both unchanged.
		if (defElementRemoved == m_defElementTrue){
	
			m_defElementTrue = defElementReplacement;
		}
		else if (defElementRemoved == m_defElementFalse){
			
			m_defElementFalse = defElementReplacement;
		}
			
	}
	
	@Override
	public String get_SerializeSpecificPropertyRoot()
    {
        return tag.WaitEventElementDetails;
    }

	@Override
	public DefSerializer Serialize(DefSerializer serial) {
		serial = super.Serialize(serial);
		// Each branch is wrapped in a one-item list to match the exactly-one check in Deserialize.
		// An unset branch writes nothing, so it reads back as null.
		if (m_defElementTrue != null)
        {
            serial.SetSpecificListProperty(tag.TrueElement, new ArrayList(
               new Object[] { m_defElementTrue }), Type.GetType(ElementDef.class.getName()));
        }
        if (m_defElementFalse != null)
        {
            serial.SetSpecificListProperty(tag.FalseElement, new ArrayList(
              new Object[] { m_defElementFalse }), Type.GetType(ElementDef.class.getName()));
        }
        // The reference list is always written, even when it is empty.
        serial.SetSpecificListProperty(tag.TriggerReferenceDefList, m_alTriggerRefDefs, Type.GetType(ReferenceDef.class.getName()));
        return serial;
	}

}
