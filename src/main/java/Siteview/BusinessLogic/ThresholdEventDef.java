/*
 * Holds the settings of a threshold event, a comparison operator and two record counts, and
 * copies, writes and reads them. In each of CopyContents, Serialize and Deserialize, the
 * superclass handles the inherited event data first. The three local values follow in the same
 * order on write and read, so the specific properties line up between Serialize and Deserialize.
 * ThresholdEventDetails is reported as the root for these specific properties.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.IDefinitionLibrary;
import Siteview.Operators;
import Siteview.SerializableDef;

public class ThresholdEventDef extends EventDef {

	private class Tags {
		public String EventDef = "EventDef";
		public String Operator = "Operator";
		public String RecordCount1 = "RecordCount1";
		public String RecordCount2 = "RecordCount2";
		public String ThresholdEventDetails = "ThresholdEventDetails";
	}
	/**
	 * These defaults hold until Deserialize or a setter replaces them: LessThan for the operator
	 * and -1 for both counts.
	 */
	private Operators m_eOperator = Operators.LessThan;
	private Integer m_nRecordCount1 = -1;
	private Integer m_nRecordCount2 = -1;
	private Tags tag = new Tags();
    
    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        // A null def passes the cast as null and skips the copy below, leaving the current
        // operator and counts in place.
        ThresholdEventDef ThresholdElm = (ThresholdEventDef)def;
        if (ThresholdElm != null)
        {
            m_eOperator = ThresholdElm.get_Operator();
            m_nRecordCount1 = ThresholdElm.get_RecordCount1();
            m_nRecordCount2 = ThresholdElm.get_RecordCount2();
        }
    }

    
    @Override
    public void Deserialize(DefSerializer serial) {
		String strOperator = null ;
		super.Deserialize(serial);
		String[] strOper = new String[1];
	    serial.GetSpecificCoreProperty(tag.Operator, strOper);
	    strOperator = strOper[0];
	    // Operators.valueOf throws for a null string, as when the property is absent, and for a
	    // name with no matching constant; in both cases the catch falls back to LessThan.
	    try
        {
               m_eOperator = Operators.valueOf(strOperator);
        }
        catch (Exception ex)
              {
             m_eOperator = Siteview.Operators.LessThan;
               }
          // Each count comes back through a one-element array that the serializer fills, and
          // whatever is in slot 0, including null, becomes the field.
          Integer[] nRecordCount1 = new Integer[1];
          serial.GetSpecificCoreProperty(tag.RecordCount1, nRecordCount1);
          m_nRecordCount1 = nRecordCount1[0];
          Integer[] nRecordCount2 = new Integer[1];
          serial.GetSpecificCoreProperty(tag.RecordCount2, nRecordCount2);
          m_nRecordCount2 = nRecordCount2[0];
	}

    
    @Override
    public DefSerializer Serialize(DefSerializer serial){
		serial = super.Serialize(serial);
		// The operator is written as its toString text, which Deserialize feeds back to
		// Operators.valueOf, so the two agree only while that text is the constant's name.
		String stroperator = m_eOperator.toString();
		serial.SetSpecificCoreProperty(tag.Operator,stroperator );
		serial.SetSpecificCoreProperty(tag.RecordCount1,m_nRecordCount1);
		serial.SetSpecificCoreProperty(tag.RecordCount2, m_nRecordCount2);
		return serial ;
		
	}

    
	@Override
	public String get_EventItem() {
		return ThresholdEventDef.get_SEventItem();
	}

    
    public Operators get_Operator()
    {
        return m_eOperator;
    }
        public void set_Operator(Operators value)
    {
         m_eOperator = value;
    }

    
    /**
     * This is an alias for RecordCount1: it reads and sets the same field as get_RecordCount1 and
     * set_RecordCount1.
     */
    public Integer get_RecordCount()
    {
        return m_nRecordCount1;
    }
        public void set_RecordCount(Integer value)
    {
         m_nRecordCount1 = value;
    }

    
    public Integer get_RecordCount1()
    {
        return m_nRecordCount1;
    }
        public void set_RecordCount1(Integer value)
    {
         m_nRecordCount1 = value;
    }

    
    public Integer get_RecordCount2()
    {
        return m_nRecordCount2;
    }
        public void set_RecordCount2(Integer value)
    {
         m_nRecordCount2 = value;
    }

    
    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        return tag.ThresholdEventDetails;
    }

	@Override
	public String toString(IDefinitionLibrary idf) {
		return "";
	}
	 /**
	  * This static form gives the "Threshold" item name without an instance, and get_EventItem
	  * returns the same value.
	  */
	 public static String get_SEventItem()
     {
         return "Threshold";
     }

}
