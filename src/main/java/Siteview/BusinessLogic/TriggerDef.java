/*
 * Ties together a trigger's event definition, criteria definition and rule reference as child
 * definitions, and copies, writes and reads all three. The event and the criteria are stored as
 * general child properties of the trigger. The rule reference sits one level down, in a
 * sub-serializer named RuleRefDef, keyed there by the ReferenceDef class name. Serialize leaves
 * out any child that is null.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Type;

public class TriggerDef extends DefinitionObject {

	private class Tags {
		public String CriteriaDef = "CriteriaDef";
		public String EventDef = "EventDef";
		public String RuleRefDef = "RuleRefDef";
		public String TriggerDef = "TriggerDef";
	}
	private CriteriaDef m_defCriteria;
	private EventDef m_defEvent;
	private ReferenceDef m_defRefRule;
	private Tags tag = new Tags();
	 @Override
	 protected void CopyContents(SerializableDef def, SerializableDef defOwner)
     {
         super.CopyContents(def, defOwner);
         // A null def skips the copy. Each non-null child is taken through CloneForEdit rather
         // than assigned directly, and a null child stays null.
         TriggerDef trgDef = (TriggerDef)def;
         if (trgDef != null)
         {
             m_defEvent = (trgDef.get_EventDef() != null) ? ((EventDef)trgDef.get_EventDef().CloneForEdit()) : null;
             m_defCriteria = (trgDef.get_CriteriaDef() != null) ? ((CriteriaDef)trgDef.get_CriteriaDef().CloneForEdit()) : null;
             m_defRefRule = (trgDef.get_RuleRefDef() != null) ? ((ReferenceDef)trgDef.get_RuleRefDef().CloneForEdit()) : null;
         }
     }

  
     @Override
     protected Boolean get_DefinitionSupportsPerspective()
     {
         return true;
     }

     @Override
     public void Deserialize(DefSerializer serial) {
		super.Deserialize(serial);
		// The event and the criteria are read straight from this serializer and given this trigger
		// as their owner, in the same order Serialize writes them.
		m_defEvent = (EventDef)serial.GetGeneralChildProperty(tag.EventDef, Type.GetType(EventDef.class.getName()),this);
		m_defCriteria = (CriteriaDef)serial.GetGeneralChildProperty(tag.CriteriaDef, Type.GetType(CriteriaDef.class.getName()),this);
		DefSerializer refdoc = null;
		DefSerializer[] refdocument = new DefSerializer[1];
		// The sub-serializer comes back through a one-element array. When the call returns false,
		// m_defRefRule keeps its current value, which is null on an instance fresh from
		// DeserializeCreate.
		Boolean ret = serial.GetGeneralSubSerializer(tag.RuleRefDef, refdocument);
		refdoc = refdocument[0];
		if(ret){
		
			m_defRefRule = (ReferenceDef)refdoc.GetGeneralChildProperty(ReferenceDef.get_ClassName(),Type.GetType(ReferenceDef.class.getName()),this);
		}
	
	}


     /**
      * Builds a new trigger and fills it from serial; defParent is not read here.
      */
     public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
     {
        TriggerDef triggerDef = new TriggerDef();
         triggerDef.Deserialize(serial);
         return triggerDef;
     }

 
     /**
      * Creates an empty trigger with edit mode switched on, so all three children start null;
      * strSubType is not read.
      */
     public static IDefinition DeserializeCreateNewForEditing(String strSubType)
     {
        TriggerDef triggerDef = new TriggerDef();
         ((DefinitionObject)triggerDef).set_EditMode(true);
         return (IDefinition)triggerDef;
     }

	@Override
	public DefSerializer Serialize(DefSerializer serial) {
		serial = super.Serialize(serial);
		 if (m_defEvent != null)
         {
            serial.SetGeneralChildProperty(m_defEvent, Type.GetType(EventDef.class.getName()));
         }
		 if (m_defCriteria != null)
         {
            serial.SetGeneralChildProperty(m_defCriteria, Type.GetType(CriteriaDef.class.getName()));
         }
		 // The rule reference is nested inside the RuleRefDef sub-serializer, mirroring
		 // Deserialize. If that sub-serializer cannot be obtained, the reference is not written
		 // and the method still returns normally.
		 if(m_defRefRule != null){
			 DefSerializer rddoc = null ;
			 DefSerializer[] rdoc = new DefSerializer[1];
             Boolean ret = serial.GetGeneralSubSerializer(tag.RuleRefDef, rdoc);
             rddoc = rdoc[0];
             if (ret) {
			     rddoc.SetGeneralChildProperty(m_defRefRule, Type.GetType(ReferenceDef.class.getName()));
             }
		 }
		return serial;
	}

     public static String get_ClassName()
     {
         return "TriggerDef";
     }

     public CriteriaDef get_CriteriaDef()
     {
         return m_defCriteria;
     }
     public void set_CriteriaDef(CriteriaDef value)
     {
         m_defCriteria = value;
     }

     public EventDef get_EventDef()
     {
         return m_defEvent;
     }
     public void set_EventDef(EventDef value)
     {
         m_defEvent = value;
     }

     public ReferenceDef get_RuleRefDef()
     {
         return m_defRefRule;
     }
     public void set_RuleRefDef(ReferenceDef value)
     {
         m_defRefRule = value;
     }

     /**
      * Both the serialized class name and the general property root are the TriggerDef tag, which
      * is the same text get_ClassName returns as a literal.
      */
     @Override
     public String get_SerializeClassName()
     {
         return tag.TriggerDef;
     }

     @Override
     public String get_SerializeGeneralPropertyRoot()
     {
         return tag.TriggerDef;
     }
  }
