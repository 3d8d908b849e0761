package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.SerializableDef;

/**
 * BusinessLogic - Criteria Definition Class
 */
public abstract class CriteriaDef extends DefinitionObject {

    // Tag names
    private class Tags {

        public String CriteriaDef = "CriteriaDef";

    }
    
    public CriteriaDef() {
        super();
    }

    /**
     * Casting a source of another type throws ClassCastException. This level copies nothing beyond
     * the base contents.
     */
    protected void CopyContents(SerializableDef defSource, SerializableDef defOwner) {
    	super.CopyContents(defSource, defOwner);
        // Cast in order to access properties specific to derived classes
        CriteriaDef defCriteria = (CriteriaDef)defSource;
    }


    // Static method that will create a new criteria definition of the right type,
    // based on the criteria item.
    private static CriteriaDef CreateFromCategory(String strCategory) {
    	// Only "AllRecords" and "QueryGroup" produce an instance. A null or any other category
    	// yields null. Matching is exact and case-sensitive.
    	CriteriaDef defCriteria = null;
        String strCriteriaItem = strCategory;
        if (strCriteriaItem == null)
            return defCriteria;

		if (strCriteriaItem.equals("AllRecords")) {
            defCriteria = new AllRecordsCriteriaDef();
        } else if (strCriteriaItem.equals("QueryGroup")) {
            defCriteria = new QueryGroupCriteriaDef();
        }
        return defCriteria;
    }

    
    // Static method that will create a new criteria def of the right type and 
    // initialize it for editing.
    public static IDefinition DeserializeCreateNewForEditing(String strCriteriaItem) {
        // Returns null for an unrecognized item. Edit mode is set only on a created instance.
        CriteriaDef defCriteria = CreateFromCategory(strCriteriaItem);
        if (defCriteria != null) {
        	defCriteria.set_EditMode(true);
        }
		return defCriteria;
    }


    public void Deserialize(DefSerializer serial) {
    	super.Deserialize(serial);
    }


    // Static method that will create a new criteria def of the right type and 
    // deserialize the contents
    public static SerializableDef DeserializeCreate(DefSerializer serialDefinition,
    		SerializableDef defParent) {
        // The category read here is the one Serialize writes from get_CriteriaItem, so each
        // subclass's item string must match a branch in CreateFromCategory.
        CriteriaDef defCriteria = CreateFromCategory(serialDefinition.get_Category());
        if (defCriteria != null) {
            defCriteria.Deserialize(serialDefinition);
        }
		return defCriteria;
    }


    // Retrieve criteria item from derived class.
    public abstract String get_CriteriaItem();
    

    public DefSerializer Serialize(DefSerializer serial) {
    	serial = super.Serialize(serial);
    	// This is written after the base properties. DeserializeCreate dispatches on this
    	// category.
    	serial.set_Category(get_CriteriaItem());

        return serial;
    }

    // Return a criteria description.
    public abstract String ToString(IDefinitionLibrary dictLibrary);


	public static String get_ClassName() {
		return "CriteriaDef";
	}

	public String get_SerializeClassName() {
		return get_ClassName();
	}

	@Override
	public String get_SerializeGeneralPropertyRoot() {
		Tags tags = new Tags();
		return tags.CriteriaDef;
	}


}
