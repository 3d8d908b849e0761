package Siteview;

public class CalendarSet extends PersistenceInfo
{
    private CalendarInfo m_oMasterAppointment;

    private CalRecurrencePattern m_oRecurrencePattern;

    public CalendarSet(CalendarInfo oMasterApp)
    {
        m_oMasterAppointment = oMasterApp;
    }

    /** True if this CalendarSet contains a series of recurring Appointments*/
    public Boolean get_IsRecurring()
    {
        return (m_oRecurrencePattern != null);
    }

    /** Gets the master appointment*/
    public CalendarInfo get_MasterAppointment()
    {
        return m_oMasterAppointment;
    }

    /** Gets/Sets the recurrence pattern*/
    public CalRecurrencePattern get_RecurrencePattern()
    {
        return m_oRecurrencePattern;
    }

    public void set_RecurrencePattern(CalRecurrencePattern value)
    {
        m_oRecurrencePattern = value;
    }
}
