package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

/**
 * Stores only a target element id. It holds no primary or secondary next elements, so the add and
 * replace operations do nothing and the lookups return null.
 */
public class GoToElementDef extends ElementDef {
	
    // Tag names
    private class Tags {

        public String ElementDef = "ElementDef";
        public String GoToElementDetails = "GoToElementDetails";
        public String GoToElementId = "GoToElementId";
        
    }

    
    // 
    // Private data
    //
	private String m_strGoToElementId = "";


    public GoToElementDef() {
        super();
    }


    @Override
    protected void CopyContents(SerializableDef defSource, SerializableDef defOwner) {
    	super.CopyContents(defSource, defOwner);
        // Cast in order to access properties specific to derived classes
        GoToElementDef defGoToElement = (GoToElementDef)defSource;
        if (defGoToElement != null) {
        	// A null source leaves the id unchanged. A source of another type throws
        	// ClassCastException at the cast.
        	m_strGoToElementId = defGoToElement.get_GoToElementId();
        }
        
    }


    @Override
    public void Deserialize(DefSerializer serial) {
    	super.Deserialize(serial);
        String[] goToElementIdOut = new String[1];
        serial.GetSpecificCoreProperty("GoToElementId", goToElementIdOut);
        // Must use the same property name that Serialize writes, "GoToElementId".
        m_strGoToElementId = goToElementIdOut[0];
    }
    

    /**
     * The element passed in is dropped, so get_PrimaryNextElementDefCount stays 0.
     */
    @Override
    public void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext) {
    	//
    	// Adds a new primary (next) element to the specified position. 
    	// GoTo's cannot have primary elements
    	//
    }

    
    /**
     * The element passed in is dropped, consistent with get_CanHaveSecondaryNextElementDef
     * returning false.
     */
    @Override
    public void AddSecondaryElementDef(ElementDef defElementNext) {
    	//
    	// Adds a new secondary (alternate) element. GoTo's cannot
    	// have secondary elements
    	//
    	
    }

    
    @Override
	public DefSerializer Serialize(DefSerializer serial) {
    	serial = super.Serialize(serial);
    	serial.SetSpecificCoreProperty("GoToElementId", m_strGoToElementId);

        return serial;
    }

    
	@Override
	public ElementDef GetPrimaryNextElementDef(Integer nPosition) {
    	//
    	// Return a primary (next) element def, for the specified position
    	// within the list of primaries
    	//
    	return null;
    }

	
    @Override
	public ElementDef GetSecondaryNextElementDef() {
    	//
    	// Returns the element's secondary (next). GoTo's cannot have
    	// secondary nexts
    	//
    
    	return null;
    }

    
    /**
     * There is nothing to replace, because no links are held.
     */
    @Override
	public void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement) {
    	//
    	// Causes this ElementDef to replace an old linked ElementDef with
    	// a new linked ElementDef.
    	//
    }

    
	public Boolean get_CanHaveSecondaryNextElementDef() {
		return false;
	}


	public String get_ElementItem() {
		return get_SElementItem();
	}


	public String get_GoToElementId() {
		return m_strGoToElementId;
	}
	public void set_GoToElementId(String value) {
		m_strGoToElementId = value;
	}


	@Override
	public Integer get_PrimaryNextElementDefCount() {
    	//
    	// Returns the number primary (next) elements currently associated with 
    	// this element. GoToElementDefs always have zero next elements.
    	//
		return 0;

	}


	/**
	 * "GoTo" is the element item string that get_ElementItem reports for this type.
	 */
	public static String get_SElementItem() {
		return "GoTo";
	}
	
    @Override
	public String get_SerializeSpecificPropertyRoot() {
		Tags tags = new Tags();
		
		return tags.GoToElementDetails;
	}


}
