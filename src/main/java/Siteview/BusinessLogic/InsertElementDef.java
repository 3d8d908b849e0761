package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

/**
 * Has no properties of its own beyond the base. It holds no next elements, so link additions are
 * dropped and lookups return null.
 */
public class InsertElementDef extends ElementDef {
	
    // Tag names
    private class Tags {
        public String ElementDef = "ElementDef";
        public String InsertElementDetails = "InsertElementDetails";
        
    }


    public InsertElementDef() {
        super();
    }


    /**
     * There are no fields of its own, so only the base contents are copied.
     */
    @Override
    protected void CopyContents(SerializableDef defSource, SerializableDef defOwner) {
    	super.CopyContents(defSource, defOwner);

    }


    @Override
    public void Deserialize(DefSerializer serial) {
    	super.Deserialize(serial);
    }
    

    /**
     * The element passed in is dropped, so get_PrimaryNextElementDefCount stays 0.
     */
    @Override
    public void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext) {
    	//
    	// Adds a new primary (next) element to the specified position. 
    	// Inserts cannot have primary elements
    	//
    }

    
    /**
     * The element passed in is dropped, matching get_CanHaveSecondaryNextElementDef returning
     * false.
     */
    @Override
    public void AddSecondaryElementDef(ElementDef defElementNext) {
    	//
    	// Adds a new secondary (alternate) element. Inserts cannot
    	// have secondary elements
    	//
    	
    }

    
    /**
     * Only base properties are written. Nothing is set under InsertElementDetails here.
     */
    @Override
	public DefSerializer Serialize(DefSerializer serial) {
    	serial = super.Serialize(serial);
    	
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
    	// Returns the element's secondary (next). Inserts cannot have
    	// secondary nexts
    	//
    
    	return null;
    }

    
    @Override
	public void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement) {
    	//
    	// Causes this ElementDef to replace an old linked ElementDef with
    	// a new linked ElementDef
    	//
    	
    	// Inserts have no children
    	//
    }

    
	public Boolean get_CanHaveSecondaryNextElementDef() {
		return false;
	}


	public String get_ElementItem() {
		return get_SElementItem();
	}


	@Override
	public Integer get_PrimaryNextElementDefCount() {
    	//
    	// Returns the number primary (next) elements currently associated with 
    	// this element. Insert's always have zero next elements.
    	//
		return 0;

	}


	public static String get_SElementItem() {
		return "Insert";
	}
	
    @Override
	public String get_SerializeSpecificPropertyRoot() {
		Tags tags = new Tags();
		
		return tags.InsertElementDetails;
	}


}
