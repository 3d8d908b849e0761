/*
 * Holds one dashboard date-range filter: a date field, an apply flag, and one of three modes, a
 * named range (length of time), explicit start and end values (specific range), or a counted
 * amount of time with before and after offsets. Serialize and Deserialize move the common
 * properties and then only the active mode's block through a DefSerializer. Every public setter
 * calls ConfirmEditMode, which depends on the owner's edit mode, and then marks the definition
 * dirty. Clone and CopyContents copy all state onto a new instance bound to the owner passed in.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.NamedReferenceCorrection;
import Siteview.SerializableDef;

import system.Type;

public class DateRangeDef extends SerializableDef
{
    /**
     * Property names as strings; Serialize and Deserialize write the same names as literals, so
     * renaming a stored property means changing those literals, not only this class.
     */
    private class Tags
    {
        public String ClassName = "DateRangeDef";

        public String DateRangeDef = "DateRangeDef";
        public String AmountOfTime = "AmountOfTime";

        public String Unit = "Unit";

        public String Apply = "Apply";
        public String Field = "Field";
        public String DateTimeField = "DateTimeField";
        public String Start = "Start";
        public String End = "End";
        public String LengthOfTime = "LengthOfTime";
        public String SpecificDateRange = "SpecificDateRange";
        public String Value = "Value";
        public String EndValue = "EndValue";
        public String StartValue = "StartValue";
        public String Past = "Past";
        public String BeforeUnit = "BeforeUnit";
        public String AfterUnit = "AfterUnit";
        public String BeforeValue = "BeforeValue";
        public String AfterValue = "AfterValue";
        /**
         * The stored tag is upper case "ID", unlike the Java member name.
         */
        public String Id = "ID";
        public String Name = "Name";
        public String StartFunction = "StartFunction";
        public String EndFunction = "EndFunction";
    }

    /**
     * Before and after offsets default to no unit and zero, and are read and written only inside
     * the AmountOfTime block.
     */
    private AmountOfTime m_AfterAmountOfTimeUnit = AmountOfTime.None;
    private AmountOfTime m_AmountOfTimeUnit = AmountOfTime.None;
    /**
     * Mode flags: m_bLengthOfTime, m_bSpecificDateRange and m_bAmountOfTime. The mode setters keep
     * at most one of them true when a mode is switched on; the constructors start in
     * length-of-time mode.
     */
    private Boolean m_bAmountOfTime = false;
    private Boolean m_bApplyDateRange = false;
    private AmountOfTime m_BeforeAmountOfTimeUnit = AmountOfTime.None;
    private Boolean m_bEndValueFunction = false;
    private Boolean m_bLengthOfTime = false;
    private Boolean m_bPast = false;
    private Boolean m_bSpecificDateRange = false;
    private Boolean m_bStartValueFunction = false;
    private DateRange m_DateRange = DateRange.None;
    private Integer m_nAfterAmountOfTimeValue = 0;
    private Integer m_nAmountOfTimeValue = 0;
    private Integer m_nBeforeAmountOfTimeValue = 0;
    /**
     * Owner whose edit mode this definition reports; null for owner-less instances, which then
     * always count as editable.
     */
    private SerializableDef m_Owner;
    private String m_strDateTimeField = "";
    private String m_strEndDateTimeField;
    private String m_strEndValue;
    private String m_strStartDateTimeField;
    private String m_strStartValue;

    /**
     * Owner-less instance, as used by CloneWithOutOwner; get_EditMode returns true for it, so its
     * setters are never blocked by an owner.
     */
    public DateRangeDef()
    {
        m_bLengthOfTime = true;
        m_strStartValue = "";
        m_strEndValue = "";
        m_bPast = true;
        m_strStartDateTimeField = "";
        m_strEndDateTimeField = "";
    }

    public DateRangeDef(SerializableDef owner)
    {
        super();
        m_bLengthOfTime = true;
        m_strStartValue = "";
        m_strEndValue = "";
        m_bPast = true;
        m_strStartDateTimeField = "";
        m_strEndDateTimeField = "";
        // The owner is checked through ExceptionUtils.ThrowIfNullArgument, which is passed the
        // runtime class name plus ".DateRangeDef" as context; the field is assigned only after
        // this check.
        ExceptionUtils.ThrowIfNullArgument(owner, "owner", Type.GetType(super.getClass().getName()).toString() + ".DateRangeDef");
        m_Owner = owner;
    }

    /**
     * Builds an owned copy: the new instance is created for defOwner and then takes every field of
     * this one through CopyContents.
     */
    public DateRangeDef Clone(SerializableDef defOwner)
    {
        DateRangeDef def2 = new DateRangeDef(defOwner);
        if (def2 != null)
        {
            def2.CopyContents(this, defOwner);
        }
        return def2;
    }

    /**
    Returns a clone of the DateRangeDef without an owner.
    */
    public DateRangeDef CloneWithOutOwner()
    {
        // Same copy as Clone, but the constructor without an owner is used and CopyContents gets
        // null, so the result's m_Owner is null and its edit mode is always true.
        DateRangeDef def2 = new DateRangeDef();
        if (def2 != null)
        {
            def2.CopyContents(this, null);
        }
        return def2;
    }

    /**
     * Copies every field straight from the source, so no edit-mode check runs and the dirty flag
     * is not set. The cast fails with ClassCastException if def is not a DateRangeDef. The owner
     * is taken from defOwner, never from the source.
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        DateRangeDef def2 = (DateRangeDef)def;
        m_bApplyDateRange = def2.m_bApplyDateRange;
        m_strDateTimeField = def2.m_strDateTimeField;
        m_bLengthOfTime = def2.m_bLengthOfTime;
        m_bSpecificDateRange = def2.m_bSpecificDateRange;
        m_bAmountOfTime = def2.m_bAmountOfTime;
        m_bStartValueFunction = def2.m_bStartValueFunction;
        m_strStartValue = def2.m_strStartValue;
        m_bEndValueFunction = def2.m_bEndValueFunction;
        m_strEndValue = def2.m_strEndValue;
        m_DateRange = def2.m_DateRange;
        m_bPast = def2.m_bPast;
        m_nAmountOfTimeValue = def2.m_nAmountOfTimeValue;
        m_AmountOfTimeUnit = def2.m_AmountOfTimeUnit;
        m_strStartDateTimeField = def2.m_strStartDateTimeField;
        m_strEndDateTimeField = def2.m_strEndDateTimeField;
        m_AfterAmountOfTimeUnit = def2.m_AfterAmountOfTimeUnit;
        m_BeforeAmountOfTimeUnit = def2.m_BeforeAmountOfTimeUnit;
        m_nAfterAmountOfTimeValue = def2.m_nAfterAmountOfTimeValue;
        m_nBeforeAmountOfTimeValue = def2.m_nBeforeAmountOfTimeValue;
        // The owner is set last from the argument, so a copy never shares the source's owner
        // unless the caller passes it.
        m_Owner = defOwner;
    }

    /** 
     Correct the named reference
     
     @param correction NamedReferenceCorrection object
     @param bJustCollect Only collect the name references
    */
    public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
    {
        // Only business-object and field reference corrections can affect this definition, and
        // only the main date-time field is checked; the start and end date-time fields are left as
        // they are.
        if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.BusinessObject || correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Field)
        {
            String strFixed = "";
            // One-element array used as an out parameter: the check writes the corrected reference
            // into slot 0.
            String[] strFixedRef = {strFixed};
            boolean ret = SerializableDef.CheckFieldRefForNamedReferenceCorrection(this.get_DateTimeField(), strFixedRef, correction);
            strFixed = strFixedRef[0];
            if (ret)
            {
                // The definition is registered as referencing the name whenever the check matches,
                // even when only collecting.
                correction.AddReferencedDefinition(this);
                if (!bJustCollect)
                {
                    // Goes through the setter, so ConfirmEditMode runs and the definition becomes
                    // dirty; an owned definition must be in edit mode when correcting.
                    this.set_DateTimeField(strFixed);
                }
            }
        }
    }

    public void Deserialize(DefSerializer serial)
    {
        // Base properties are read first, then this class's; each value comes back through a
        // one-element array and is stored directly in the field, bypassing the setters, so no
        // edit-mode check or dirty flag.
        super.Deserialize(serial);
        Boolean[] applyOut = new Boolean[1];
        serial.GetCoreProperty("Apply", applyOut);
        m_bApplyDateRange = applyOut[0];
        String[] fieldOut = new String[1];
        serial.GetGeneralProperty("Field", fieldOut);
        m_strDateTimeField = fieldOut[0];
        String[] startFieldOut = new String[1];
        serial.GetGeneralProperty("DateTimeField", "Start", startFieldOut);
        m_strStartDateTimeField = startFieldOut[0];
        String[] endFieldOut = new String[1];
        serial.GetGeneralProperty("DateTimeField", "End", endFieldOut);
        m_strEndDateTimeField = endFieldOut[0];
        // Modes are tested in a fixed order: LengthOfTime, then SpecificDateRange, then
        // AmountOfTime. The first block present decides the mode. If none is present, the mode
        // flags keep their current values, which for a new instance means length-of-time mode.
        if (serial.HasGeneralProperty("LengthOfTime"))
        {
            m_bSpecificDateRange = false;
            m_bLengthOfTime = true;
            m_bAmountOfTime = false;
            String strValue = "";
            String[] lengthValueOut = new String[1];
            serial.GetGeneralProperty("LengthOfTime", "Value", lengthValueOut);
            strValue = lengthValueOut[0];
            // Only the named range is read here; start/end values and amount-of-time fields keep
            // whatever they held before.
            m_DateRange = XmlDateRangeCategory.ToCategory(strValue);
        }
        else
            if (serial.HasGeneralProperty("SpecificDateRange"))
            {
                // Each branch sets all three mode flags, so the loaded mode is the only one marked
                // true.
                m_bSpecificDateRange = true;
                m_bLengthOfTime = false;
                m_bAmountOfTime = false;
                Boolean[] startFunctionOut = new Boolean[1];
                serial.GetGeneralProperty("SpecificDateRange", "StartFunction", startFunctionOut);
                m_bStartValueFunction = startFunctionOut[0];
                String[] startValueOut = new String[1];
                serial.GetGeneralProperty("SpecificDateRange", "StartValue", startValueOut);
                m_strStartValue = startValueOut[0];
                Boolean[] endFunctionOut = new Boolean[1];
                serial.GetGeneralProperty("SpecificDateRange", "EndFunction", endFunctionOut);
                m_bEndValueFunction = endFunctionOut[0];
                String[] endValueOut = new String[1];
                serial.GetGeneralProperty("SpecificDateRange", "EndValue", endValueOut);
                m_strEndValue = endValueOut[0];
            }
            else
                if (serial.HasGeneralProperty("AmountOfTime"))
                {
                    m_bSpecificDateRange = false;
                    m_bLengthOfTime = false;
                    m_bAmountOfTime = true;
                    Boolean[] pastOut = new Boolean[1];
                    serial.GetGeneralProperty("AmountOfTime", "Past", pastOut);
                    m_bPast = pastOut[0];
                    Integer[] amountValueOut = new Integer[1];
                    serial.GetGeneralProperty("AmountOfTime", "Value", amountValueOut);
                    m_nAmountOfTimeValue = amountValueOut[0];
                    String unitStr = "";
                    String[] unitOut = new String[1];
                    serial.GetGeneralProperty("AmountOfTime", "Unit", unitOut);
                    unitStr = unitOut[0];
                    // Unit text is turned into an AmountOfTime through XmlAmountOfTimeCategory;
                    // the before and after units below are converted the same way.
                    m_AmountOfTimeUnit = XmlAmountOfTimeCategory.ToCategory(unitStr);
                    Integer[] beforeValueOut = new Integer[1];
                    serial.GetGeneralProperty("AmountOfTime", "BeforeValue", beforeValueOut);
                    m_nBeforeAmountOfTimeValue = beforeValueOut[0];
                    String beforeUnitStr = "";
                    String[] beforeUnitOut = new String[1];
                    serial.GetGeneralProperty("AmountOfTime", "BeforeUnit", beforeUnitOut);
                    beforeUnitStr = beforeUnitOut[0];
                    m_BeforeAmountOfTimeUnit = XmlAmountOfTimeCategory.ToCategory(beforeUnitStr);
                    Integer[] afterValueOut = new Integer[1];
                    serial.GetGeneralProperty("AmountOfTime", "AfterValue", afterValueOut);
                    m_nAfterAmountOfTimeValue = afterValueOut[0];
                    String afterUnitStr = "";
                    String[] afterUnitOut = new String[1];
                    serial.GetGeneralProperty("AmountOfTime", "AfterUnit", afterUnitOut);
                    afterUnitStr = afterUnitOut[0];
                    m_AfterAmountOfTimeUnit = XmlAmountOfTimeCategory.ToCategory(afterUnitStr);
                }
    }

    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        // Factory for loading: the new definition is owned by defParent, so a null parent fails in
        // the constructor before anything is read.
        DateRangeDef def2 = new DateRangeDef(defParent);
        def2.Deserialize(serial);
        return def2;
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        // The base class writes first and may return a different serializer instance, which is the
        // one used and returned from here on.
        serial = super.Serialize(serial);
        serial.SetCoreProperty("Apply", m_bApplyDateRange);
        serial.SetGeneralProperty("Field", m_strDateTimeField);
        serial.SetGeneralProperty("DateTimeField", "Start", m_strStartDateTimeField);
        serial.SetGeneralProperty("DateTimeField", "End", m_strEndDateTimeField);
        // Uses the same precedence as Deserialize and writes only the first true mode's block.
        // Values of other modes are not stored. Example: in amount-of-time mode with StartValue
        // "x", StartValue is not written, and after reloading into a new instance it is "". If all
        // three flags are false, no mode block is written and reloading gives length-of-time mode.
        if (m_bLengthOfTime)
        {
            // The DateRange value is stored as text through XmlDateRangeCategory, which
            // Deserialize reverses with ToCategory.
            serial.SetGeneralProperty("LengthOfTime", "Value", XmlDateRangeCategory.ToString(m_DateRange));
        }
        else
            if (m_bSpecificDateRange)
            {
                serial.SetGeneralProperty("SpecificDateRange", "StartFunction", m_bStartValueFunction);
                serial.SetGeneralProperty("SpecificDateRange", "StartValue", m_strStartValue);
                serial.SetGeneralProperty("SpecificDateRange", "EndFunction", m_bEndValueFunction);
                serial.SetGeneralProperty("SpecificDateRange", "EndValue", m_strEndValue);
            }
            else
                if (m_bAmountOfTime)
                {
                    serial.SetGeneralProperty("AmountOfTime", "Past", m_bPast);
                    serial.SetGeneralProperty("AmountOfTime", "Value", m_nAmountOfTimeValue);
                    serial.SetGeneralProperty("AmountOfTime", "Unit", XmlAmountOfTimeCategory.ToString(m_AmountOfTimeUnit));
                    serial.SetGeneralProperty("AmountOfTime", "BeforeValue", m_nBeforeAmountOfTimeValue);
                    serial.SetGeneralProperty("AmountOfTime", "BeforeUnit", XmlAmountOfTimeCategory.ToString(m_BeforeAmountOfTimeUnit));
                    serial.SetGeneralProperty("AmountOfTime", "AfterValue", m_nAfterAmountOfTimeValue);
                    serial.SetGeneralProperty("AmountOfTime", "AfterUnit", XmlAmountOfTimeCategory.ToString(m_AfterAmountOfTimeUnit));
                }
        return serial;
    }

    public AmountOfTime get_AfterAmountOfTimeUnit()
    {
        return m_AfterAmountOfTimeUnit;
    }

    /**
     * Pattern for every setter: ConfirmEditMode before the change, then SetDefDirty(true) after
     * it, so a rejected edit leaves the value and the dirty flag untouched.
     */
    public void set_AfterAmountOfTimeUnit(AmountOfTime value)
    {
        ConfirmEditMode();
        m_AfterAmountOfTimeUnit = value;
        SetDefDirty(true);
    }

    public Integer get_AfterAmountOfTimeValue()
    {
        return m_nAfterAmountOfTimeValue;
    }

    public void set_AfterAmountOfTimeValue(Integer value)
    {
        ConfirmEditMode();
        m_nAfterAmountOfTimeValue = value;
        SetDefDirty(true);
    }

    public AmountOfTime get_AmountOfTimeUnit()
    {
        return m_AmountOfTimeUnit;
    }

    public void set_AmountOfTimeUnit(AmountOfTime value)
    {
        ConfirmEditMode();
        m_AmountOfTimeUnit = value;
        SetDefDirty(true);
    }

    public Integer get_AmountOfTimeValue()
    {
        return m_nAmountOfTimeValue;
    }

    public void set_AmountOfTimeValue(Integer value)
    {
        ConfirmEditMode();
        m_nAmountOfTimeValue = value;
        SetDefDirty(true);
    }

    public Boolean get_ApplyDateRange()
    {
        return m_bApplyDateRange;
    }

    public void set_ApplyDateRange(Boolean value)
    {
        ConfirmEditMode();
        m_bApplyDateRange = value;
        SetDefDirty(true);
    }

    public AmountOfTime get_BeforeAmountOfTimeUnit()
    {
        return m_BeforeAmountOfTimeUnit;
    }

    public void set_BeforeAmountOfTimeUnit(AmountOfTime value)
    {
        ConfirmEditMode();
        m_BeforeAmountOfTimeUnit = value;
        SetDefDirty(true);
    }

    public Integer get_BeforeAmountOfTimeValue()
    {
        return m_nBeforeAmountOfTimeValue;
    }

    public void set_BeforeAmountOfTimeValue(Integer value)
    {
        ConfirmEditMode();
        m_nBeforeAmountOfTimeValue = value;
        SetDefDirty(true);
    }

    /** 
     Gets the class name for this object.
    */
    public static String get_ClassName()
    {
        return "DateRangeDef";
    }

    public DateRange get_DateRange()
    {
        return m_DateRange;
    }

    public void set_DateRange(DateRange value)
    {
        ConfirmEditMode();
        m_DateRange = value;
        SetDefDirty(true);
    }

    public String get_DateTimeField()
    {
        return m_strDateTimeField;
    }

    public void set_DateTimeField(String value)
    {
        ConfirmEditMode();
        m_strDateTimeField = value;
        SetDefDirty(true);
    }

    /**
     * Without an owner the definition is always editable; otherwise it reports the owner's edit
     * mode, so ConfirmEditMode in the setters follows the owner.
     */
    public Boolean get_EditMode()
    {
        if (m_Owner == null)
        {
            return true;
        }
        return m_Owner.get_EditMode();
    }

    public String get_EndDateTimeField()
    {
        return m_strEndDateTimeField;
    }

    public void set_EndDateTimeField(String value)
    {
        ConfirmEditMode();
        m_strEndDateTimeField = value;
        SetDefDirty(true);
    }

    public String get_EndValue()
    {
        return m_strEndValue;
    }

    public void set_EndValue(String value)
    {
        ConfirmEditMode();
        m_strEndValue = value;
        SetDefDirty(true);
    }

    public Boolean get_IsAmountOfTime()
    {
        return m_bAmountOfTime;
    }

    /**
     * Turning this mode on clears the other two mode flags. Turning it off changes nothing else,
     * so all three can end up false (see Serialize).
     */
    public void set_IsAmountOfTime(Boolean value)
    {
        ConfirmEditMode();
        m_bAmountOfTime = value;
        if (m_bAmountOfTime)
        {
            m_bLengthOfTime = false;
            m_bSpecificDateRange = false;
        }
        SetDefDirty(true);
    }

    public Boolean get_IsEndValueFunction()
    {
        return m_bEndValueFunction;
    }

    public void set_IsEndValueFunction(Boolean value)
    {
        ConfirmEditMode();
        m_bEndValueFunction = value;
        SetDefDirty(true);
    }

    public Boolean get_IsLengthOfTime()
    {
        return m_bLengthOfTime;
    }

    /**
     * Same rule as set_IsAmountOfTime: true clears the specific-range and amount-of-time flags,
     * false leaves them.
     */
    public void set_IsLengthOfTime(Boolean value)
    {
        ConfirmEditMode();
        m_bLengthOfTime = value;
        if (m_bLengthOfTime)
        {
            m_bSpecificDateRange = false;
            m_bAmountOfTime = false;
        }
        SetDefDirty(true);
    }

    public Boolean get_IsPast()
    {
        return m_bPast;
    }

    public void set_IsPast(Boolean value)
    {
        ConfirmEditMode();
        m_bPast = value;
        SetDefDirty(true);
    }

    public Boolean get_IsSpecificDateRange()
    {
        return m_bSpecificDateRange;
    }

    /**
     * True clears the length-of-time and amount-of-time flags; false leaves them, so no mode may
     * remain active.
     */
    public void set_IsSpecificDateRange(Boolean value)
    {
        ConfirmEditMode();
        m_bSpecificDateRange = value;
        if (m_bSpecificDateRange)
        {
            m_bLengthOfTime = false;
            m_bAmountOfTime = false;
        }
        SetDefDirty(true);
    }

    public Boolean get_IsStartValueFunction()
    {
        return m_bStartValueFunction;
    }

    public void set_IsStartValueFunction(Boolean value)
    {
        ConfirmEditMode();
        m_bStartValueFunction = value;
        SetDefDirty(true);
    }

    /** 
     Gets the class name for this object used during serialization.
    */
    public String get_SerializeClassName()
    {
        return "DateRangeDef";
    }

    /** 
     Gets the XML tag name for this object's root node used during general
         property serialization.
    */
    public String get_SerializeGeneralPropertyRoot()
    {
        return "DateRangeDef";
    }

    public String get_StartDateTimeField()
    {
        return m_strStartDateTimeField;
    }

    public void set_StartDateTimeField(String value)
    {
        ConfirmEditMode();
        m_strStartDateTimeField = value;
        SetDefDirty(true);
    }

    public String get_StartValue()
    {
        return m_strStartValue;
    }

    /**
     * Stored as given with no check; whether the text is a literal value or a function is recorded
     * separately by set_IsStartValueFunction.
     */
    public void set_StartValue(String value)
    {
        ConfirmEditMode();
        m_strStartValue = value;
        SetDefDirty(true);
    }
}
