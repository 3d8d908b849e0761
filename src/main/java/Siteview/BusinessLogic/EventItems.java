/*
 * Holds the event item constants as instance fields and turns one, trimmed and compared ignoring
 * case, into its localized display name from the default resources, or into an empty string when
 * none of the four matches.
 */
package Siteview.BusinessLogic;

import Siteview.Res;

import clr.System.StringStaticWrapper;

/**
 * Event Items
 */
public class EventItems {

	public String BusinessObject = "BusinessObject";
	public String Field = "Field";
	public String Relationship = "Relationship";
	public String Threshold = "Threshold";
	
	public EventItems(){
	}
	
    public static String ConvertConstantToDisplayText(String strConstant) {
        //
        // Converts a event item from its constant value to its localized display text.
        //
        String strConst = strConstant;
        // Trimming lets " field " match the Field branch; a null argument throws
        // NullPointerException here.
        strConst = strConst.trim();
        // These four names are the same strings EventDef.CreateFromCategory uses to choose a
        // subclass.
        if (StringStaticWrapper.Compare(strConst, "BusinessObject", true) == 0) {
            return Res.get_Default().GetString("EventItems.BusinessObjectName");
        }
        else if (StringStaticWrapper.Compare(strConst, "Field", true) == 0) {
            return Res.get_Default().GetString("EventItems.FieldName");
        }
        else if (StringStaticWrapper.Compare(strConst, "Relationship", true) == 0) {
            return Res.get_Default().GetString("EventItems.RelationshipName");
        }
        else if (StringStaticWrapper.Compare(strConst, "Threshold", true) == 0) {
            return Res.get_Default().GetString("EventItems.ThresholdName");
        }
        else {
            return "";
        }
    }
}
