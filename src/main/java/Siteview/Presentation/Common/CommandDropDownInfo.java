/*
 * Holds the items of a command's drop-down list along with a modified flag. Adding, removing or
 * clearing items always sets the flag to true, and only set_Modified can set it back to false.
 */
package Siteview.Presentation.Common;

import system.Collections.ArrayList;
import system.Collections.ICollection;

public class CommandDropDownInfo 
{
    public CommandDropDownInfo()
    {    
    }
    
    private ArrayList m_arrDropDownItems = new ArrayList();
    private Boolean m_bModified = false;
    
    public void AddDropDownItem(Object o)
    {
        m_arrDropDownItems.Add(o);
        this.set_Modified(true);
    }
    
    public void ClearAllDropDownItems()
    {
        m_arrDropDownItems.Clear();
        this.set_Modified(true);
    }
    
    /**
     * The flag is set even when o was not in the list.
     */
    public void RemoveDropDownItem(Object o)
    {
        m_arrDropDownItems.Remove(o);
        this.set_Modified(true);
    }
    
    /**
     * Returns the live list, so changes made through it do not set the modified flag.
     */
    public ICollection get_DropDownItems()
    {
        return m_arrDropDownItems;
    }

    public Boolean get_Modified()
    {
        return m_bModified;
    }
    
    public void set_Modified(Boolean value)
    {
        m_bModified = value;
    }

    
    public String DropDownListCargoKey = "DropDownListCargo";
    
}
