/*
 * Holds one hours-of-operation schedule: a start and end date and time, an end rule with a maximum
 * occurrence count, a recurrence choice with daily, weekly, monthly and yearly settings, time-zone
 * settings, and a set of exemption definitions. Exemptions live in two places at once, an ordered
 * list and a table keyed by each exemption's key name, and AddExemption, DeleteExemption,
 * UpdateExemption, CopyContents and Deserialize all change both together so lookups by name agree
 * with the list. AddExemption, DeleteExemption and UpdateExemption call ConfirmEditMode before
 * touching anything and mark the definition dirty only when they actually change the collections.
 * Serialize writes each setting under a fixed tag and the exemptions as one list, Deserialize
 * reads the same tags back and rebuilds the name table, and DeserializeCreate pairs a fresh
 * instance with Deserialize.
 */
package Siteview.BusinessLogic;

import Siteview.ConversionUtils;
import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.Hashtable;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.DateTime;
import system.Type;

public class HoursOfOperationDef extends ScopedDefinitionObject
{
  /**
   * Ordered exemption list, always kept in step with m_dictHOPExemptionDef; callers only see it
   * through the read-only view from get_HoursOfOperationExemptionDefs.
   */
  private ArrayList m_aHOPExemptionDefs = new ArrayList();
  private Boolean m_bUseTimeZone = Boolean.valueOf(false);
  private Integer m_DailyChoice = 0;
  /**
   * Interval counts such as this one, MaxOccurrences and the other Nth fields are stored as
   * strings and passed through copy and serialization without being parsed here.
   */
  private String m_DailyEveryNthDay = "1";
  /**
   * Exemptions keyed by get_KeyName(); GetHOPExemptionByName reads only this table, so any code
   * that adds to or removes from the list must update this table as well.
   */
  private Hashtable m_dictHOPExemptionDef = new Hashtable();
  private Integer m_EndChoice = 0;
  /**
   * Defaults to the moment the object is built, formatted in ISO form; Serialize later runs
   * DateTime.Parse on it, so any value stored through set_EndDate must be a string that call
   * accepts.
   */
  private String m_EndDate = ConversionUtils.DateTimeToString(DateTime.get_Now(), ConversionUtils.DateTimeFormat.ISOFormat);
  private String m_EndTime = "17:00:00";
  private Boolean m_Friday = false;
  private String m_HOPName;
  private String m_MaxOccurrences = "10";
  private Boolean m_Monday = false;
  private Integer m_MonthlyChoice = 0;
  private String m_MonthlyDay = "1";
  private Integer m_MonthlyDayOccurrence = 0;
  private Integer m_MonthlyDayOfWeek = 0;
  private String m_MonthlyEveryNthMonth = "1";
  private Integer m_MonthlyNthOccurrence = Integer.valueOf(1);
  private Integer m_MonthlyWeekDayType = 0;
  private Integer m_nTimeZoneIndex = 0;
  private Integer m_RecurrenceChoice = 0;
  private Boolean m_Saturday = false;
  /**
   * Same default and the same parse requirement in Serialize as m_EndDate.
   */
  private String m_StartDate = ConversionUtils.DateTimeToString(DateTime.get_Now(), ConversionUtils.DateTimeFormat.ISOFormat);
  /**
   * Start and end times are kept as plain strings and are not parsed anywhere in this class.
   */
  private String m_StartTime = "8:00:00";
  private Integer m_Status = 0;
  private String m_strTimeZoneName = "";
  private Boolean m_Sunday = false;
  private Boolean m_Thursday = false;
  private Boolean m_Tuesday = false;
  private Boolean m_Wednesday = false;
  private String m_WeeklyEveryNthWeek = "1";
  private Integer m_YearlyChoice = 0;
  private String m_YearlyDay = "1";
  private Integer m_YearlyDayMonth = Integer.valueOf(1);
  private Integer m_YearlyDayOccurrence = 0;
  private Integer m_YearlyDayOfWeek = 0;
  private Integer m_YearlyDayOfWeekMonth = Integer.valueOf(1);
  private String m_YearlyEveryNthYear = "1";
  private Integer m_YearlyNthOccurrence = Integer.valueOf(1);
  private Integer m_YearlyWeekDayMonth = Integer.valueOf(1);
  private Integer m_YearlyWeekDayType = 0;

  /**
   * Silently ignores an exemption whose name is already in the table or whose id matches an
   * existing one; otherwise it links the exemption to this definition, lets it assign itself an id
   * if required, and appends it to both collections.
   */
  public void AddExemption(HoursOfOperationExemptionDef HOPExemptionDef)
  {
    // Runs first so the edit-mode check happens before any lookup or change.
    ConfirmEditMode();
    // The name check is a table lookup by name; the id check is a linear scan that compares
    // trimmed ids.
    if ((GetHOPExemptionByName(HOPExemptionDef.get_Name()) != null) || ((HOPExemptionDef.get_Id() != "") && (GetHOPExemptionById(HOPExemptionDef.get_Id()) != null)))
      return;

    HOPExemptionDef.set_ParentDef(this);
    HOPExemptionDef.AssignIdIfRequired();
    this.m_aHOPExemptionDefs.Add(HOPExemptionDef);
    // The table key is read after AssignIdIfRequired, so it reflects the exemption's state once
    // its parent and id have been set.
    this.m_dictHOPExemptionDef.Add(HOPExemptionDef.get_KeyName(), HOPExemptionDef);
    // Reached only when the exemption was actually stored; the early return above leaves the dirty
    // flag untouched.
    SetDefDirty(Boolean.valueOf(true));
  }

  /**
   * Copies every scalar setting from def into this instance, then clones each of def's exemptions
   * and stores the clones in both collections of this instance.
   */
  protected void CopyContents(SerializableDef def, SerializableDef defOwner)
  {
    super.CopyContents(def, defOwner);
    HoursOfOperationDef hoursOfOperationDef = (HoursOfOperationDef)def;
    // A def of some other SerializableDef type fails at the cast above with ClassCastException
    // before this check runs.
    ExceptionUtils.ThrowIfNullArgument(hoursOfOperationDef, "def", "HoursOfOperationDef.CopyContents");
    this.m_HOPName = hoursOfOperationDef.get_HOPName();
    this.m_Status = hoursOfOperationDef.get_Status();
    this.m_StartDate = hoursOfOperationDef.get_StartDate();
    this.m_StartTime = hoursOfOperationDef.get_StartTime();
    this.m_EndDate = hoursOfOperationDef.get_EndDate();
    this.m_EndTime = hoursOfOperationDef.get_EndTime();
    this.m_EndChoice = hoursOfOperationDef.get_EndChoice();
    this.m_MaxOccurrences = hoursOfOperationDef.get_MaxOccurrences();
    this.m_RecurrenceChoice = hoursOfOperationDef.get_RecurrenceChoice();

    this.m_DailyChoice = hoursOfOperationDef.get_DailyChoice();
    this.m_DailyEveryNthDay = hoursOfOperationDef.get_DailyEveryNthDay();

    this.m_WeeklyEveryNthWeek = hoursOfOperationDef.get_WeeklyEveryNthWeek();
    this.m_Sunday = hoursOfOperationDef.get_Sunday();
    this.m_Monday = hoursOfOperationDef.get_Monday();
    this.m_Tuesday = hoursOfOperationDef.get_Tuesday();
    this.m_Wednesday = hoursOfOperationDef.get_Wednesday();
    this.m_Thursday = hoursOfOperationDef.get_Thursday();
    this.m_Friday = hoursOfOperationDef.get_Friday();
    this.m_Saturday = hoursOfOperationDef.get_Saturday();

    this.m_MonthlyChoice = hoursOfOperationDef.get_MonthlyChoice();
    this.m_MonthlyEveryNthMonth = hoursOfOperationDef.get_MonthlyEveryNthMonth();
    this.m_MonthlyDay = hoursOfOperationDef.get_MonthlyDay();
    this.m_MonthlyNthOccurrence = hoursOfOperationDef.get_MonthlyNthOccurrence();
    this.m_MonthlyDayOfWeek = hoursOfOperationDef.get_MonthlyDayOfWeek();
    this.m_MonthlyDayOccurrence = hoursOfOperationDef.get_MonthlyDayOccurrence();
    this.m_MonthlyWeekDayType = hoursOfOperationDef.get_MonthlyWeekDayType();

    this.m_YearlyChoice = hoursOfOperationDef.get_YearlyChoice();
    this.m_YearlyEveryNthYear = hoursOfOperationDef.get_YearlyEveryNthYear();
    this.m_YearlyDayMonth = hoursOfOperationDef.get_YearlyDayMonth();
    this.m_YearlyDay = hoursOfOperationDef.get_YearlyDay();
    this.m_YearlyDayOfWeekMonth = hoursOfOperationDef.get_YearlyDayOfWeekMonth();
    this.m_YearlyNthOccurrence = hoursOfOperationDef.get_YearlyNthOccurrence();
    this.m_YearlyDayOfWeek = hoursOfOperationDef.get_YearlyDayOfWeek();
    this.m_YearlyDayOccurrence = hoursOfOperationDef.get_YearlyDayOccurrence();
    this.m_YearlyWeekDayMonth = hoursOfOperationDef.get_YearlyWeekDayMonth();
    this.m_YearlyWeekDayType = hoursOfOperationDef.get_YearlyWeekDayType();

    // Private fields of the other instance are reachable directly because the code is inside the
    // same class.
    this.m_bUseTimeZone = hoursOfOperationDef.m_bUseTimeZone;
    this.m_nTimeZoneIndex = hoursOfOperationDef.m_nTimeZoneIndex;
    this.m_strTimeZoneName = hoursOfOperationDef.m_strTimeZoneName;

    HoursOfOperationExemptionDef source = null;
    HoursOfOperationExemptionDef copy;
    for (IEnumerator en = hoursOfOperationDef.m_aHOPExemptionDefs.GetEnumerator(); en.MoveNext(); )
    {
      source = (HoursOfOperationExemptionDef)en.get_Current();
      // The result of Clone, made with this definition passed in, is what gets stored, rather than
      // the source exemption object from def.
      copy = source.Clone(this);
      this.m_aHOPExemptionDefs.Add(copy);
      // Keyed by the clone's own key name, so name lookups on this instance return the clones.
      this.m_dictHOPExemptionDef.Add(copy.get_KeyName(), copy);
    }
  }

  /**
   * Builds an exemption already in edit mode, linked to this definition and with an id assigned if
   * required, but does not store it; the caller fills it in and passes it to AddExemption to add
   * it.
   */
  public HoursOfOperationExemptionDef CreateExemption()
  {
    ConfirmEditMode();
    HoursOfOperationExemptionDef HoursOfOperationExemptionDef = new HoursOfOperationExemptionDef();
    HoursOfOperationExemptionDef.set_EditMode(true);
    HoursOfOperationExemptionDef.set_ParentDef(this);
    HoursOfOperationExemptionDef.AssignIdIfRequired();
    return HoursOfOperationExemptionDef;
  }

  /**
   * Finds the exemption by trimmed id; an unknown id changes nothing and leaves the dirty flag
   * alone.
   */
  public void DeleteExemption(String strId)
  {
    ConfirmEditMode();
    HoursOfOperationExemptionDef hoursOfOperationExemptionDef = GetHOPExemptionById(strId);
    if (hoursOfOperationExemptionDef != null)
    {
      this.m_aHOPExemptionDefs.Remove(hoursOfOperationExemptionDef);
      // The table entry is removed by the exemption's current key name so the name lookup no
      // longer finds it.
      this.m_dictHOPExemptionDef.Remove(hoursOfOperationExemptionDef.get_KeyName());
      SetDefDirty(Boolean.valueOf(true));
    }
  }

  /**
   * Reads the base data first and then each setting by the same tag names Serialize writes, so the
   * two methods must be changed together when a tag is added or renamed.
   */
  public void Deserialize(DefSerializer serial)
  {
    super.Deserialize(serial);

    // Each one-element array serves as an out parameter: GetGeneralProperty fills index 0 and the
    // field is assigned from it.
    String[] tmp = new String[1];
    serial.GetGeneralProperty("HOPName", tmp);
    this.m_HOPName = tmp[0];

    Integer[] tmpi = new Integer[1];
    serial.GetGeneralProperty("Status", tmpi);
    this.m_Status = tmpi[0];

    String[] tmpdt = new String[1];
    serial.GetGeneralProperty("StartDate", tmpdt);
    // StartDate and EndDate keep their construction-time defaults when the stored value is null or
    // empty; every other property is assigned from index 0 with no such check.
    if (tmpdt[0] != null && tmpdt[0].length() > 0)
      this.m_StartDate = tmpdt[0];

    String[] tmpt = new String[1];
    serial.GetGeneralProperty("StartTime", tmpt);
    this.m_StartTime = tmpt[0];

    String[] tmpdtEnd = new String[1];
    serial.GetGeneralProperty("EndDate", tmpdtEnd);
    if (tmpdtEnd[0] != null && tmpdtEnd[0].length() > 0)
      this.m_EndDate = tmpdtEnd[0];

    String[] tmptEnd = new String[1];
    serial.GetGeneralProperty("EndTime", tmptEnd);
    this.m_EndTime = tmptEnd[0];

    Integer[] tmpi3 = new Integer[1];
    serial.GetGeneralProperty("EndChoice", tmpi3);
    this.m_EndChoice = tmpi3[0];

    String[] tmp3 = new String[1];
    serial.GetGeneralProperty("MaxOccurrences", tmp3);
    this.m_MaxOccurrences = tmp3[0];

    Integer[] tmpi4 = new Integer[1];
    serial.GetGeneralProperty("RecurrenceChoice", tmpi4);
    this.m_RecurrenceChoice = tmpi4[0];

    Integer[] tmpi5 = new Integer[1];
    serial.GetGeneralProperty("DailyChoice", tmpi5);
    this.m_DailyChoice = tmpi5[0];

    String[] tmpDaily = new String[1];
    serial.GetGeneralProperty("DailyEveryNthDay", tmpDaily);
    this.m_DailyEveryNthDay = tmpDaily[0];

    String[] tmpEveryWeek = new String[1];
    serial.GetGeneralProperty("WeeklyEveryNthWeek", tmpEveryWeek);
    this.m_WeeklyEveryNthWeek = tmpEveryWeek[0];

    Boolean[] tmpb1 = new Boolean[1];
    serial.GetGeneralProperty("Sunday", tmpb1);
    this.m_Sunday = tmpb1[0];

    Boolean[] tmpb2 = new Boolean[1];
    serial.GetGeneralProperty("Monday", tmpb2);
    this.m_Monday = tmpb2[0];

    Boolean[] tmpb3 = new Boolean[1];
    serial.GetGeneralProperty("Tuesday", tmpb3);
    this.m_Tuesday = tmpb3[0];

    Boolean[] tmpb4 = new Boolean[1];
    serial.GetGeneralProperty("Wednesday", tmpb4);
    this.m_Wednesday = tmpb4[0];

    Boolean[] tmpb5 = new Boolean[1];
    serial.GetGeneralProperty("Thursday", tmpb5);
    this.m_Thursday = tmpb5[0];

    Boolean[] tmpb6 = new Boolean[1];
    serial.GetGeneralProperty("Friday", tmpb6);
    this.m_Friday = tmpb6[0];

    Boolean[] tmpb7 = new Boolean[1];
    serial.GetGeneralProperty("Saturday", tmpb7);
    this.m_Saturday = tmpb7[0];

    Integer[] tmpi6 = new Integer[1];
    serial.GetGeneralProperty("MonthlyChoice", tmpi6);
    this.m_MonthlyChoice = tmpi6[0];

    String[] tmpMonthChoice = new String[1];
    serial.GetGeneralProperty("MonthlyEveryNthMonth", tmpMonthChoice);
    this.m_MonthlyEveryNthMonth = tmpMonthChoice[0];

    String[] tmpDay = new String[1];
    serial.GetGeneralProperty("MonthlyDay", tmpDay);
    this.m_MonthlyDay = tmpDay[0];

    Integer[] tmpi7 = new Integer[1];
    serial.GetGeneralProperty("MonthlyNthOccurrence", tmpi7);
    this.m_MonthlyNthOccurrence = tmpi7[0];

    Integer[] tmpi8 = new Integer[1];
    serial.GetGeneralProperty("MonthlyDayOfWeek", tmpi8);
    this.m_MonthlyDayOfWeek = tmpi8[0];

    Integer[] tmpi9 = new Integer[1];
    serial.GetGeneralProperty("MonthlyDayOccurrence", tmpi9);
    this.m_MonthlyDayOccurrence = tmpi9[0];

    Integer[] tmpi10 = new Integer[1];
    serial.GetGeneralProperty("MonthlyWeekDayType", tmpi10);
    this.m_MonthlyWeekDayType = tmpi10[0];

    Integer[] tmpi11 = new Integer[1];
    serial.GetGeneralProperty("YearlyChoice", tmpi11);
    this.m_YearlyChoice = tmpi11[0];

    String[] tmpEveryNthYear = new String[1];
    serial.GetGeneralProperty("YearlyEveryNthYear", tmpEveryNthYear);
    this.m_YearlyEveryNthYear = tmpEveryNthYear[0];

    Integer[] tmpi12 = new Integer[1];
    serial.GetGeneralProperty("YearlyDayMonth", tmpi12);
    this.m_YearlyDayMonth = tmpi12[0];

    String[] tmpYearlyDay = new String[1];
    serial.GetGeneralProperty("YearlyDay", tmpYearlyDay);
    this.m_YearlyDay = tmpYearlyDay[0];

    Integer[] tmpi13 = new Integer[1];
    serial.GetGeneralProperty("YearlyDayOfWeekMonth", tmpi13);
    this.m_YearlyDayOfWeekMonth = tmpi13[0];

    Integer[] tmpi14 = new Integer[1];
    serial.GetGeneralProperty("YearlyNthOccurrence", tmpi14);
    this.m_YearlyNthOccurrence = tmpi14[0];

    Integer[] tmpi15 = new Integer[1];
    serial.GetGeneralProperty("YearlyDayOfWeek", tmpi15);
    this.m_YearlyDayOfWeek = tmpi15[0];

    Integer[] tmpi16 = new Integer[1];
    serial.GetGeneralProperty("YearlyDayOccurrence", tmpi16);
    this.m_YearlyDayOccurrence = tmpi16[0];

    Integer[] tmpi17 = new Integer[1];
    serial.GetGeneralProperty("YearlyWeekDayMonth", tmpi17);
    this.m_YearlyWeekDayMonth = tmpi17[0];

    Integer[] tmpi18 = new Integer[1];
    serial.GetGeneralProperty("YearlyWeekDayType", tmpi18);
    this.m_YearlyWeekDayType = tmpi18[0];

    Boolean[] tmpb8 = new Boolean[1];
    serial.GetGeneralProperty("UseTimeZone", tmpb8);
    this.m_bUseTimeZone = tmpb8[0];

    Integer[] tmpi19 = new Integer[1];
    serial.GetGeneralProperty("TimeZoneIndex", tmpi19);
    this.m_nTimeZoneIndex = tmpi19[0];

    String[] tmpstr = new String[1];
    serial.GetGeneralProperty("TimeZoneName", tmpstr);
    this.m_strTimeZoneName = tmpstr[0];

    ArrayList[] tmpList = new ArrayList[1];
    // The whole list object is replaced by the one read under the exemption-list tag, built with
    // the exemption type and this definition passed in.
    serial.GetGeneralListProperty("HoursOfOperationExemptionDefList", tmpList, Type.GetType(HoursOfOperationExemptionDef.class.getName()), this);
    this.m_aHOPExemptionDefs = tmpList[0];

    // The table is cleared and rebuilt from the new list so name lookups match exactly what was
    // read; each exemption's parent is also set again to this definition.
    this.m_dictHOPExemptionDef.Clear();
    for (IEnumerator en = this.m_aHOPExemptionDefs.GetEnumerator(); en.MoveNext(); )
    {
      HoursOfOperationExemptionDef exempt = (HoursOfOperationExemptionDef)en.get_Current();
      exempt.set_ParentDef(this);
      this.m_dictHOPExemptionDef.Add(exempt.get_KeyName(), exempt);
    }
  }

  /**
   * Creates a fresh instance and fills it with Deserialize; edit mode is not switched on here,
   * unlike DeserializeCreateNewForEditing.
   */
  public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
  {
    HoursOfOperationDef hoursOfOperationDefs = new HoursOfOperationDef();
    hoursOfOperationDefs.Deserialize(serial);
    return hoursOfOperationDefs;
  }

  /**
   * Returns a blank definition holding only the field defaults, with edit mode on so it can be
   * edited straight away.
   */
  public static IDefinition DeserializeCreateNewForEditing(String strSubType)
  {
    HoursOfOperationDef HoursOfOperationDef = new HoursOfOperationDef();
    HoursOfOperationDef.set_EditMode(true);
    return HoursOfOperationDef;
  }

  /**
   * Linear scan of the read-only view comparing ids after trimming both sides, so an id of " 7 "
   * matches "7"; returns the first match or null. HOPExemptionId must not be null because trim()
   * is called on it.
   */
  public HoursOfOperationExemptionDef GetHOPExemptionById(String HOPExemptionId)
  {
    HoursOfOperationExemptionDef HoursOfOperationExemptionDef = null;
    for (IEnumerator en = get_HoursOfOperationExemptionDefs().GetEnumerator(); en.MoveNext(); )
    {
      HoursOfOperationExemptionDef = (HoursOfOperationExemptionDef)en.get_Current();

      if (HoursOfOperationExemptionDef.get_Id().trim().equals(HOPExemptionId.trim()))
        return HoursOfOperationExemptionDef;
    }
    return null;
  }

  /**
   * Exact key lookup in the table with no trimming, unlike the id lookup; it only finds exemptions
   * stored through the methods that keep the table up to date.
   */
  public HoursOfOperationExemptionDef GetHOPExemptionByName(String HOPExemptionName)
  {
    return (HoursOfOperationExemptionDef)this.m_dictHOPExemptionDef.get_Item(HOPExemptionName);
  }

  /**
   * Writes the base data, then every setting under its tag, then the exemption list; each tag here
   * must match the one Deserialize reads.
   */
  public DefSerializer Serialize(DefSerializer serial)
  {
    serial = super.Serialize(serial);
    serial.SetGeneralProperty("HOPName", this.m_HOPName);
    serial.SetGeneralProperty("Status", this.m_Status);

    // The start date is parsed and reformatted to ISO form, so for example the constructor's
    // default, already in ISO form, is written back in that same form.
    DateTime dtStart = DateTime.Parse(this.m_StartDate);
    serial.SetGeneralProperty("StartDate", ConversionUtils.DateTimeToString(dtStart, ConversionUtils.DateTimeFormat.ISOFormat));

    serial.SetGeneralProperty("StartTime", this.m_StartTime);

    // The end date gets the same parse-and-reformat treatment as the start date.
    DateTime dtEnd = DateTime.Parse(this.m_EndDate);
    serial.SetGeneralProperty("EndDate", ConversionUtils.DateTimeToString(dtEnd, ConversionUtils.DateTimeFormat.ISOFormat));

    serial.SetGeneralProperty("EndTime", this.m_EndTime);
    serial.SetGeneralProperty("EndChoice", this.m_EndChoice);
    serial.SetGeneralProperty("MaxOccurrences", this.m_MaxOccurrences);
    serial.SetGeneralProperty("RecurrenceChoice", this.m_RecurrenceChoice);

    serial.SetGeneralProperty("DailyChoice", this.m_DailyChoice);
    serial.SetGeneralProperty("DailyEveryNthDay", this.m_DailyEveryNthDay);

    serial.SetGeneralProperty("WeeklyEveryNthWeek", this.m_WeeklyEveryNthWeek);
    serial.SetGeneralProperty("Sunday", this.m_Sunday);

    serial.SetGeneralProperty("Monday", this.m_Monday);
    serial.SetGeneralProperty("Tuesday", this.m_Tuesday);
    serial.SetGeneralProperty("Wednesday", this.m_Wednesday);
    serial.SetGeneralProperty("Thursday", this.m_Thursday);
    serial.SetGeneralProperty("Friday", this.m_Friday);
    serial.SetGeneralProperty("Saturday", this.m_Saturday);

    serial.SetGeneralProperty("MonthlyChoice", this.m_MonthlyChoice);
    serial.SetGeneralProperty("MonthlyEveryNthMonth", this.m_MonthlyEveryNthMonth);

    serial.SetGeneralProperty("MonthlyDay", this.m_MonthlyDay);
    serial.SetGeneralProperty("MonthlyNthOccurrence", this.m_MonthlyNthOccurrence);
    serial.SetGeneralProperty("MonthlyDayOfWeek", this.m_MonthlyDayOfWeek);
    serial.SetGeneralProperty("MonthlyDayOccurrence", this.m_MonthlyDayOccurrence);
    serial.SetGeneralProperty("MonthlyWeekDayType", this.m_MonthlyWeekDayType);
    serial.SetGeneralProperty("YearlyChoice", this.m_YearlyChoice);
    serial.SetGeneralProperty("YearlyEveryNthYear", this.m_YearlyEveryNthYear);
    serial.SetGeneralProperty("YearlyDayMonth", this.m_YearlyDayMonth);
    serial.SetGeneralProperty("YearlyDay", this.m_YearlyDay);
    serial.SetGeneralProperty("YearlyDayOfWeekMonth", this.m_YearlyDayOfWeekMonth);
    serial.SetGeneralProperty("YearlyNthOccurrence", this.m_YearlyNthOccurrence);
    serial.SetGeneralProperty("YearlyDayOfWeek", this.m_YearlyDayOfWeek);
    serial.SetGeneralProperty("YearlyDayOccurrence", this.m_YearlyDayOccurrence);
    serial.SetGeneralProperty("YearlyWeekDayMonth", this.m_YearlyWeekDayMonth);
    serial.SetGeneralProperty("YearlyWeekDayType", this.m_YearlyWeekDayType);
    serial.SetGeneralProperty("UseTimeZone", this.m_bUseTimeZone);
    serial.SetGeneralProperty("TimeZoneIndex", this.m_nTimeZoneIndex);
    serial.SetGeneralProperty("TimeZoneName", this.m_strTimeZoneName);

    // Exemptions go out as one list under the same tag and type that Deserialize passes to
    // GetGeneralListProperty.
    serial.SetGeneralListProperty("HoursOfOperationExemptionDefList", this.m_aHOPExemptionDefs, Type.GetType(HoursOfOperationExemptionDef.class.getName()));
    return serial;
  }

  /**
   * Swaps in a new exemption for the stored one with the same trimmed id, keeping its list
   * position. Example: the stored exemption is at index 2 under key "Holiday" and the new one has
   * key "Holiday2"; index 2 now holds the new object, "Holiday" is removed from the table and
   * "Holiday2" is added. An unknown id changes nothing.
   */
  public void UpdateExemption(HoursOfOperationExemptionDef HOPNewExemptionDef)
  {
    ConfirmEditMode();
    HoursOfOperationExemptionDef HOPExemptionDef = GetHOPExemptionById(HOPNewExemptionDef.get_Id());
    if (HOPExemptionDef != null)
    {
      Integer iPos = Integer.valueOf(this.m_aHOPExemptionDefs.IndexOf(HOPExemptionDef));
      // IndexOf yields -1 when the object is not in the list, and in that case the list is left as
      // it is.
      if (iPos.intValue() >= 0)
        this.m_aHOPExemptionDefs.set_Item(iPos, HOPNewExemptionDef);
      // The old key is removed before the new one is added, so a replacement that keeps the same
      // key name goes into the table without a clash.
      this.m_dictHOPExemptionDef.Remove(HOPExemptionDef.get_KeyName());
      this.m_dictHOPExemptionDef.Add(HOPNewExemptionDef.get_KeyName(), HOPNewExemptionDef);

      SetDefDirty(Boolean.valueOf(true));
    }
  }

  /**
   * Same string as get_SerializeClassName and get_SerializeGeneralPropertyRoot return.
   */
  public static String get_ClassName()
  {
    return "HoursOfOperationDef";
  }
  public Integer get_DailyChoice() {
    return this.m_DailyChoice;
  }

  /**
   * Property setters such as this one assign directly, with no ConfirmEditMode call and no dirty
   * flag, unlike the exemption methods.
   */
  public void set_DailyChoice(Integer value)
  {
    this.m_DailyChoice = value;
  }

  public String get_DailyEveryNthDay()
  {
    return this.m_DailyEveryNthDay;
  }

  public void set_DailyEveryNthDay(String value)
  {
    this.m_DailyEveryNthDay = value;
  }

  public Integer get_EndChoice()
  {
    return this.m_EndChoice;
  }

  public void set_EndChoice(Integer value)
  {
    this.m_EndChoice = value;
  }

  public String get_EndDate()
  {
    return this.m_EndDate;
  }

  /**
   * Stored as given; the string is parsed only later, in Serialize.
   */
  public void set_EndDate(String value)
  {
    this.m_EndDate = value;
  }

  public String get_EndTime()
  {
    return this.m_EndTime;
  }

  public void set_EndTime(String value)
  {
    this.m_EndTime = value;
  }
  /**
   * Counts the list; the table holds the same exemptions under their key names.
   */
  public Integer get_ExemptionCount() {
    return Integer.valueOf(this.m_aHOPExemptionDefs.get_Count());
  }

  public Boolean get_Friday()
  {
    return this.m_Friday;
  }

  public void set_Friday(Boolean value)
  {
    this.m_Friday = value;
  }

  public String get_HOPName()
  {
    return this.m_HOPName;
  }

  public void set_HOPName(String value)
  {
    this.m_HOPName = value;
  }

  /**
   * Returns a read-only view; changes must go through AddExemption, DeleteExemption and
   * UpdateExemption so that the list and the table stay together.
   */
  public ICollection get_HoursOfOperationExemptionDefs()
  {
    return ArrayList.ReadOnly(this.m_aHOPExemptionDefs);
  }

  public String get_MaxOccurrences()
  {
    return this.m_MaxOccurrences;
  }

  public void set_MaxOccurrences(String value)
  {
    this.m_MaxOccurrences = value;
  }

  public Boolean get_Monday()
  {
    return this.m_Monday;
  }

  public void set_Monday(Boolean value)
  {
    this.m_Monday = value;
  }

  public Integer get_MonthlyChoice()
  {
    return this.m_MonthlyChoice;
  }

  public void set_MonthlyChoice(Integer value)
  {
    this.m_MonthlyChoice = value;
  }

  public String get_MonthlyDay()
  {
    return this.m_MonthlyDay;
  }

  public void set_MonthlyDay(String value)
  {
    this.m_MonthlyDay = value;
  }

  public Integer get_MonthlyDayOccurrence()
  {
    return this.m_MonthlyDayOccurrence;
  }

  public void set_MonthlyDayOccurrence(Integer value)
  {
    this.m_MonthlyDayOccurrence = value;
  }

  public Integer get_MonthlyDayOfWeek()
  {
    return this.m_MonthlyDayOfWeek;
  }

  public void set_MonthlyDayOfWeek(Integer value)
  {
    this.m_MonthlyDayOfWeek = value;
  }

  public String get_MonthlyEveryNthMonth()
  {
    return this.m_MonthlyEveryNthMonth;
  }

  public void set_MonthlyEveryNthMonth(String value)
  {
    this.m_MonthlyEveryNthMonth = value;
  }

  public Integer get_MonthlyNthOccurrence()
  {
    return this.m_MonthlyNthOccurrence;
  }

  public void set_MonthlyNthOccurrence(Integer value)
  {
    this.m_MonthlyNthOccurrence = value;
  }

  public Integer get_MonthlyWeekDayType()
  {
    return this.m_MonthlyWeekDayType;
  }

  public void set_MonthlyWeekDayType(Integer value)
  {
    this.m_MonthlyWeekDayType = value;
  }

  public Integer get_RecurrenceChoice()
  {
    return this.m_RecurrenceChoice;
  }

  public void set_RecurrenceChoice(Integer value)
  {
    this.m_RecurrenceChoice = value;
  }

  public Boolean get_Saturday()
  {
    return this.m_Saturday;
  }

  public void set_Saturday(Boolean value)
  {
    this.m_Saturday = value;
  }

  /**
   * Class name used for serialization, the same string as get_ClassName.
   */
  public String get_SerializeClassName()
  {
    return "HoursOfOperationDef";
  }

  /**
   * Root name under which the general properties are grouped when serialized.
   */
  public String get_SerializeGeneralPropertyRoot()
  {
    return "HoursOfOperationDef";
  }

  public String get_StartDate()
  {
    return this.m_StartDate;
  }

  /**
   * Like set_EndDate, the value must be a form DateTime.Parse accepts, or Serialize cannot handle
   * it.
   */
  public void set_StartDate(String value)
  {
    this.m_StartDate = value;
  }

  public String get_StartTime()
  {
    return this.m_StartTime;
  }

  public void set_StartTime(String value)
  {
    this.m_StartTime = value;
  }

  public Integer get_Status()
  {
    return this.m_Status;
  }

  public void set_Status(Integer value)
  {
    this.m_Status = value;
  }

  public Boolean get_Sunday()
  {
    return this.m_Sunday;
  }

  public void set_Sunday(Boolean value)
  {
    this.m_Sunday = value;
  }

  public Boolean get_Thursday()
  {
    return this.m_Thursday;
  }

  public void set_Thursday(Boolean value)
  {
    this.m_Thursday = value;
  }

  /**
   * Index and name are separate fields that are read, written and copied independently; nothing
   * here keeps them consistent with each other or with UseTimeZone.
   */
  public Integer get_TimeZoneIndex()
  {
    return this.m_nTimeZoneIndex;
  }

  public void set_TimeZoneIndex(Integer value)
  {
    this.m_nTimeZoneIndex = value;
  }

  public String get_TimeZoneName()
  {
    return this.m_strTimeZoneName;
  }

  public void set_TimeZoneName(String value)
  {
    this.m_strTimeZoneName = value;
  }

  public Boolean get_Tuesday()
  {
    return this.m_Tuesday;
  }

  public void set_Tuesday(Boolean value)
  {
    this.m_Tuesday = value;
  }

  public Boolean get_UseTimeZone()
  {
    return this.m_bUseTimeZone;
  }

  public void set_UseTimeZone(Boolean value)
  {
    this.m_bUseTimeZone = value;
  }

  public Boolean get_Wednesday()
  {
    return this.m_Wednesday;
  }

  public void set_Wednesday(Boolean value)
  {
    this.m_Wednesday = value;
  }

  public String get_WeeklyEveryNthWeek()
  {
    return this.m_WeeklyEveryNthWeek;
  }

  public void set_WeeklyEveryNthWeek(String value)
  {
    this.m_WeeklyEveryNthWeek = value;
  }

  public Integer get_YearlyChoice()
  {
    return this.m_YearlyChoice;
  }

  public void set_YearlyChoice(Integer value)
  {
    this.m_YearlyChoice = value;
  }

  public String get_YearlyDay()
  {
    return this.m_YearlyDay;
  }

  public void set_YearlyDay(String value)
  {
    this.m_YearlyDay = value;
  }

  public Integer get_YearlyDayMonth()
  {
    return this.m_YearlyDayMonth;
  }

  public void set_YearlyDayMonth(Integer value)
  {
    this.m_YearlyDayMonth = value;
  }

  public Integer get_YearlyDayOccurrence()
  {
    return this.m_YearlyDayOccurrence;
  }

  public void set_YearlyDayOccurrence(Integer value)
  {
    this.m_YearlyDayOccurrence = value;
  }

  public Integer get_YearlyDayOfWeek()
  {
    return this.m_YearlyDayOfWeek;
  }

  public void set_YearlyDayOfWeek(Integer value)
  {
    this.m_YearlyDayOfWeek = value;
  }

  public Integer get_YearlyDayOfWeekMonth()
  {
    return this.m_YearlyDayOfWeekMonth;
  }

  public void set_YearlyDayOfWeekMonth(Integer value)
  {
    this.m_YearlyDayOfWeekMonth = value;
  }

  public String get_YearlyEveryNthYear()
  {
    return this.m_YearlyEveryNthYear;
  }

  public void set_YearlyEveryNthYear(String value)
  {
    this.m_YearlyEveryNthYear = value;
  }

  public Integer get_YearlyNthOccurrence()
  {
    return this.m_YearlyNthOccurrence;
  }

  public void set_YearlyNthOccurrence(Integer value)
  {
    this.m_YearlyNthOccurrence = value;
  }

  public Integer get_YearlyWeekDayMonth()
  {
    return this.m_YearlyWeekDayMonth;
  }

  public void set_YearlyWeekDayMonth(Integer value)
  {
    this.m_YearlyWeekDayMonth = value;
  }

  public Integer get_YearlyWeekDayType()
  {
    return this.m_YearlyWeekDayType;
  }

  public void set_YearlyWeekDayType(Integer value)
  {
    this.m_YearlyWeekDayType = value;
  }

  /**
   * Tag names, each equal to the literal key that Serialize and Deserialize use for the matching
   * setting.
   */
  private class Tags
  {
    public String HOPName = "HOPName";

    public String Status = "Status";

    public String StartDate = "StartDate";

    public String StartTime = "StartTime";

    public String EndDate = "EndDate";

    public String EndTime = "EndTime";

    public String EndChoice = "EndChoice";

    public String RecurrenceChoice = "RecurrenceChoice";

    public String MaxOccurrences = "MaxOccurrences";

    public String DailyChoice = "DailyChoice";

    public String DailyEveryNthDay = "DailyEveryNthDay";

    public String WeeklyEveryNthWeek = "WeeklyEveryNthWeek";

    public String Sunday = "Sunday";

    public String Monday = "Monday";

    public String Tuesday = "Tuesday";

    public String Wednesday = "Wednesday";

    public String Thursday = "Thursday";

    public String Friday = "Friday";

    public String Saturday = "Saturday";

    public String MonthlyChoice = "MonthlyChoice";

    public String MonthlyEveryNthMonth = "MonthlyEveryNthMonth";

    public String MonthlyDay = "MonthlyDay";

    public String MonthlyNthOccurrence = "MonthlyNthOccurrence";

    public String MonthlyDayOfWeek = "MonthlyDayOfWeek";

    public String MonthlyDayOccurrence = "MonthlyDayOccurrence";

    public String MonthlyWeekDayType = "MonthlyWeekDayType";

    public String YearlyChoice = "YearlyChoice";

    public String YearlyEveryNthYear = "YearlyEveryNthYear";

    public String YearlyDayMonth = "YearlyDayMonth";

    public String YearlyDay = "YearlyDay";

    public String YearlyDayOfWeekMonth = "YearlyDayOfWeekMonth";

    public String YearlyNthOccurrence = "YearlyNthOccurrence";

    public String YearlyDayOfWeek = "YearlyDayOfWeek";

    public String YearlyDayOccurrence = "YearlyDayOccurrence";

    public String YearlyWeekDayMonth = "YearlyWeekDayMonth";

    public String YearlyWeekDayType = "YearlyWeekDayType";

    public String UseTimeZone = "UseTimeZone";

    public String TimeZoneIndex = "TimeZoneIndex";

    public String TimeZoneName = "TimeZoneName";

    /**
     * Equals the class-name string returned by get_ClassName and the serialization name getters.
     */
    public String HoursOfOperationDef = "HoursOfOperationDef";

    /**
     * Same literal as the list tag passed to SetGeneralListProperty and GetGeneralListProperty.
     */
    public String HoursOfOperationExemptionDefList = "HoursOfOperationExemptionDefList";
  }
}
