/*
 * Defines a tree-browser group node that stores the name of a relationship and may sit only under
 * object, related-business-object or query group nodes. Construction tags the node with the
 * RelatedItemGroup category. Serialize and Deserialize each exclude one base item, run the base
 * step, then write or read the relationship name under its own tag. CopyContents and
 * CreateCloneObject together support cloning, and Validate takes its answer from the base class's
 * message list.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.SerializableDef;

public class RelatedBusinessObjectTreeNodeDef extends GroupTreeNodeDef
{
	/**
	 * Tag strings for the serialized form; being a non-static inner class, it needs an instance,
	 * so each use builds one with new Tags().
	 */
	private class Tags
	{
		public String RelatedBusinessObjectNode = "RelatedBusinessObjectNode";
		public String RelationshipName = "RelationshipName";
	}

	//The name of the relationship to follow to the related item
	private String m_strRelationshipName = "";

	RelatedBusinessObjectTreeNodeDef()
	{
		this(null);
	}

	/**
	 * Package-private; the no-argument form passes a null parent, and both forms get the
	 * RelatedItemGroup category here, including nodes built by DeserializeCreate.
	 */
	RelatedBusinessObjectTreeNodeDef(SerializableDef defParent)
	{
		super(defParent);

		set_CategoryAsString(TreeNodeCategory.RelatedItemGroup.toString());
	}

	@Override
	public Boolean CanBeParentedTo(SerializableDef parentDef)
	{
		// A null parent fails every instanceof test and is refused.
		if ((parentDef instanceof Core.Presentation.TreeBrowser.ObjectTreeNodeDef) ||
			(parentDef instanceof Core.Presentation.TreeBrowser.RelatedBusinessObjectTreeNodeDef) ||
			(parentDef instanceof Core.Presentation.TreeBrowser.QueryGroupTreeNodeDef))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	protected void CopyContents(SerializableDef def, SerializableDef defParent)
	{
		super.CopyContents(def, defParent);

		// A def of another type throws ClassCastException here; null passes the cast and is
		// stopped by the check below.
		RelatedBusinessObjectTreeNodeDef rboTreeNodeDef = (RelatedBusinessObjectTreeNodeDef)def;

		ExceptionUtils.ThrowIfNullArgument(rboTreeNodeDef, "def", "RelatedBusinessObjectTreeNodeDef.CopyContents");

		m_strRelationshipName = rboTreeNodeDef.m_strRelationshipName;
	}

	@Override
	protected IDefinition CreateCloneObject()
	{
		return new RelatedBusinessObjectTreeNodeDef();
	}

	@Override
	public void Deserialize(DefSerializer serial)
	{
		//exclude this item from the base class deserialization
		super.ExcludeSerializeItem(64);

		// The exclusion is registered before the base read so that read leaves that item out.
		super.Deserialize(serial);

		// The one-element array acts as an out parameter; its slot starts as null, and the field
		// takes whatever GetCoreProperty leaves there.
		String[] strRelationshipName = new String[1];
		serial.GetCoreProperty(new Tags().RelationshipName, strRelationshipName);
		m_strRelationshipName = strRelationshipName[0];
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		RelatedBusinessObjectTreeNodeDef relatedTree = new RelatedBusinessObjectTreeNodeDef(defParent);
		relatedTree.Deserialize(serial);

		return relatedTree;
	}

	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		//exclude this item from the base class serialization
		super.ExcludeSerializeItem(64);

		super.Serialize(serial);

		// Written after the base properties, in the same order Deserialize reads them back.
		serial.SetCoreProperty(new Tags().RelationshipName, m_strRelationshipName);

		return serial;
	}

	@Override
	protected Boolean Validate(IDefinition parentDef)
	{
		//validate the base definition
		super.Validate(parentDef);

		// The base return value is ignored; the node counts as valid only when its message list
		// holds neither errors nor warnings, so a single warning yields false.
		return !super.get_MessageList().get_HasErrorsOrWarnings();
	}

	public static String get_ClassName()
	{
		return "RelatedBusinessObjectTreeNodeDef";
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

	public String get_RelationshipName()
	{
		return m_strRelationshipName;
	}

	public void set_RelationshipName(String value)
	{
		m_strRelationshipName = value;
	}

	@Override
	public String get_SerializeClassName()
	{
		return new Tags().RelatedBusinessObjectNode;
	}

	@Override
	public Boolean get_SupportsDynamicCriteria()
	{
		return false;
	}
}
