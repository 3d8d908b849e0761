/*
 * Holds one exemption schedule for an hours-of-operation definition. The schedule is a start and
 * end date and time, an end mode with a maximum occurrence count, and daily, weekly, monthly and
 * yearly recurrence settings, each kept as a plain field with a getter and setter. Deserialize
 * reads each setting from a DefSerializer by property name, and Serialize writes them back under
 * the same names, passing the two dates through DateTime.Parse and ISO formatting. CopyContents
 * copies every setting onto another instance and binds it to an owning HoursOfOperationDef, whose
 * edit mode get_EditMode then reports in place of its own.
 */
package Siteview.BusinessLogic;

import Siteview.ConversionUtils;
import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.ScopedDefinitionObject;
import Siteview.SerializableDef;

import system.DateTime;

public class HoursOfOperationExemptionDef extends ScopedDefinitionObject
{
    /**
     * Property names for the serialized form; each value is the same text as its field name and
     * matches the literal names used in Serialize and Deserialize.
     */
    private class Tags
    {
        public String DailyChoice = "DailyChoice";
        public String DailyEveryNthDay = "DailyEveryNthDay";
        public String EndChoice = "EndChoice";
        public String EndDate = "EndDate";
        public String EndTime = "EndTime";
        public String Friday = "Friday";
        public String HOPName = "HOPName";
        public String HoursOfOperationExemptionDef = "HoursOfOperationExemptionDef";
        public String MaxOccurrences = "MaxOccurrences";
        public String Monday = "Monday";
        public String MonthlyChoice = "MonthlyChoice";
        public String MonthlyDay = "MonthlyDay";
        public String MonthlyDayOccurrence = "MonthlyDayOccurrence";
        public String MonthlyDayOfWeek = "MonthlyDayOfWeek";
        public String MonthlyEveryNthMonth = "MonthlyEveryNthMonth";
        public String MonthlyNthOccurrence = "MonthlyNthOccurrence";
        public String MonthlyWeekDayType = "MonthlyWeekDayType";
        public String RecurrenceChoice = "RecurrenceChoice";
        public String Saturday = "Saturday";
        public String StartDate = "StartDate";
        public String StartTime = "StartTime";
        public String Status = "Status";
        public String Sunday = "Sunday";
        public String Thursday = "Thursday";
        public String Tuesday = "Tuesday";
        public String Wednesday = "Wednesday";
        public String WeeklyEveryNthWeek = "WeeklyEveryNthWeek";
        public String YearlyChoice = "YearlyChoice";
        public String YearlyDay = "YearlyDay";
        public String YearlyDayMonth = "YearlyDayMonth";
        public String YearlyDayOccurrence = "YearlyDayOccurrence";
        public String YearlyDayOfWeek = "YearlyDayOfWeek";
        public String YearlyDayOfWeekMonth = "YearlyDayOfWeekMonth";
        public String YearlyEveryNthYear = "YearlyEveryNthYear";
        public String YearlyNthOccurrence = "YearlyNthOccurrence";
        public String YearlyWeekDayMonth = "YearlyWeekDayMonth";
        public String YearlyWeekDayType = "YearlyWeekDayType";
    }

	// *** INSTANCE VARIABLES ***
	 private Integer m_DailyChoice = 0;
     /**
      * The every-Nth-day interval is kept as text, not as a number, like the other every-Nth and
      * maximum-occurrence fields; a new exemption starts with an interval of one.
      */
     private String m_DailyEveryNthDay = "1";
	 /**
	  * A new exemption starts with end mode 1; the meaning of each end mode is not decided
	  * anywhere in this class.
	  */
	 private Integer m_EndChoice = 1;
     /**
      * Set to the current date and time in ISO format when the object is built, so a new exemption
      * starts and ends on the day it was created until the dates are set.
      */
     private String m_EndDate = ConversionUtils.DateTimeToString(DateTime.get_Now(), ConversionUtils.DateTimeFormat.ISOFormat);
     /**
      * Times are held as HH:mm:ss text; a new exemption runs from 08:00:00 to 17:00:00 until
      * changed.
      */
     private String m_EndTime = "17:00:00";
	 private Boolean m_Friday = false;
	 /**
	  * Stays null until set_HOPName, CopyContents or Deserialize supplies a value.
	  */
	 private String m_HOPName;
	 /**
	  * Owning hours-of-operation definition; only CopyContents and set_ParentDef assign it, and
	  * get_EditMode reads through it when it is not null.
	  */
	 private HoursOfOperationDef m_HoursOfOperationDef;
	 /**
	  * Occurrence limit kept as text, starting at "10".
	  */
	 private String m_MaxOccurrences = "10";
	 private Boolean m_Monday = false;
	 private Integer m_MonthlyChoice = 0;
     private String m_MonthlyDay = "1";
	 private Integer m_MonthlyDayOccurrence = 0;
	 private Integer m_MonthlyDayOfWeek = 0;
     private String m_MonthlyEveryNthMonth = "1";
	 /**
	  * The monthly and yearly Nth-occurrence and month fields start at 1, while the day-of-week,
	  * occurrence and weekday-type selectors start at 0.
	  */
	 private Integer m_MonthlyNthOccurrence = 1;
	 private Integer m_MonthlyWeekDayType = 0;
	 private Integer m_RecurrenceChoice = 0;
	 private Boolean m_Saturday = false;
     /**
      * Same construction-time default as m_EndDate; Deserialize keeps this value when the stored
      * start date is missing or empty.
      */
     private String m_StartDate = ConversionUtils.DateTimeToString(DateTime.get_Now(), ConversionUtils.DateTimeFormat.ISOFormat);
     private String m_StartTime = "08:00:00";
	 private Integer m_Status = 0;
	 private Boolean m_Sunday = false;
	 private Boolean m_Thursday = false;
	 private Boolean m_Tuesday = false;
	 private Boolean m_Wednesday = false;
     private String m_WeeklyEveryNthWeek = "1";
	 private Integer m_YearlyChoice = 0;
     private String m_YearlyDay = "1";
	 private Integer m_YearlyDayMonth = 1;
	 private Integer m_YearlyDayOccurrence = 0;
	 private Integer m_YearlyDayOfWeek = 0;
	 private Integer m_YearlyDayOfWeekMonth = 1;
     private String m_YearlyEveryNthYear = "1";
	 private Integer m_YearlyNthOccurrence = 1;
	 private Integer m_YearlyWeekDayMonth = 1;
	 private Integer m_YearlyWeekDayType = 0;

	// *** METHODS ***
	public HoursOfOperationExemptionDef Clone()
	{
        // Clones under the current owner; with no owner the copy also gets a null owner, because
        // CopyContents casts and stores defOwner as given.
        return Clone(get_ParentDef());
	}
	
    public HoursOfOperationExemptionDef Clone(DefinitionObject defOwner)
	{
        // Builds a blank instance and then fills it from this one, so every field default is
        // overwritten by the copy.
        HoursOfOperationExemptionDef o = new HoursOfOperationExemptionDef();
		ExceptionUtils.ThrowIfNullArgument(o, "def", "HoursOfOperationExemptionDef.CopyContents");
		// The new object copies from this instance; defOwner becomes its owner and must be null or
		// an HoursOfOperationDef, or the cast in CopyContents throws ClassCastException.
		o.CopyContents(this, defOwner);
		return o;
	}

	protected void CopyContents(SerializableDef def, SerializableDef defOwner)
	{
		// The base class state is copied first, before the fields of this class.
		super.CopyContents(def,defOwner);
		
			// typecast the definition object to what we need
		HoursOfOperationExemptionDef o = (HoursOfOperationExemptionDef)def;
		// Casting null gives null, so a null def gets past the cast and is caught here instead.
		ExceptionUtils.ThrowIfNullArgument(o, "def", "HoursOfOperationDef.CopyContents");
		
			// copy variables over
			this.m_HOPName = o.get_HOPName();
			this.m_Status = o.get_Status();
			this.m_StartDate = o.get_StartDate();
			this.m_StartTime = o.get_StartTime();
			this.m_EndDate = o.get_EndDate();
			this.m_EndTime = o.get_EndTime();
			this.m_EndChoice = o.get_EndChoice();
			this.m_MaxOccurrences = o.get_MaxOccurrences();
			this.m_RecurrenceChoice = o.get_RecurrenceChoice();
			this.m_DailyChoice = o.get_DailyChoice();
			this.m_DailyEveryNthDay = o.get_DailyEveryNthDay();
			this.m_WeeklyEveryNthWeek = o.get_WeeklyEveryNthWeek();
			this.m_Sunday = o.get_Sunday();
			this.m_Monday = o.get_Monday();
			this.m_Tuesday = o.get_Tuesday();
			this.m_Wednesday = o.get_Wednesday();
			this.m_Thursday = o.get_Thursday();
			this.m_Friday = o.get_Friday();
			this.m_Saturday = o.get_Saturday();
			this.m_MonthlyChoice = o.get_MonthlyChoice();
			this.m_MonthlyEveryNthMonth = o.get_MonthlyEveryNthMonth();
			this.m_MonthlyDay = o.get_MonthlyDay();
			this.m_MonthlyNthOccurrence = o.get_MonthlyNthOccurrence();
			this.m_MonthlyDayOfWeek = o.get_MonthlyDayOfWeek();
			this.m_MonthlyDayOccurrence = o.get_MonthlyDayOccurrence();
			this.m_MonthlyWeekDayType = o.get_MonthlyWeekDayType();
			this.m_YearlyChoice = o.get_YearlyChoice();
			this.m_YearlyEveryNthYear = o.get_YearlyEveryNthYear();
			this.m_YearlyDayMonth = o.get_YearlyDayMonth();
			this.m_YearlyDay = o.get_YearlyDay();
			this.m_YearlyDayOfWeekMonth = o.get_YearlyDayOfWeekMonth();
			this.m_YearlyNthOccurrence = o.get_YearlyNthOccurrence();
			this.m_YearlyDayOfWeek = o.get_YearlyDayOfWeek();
			this.m_YearlyDayOccurrence = o.get_YearlyDayOccurrence();
			this.m_YearlyWeekDayMonth = o.get_YearlyWeekDayMonth();
			this.m_YearlyWeekDayType = o.get_YearlyWeekDayType();
			// The owner is taken from defOwner rather than from the source, so a copy can be
			// attached to a different hours-of-operation definition.
			this.m_HoursOfOperationDef = (HoursOfOperationDef)defOwner;
	}

	public void Deserialize(DefSerializer serial)
	{
		// Base properties are read first, then each property of this class by its literal name.
		super.Deserialize(serial);
		// each property is read into a fresh holder so a missing property yields null
		String gotValue[] = new String[1];
		serial.GetGeneralProperty("HOPName", gotValue);
		m_HOPName = gotValue[0];
		Integer gotValueInt[] = new Integer[1];
		serial.GetGeneralProperty("Status", gotValueInt);
		// Status is read through an Integer holder; if the serializer leaves it unset, the field
		// becomes null rather than keeping its default of 0.
		m_Status = gotValueInt[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("StartDate", gotValue);
		// Only the two dates are guarded: a null or empty stored value keeps the construction-time
		// date, so the field is never left null by this read.
		if (gotValue[0] != null && gotValue[0].length() > 0)
			m_StartDate = gotValue[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("StartTime", gotValue);
		// Unlike the dates, the start time is assigned without a check, so an unset holder
		// replaces "08:00:00" with null.
		m_StartTime = gotValue[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("EndDate", gotValue);
		if (gotValue[0] != null && gotValue[0].length() > 0)
			m_EndDate = gotValue[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("EndTime", gotValue);
		m_EndTime = gotValue[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("EndChoice", gotValueInt);
		// An unset holder replaces the default end mode of 1 with null.
		m_EndChoice = gotValueInt[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("MaxOccurrences", gotValue);
		// The occurrence limit is read as text, matching how Serialize writes it.
		m_MaxOccurrences = gotValue[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("RecurrenceChoice", gotValueInt);
		m_RecurrenceChoice = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("DailyChoice", gotValueInt);
		m_DailyChoice = gotValueInt[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("DailyEveryNthDay", gotValue);
		m_DailyEveryNthDay = gotValue[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("WeeklyEveryNthWeek", gotValue);
		m_WeeklyEveryNthWeek = gotValue[0];
		// Weekday flags use Boolean holders; each flag that the serializer leaves unset becomes
		// null instead of false.
		Boolean gotValueBool[] = new Boolean[1];
		serial.GetGeneralProperty("Sunday", gotValueBool);
		m_Sunday = gotValueBool[0];
		gotValueBool = new Boolean[1];
		serial.GetGeneralProperty("Monday", gotValueBool);
		m_Monday = gotValueBool[0];
		gotValueBool = new Boolean[1];
		serial.GetGeneralProperty("Tuesday", gotValueBool);
		m_Tuesday = gotValueBool[0];
		gotValueBool = new Boolean[1];
		serial.GetGeneralProperty("Wednesday", gotValueBool);
		m_Wednesday = gotValueBool[0];
		gotValueBool = new Boolean[1];
		serial.GetGeneralProperty("Thursday", gotValueBool);
		m_Thursday = gotValueBool[0];
		gotValueBool = new Boolean[1];
		serial.GetGeneralProperty("Friday", gotValueBool);
		m_Friday = gotValueBool[0];
		gotValueBool = new Boolean[1];
		serial.GetGeneralProperty("Saturday", gotValueBool);
		m_Saturday = gotValueBool[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("MonthlyChoice", gotValueInt);
		// Monthly settings are read in the same order that Serialize writes them; the reads are by
		// name, so the order does not affect the result.
		m_MonthlyChoice = gotValueInt[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("MonthlyEveryNthMonth", gotValue);
		m_MonthlyEveryNthMonth = gotValue[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("MonthlyDay", gotValue);
		m_MonthlyDay = gotValue[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("MonthlyNthOccurrence", gotValueInt);
		m_MonthlyNthOccurrence = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("MonthlyDayOfWeek", gotValueInt);
		m_MonthlyDayOfWeek = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("MonthlyDayOccurrence", gotValueInt);
		m_MonthlyDayOccurrence = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("MonthlyWeekDayType", gotValueInt);
		m_MonthlyWeekDayType = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyChoice", gotValueInt);
		// Yearly settings follow, again with unset integer holders turning the field defaults into
		// null.
		m_YearlyChoice = gotValueInt[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("YearlyEveryNthYear", gotValue);
		m_YearlyEveryNthYear = gotValue[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyDayMonth", gotValueInt);
		m_YearlyDayMonth = gotValueInt[0];
		gotValue = new String[1];
		serial.GetGeneralProperty("YearlyDay", gotValue);
		m_YearlyDay = gotValue[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyDayOfWeekMonth", gotValueInt);
		m_YearlyDayOfWeekMonth = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyNthOccurrence", gotValueInt);
		m_YearlyNthOccurrence = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyDayOfWeek", gotValueInt);
		m_YearlyDayOfWeek = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyDayOccurrence", gotValueInt);
		m_YearlyDayOccurrence = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyWeekDayMonth", gotValueInt);
		m_YearlyWeekDayMonth = gotValueInt[0];
		gotValueInt = new Integer[1];
		serial.GetGeneralProperty("YearlyWeekDayType", gotValueInt);
		m_YearlyWeekDayType = gotValueInt[0];
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
        // The new def is filled only from the serializer; no owner is assigned here, so
        // get_ParentDef stays null until set_ParentDef or CopyContents supplies one.
        HoursOfOperationExemptionDef def = new HoursOfOperationExemptionDef ();
		def.Deserialize(serial);
		return def;
	}

	public static IDefinition DeserializeCreateNewForEditing(String strSubType)
	{
        // Starts from the field defaults: the current date for both dates, 08:00:00 to 17:00:00,
        // and intervals of one.
        HoursOfOperationExemptionDef def = new HoursOfOperationExemptionDef();
		// With no owner yet, get_EditMode returns this flag directly.
		def.set_EditMode(true);
		return def;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		// The base class writes its properties first and may return a different serializer, which
		// is the one used and returned from here on.
		serial = super.Serialize(serial);
		serial.SetGeneralProperty("HOPName", this.m_HOPName);
		serial.SetGeneralProperty("Status", this.m_Status);
        // The stored start date is parsed and reformatted, so a date held in any form
        // DateTime.Parse accepts is written in ISO format; the default value is already ISO and
        // comes out in the same form.
        serial.SetGeneralProperty("StartDate", ConversionUtils.DateTimeToString(DateTime.Parse(this.m_StartDate), ConversionUtils.DateTimeFormat.ISOFormat));
		// Times are written exactly as stored, with no parsing or reformatting.
		serial.SetGeneralProperty("StartTime", this.m_StartTime);
        // The end date goes through the same parse-and-reformat step as the start date.
        serial.SetGeneralProperty("EndDate", ConversionUtils.DateTimeToString(DateTime.Parse(this.m_EndDate), ConversionUtils.DateTimeFormat.ISOFormat));
		serial.SetGeneralProperty("EndTime", this.m_EndTime);
		serial.SetGeneralProperty("EndChoice", this.m_EndChoice);
		serial.SetGeneralProperty("MaxOccurrences", this.m_MaxOccurrences);
		serial.SetGeneralProperty("RecurrenceChoice", this.m_RecurrenceChoice);
		serial.SetGeneralProperty("DailyChoice", this.m_DailyChoice);
		serial.SetGeneralProperty("DailyEveryNthDay", this.m_DailyEveryNthDay);
		serial.SetGeneralProperty("WeeklyEveryNthWeek", this.m_WeeklyEveryNthWeek);
		// Weekday flags are written as Boolean values, one property per day.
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
		// Returns the serializer obtained from the base class, so callers must carry on with the
		// returned object.
		return serial;
	}

	public static String get_ClassName()
	{
		// This one name serves as both the serialized class name and the property root, through
		// get_SerializeClassName and get_SerializeGeneralPropertyRoot.
		return "HoursOfOperationExemptionDef";
	}


	// *** PROPERTIES ***
	public Integer get_DailyChoice()
	{
		return this.m_DailyChoice;
	}
	
	public void set_DailyChoice(Integer value)
	{
		this.m_DailyChoice = value;
	}
	
	public String get_DailyEveryNthDay()
	{
		return m_DailyEveryNthDay;
	}
	
	public void set_DailyEveryNthDay(String value)
	{
		this.m_DailyEveryNthDay = value;
	}
	
	public Boolean get_EditMode()
	{
		// without an owning hours-of-operation definition, use the own edit mode
		if (get_ParentDef() == null)
			return super.get_EditMode();
		// With an owner present, the owner's edit mode is returned, so set_EditMode on an owned
		// exemption does not change what this getter reports.
		return get_ParentDef().get_EditMode();
	}
	
	public void set_EditMode(Boolean value)
	{
		// Only the object's own flag is set; the owner's edit mode is not changed.
		super.set_EditMode(value);
	}
	
	public Integer get_EndChoice()
	{
		return m_EndChoice;
	}
	
	public void set_EndChoice(Integer value)
	{
		this.m_EndChoice = value;
	}
	
	public String get_EndDate()
	{
		return this.m_EndDate;
	}
	
	public void set_EndDate(String value)
	{
		// The end date is stored as given and is parsed only when Serialize runs.
		this.m_EndDate = value;
	}
	
	public String get_EndTime()
	{
		return this.m_EndTime;
	}
	
	public void set_EndTime(String value)
	{
		// The end time is stored as text in whatever form it is given; nothing here checks it
		// against the start time.
		this.m_EndTime = value;
	}
	
	public Boolean get_Friday()
	{
		// May return null after Deserialize if the Friday flag was not stored.
		return m_Friday;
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
	
	public String get_MaxOccurrences()
	{
		return this.m_MaxOccurrences;
	}
	
	public void set_MaxOccurrences(String value)
	{
		// The limit stays text here; no numeric check is made on set or on read.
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
		// The monthly mode is stored as an integer selector whose values this class does not
		// interpret.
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
	
	public HoursOfOperationDef get_ParentDef()
	{
		// Null until an owner is assigned; get_EditMode and Clone() both rely on this value.
		return this.m_HoursOfOperationDef;
	}
	
	public void set_ParentDef(HoursOfOperationDef value)
	{
		// Assigning an owner switches get_EditMode to report the owner's edit mode.
		this.m_HoursOfOperationDef = value;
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
	
	public String get_SerializeClassName()
	{
		// Serialized under the class name rather than the runtime type's name.
		return get_ClassName();
	}
	
	public String get_SerializeGeneralPropertyRoot()
	{
		// Properties of this class are grouped under the same class name.
		return get_ClassName();
	}
	
	public String get_StartDate()
	{
		return this.m_StartDate;
	}
	
	public void set_StartDate(String value)
	{
		// The start date is stored as given; Serialize later runs it through DateTime.Parse and
		// rewrites it in ISO format.
		this.m_StartDate = value;
	}
	
	public String get_StartTime()
	{
		return this.m_StartTime;
	}
	
	public void set_StartTime(String value)
	{
		// The start time is stored as text and written out unchanged by Serialize.
		this.m_StartTime = value;
	}
	
	public Integer get_Status()
	{
		return this.m_Status;
	}
	
	public void set_Status(Integer value)
	{
		// The status is written out by Serialize as an Integer, and may be null.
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
	
	public Boolean get_Tuesday()
	{
		return this.m_Tuesday;
	}
	
	public void set_Tuesday(Boolean value)
	{
		this.m_Tuesday = value;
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
		// The every-Nth-week interval is returned as text, starting at "1".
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
		// The yearly mode is an integer selector whose values this class does not interpret.
		this.m_YearlyChoice = value;
	}
	
	public String get_YearlyDay()
	{
		return this.m_YearlyDay;
	}
	
	public void set_YearlyDay(String value)
	{
		// The yearly day number is stored as text, unlike the integer month selectors next to it.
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
			// The every-Nth-year interval is stored as text, starting at "1".
			m_YearlyEveryNthYear = value;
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
		// The last yearly selector; like the others, it is copied by CopyContents and written by
		// Serialize under its field's property name.
		this.m_YearlyWeekDayType = value;
	}
}
