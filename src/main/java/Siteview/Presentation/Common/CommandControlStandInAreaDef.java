/*
 * Defines a command group of category "STANDIN" that keeps all the child-list, edit and
 * serialization behaviour of CommandControlGroupDef. It differs only in its category, in the type
 * of object CloneForEdit creates, and in the property root name it serializes under.
 */
package Siteview.Presentation.Common;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

public class CommandControlStandInAreaDef extends CommandControlGroupDef
{
    public CommandControlStandInAreaDef() 
    {
        // This runs after the group constructor, so the "GROUP" category set there is replaced by
        // "STANDIN".
        super.set_Category("STANDIN");
    }
    
    @Override
    public IDefinition CloneForEdit()
    {
        CommandControlStandInAreaDef copyDef;
        copyDef = new CommandControlStandInAreaDef();
        if(copyDef!=null)
        {
            copyDef.CopyContents(this);
            copyDef.set_EditMode(true);
        }
        return copyDef;
    }

    @Override
    protected void CopyContents(SerializableDef source, SerializableDef owner)
    {
        super.CopyContents(source, owner);
    }
    
    @Override
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);
    }
    
    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial = super.Serialize(serial);
        return serial;
    }
    
    @Override
    public String get_SerializeSpecificPropertyRoot()
    {
        // The serializer uses this root name in place of "CommandControlGroupDetails" for the
        // group-specific properties.
        return "CommandControlStandInAreaDetails";
    }
    
    private class Tags
    {
        public String CommandControlStandInAreaDetails = "CommandControlStandInAreaDetails";
    }
}
