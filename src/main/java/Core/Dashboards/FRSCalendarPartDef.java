/*
 * Extends the grid dashboard part with a list of ViewDef entries offered as view choices and keeps
 * that list across copy, serialization and named-reference correction. Changes to the list go
 * through edit-mode checks and mark the def dirty. The list is stored under ViewList in the
 * FRSCalendarPartDetails section, while the class is written under the general DashboardPartDef
 * name.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.NamedReferenceCorrection;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;

public class FRSCalendarPartDef extends GridPartDef
{
    /**
     * Holds ViewDef objects; get_ViewOptions returns them as a typed array.
     */
    private ArrayList m_alViewDefs = new ArrayList();

    private class Tags
    {
        public String ClassName = "FRSCalendarPartDef";
        public String DashboardPartDef = "DashboardPartDef";
        public String FRSCalendarPartDetails = "FRSCalendarPartDetails";
        public String ViewList = "ViewList";

        public String ComboBox = "ComboBox";
        public String Control = "Control";
        public String Horizontal = "Horizontal";
        public String OptionControl = "OptionControl";
        public String Position = "Position";
        public String RadioButton = "RadioButton";
        public String Size = "Size";
        public String Vertical = "Vertical";

        public String Visible = "Visible";
    }

    /**
     * Each list change requires edit mode and marks the def dirty so the change is picked up for
     * saving.
     */
    public void AddViewDef(ViewDef viewDef)
    {
        ConfirmEditMode();
        m_alViewDefs.Add(viewDef);
        SetDefDirty(true);
    }

    public void ClearViewDefs()
    {
        ConfirmEditMode();
        m_alViewDefs.Clear();
        SetDefDirty(true);
    }

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);

        // copy the Def in ArrayList
        FRSCalendarPartDef defRef = (FRSCalendarPartDef)def;

        ViewDef viewDef = null;
        ViewDef viewDefCopy = null;

        // Each source ViewDef is cloned with this def as owner and appended to whatever this list
        // already holds.
        IEnumerator enu = defRef.m_alViewDefs.GetEnumerator();
        while (enu.MoveNext())
        {
            viewDef = (ViewDef)enu.get_Current();
            viewDefCopy = viewDef.Clone(this);
            m_alViewDefs.Add(viewDefCopy);
        }
    }

    /**
     * Base references are corrected first, then each view option in list order.
     */
    @Override
    public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
    {
        super.CorrectNamedReference(correction, bJustCollect);

        ViewDef[] viewDefs = get_ViewOptions();
        for (ViewDef viewDef : viewDefs)
        {
            viewDef.CorrectNamedReference(correction, bJustCollect);
        }
    }

    /**
     * Replaces the whole list with the ViewList read by the serializer, creating each entry as a
     * ViewDef owned by this def.
     */
    @Override
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);

        ArrayList[] out25 = new ArrayList[1];
        serial.GetSpecificListProperty("ViewList", out25, Type.GetType(ViewDef.class.getName()), this);
        m_alViewDefs = out25[0];
    }

    /**
     * A null argument is ignored without the edit-mode check or dirty marking.
     */
    public void RemoveViewDef(ViewDef viewDef)
    {
        if (viewDef != null)
        {
            ConfirmEditMode();
            m_alViewDefs.Remove(viewDef);
            SetDefDirty(true);
        }
    }

    /**
     * The list is written after the base grid data, under the same ViewList name Deserialize
     * reads.
     */
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial = super.Serialize(serial);

        serial.SetSpecificListProperty("ViewList", m_alViewDefs, Type.GetType(ViewDef.class.getName()));

        return serial;
    }

    public static String get_ClassName()
    {
        return "FRSCalendarPartDef";
    }

    /**
     * Uses the shared dashboard part class name; the specific root below keeps this part's details
     * apart.
     */
    @Override
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }

    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        return "FRSCalendarPartDetails";
    }

    @Override
    public Boolean get_SupportViewControl()
    {
        return true;
    }

    /**
     * Returns a new typed array of the current entries.
     */
    public ViewDef[] get_ViewOptions()
    {
        return (ViewDef[])m_alViewDefs.ToArray(Type.GetType(ViewDef.class.getName()));
    }
}
