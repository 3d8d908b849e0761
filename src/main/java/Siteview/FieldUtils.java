/*
 * Builds and parses field references of the form "[(Join)Relationship,LinkField]BusOb.Field",
 * where the text may also end in a "+SubFieldPurpose" suffix. The BuildBusObField overloads put
 * the parts together into that text. Each SplitBusObField overload passes length-one arrays as
 * output slots, filling any slots the caller does not need with local throwaway arrays, and
 * forwards to the six-argument form. GetBusinessObject and GetField cut the text by character
 * index instead of going through the split.
 */
package Siteview;

import Siteview.Xml.QueryJoinCategory;
import Siteview.Xml.XmlQueryJoinCategory;

import clr.System.StringStaticWrapper;

import system.Collections.DictionaryEntry;
import system.Collections.IEnumerator;
import system.Collections.Stack;

public class FieldUtils
{

    public FieldUtils()
    {
    }

    /**
     * Each stack entry has the relationship as its key and the link field as its value; entries
     * with an empty key are skipped. Each new bracket is prepended, so the entry enumerated last
     * ends up leftmost: entries ("A","") then ("B","L") with "Inc" and "Id" give "[B,L][A]Inc.Id".
     */
    public static String BuildBusObField(String strBusOb, String strField, Stack stRel_Link)
    {
        String strBusObField = "";
        if(stRel_Link != null && stRel_Link.get_Count() > 0){
        	 
        	IEnumerator enumerator = stRel_Link.GetEnumerator();
        	   while (enumerator.MoveNext()) {
        	    DictionaryEntry entry =
        	      (DictionaryEntry)enumerator.get_Current();
        	    String strRelationship = entry.get_Key().toString();
        	    String strLinkField = entry.get_Value().toString();
        	    if(strRelationship.length()>0)
        	    {
        	    	if(strLinkField.length()>0)
        	    	 strBusObField = String.format("[%s,%s]%s",strRelationship,strLinkField, strBusObField);
        	    	else
            	      strBusObField = String.format("[%s]%s",strRelationship, strBusObField);
        	    }
        	    	 
        	  }
        	
        }        
      
        // With a null or empty stack this yields plain "BusOb.Field".
        if(strBusObField.length() > 0)
            strBusObField = String.format("%s%s.%s", new Object[] {
                strBusObField, strBusOb, strField
            });
        else
            strBusObField = String.format("%s.%s", new Object[] {
                strBusOb, strField
            });
        return strBusObField;
    }

    /**
     * An empty business object returns the field alone and ignores the relationship;
     * ("Inc","Id","Rel","") gives "[Rel]Inc.Id".
     */
    public static String BuildBusObField(String strBusOb, String strField, String strRelationship, String strLinkField)
    {
        String strBusObField = "";
        if(strBusOb.length() == 0)
            strBusObField = strField;
        else
        if(strRelationship.length() > 0)
        {
        	if(strLinkField.length() > 0)
        		strBusObField = String.format("[%s,%s]%s.%s", strRelationship, strLinkField, strBusOb, strField);
        	 else
        		strBusObField = String.format("[%s]%s.%s", strRelationship, strBusOb, strField);
        }
        else
            strBusObField = String.format("%s.%s", strBusOb, strField);
        return strBusObField;
    }

    /**
     * Parses the whole reference, replaces only its field name, and returns the qualified value of
     * that parsed reference.
     */
    public static String BuildSiblingField(String strBusObField, String strSiblingField)
    {
        QueryRequestField Field = QueryRequestField.Create(strBusObField);
        Field.set_BusObFieldName(strSiblingField);
        return Field.get_QualifiedValue();
    }

    public static String GetBusinessObject(String strBusObField)
    {
        String strBusOb = strBusObField;
        // Drops everything up to the last ']', unless the ']' is the final character.
        Integer index = strBusOb.lastIndexOf(']');
        if(index.intValue() > -1 && index.intValue() + 1 < strBusOb.length())
            strBusOb = strBusOb.substring(index.intValue() + 1);
        
        // Cuts at the last '+', but only when some text follows it.
        index = strBusOb.lastIndexOf('+');
        if(index.intValue() > -1 && index.intValue() + 1 < strBusOb.length())
            strBusOb = strBusOb.substring(0, index.intValue());
        
        index = strBusOb.lastIndexOf(".");
        // A missing dot, or a dot at index 0, yields "". For example, "[Rel]Inc.Id+P" becomes
        // "Inc.Id+P", then "Inc.Id", then "Inc".
        if(index.intValue() <= 0)
        {
            return "";
        } else
        {
            String s = strBusOb.substring(0, index.intValue());
            return s;
        }
    }

    public static String GetField(String strBusObField)
    {
        String strField = strBusObField;
        Integer index = strField.lastIndexOf(']');
        if(index.intValue() > -1 && index.intValue() + 1 < strField.length())
            strField = strField.substring(index.intValue() + 1);
        
        // Unlike GetBusinessObject, this cuts at the first '+' and ignores a '+' at index 0.
        index = strField.indexOf('+');
        if(index.intValue() > 0 && index.intValue() + 1 < strField.length())
            strField = strField.substring(0, index.intValue());
        
        index = strField.lastIndexOf(".");
        // A trailing dot returns "". Without a dot, the remaining text itself is returned:
        // "Inc.Id+P" gives "Id", and "Id" gives "Id".
        if(index.intValue() > 0 && index.intValue() + 1 <= strField.length())
            return strField.substring(index.intValue() + 1);
        
        return strField;
    }

    public static Boolean IsFieldOnly(String strFieldName)
    {
        // Any dot counts as a qualified name.
        Integer index = strFieldName.indexOf(".");
        if(index.intValue() != -1)
            return Boolean.valueOf(false);
        else
            return Boolean.valueOf(true);
    }

    public static Boolean IsRelatedFieldName(String strBusObField)
    {
        String pstrBusOb[] = new String[1];
        String pstrField[] = new String[1];
        String pstrRelationship[] = new String[1];
        String pstrLinkField[] = new String[1];
        SplitBusObField(strBusObField, pstrBusOb, pstrField, pstrRelationship, pstrLinkField);
        // Returns true only for a non-empty relationship, so "[]Inc.Id" returns false.
        return Boolean.valueOf(!StringStaticWrapper.IsNullOrEmpty(pstrRelationship[0]));
    }

    public static void SplitBusObField(String strBusObField, String pstrBusOb[], String pstrField[])
    {
        String pstrRelationship[] = new String[1];
        String pstrLinkField[] = new String[1];
        SplitBusObField(strBusObField, pstrBusOb, pstrField, pstrRelationship, pstrLinkField);
    }

    public static void SplitBusObField(String strBusObField, String pstrBusOb[], String pstrField[], String pstrRelationship[], String pstrLinkField[])
    {
        QueryJoinCategory jcJoinCategory[] = {
            QueryJoinCategory.None
        };
        SplitBusObField(strBusObField, pstrBusOb, pstrField, jcJoinCategory, pstrRelationship, pstrLinkField);
    }

    // Splits "[(Join)Relationship,LinkField]BusOb.Field" into its parts.
    public static void SplitBusObField(String strBusObField, String pstrBusOb[], String pstrField[], QueryJoinCategory pjcJoinCategory[], String pstrRelationship[], String pstrLinkField[])
    {
        // The outputs are reset first, so input without brackets reports an empty relationship, an
        // empty link field and None as the join.
        String strFieldClause = strBusObField.trim();
        pstrRelationship[0] = "";
        pstrLinkField[0] = "";
        pjcJoinCategory[0] = QueryJoinCategory.None;
        Integer start = strFieldClause.indexOf('[');
        if(start.intValue() != -1)
        {
            // A '[' must be followed by a ']', because end is used as a substring bound.
            Integer end = strFieldClause.indexOf(']', start.intValue());
            pstrRelationship[0] = strFieldClause.substring(start.intValue() + 1, end.intValue());
            if(end.intValue() + 1 < strFieldClause.length())
                strFieldClause = strFieldClause.substring(end.intValue() + 1);
            else
                strFieldClause = "";
            // The text after the first comma becomes the link field: "[(Inner)Rel, Link]" gives
            // "(Inner)Rel" and "Link".
            Integer separator = pstrRelationship[0].indexOf(',');
            if(separator.intValue() != -1)
            {
                pstrLinkField[0] = pstrRelationship[0].substring(separator.intValue() + 1).trim();
                pstrRelationship[0] = StringUtils.Left(pstrRelationship[0], separator).trim();
            }
            
            // The text between '(' and the last ')' is converted by
            // XmlQueryJoinCategory.ToCategory, and the relationship keeps only what follows the
            // ')', here "Rel", which is not trimmed again.
            separator = pstrRelationship[0].indexOf('(');
            if(separator.intValue() > -1)
            {
                end = pstrRelationship[0].lastIndexOf(')');
                pjcJoinCategory[0] = XmlQueryJoinCategory.ToCategory(pstrRelationship[0].substring(separator.intValue() + 1, end.intValue()));
                pstrRelationship[0] = pstrRelationship[0].substring(end.intValue() + 1, pstrRelationship[0].length());
            }
            
        }
        start = strFieldClause.lastIndexOf('.');
        // Only the first bracket pair is parsed, so if a ']' remains the text is not split at the
        // dot. For example, "[A][B]Inc.Id" gives relationship "A", an empty business object and
        // field "[B]Inc.Id".
        if(start.intValue() > -1 && strFieldClause.lastIndexOf(']') == -1)
        {
            pstrBusOb[0] = strFieldClause.substring(0, start.intValue());
            // A '+' suffix is kept, so "Inc.Id+P" gives the field "Id+P".
            pstrField[0] = strFieldClause.substring(start.intValue() + 1);
        } else
        {
            pstrBusOb[0] = "";
            pstrField[0] = strFieldClause;
        }
    }

    public static void SplitFieldSubFieldPurpose(String strFieldPurpose, String strField[], String strSubFieldPurpose[])
    {
        // The split happens at the first '+': "Id + Purpose" gives "Id" and "Purpose", and a
        // trailing '+' leaves the purpose empty.
        Integer index = strFieldPurpose.indexOf('+');
        if(index.intValue() >= 0)
        {
            strField[0] = StringUtils.Left(strFieldPurpose, index).trim();
            if(index.intValue() + 1 < strFieldPurpose.length())
                strSubFieldPurpose[0] = strFieldPurpose.substring(index.intValue() + 1).trim();
            else
                strSubFieldPurpose[0] = "";
        } else
        {
            // Without a '+', the input is returned as the field untrimmed.
            strField[0] = strFieldPurpose;
            strSubFieldPurpose[0] = "";
        }
    }
}
