/*
 * Keeps a list of GroupItemDef entries for an owning SerializableDef and treats two entries with
 * the same Id as the same item. Add, Contains, IndexOf and GetIndexByID all compare items by Id
 * rather than by reference. Add therefore skips an item whose Id is already present, and
 * AddOrReplace overwrites the stored entry that has a matching Id. The On* overrides wrap the base
 * collection's clear, insert, remove and set steps. Each one calls ConfirmEditMode on the owner
 * before the change and SetDefDirty(true) on it after the change completes.
 */
package Core.Presentation.TreeBrowser;

import Siteview.SerializableDef;

import system.ArgumentException;
import system.Collections.CollectionBase;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

public class GroupItemDefCollection extends CollectionBase
{
    /**
     * Owner reached by every On* hook, so a null owner makes any change made through those hooks
     * fail with a NullPointerException.
     */
    private SerializableDef m_ParentDef;
    
    public GroupItemDefCollection(SerializableDef defParent)
    {
        m_ParentDef = defParent;
    }
    
    /**
     * Returns the index of an existing entry with the same Id without adding anything; otherwise
     * returns the index from super.Add. A null def returns -1. Example: with Ids "a" and "b"
     * stored, adding an item with Id "b" returns 1 and the count stays 2.
     */
    public Integer Add(GroupItemDef def)
    {
        Integer indexByID = -1;
        if (def != null)
        {
            indexByID = GetIndexByID(def.get_Id());
            if (indexByID.intValue() == -1)
            indexByID = super.Add(def);
        }
        return indexByID;
    }
    
    public void AddOrReplace(GroupItemDef def)
    {
        // A null def makes Contains false, so Add(null) runs, returns -1 and adds nothing.
        if (Contains(def).booleanValue()) {
        Integer index = IndexOf(def);
        // Replacing through set_Item runs OnSet and OnSetComplete, so the owner is checked and
        // then marked dirty.
        super.set_Item(index, def);
        }
        else {
        Add(def);
        }
    }
    
    /**
     * Scans every entry without stopping at the first match and compares Ids with equals; a null
     * def yields false.
     */
    public Boolean Contains(GroupItemDef def)
    {
        Boolean flag = false;
        if (def != null) {
        IEnumerator it = super.GetEnumerator();
        while (it.MoveNext()) {
            GroupItemDef existing = (GroupItemDef)it.get_Current();
            if (existing.get_Id().equals(def.get_Id()))
            flag = true;
        }
        }
        return flag;
    }
    
    /**
     * Each element is cast to GroupItemDef, so any other element type throws ClassCastException.
     * Because elements go through Add, later entries whose Id is already present are dropped.
     */
    public void CopyFrom(ICollection coll)
    {
        IEnumerator it = coll.GetEnumerator();
        while (it.MoveNext()) {
        GroupItemDef def = (GroupItemDef)it.get_Current();
        Add(def);
        }
    }
    
    public boolean equals(Object obj) 
    {
        Boolean flag = super.equals(obj);
        return flag.booleanValue();
    }
    
    /**
     * Linear scan that returns the first index whose Id equals sID, or -1 when nothing matches.
     */
    public Integer GetIndexByID(String sID)
    {
        Integer i = 0;
        while (i.intValue() < super.get_Count()) {
        GroupItemDef def = get_Item(i);
        if (def.get_Id().equals(sID))
            return i;
        i = i.intValue() + 1;
        }
        return -1;
    }
    
    /**
     * def[0] ends up holding the last entry examined: the match on success, the final entry on a
     * miss, or null when the list is empty. The caller must pass an array of length at least 1.
     */
    public Integer GetIndexByID(String sID, GroupItemDef[] def)
    {
        def[0] = null;
        Integer i = 0;
        while (i < super.get_Count()) {
        def[0] = get_Item(i);
        if (def[0].get_Id().equals(sID))
            return i;
        i = i + 1;
        }
        return -1;
    }
    
    /**
     * Matches by Id, not by reference, so an equal-Id copy that was never added still gets the
     * stored entry's index.
     */
    public Integer IndexOf(GroupItemDef def)
    {
        Integer i = 0;
        while (i < super.get_Count()) {
	    if (((GroupItemDef)super.get_Item(i)).get_Id().equals(def.get_Id()))
	        return i;
	    i = i + 1;
        }
        return -1;
    }
    
    public void Insert(int index, GroupItemDef def)
    {
        super.Insert(index, def);
    }
    
    protected void OnClear()
    {
        // The owner is consulted before the base clear runs; the dirty flag is set only in
        // OnClearComplete.
        m_ParentDef.ConfirmEditMode();
        super.OnClear();
    }
    
    protected void OnClearComplete()
    {
        super.OnClearComplete();
        m_ParentDef.SetDefDirty(true);
    }
    
    protected void OnInsert(int index, Object value)
    {
        // The owner check runs before the type check, so both must pass before an insert proceeds.
        m_ParentDef.ConfirmEditMode();
        if (!(value instanceof GroupItemDef))
        throw new ArgumentException("val must be of type GroupItemDef.", "def");
        super.OnInsert(index, value);
    }
    
    protected void OnInsertComplete(int index, Object value)
    {
        super.OnInsertComplete(index, value);
        m_ParentDef.SetDefDirty(true);
    }
    
    protected void OnRemove(int index, Object value)
    {
        m_ParentDef.ConfirmEditMode();
        if (!(value instanceof GroupItemDef))
        throw new ArgumentException("value must be of type GroupItemDef.", "def");
        super.OnRemove(index, value);
    }
    
    protected void OnRemoveComplete(int index, Object value)
    {
        super.OnRemoveComplete(index, value);
        m_ParentDef.SetDefDirty(true);
    }
    
    protected void OnSet(int index, Object oldValue, Object newValue)
    {
        m_ParentDef.ConfirmEditMode();
        // Both the replaced value and the new value must be GroupItemDef.
        if (!(oldValue instanceof GroupItemDef))
        throw new ArgumentException("oldValue must be of type GroupItemDef.", "def");
        if (!(newValue instanceof GroupItemDef))
        throw new ArgumentException("newValue must be of type GroupItemDef.", "def");
        super.OnSet(index, oldValue, newValue);
    }
    
    protected void OnSetComplete(int index, Object oldValue, Object newValue)
    {
        super.OnSetComplete(index, oldValue, newValue);
        m_ParentDef.SetDefDirty(true);
    }
    
    protected void OnValidate(Object value)
    {
        if (!(value instanceof GroupItemDef))
        throw new ArgumentException("value must be of type GroupItemDef.", "def");
        super.OnValidate(value);
    }
    
    public void Remove(GroupItemDef def)
    {
        super.Remove(def);
    }
    
    /**
     * Pushes the edit state to every stored item; it does not touch the owner.
     */
    public void set_EditMode(Boolean value)
    {
        IEnumerator it = super.GetEnumerator();
        while (it.MoveNext()) {
        GroupItemDef def = (GroupItemDef)it.get_Current();
        def.set_EditMode(value);
        }
    }
    
    public GroupItemDef get_Item(Integer index)
    {
        return (GroupItemDef)super.get_Item(index);
    }
    
    /**
     * Takes the value before the index, the reverse of the base set_Item it forwards to.
     */
    public void set_Item(GroupItemDef value, Integer index)
    {
        super.set_Item(index, value);
    }
}
