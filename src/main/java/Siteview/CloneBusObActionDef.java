/*
 * Describes a clone-business-object action: the name of the business object to clone, whether all
 * relations are cloned, and a list of relationship strings that may contain tags. Serialize and
 * Deserialize write and read the same three keys after the base class's own data, and CopyContents
 * takes them from another definition. The tag-aware methods each walk the relationship list and
 * hand each string to ActionDef's static helpers or to GatherPromptDefsFromString.
 */
package Siteview;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Collections.IList;

/**
This object declares the things that we want to clone along with the business objects. 
*/
public class CloneBusObActionDef extends ActionDef
{
	private class Tags
	{

	    // Serialized under the key "CloneAllRelationships", not under its own name.
	    public String BusinessObjectToClone = "CloneAllRelationships";
	    public String CloneAllRelations = "CloneAllRelations";
   
    public String CloneBusObActionDef = "CloneBusObActionDef";
    public String CloneBusObDetails = "CloneBusObDetails";
    public String RelationshipsToClone = "RelationshipsToClone";
    public String RelationshipsToCloneList = "RelationshipsToCloneList";
	}

    private String m_businessObjectToClone;
    /**
     * Stays false until it is set, copied or deserialized.
     */
    private Boolean m_cloneAllRelations = false;
    /**
     * Holds relationship strings, and each may contain tags that CorrectNamedReference can rewrite
     * in place.
     */
    private ArrayList m_relationshipsToClone = new ArrayList();
    

    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        // The base contents are copied first, then the clone-specific fields.
        super.CopyContents(def, defOwner);
        CloneBusObActionDef def2 = (CloneBusObActionDef) def;
        if (def2 != null) {
            this.m_businessObjectToClone = def2.get_BusinessObjectToClone();
            this.m_cloneAllRelations = def2.m_cloneAllRelations;
            // Clears and refills rather than assigning, so this definition keeps its own list and
            // later edits to def2's list do not show up here.
            this.m_relationshipsToClone.Clear();
            this.m_relationshipsToClone.AddRange(def2.get_RelationshipsToClone());
                      
        }
    }

    public Boolean CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect, String strAssociatedBusOb)
    {
        Boolean bRet = false; // assume no change
        for( Integer iRefCount = 0; iRefCount < m_relationshipsToClone.get_Count(); iRefCount = iRefCount + 1)
        {
            String strRefText = (String)m_relationshipsToClone.get_Item(iRefCount);
            // the string may have tags in it.
            // see if the tags need updating
            
            String[] valuesHolder = new String[1];
            // The one-element array works as an in/out parameter, because the helper may replace
            // element 0 with corrected text.
            valuesHolder[0] = strRefText;
            
            Boolean bCorrected = ActionDef.CorrectNamedReferenceInTags(correction, bJustCollect, strAssociatedBusOb, valuesHolder);            
            strRefText = valuesHolder[0];            
            
            if (bCorrected)
            {
                bRet = true;
                // When only collecting, the loop stops at the first hit and the list is left
                // unchanged, yet true is still returned.
                if (bJustCollect)
                    //only need to know first change to know if there's to be any
                    break;
                
                
                // For example, with entries A, B and C where only B needs correcting and
                // bJustCollect is false, item 1 is replaced, A and C stay, and the method returns
                // true.
                m_relationshipsToClone.set_Item(iRefCount, strRefText);
            }
        }

        return bRet;
    }

    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);
        //
        String[] valuesHolder = new String[1];
        // The key names read here must match those that Serialize writes.
        serial.GetSpecificCoreProperty("CloneAllRelationships", valuesHolder);
        this.m_businessObjectToClone = valuesHolder[0];
        //
        Boolean[] valuesHolderBool = new Boolean[1];
        serial.GetSpecificCoreProperty("CloneAllRelations", valuesHolderBool);
        this.m_cloneAllRelations = valuesHolderBool[0];
        
        //
        ArrayList[] listHolder = new ArrayList[1];
        
        serial.GetSpecificStringList("RelationshipsToCloneList", "RelationshipsToClone", listHolder);
        // The field takes whatever list instance the serializer supplies instead of merging into
        // the existing one.
        this.m_relationshipsToClone = listHolder[0];
        
    }

    public void GatherPromptDefs(IList defPromptDefList)
    {
        String str;
        // Each relationship string is scanned for prompt definitions, which the base method adds
        // to defPromptDefList.
        for (IEnumerator it = m_relationshipsToClone.GetEnumerator(); it.MoveNext();)
        {
            str = (String)it.get_Current();
            super.GatherPromptDefsFromString(str, defPromptDefList);
        }

    }

    /**
        Whether any of the relationship strings contains tags of the given tag category.
    */
    
    public Boolean HasTagsContainingTagCategory(String strTagCategoryName)
    {
        String str;
        for (IEnumerator it = m_relationshipsToClone.GetEnumerator(); it.MoveNext();)
        {
            str = (String)it.get_Current();
            // Returns on the first matching string, so an empty list yields false.
            if (ActionDef.HasTagsContainingTagCategory(str, strTagCategoryName))
                return true;
            
        }

        return false;
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        // The base class writes first, and the serializer it returns receives the specific
        // properties and is handed back to the caller.
        serial = super.Serialize(serial);
        serial.SetSpecificCoreProperty("CloneAllRelationships", this.m_businessObjectToClone);
        serial.SetSpecificCoreProperty("CloneAllRelations", this.m_cloneAllRelations);
        serial.SetSpecificStringList("RelationshipsToCloneList", "RelationshipsToClone", this.m_relationshipsToClone);
        return serial;
    }

    public String get_ActionItem()
    {
        return "CloneBusOb";
    }

    public String get_BusinessObjectToClone()
    {
        return m_businessObjectToClone;
    }

    public void set_BusinessObjectToClone(String value)
    {
        m_businessObjectToClone = value;
    }

    public static String get_ClassName()
    {
        return "CloneBusObActionDef";
    }

    public Boolean get_CloneAllRelationships()
    {
        // Backed by m_cloneAllRelations, which is stored under the key CloneAllRelations.
        return m_cloneAllRelations;
    }

    public void set_CloneAllRelationships(Boolean value)
    {
        m_cloneAllRelations = value;
    }

    public IList get_RelationshipsToClone()
    {
        // Returns the live list, so callers that add or remove entries change this definition
        // directly, and CopyContents reads another definition's entries through it.
        return m_relationshipsToClone;
    }

    public String get_SerializeClassName()
    {
        return "CloneBusObActionDef";
    }

    public String get_SerializeGeneralPropertyRoot()
    {
        return "CloneBusObActionDef";
    }

    public String get_SerializeSpecificPropertyRoot()
    {
        // Specific properties use a different root from the general ones.
        return "CloneBusObDetails";
    }
}
