/*
 * Criteria that selects records through a query group, held as a ReferenceDef to that group's
 * definition. Serialize writes the reference as a child property and Deserialize reads it back
 * under the ReferenceDef name, CopyContents clones it from another instance, and
 * SetUpQueryGroupDefReference fills it from a place holder. ToString builds a localized
 * description from the reference's text, and get_CriteriaItem returns "QueryGroup", the category
 * CriteriaDef.CreateFromCategory maps back to this class.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.IDefinitionLibrary;
import Siteview.PlaceHolder;
import Siteview.QueryGroupDef;
import Siteview.Res;
import Siteview.SerializableDef;
import Siteview.StringUtils;

import system.Type;

/**
 * BusinessLogic - Query Group Criteria Definition Class
 * 
 */

public class QueryGroupCriteriaDef extends CriteriaDef {

    // Tag names
    private class Tags {

    	public String CriteriaDef = "CriteriaDef";
        public String QueryGroupCriteriaDetails = "QueryGroupCriteriaDetails";
        public String ReferenceDef = "ReferenceDef";

    }

    
    // Private data
    //
    private ReferenceDef m_defQueryGroupRef = new ReferenceDef();
    
    
    public QueryGroupCriteriaDef() {
        super();
    }


    protected void CopyContents(SerializableDef defSource, SerializableDef defOwner) {
    	super.CopyContents(defSource, defOwner);
        // Cast in order to access properties specific to derived classes
    	QueryGroupCriteriaDef defQueryGroupCriteria = (QueryGroupCriteriaDef)defSource;
        if (defQueryGroupCriteria != null) {
        	// The reference is taken as a CloneForEdit result rather than the source's own object;
        	// a null reference on the source makes this one null too.
        	if (defQueryGroupCriteria.get_QueryGroupDefReference() != null){
        		m_defQueryGroupRef = (ReferenceDef) defQueryGroupCriteria.get_QueryGroupDefReference().CloneForEdit();
        	} else {
        		m_defQueryGroupRef = null;
        	}
        }
    	
    }


   public void Deserialize(DefSerializer serial) {
	   super.Deserialize(serial);
	   // Passes this as the parent of the child read; the cast assumes the child is a
	   // ReferenceDef.
	   m_defQueryGroupRef = (ReferenceDef) serial.GetSpecificChildProperty( "ReferenceDef", Type.GetType(ReferenceDef.class.getName()), this );
    }
    

	public DefSerializer Serialize(DefSerializer serial) {
    	serial = super.Serialize(serial);
        // A null reference writes no child at all.
        if (m_defQueryGroupRef != null) {
        	serial.SetSpecificChildProperty(m_defQueryGroupRef, Type.GetType(ReferenceDef.class.getName()));
        }

        return serial;
    }


    public void SetUpQueryGroupDefReference(PlaceHolder phQueryGroupRef) {
    	// Fill the reference def from the place holder's parts
    	if (m_defQueryGroupRef == null) {
    		m_defQueryGroupRef = new ReferenceDef();
    	}
    	ReferenceDef defRef = get_QueryGroupDefReference();
    	// The class name is always the query group definition's, while scope, owner, link and id
    	// come from the place holder.
    	defRef.set_DefClassName(QueryGroupDef.get_ClassName());
    	defRef.set_DefScope(phQueryGroupRef.get_Scope());
    	defRef.set_DefOwner(phQueryGroupRef.get_ScopeOwner());
    	defRef.set_DefLinkedTo(phQueryGroupRef.get_LinkedTo());
    	defRef.set_DefId(phQueryGroupRef.get_Id());
    }

    
    public String ToString(IDefinitionLibrary dictLibrary) {
    	//
        // Return a criteria description
        //
		String strDescription;
		String strQueryGroupName;
		// With no reference the SEARCH token is filled with an empty string.
		strQueryGroupName = (m_defQueryGroupRef != null) ? m_defQueryGroupRef.ToString(dictLibrary) : "";
		strDescription = StringUtils.SetToken(Res.get_Default().GetString("QueryGroupCriteriaDef.FromQueryGroup"), "SEARCH", strQueryGroupName);
		return strDescription;
    }
    

    public String ToString(IDefinitionLibrary dictLibrary, Boolean bConvertCriteriaToText) {
        //
        // Return a criteria description
        //
        String strDescription;
        // The description is the same whether or not bConvertCriteriaToText is set.
        strDescription = ToString(dictLibrary);
        if (bConvertCriteriaToText && m_defQueryGroupRef != null) {
            // Resolve the referenced query group def; the result is not used in the description
            QueryGroupDef defSearch = (QueryGroupDef)m_defQueryGroupRef.GetDefinition(dictLibrary);
        }
        return strDescription;
    }


    //
    // Returns the criteria item
    //
    public String get_CriteriaItem() {
	    return get_SCriteriaItem();
	}


    public ReferenceDef get_QueryGroupDefReference() {
    	return m_defQueryGroupRef;
    }
    public void set_QueryGroupDefReference(ReferenceDef defQueryGroupRef) {
    	m_defQueryGroupRef = defQueryGroupRef;
    }


	public static String get_SCriteriaItem() {
		return "QueryGroup";
	}


    public String get_SerializeSpecificPropertyRoot() {
		Tags tags = new Tags();
	    return tags.QueryGroupCriteriaDetails;
	}

}
