/*
 * Holds the child commands of one group in two structures: an ArrayList that fixes their display
 * order, and a Hashtable keyed by command name. Adding, removing and renaming keep both structures
 * in step. Lookups by id walk the list, while duplicate-name checks use the table. Group-aware
 * operations (GetSubGroup, UpdateCommandFromOriginalCategory) recurse into child
 * CommandControlGroupDef entries, which in turn call back into their own CommandList.
 */
package Siteview.Presentation.Common;

import system.Collections.ArrayList;
import system.Collections.Hashtable;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

public class CommandList
{
    public CommandList()
    {
        m_aCommandList = new ArrayList();
        m_commandTable = new Hashtable();
    }
    
    /**
     * Stores the children in display order; this is the collection that is serialized and returned
     * by get_Commands.
     */
    private ArrayList m_aCommandList;
    /**
     * Maps each child's name to the child; InsertCommand relies on it to reject a second command
     * with the same name.
     */
    private Hashtable m_commandTable;
    
    public void AddCommand(CommandControlDef ccd)
    {
        m_aCommandList.Add(ccd);
        m_commandTable.set_Item(ccd.get_Name(), ccd);
    }
    
    public void AddCommands(Boolean bClear, ICollection collCommands)
    {
        if(bClear)
        {
            m_aCommandList.Clear();
            m_commandTable.Clear();
        }
        
        // All the commands are appended to the list first and then indexed one at a time by name.
        m_aCommandList.AddRange(collCommands);
        
        for(IEnumerator iCC = collCommands.GetEnumerator();iCC.MoveNext();)
        {
            CommandControlDef ccd = (CommandControlDef)iCC.get_Current();
            m_commandTable.set_Item(ccd.get_Name(), ccd);
        }
    }
    
    public void Clear()
    {
        m_aCommandList.Clear();
        m_commandTable.Clear();
    }
    
    public CommandControlDef CreateNewCommand(String strName, String strAlias, String strDescription,String strID, String strXMLGroup, 
                                              String strTooltip, String strNormalImage)
    {
        // The final true argument is passed straight to CommandControlDef.Create. A null result
        // leaves both structures unchanged.
        CommandControlDef commandControl = CommandControlDef.Create(strXMLGroup, strName, strAlias, strDescription, strID, strTooltip, strNormalImage, true);
        if(commandControl!=null)
        {
            m_aCommandList.Add(commandControl);
            m_commandTable.set_Item(commandControl.get_Name(), commandControl);
        }
        return commandControl;
    }
    
    public void EditMode(Boolean bEditable)
    {
        for(IEnumerator it = m_aCommandList.GetEnumerator();it.MoveNext();)
        {
            CommandControlDef ccd = (CommandControlDef)it.get_Current();
            ccd.set_EditMode(bEditable);
        }
    }
    
    /**
     * Matches on id rather than name and checks only this level; the first match wins.
     */
    public CommandControlDef GetCommand(String sID)
    {
        for(IEnumerator iCL = m_aCommandList.GetEnumerator();iCL.MoveNext();)
        {
            CommandControlDef ccd = (CommandControlDef)iCL.get_Current();        
            if(ccd.get_Id().equals(sID))
            {
                return ccd;
            }
        }
        return null;
    }
    
    public CommandControlGroupDef GetSubGroup(String strSubId)
    {
        CommandControlGroupDef pccdSub = null;
    
        // Searches depth first in list order and stops at the first child group that returns a
        // match. Non-group entries reset the result to null, so a miss leaves null after the loop.
        for(IEnumerator iCL = m_aCommandList.GetEnumerator();iCL.MoveNext();)
        {
            CommandControlDef ccd = (CommandControlDef)iCL.get_Current();
            if(ccd instanceof CommandControlGroupDef)
            {
                pccdSub = ((CommandControlGroupDef)ccd).GetSubGroup(strSubId);
            }
            else
            {
                pccdSub = null;
            }
            
            if(pccdSub!=null)
            {
                break;
            }
        }
        return pccdSub;
    }
    
    public void InsertCommand(CommandControlDef[] ccdNew, String strBefore, String strAfter)
    {
        // A copy is stored rather than the caller's object, but it keeps the caller's name. A
        // copied item with an empty OriginalCommandId records the source's id, so later category
        // updates can find it.
        CommandControlDef clonedCommand = (CommandControlDef)ccdNew[0].CloneForCopy();
        clonedCommand.set_Name(ccdNew[0].get_Name());
        if(clonedCommand instanceof CommandControlItemDef && "".equals(((CommandControlItemDef)clonedCommand).get_OriginalCommandId())) //this is for added new copied command
        {
            ((CommandControlItemDef)clonedCommand).set_OriginalCommandId(ccdNew[0].get_Id());
        }
            
        // A name already present in the table means nothing is inserted and ccdNew[0] is left as
        // it was.
        if(!m_commandTable.ContainsKey(clonedCommand.get_Name()))    
        {
            if(strBefore.equals("") && strAfter.equals(""))
            {
                m_aCommandList.Add(clonedCommand);
                m_commandTable.set_Item(clonedCommand.get_Name(), clonedCommand);
            }
            else
            {
                // With list [A,B,C], a strBefore equal to B's id inserts at index 2, giving
                // [A,B,X,C], while a strAfter equal to B's id inserts at index 1, giving
                // [A,X,B,C]. If no id matches, nothing is inserted.
                for(Integer i = 0; i < m_aCommandList.get_Count();i++)
                {
                    if(strBefore.length() > 0 && strBefore.equals(((CommandControlDef)m_aCommandList.get_Item(i)).get_Id()))
                    {
                        m_aCommandList.Insert(i + 1, clonedCommand);				
                        m_commandTable.set_Item(clonedCommand.get_Name(), clonedCommand);
                        break;
                    }
                    else if(strAfter.length() > 0 && strAfter.equals(((CommandControlDef)m_aCommandList.get_Item(i)).get_Id()))
                    {
                        m_aCommandList.Insert(i, clonedCommand);
                        m_commandTable.set_Item(clonedCommand.get_Name(), clonedCommand);
                        break;
                    }
                }
            }
            
            // Gives the caller back the copy; this happens whenever the name was new, even when no
            // position matched.
            ccdNew[0] = clonedCommand;
        }
    }
    
    public void RemoveCommand(CommandControlDef ccd)
    {
        m_aCommandList.Remove(ccd);
        m_commandTable.Remove(ccd.get_Name());
    }
    
    /**
     * Replaces every "STANDARDITEM" entry whose OriginalCommandId equals ccd's id with a fresh
     * copy of ccd, and recurses into "GROUP" entries so that nested copies are updated too.
     */
    public void UpdateCommandFromOriginalCategory(CommandControlItemDef ccd)
    {
        if( ccd!=null)
        {        
            for(Integer i = 0;i < m_aCommandList.get_Count();i++)
            {
                CommandControlDef ccNewDef = (CommandControlDef)m_aCommandList.get_Item(i);
                if(ccNewDef.get_XmlCategory().equals("STANDARDITEM") && ccd.get_Id().equals(((CommandControlItemDef)ccNewDef).get_OriginalCommandId()))
                {
                    m_aCommandList.set_Item(i, UpdateCommandFromOriginalCategory(ccd, (CommandControlItemDef)m_aCommandList.get_Item(i))); //update this master copy with new category.
                    CommandControlDef masterCopyCCD = (CommandControlDef)m_aCommandList.get_Item(i);
                    // The replacement takes ccd's name, so the table is re-keyed under that name
                    // to point at the new object.
                    if(this.m_commandTable.Contains(masterCopyCCD.get_Name()))
                    {
                        this.m_commandTable.Remove(masterCopyCCD.get_Name());
                    }
                    this.m_commandTable.set_Item(masterCopyCCD.get_Name(), masterCopyCCD);
                }
                else if(ccNewDef.get_XmlCategory().equals("GROUP"))
                {
                    ((CommandControlGroupDef)ccNewDef).UpdateCommandFromOriginalCategory(ccd);
                }
            }
        }
    }
    
    //update new category to toolbar'command, change name, commandid back to original.
    private CommandControlItemDef UpdateCommandFromOriginalCategory(CommandControlItemDef CatCommand, CommandControlItemDef Command)
    {
        // The entry's own id is saved before the copy is made and put back afterwards. For
        // example, an entry with id E copied from category command C ends up with C's contents and
        // name, OriginalCommandId C, and id E.
        String tempId = Command.get_Id();
        Command = (CommandControlItemDef)CatCommand.CloneForCopy();
        Command.set_Name(CatCommand.get_Name()); //Set back to previously name.
        Command.set_OriginalCommandId(CatCommand.get_Id()); //Set back to previously id.
        Command.set_Id(tempId);
        return Command;
    }
    
    /**
     * Finds the first child with ccd's id, drops its old name key, renames it to ccd's name, and
     * indexes it under that name; only the name is taken from ccd.
     */
    public void UpdateCommandInfo(CommandControlDef ccd)
    {
        if( ccd!=null)
        {
            for(Integer i = 0;i < m_aCommandList.get_Count();i++)
            {
                if(ccd.get_Id().equals(((CommandControlDef)m_aCommandList.get_Item(i)).get_Id()))
                {
                    m_commandTable.Remove(((CommandControlDef)m_aCommandList.get_Item(i)).get_Name());
                    ((CommandControlDef)m_aCommandList.get_Item(i)).set_Name(ccd.get_Name());
                    m_commandTable.set_Item(ccd.get_Name(), m_aCommandList.get_Item(i));
                    if (m_commandTable.Contains(ccd.get_Name()))
                    {
                        ((CommandControlDef)m_commandTable.get_Item(ccd.get_Name())).set_Name(ccd.get_Name());
                    }
                    break;
                }
            }
        }    
    }
    
    /**
     * Returns the internal ordered list itself, so the caller sees later changes to it.
     */
    public ICollection get_Commands()
    {
        return this.m_aCommandList;
    }
}
