/*
 * Defines a tree-node definition whose category is set to AggregateObject on construction. It
 * reuses ObjectTreeNodeDef's copying, serialising and validation. Serialize and Deserialize both
 * exclude serialize item 64 before delegating to the base, so reading and writing stay symmetric.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.SerializableDef;

public class AggregateObjectTreeNodeDef extends ObjectTreeNodeDef
{
    /**
     * This is the parameterless form that CreateCloneObject uses. It passes a null parent through
     * the other constructor, so the category is still set.
     */
    AggregateObjectTreeNodeDef()
    {
        this((SerializableDef)null);
    }

    AggregateObjectTreeNodeDef(SerializableDef defParent)
    {
        super(defParent);

        // The category is fixed here from TreeNodeCategory.AggregateObject, so every instance
        // carries it, whichever constructor created it.
        super.set_CategoryAsString(TreeNodeCategory.AggregateObject.toString());
    }

    /**
     * This accepts any parent definition, including null.
     */
    @Override
    public Boolean CanBeParentedTo(SerializableDef defParent)
    {
        return true;
    }

    @Override
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);

        AggregateObjectTreeNodeDef defAgg = (AggregateObjectTreeNodeDef)def;
        // Casting null succeeds in Java, so a null def reaches this check and throws here. A def
        // of another type fails earlier, at the cast.
        ExceptionUtils.ThrowIfNullArgument(defAgg, "def", "AggregateObjectTreeNodeDef.CopyContents");
    }

    @Override
    protected IDefinition CreateCloneObject()
    {
        return new AggregateObjectTreeNodeDef();
    }

    @Override
    public void Deserialize(DefSerializer serial)
    {
        // The same item is excluded here and in Serialize before the base call, so both directions
        // handle the same set of items; changing one without the other would make them disagree.
        super.ExcludeSerializeItem(64);
        super.Deserialize(serial);
    }

    public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
    {
        // The definition is created under defParent first, so the parent is in place while its
        // contents are read.
        AggregateObjectTreeNodeDef def = new AggregateObjectTreeNodeDef(defParent);

        def.Deserialize(serial);
        return def;
    }

    @Override
    public DefSerializer Serialize(DefSerializer serial)
    {
        super.ExcludeSerializeItem(64);
        super.Serialize(serial);

        return serial;
    }

    @Override
    protected Boolean Validate(IDefinition parentDef)
    {
        // The base's return value is ignored; the result comes from the message list, so a warning
        // alone makes validation fail.
        super.Validate(parentDef);

        return !super.get_MessageList().get_HasErrorsOrWarnings();
    }

    public static String get_ClassName()
    {
        return "AggregateObjectTreeNodeDef";
    }

    @Override
    public Boolean get_EditMode()
    {
        return super.get_EditMode();
    }

    @Override
    public void set_EditMode(Boolean value)
    {
        super.set_EditMode(value);
    }

    /**
     * This is the tag name used in serialised form, which differs from get_ClassName's
     * "AggregateObjectTreeNodeDef".
     */
    @Override
    public String get_SerializeClassName()
    {
        return "AggregateObjectTreeNode";
    }

    @Override
    public Boolean get_SupportsDynamicCriteria()
    {
        return true;
    }

    private class Tags
    {
        public String AggregateObjectTreeNode = "AggregateObjectTreeNode";
    }
}
