/*
 * Holds the string identifiers of the action types and maps an identifier to its localized display
 * name. The instance fields only spell out the identifiers. The static
 * ConvertConstantToDisplayText does not read them: it repeats the same literals and looks up the
 * display text for a matching one in the default resource set.
 */
package Siteview;

import clr.System.StringStaticWrapper;

public class ActionItems
{
  /**
   * Each field's value equals its own name; they are instance fields, so reading one needs an
   * ActionItems object.
   */
  public String AutoTaskExecutor = "AutoTaskExecutor";
  public String CalculateAggregatedBoData = "CalculateAggregatedBoData";
  public String CallMethod = "CallMethod";
  public String CallWS = "CallWS";
  public String CloneBusOb = "CloneBusOb";
  public String CreateBusOb = "CreateBusOb";
  public String CreateBusObFromCSV = "CreateBusObFromCSV";
  public String CreateChildBusOb = "CreateChildBusOb";
  public String DedupeBusOb = "DedupeBusOb";
  public String DeleteBusOb = "DeleteBusOb";
  public String ExportToExcel = "ExportToExcel";
  public String FindBusOb = "FindBusOb";
  public String InternetExplorerForm = "InternetExplorerForm";
  public String LinkBusOb = "LinkBusOb";
  public String LinkChildBusOb = "LinkChildBusOb";
  public String ParseContent = "ParseContent";
  public String RunForChildrenBusObs = "RunForChildrenBusObs";
  public String RunProgram = "RunProgram";
  public String SendCalendar = "SendCalendar";
  public String SendEmail = "SendEmail";
  public String SendMessage = "SendMessage";
  public String SendNotification = "SendNotification";
  public String SendTask = "SendTask";
  public String StampLabel = "StampLabel";
  public String UpdateBusOb = "UpdateBusOb";
  public String UpdatePrimaryCurrencyValues = "UpdatePrimaryCurrencyValues";
  public String WordMailMerge = "WordMailMerge";
  public String WriteFile = "WriteFile";

  /**
   * Trims the input, tests it against each identifier in turn without regard to case, and returns
   * the resource text for the match. For example " sendemail " trims to "sendemail", equals
   * "SendEmail" when case is ignored, and yields the text under ActionItems.SendEmailName. The
   * literals are all distinct, so the order of the tests does not change the result. A null
   * argument fails at trim with a NullPointerException.
   */
  public static String ConvertConstantToDisplayText(String strConst)
  {
    // Trimming first lets values with surrounding spaces still match.
    strConst = strConst.trim();
    // The third argument true makes the comparison ignore case; a result of 0 means the strings
    // are equal.
    if (StringStaticWrapper.Compare(strConst, "CallMethod", true) == 0)
      return Res.get_Default().GetString("ActionItems.CallMethodName");
    if (StringStaticWrapper.Compare(strConst, "SendMessage", true) == 0)
      return Res.get_Default().GetString("ActionItems.SendMessageName");
    if (StringStaticWrapper.Compare(strConst, "RunProgram", true) == 0)
      return Res.get_Default().GetString("ActionItems.RunProgramName");
    if (StringStaticWrapper.Compare(strConst, "WriteFile", true) == 0)
      return Res.get_Default().GetString("ActionItems.WriteFileName");
    if (StringStaticWrapper.Compare(strConst, "ExportToExcel", true) == 0)
      return Res.get_Default().GetString("ActionItems.ExportToExcelName");
    if (StringStaticWrapper.Compare(strConst, "WordMailMerge", true) == 0)
      return Res.get_Default().GetString("ActionItems.WordMailMergeName");
    if (StringStaticWrapper.Compare(strConst, "InternetExplorerForm", true) == 0)
      return Res.get_Default().GetString("ActionItems.InternetExplorerFormName");
    if (StringStaticWrapper.Compare(strConst, "SendEmail", true) == 0)
      return Res.get_Default().GetString("ActionItems.SendEmailName");
    if (StringStaticWrapper.Compare(strConst, "SendNotification", true) == 0)
      return Res.get_Default().GetString("ActionItems.SendNotificationName");
    // This key has no Name suffix, unlike most of those above. Keys are looked up exactly as
    // written, so each branch must name a key that exists in the resource set.
    if (StringStaticWrapper.Compare(strConst, "SendCalendar", true) == 0)
      return Res.get_Default().GetString("ActionItems.SendCalendar");
    if (StringStaticWrapper.Compare(strConst, "SendTask", true) == 0)
      return Res.get_Default().GetString("ActionItems.SendTask");
    if (StringStaticWrapper.Compare(strConst, "DedupeBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.DedupeBusObName");
    if (StringStaticWrapper.Compare(strConst, "CreateBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.CreateBusObName");
    if (StringStaticWrapper.Compare(strConst, "CreateChildBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.CreateChildBusObName");
    if (StringStaticWrapper.Compare(strConst, "LinkChildBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.LinkChildBusObName");
    if (StringStaticWrapper.Compare(strConst, "UpdateBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.UpdateBusObName");
    if (StringStaticWrapper.Compare(strConst, "RunForChildrenBusObs", true) == 0)
      return Res.get_Default().GetString("ActionItems.RunForChildrenBusObsName");
    if (StringStaticWrapper.Compare(strConst, "FindBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.FindBusObName");
    if (StringStaticWrapper.Compare(strConst, "LinkBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.LinkBusOb");
    if (StringStaticWrapper.Compare(strConst, "CallWS", true) == 0)
      return Res.get_Default().GetString("ActionItems.CallWSName");
    if (StringStaticWrapper.Compare(strConst, "CreateBusObFromCSV", true) == 0)
      return Res.get_Default().GetString("ActionItems.CreateBusObFromCSVName");
    if (StringStaticWrapper.Compare(strConst, "UpdatePrimaryCurrencyValues", true) == 0)
      return Res.get_Default().GetString("ActionItems.UpdatePrimaryCurrencyValuesName");
    if (StringStaticWrapper.Compare(strConst, "ParseContent", true) == 0)
      return Res.get_Default().GetString("ActionItems.ParseContentName");
    if (StringStaticWrapper.Compare(strConst, "AutoTaskExecutor", true) == 0)
      return Res.get_Default().GetString("ActionItems.AutoTaskExecutorName");
    if (StringStaticWrapper.Compare(strConst, "CalculateAggregatedBoData", true) == 0)
      return Res.get_Default().GetString("ActionItems.CalculateAggregatedBoData");
    // The DeleteBusOb and CloneBusOb identifiers map to keys named after Record rather than BusOb.
    if (StringStaticWrapper.Compare(strConst, "DeleteBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.DeleteRecord");
    // Adding a new action type means adding both a field above and a branch in this method,
    // because nothing links the two.
    if (StringStaticWrapper.Compare(strConst, "CloneBusOb", true) == 0)
      return Res.get_Default().GetString("ActionItems.CloneRecord");
    // Identifiers with no branch here, such as StampLabel, and any unknown or empty input fall
    // through to an empty string.
    return "";
  }
}
