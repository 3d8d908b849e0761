/*
 * Keeps an ordered list of PartRefDef tabs inside one dashboard part. Parts added through
 * AddPartRefDef get an id if they need one and have their title bar hidden; lookups, checks and
 * removals by id scan the list in order and use the first match. The whole list is serialized as
 * the PartList general property, with elements typed as DashboardPartDef, after the base class's
 * own data. CopyContents gives the copy its own clones of the parts.
 */
package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;
import system.Type;

public class TabbedPartDef extends DashboardPartDef
{
    private ArrayList m_alParts = new ArrayList();

    /**
     * Calls AssignIdIfRequired before storing the part so that later lookups by id can find it.
     * The title bar is hidden because the part is shown as a tab.
     */
    public void AddPartRefDef(PartRefDef partRefDef)
    {
        super.ConfirmEditMode();
        partRefDef.AssignIdIfRequired();
        this.m_alParts.Add(partRefDef);
        partRefDef.get_TitleBarDef().set_Visible(false);
        super.SetDefDirty(Boolean.valueOf(true));
    }

    public void ClearPartRefDefs()
    {
        super.ConfirmEditMode();
        this.m_alParts.Clear();
        super.SetDefDirty(Boolean.valueOf(true));
    }

    /**
     * The source must be a TabbedPartDef, because the cast is unconditional. Each part is cloned
     * and appended to this list, so the copy shares no PartRefDef objects with the source.
     */
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        TabbedPartDef source = (TabbedPartDef) def;
        IEnumerator enumerator = source.m_alParts.GetEnumerator();
        while (enumerator.MoveNext())
        {
            PartRefDef part = (PartRefDef) enumerator.get_Current();
            PartRefDef item = (PartRefDef) part.Clone();
            this.m_alParts.Add(item);
        }
    }

    /**
     * defParent is not used; the new definition gets its state only from Deserialize.
     */
    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        TabbedPartDef def = new TabbedPartDef();
        def.Deserialize(serial);
        return def;
    }

    /**
     * strSubType is ignored. The new definition is switched into edit mode so its setters and Add
     * methods can be used right away.
     */
    public static IDefinition DeserializeCreateNewForEditing(String strSubType)
    {
        TabbedPartDef def = new TabbedPartDef();
        def.set_EditMode(true);
        return def;
    }

    public void Deserialize(DefSerializer serial)
    {
        // Serialize uses the same exclusion value, so both directions match.
        super.ExcludeSerializeItem(56);
        super.Deserialize(serial);
        ArrayList[] partsValue = new ArrayList[1];
        serial.GetGeneralListProperty("PartList", partsValue, Type.GetType(DashboardPartDef.class.getName()), this);
        // Replaces the list with the one the serializer built. GetPartById later casts each
        // element to PartRefDef, so the stored items must be PartRefDefs.
        this.m_alParts = partsValue[0];
    }

    /**
     * Linear scan that returns the first part whose id equals the given one, or null if none does.
     * A null id matches nothing, because equals(null) is false.
     */
    private PartRefDef GetPartById(String id)
    {
        IEnumerator enumerator = this.m_alParts.GetEnumerator();
        while (enumerator.MoveNext())
        {
            PartRefDef part = (PartRefDef) enumerator.get_Current();
            if (part.get_Id().equals(id))
            {
                return part;
            }
        }
        return null;
    }

    public PartRefDef GetPartRefDef(String id)
    {
        return this.GetPartById(id);
    }

    public Boolean HasPartRefDef(String id)
    {
        return GetPartById(id) != null;
    }

    public void RemovePartRefDef(PartRefDef partRefDef)
    {
        if (partRefDef != null)
        {
            super.ConfirmEditMode();
            this.m_alParts.Remove(partRefDef);
            super.SetDefDirty(Boolean.valueOf(true));
        }
    }

    /**
     * An unknown id gives null, which the other overload ignores, so the list is unchanged and the
     * definition is not marked dirty.
     */
    public void RemovePartRefDef(String id)
    {
        PartRefDef partRefDef = GetPartById(id);
        RemovePartRefDef(partRefDef);
    }

    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(56);
        serial = super.Serialize(serial);
        serial.SetGeneralListProperty("PartList", this.m_alParts, Type.GetType(DashboardPartDef.class.getName()));
        return serial;
    }

    public Boolean get_CanCustomizeBackground()
    {
        return false;
    }

    public static String get_ClassName()
    {
        return "TabbedPartDef";
    }

    /**
     * Returns the list itself, not a read-only wrapper.
     */
    public ICollection get_PartRefDefs()
    {
        return this.m_alParts;
    }

    public Boolean get_SerializeAsyncLoadRefresh()
    {
        return false;
    }

    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }

    public String get_SerializeGeneralPropertyRoot()
    {
        return "DashboardPartDef";
    }

    private class Tags
    {
        public String ClassName = "TabbedPartDef";
        public String DashboardPartDef = "DashboardPartDef";
        public String PartList = "PartList";
        public String TabbedPartDetails = "TabbedPartDetails";
    }
}
