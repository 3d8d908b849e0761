/*
 * Holds the criteria item constants as instance fields and maps a constant, matched after trimming
 * and ignoring case, to its localized display text from the default resources; input that matches
 * none of the branches gives an empty string.
 */
package Siteview.BusinessLogic;

import Siteview.Res;

import clr.System.StringStaticWrapper;

/**
 * Criteria Items
 */
public class CriteriaItems {

	public String AllRecords = "AllRecords";
	public String NamedQueryGroup = "NamedQueryGroup";
	public String QueryGroup = "QueryGroup";
	public String QueryRule = "QueryRule";

    public CriteriaItems() {
    }
    
    public static String ConvertConstantToDisplayText(String strConstant) {
        //
        // Converts a criteria item from its constant value to its localized display text.
        //
        String strConst = strConstant;
        // Trimming lets " AllRecords " match; a null argument throws NullPointerException here.
        strConst = strConst.trim();
        if (StringStaticWrapper.Compare(strConst, "AllRecords", true) == 0) {
            return Res.get_Default().GetString("CriteriaItems.AllRecordsName");
        }
        else if (StringStaticWrapper.Compare(strConst, "QueryGroup", true) == 0) {
            return Res.get_Default().GetString("CriteriaItems.QueryGroupName");
        }
        else if (StringStaticWrapper.Compare(strConst, "QueryRule", true) == 0) {
            return Res.get_Default().GetString("CriteriaItems.QueryRuleName");
        }
        else {
            // NamedQueryGroup has no branch, so it lands here too.
            return "";
        }
    }

}
