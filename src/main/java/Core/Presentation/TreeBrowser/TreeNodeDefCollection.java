/*
 * Keeps an ordered list of TreeNodeDef items on top of a generic base collection. Add,
 * AddOrReplace and Insert call AssignIdIfRequired on the item before storing it, and CopyFrom goes
 * through Add, so stored items can be found by ID later. The On* overrides reject any value that
 * is not a TreeNodeDef by throwing ArgumentException.
 */
package Core.Presentation.TreeBrowser;

import Siteview.SerializableDef;

import system.ArgumentException;
import system.Collections.CollectionBase;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

public class TreeNodeDefCollection extends CollectionBase
{
    private SerializableDef m_ParentDef;

    public TreeNodeDefCollection(SerializableDef defParent)
    {
        m_ParentDef = defParent;
    }

    public Integer Add(TreeNodeDef def)
    {
        def.AssignIdIfRequired();

        return super.Add(def);
    }

    public void AddOrReplace(TreeNodeDef def)
    {
        def.AssignIdIfRequired();

        if (Contains(def))
        {
            // The match keeps its position, because the slot found by IndexOf is overwritten in
            // place rather than removed and appended.
            Integer index = IndexOf(def);
            super.set_Item(index, def);
        }
        else
        {
            Add(def);
        }
    }

    public Boolean Contains(TreeNodeDef def)
    {
        return super.Contains(def);
    }

    public void CopyFrom(ICollection coll)
    {
        IEnumerator collEnum = coll.GetEnumerator();
        while (collEnum.MoveNext())
        {
            // Each element goes through Add, so it gets an ID. An element that is not a
            // TreeNodeDef fails this cast with ClassCastException, which stops the copy part way
            // and leaves earlier elements added.
            TreeNodeDef def = (TreeNodeDef)collEnum.get_Current();
            Add(def);
        }
    }

    /**
     * Linear scan that returns the index of the first item whose ID equals sID, or -1 if none
     * does. For IDs "a","b" and sID "b" it returns 1.
     */
    public Integer GetIndexByID(String sID)
    {
        for (Integer i = Integer.valueOf(0); i.intValue() < super.get_Count(); i = Integer.valueOf(i.intValue() + 1))
        {
            TreeNodeDef def = get_Item(i);
            if (def.get_Id().equals(sID)) {
                return i;
            }
        }

        return Integer.valueOf(-1);
    }

    /**
     * Same scan, but it also passes the found item back in defOut[0], so defOut needs at least one
     * slot. On a miss defOut[0] is left holding the last item checked, or null for an empty
     * collection, so the -1 return is what signals failure.
     */
    public Integer GetIndexByID(String sID, TreeNodeDef[] defOut)
    {
        defOut[0] = null;

        for (Integer i = Integer.valueOf(0); i.intValue() < super.get_Count(); i = Integer.valueOf(i.intValue() + 1))
        {
            defOut[0] = get_Item(i);
            if (defOut[0].get_Id().equals(sID)) {
                return i;
            }
        }

        return Integer.valueOf(-1);
    }

    public Integer IndexOf(TreeNodeDef def)
    {
        return super.IndexOf(def);
    }

    public void Insert(Integer index, TreeNodeDef def)
    {
        def.AssignIdIfRequired();

        super.Insert(index, def);
    }

    protected void OnInsert(int index, Object value)
    {
        if (!(value instanceof TreeNodeDef)) {
            throw new ArgumentException("val must be of type TreeNodeDef.", "def");
        }
    }

    protected void OnRemove(int index, Object value)
    {
        if (!(value instanceof TreeNodeDef)) {
            throw new ArgumentException("value must be of type TreeNodeDef.", "def");
        }
    }

    protected void OnSet(int index, Object oldValue, Object newValue)
    {
        if (!(oldValue instanceof TreeNodeDef)) {
            throw new ArgumentException("oldValue must be of type TreeNodeDef.", "def");
        }
        if (!(newValue instanceof TreeNodeDef)) {
            throw new ArgumentException("newValue must be of type TreeNodeDef.", "def");
        }
    }

    protected void OnValidate(Object value)
    {
        if (!(value instanceof TreeNodeDef)) {
            throw new ArgumentException("value must be of type TreeNodeDef.", "def");
        }
    }

    public void Remove(TreeNodeDef def)
    {
        super.Remove(def);
    }

    public TreeNodeDef get_Item(Integer index) {
        return (TreeNodeDef)super.get_Item(index);
    }

    /**
     * Takes the value before the index, the reverse of the base set_Item order it forwards to.
     */
    public void set_Item(TreeNodeDef value, Integer index) {
        super.set_Item(index, value);
    }
}
