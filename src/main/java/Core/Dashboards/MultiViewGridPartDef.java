/*
 * Defines a grid dashboard part that also holds an ordered list of ViewDef objects. AddViewDef,
 * ClearViewDefs and RemoveViewDef call ConfirmEditMode before changing the list and mark the
 * definition dirty afterwards. The list is written and read under ViewList, copying clones every
 * view with this part as owner, and named-reference correction reaches every view after the base
 * class.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.NamedReferenceCorrection;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.Type;

public class MultiViewGridPartDef extends GridPartDef
{
    /**
     * Deserialize replaces this whole list rather than appending to it.
     */
    private ArrayList m_alViewDefs;
    
    public MultiViewGridPartDef()
    {
        m_alViewDefs = new ArrayList();
    }
    
    public void AddViewDef(ViewDef viewDef)
    {
        ConfirmEditMode();
        m_alViewDefs.Add(viewDef);
        SetDefDirty(Boolean.valueOf(true));
    }
    
    public void ClearViewDefs()
    {
        ConfirmEditMode();
        m_alViewDefs.Clear();
        SetDefDirty(Boolean.valueOf(true));
    }
    
    /**
     * Views this part already holds are kept, and clones of the source's views are appended after
     * them, so the copy shares no ViewDef instances with the source.
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);

        MultiViewGridPartDef source = (MultiViewGridPartDef)def;
        ViewDef viewDef = null;
        ViewDef sourceViewDef = null;
        IEnumerator enumerator = null;

        // clone each view of the source into this part
        enumerator = source.m_alViewDefs.GetEnumerator();
        while (enumerator.MoveNext())
        {
            sourceViewDef = (ViewDef)enumerator.get_Current();
            viewDef = sourceViewDef.Clone(this);
            m_alViewDefs.Add(viewDef);
        }
    }
    
    /**
     * The same correction and collect-only flag go to every view in list order.
     */
    public void CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect)
    {
        super.CorrectNamedReference(correction, bJustCollect);
        ViewDef[] viewDefs = get_ViewOptions();
        for (int i = 0; i < viewDefs.length; i++)
        {
            viewDefs[i].CorrectNamedReference(correction, bJustCollect);
        }
    }
    
    /**
     * The serializer fills the one-element array with ViewDef objects owned by this part, and that
     * list becomes the field.
     */
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);

        ArrayList[] tempAlViewDefs = new ArrayList[1];
        serial.GetSpecificListProperty("ViewList", tempAlViewDefs, Type.GetType(ViewDef.class.getName()), this);
        m_alViewDefs = tempAlViewDefs[0];
    }
    
    /**
     * A null argument returns at once, with no edit-mode check or dirty marking.
     */
    public void RemoveViewDef(ViewDef viewDef)
    {
        if (viewDef != null)
        {
            ConfirmEditMode();
            m_alViewDefs.Remove(viewDef);
            SetDefDirty(Boolean.valueOf(true));
        }
    }
    
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial = super.Serialize(serial);
        // Must keep the same ViewList name and ViewDef type that Deserialize reads.
        serial.SetSpecificListProperty("ViewList", m_alViewDefs, Type.GetType(ViewDef.class.getName()));
        return serial;
    }
    
    public static String get_ClassName()
    {
        return "MultiViewGridPartDef";
    }
    
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }
    
    public String get_SerializeSpecificPropertyRoot()
    {
        return "MultiViewGridPartDetails";
    }
    
    public Boolean get_SupportViewControl()
    {
        return true;
    }
    
    /**
     * ToArray builds a new array, so replacing its entries leaves the stored list unchanged,
     * though the ViewDef objects are shared.
     */
    public ViewDef[] get_ViewOptions()
    {
        return (ViewDef[])m_alViewDefs.ToArray(Type.GetType(ViewDef.class.getName()));
    }
    
    /**
     * Serialize and Deserialize use matching literals, so renaming a tag means changing both.
     */
    private class Tags
    {
        public String ClassName = "MultiViewGridPartDef";
        public String ComboBox = "ComboBox";
        public String Control = "Control";
        public String DashboardPartDef = "DashboardPartDef";
        public String Horizontal = "Horizontal";
        public String MultiViewGridPartDetails = "MultiViewGridPartDetails";
        public String OptionControl = "OptionControl";
        public String Position = "Position";
        public String RadioButton = "RadioButton";
        public String Size = "Size";
        public String Vertical = "Vertical";
        public String ViewList = "ViewList";
        public String Visible = "Visible";        
    }
}
