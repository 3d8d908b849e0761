/*
 * Defines a tree node that carries a fixed display string and accepts any parent. The constructor
 * sets the StaticText category. Serialize and Deserialize exclude one base item, run the base
 * step, then write or read the text under the Text tag. CopyContents copies the text onto a clone
 * made by CreateCloneObject.
 */
package Core.Presentation.TreeBrowser;

import Siteview.DefSerializer;
import Siteview.ExceptionUtils;
import Siteview.IDefinition;
import Siteview.SerializableDef;

public class StaticTextTreeNodeDef extends TreeNodeDef
{
	private class Tags
	{
		public String StaticTextTreeNode = "StaticTextTreeNode";
		public String Text = "Text";
	}

	//The string to display in the tree
	private String m_strText = "";

	StaticTextTreeNodeDef()
	{
		this(null);
	}

	StaticTextTreeNodeDef(SerializableDef parentDef)
	{
		super(parentDef);
		set_CategoryAsString(TreeNodeCategory.StaticText.toString());
	}

	@Override
	public Boolean CanBeParentedTo(SerializableDef parentDef)
	{
		// Every parent is accepted, null included.
		return true;
	}

	@Override
	protected void CopyContents(SerializableDef def, SerializableDef parentDef)
	{
		super.CopyContents(def, parentDef);

		// A def of another type throws ClassCastException here; null passes the cast and is
		// stopped by the check below.
		StaticTextTreeNodeDef staticTextNodeDef = (StaticTextTreeNodeDef)def;

		ExceptionUtils.ThrowIfNullArgument(staticTextNodeDef, "def", "StaticTextTreeNodeDef.CopyContents");

		m_strText = staticTextNodeDef.m_strText;
	}

	@Override
	protected IDefinition CreateCloneObject()
	{
		return new StaticTextTreeNodeDef();
	}

	@Override
	public void Deserialize(DefSerializer serial)
	{
		//exclude this item from the base class deserialization
		super.ExcludeSerializeItem(64);

		// The exclusion is registered before the base read so that read leaves that item out.
		super.Deserialize(serial);

		// The one-element array acts as an out parameter; its slot starts as null, and m_strText
		// takes whatever GetCoreProperty leaves there.
		String[] strText = new String[1];
		serial.GetCoreProperty(new Tags().Text, strText);
		m_strText = strText[0];
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef parentDef)
	{
		// The parent is fixed by the constructor before Deserialize runs.
		StaticTextTreeNodeDef staticTextNodeDef = new StaticTextTreeNodeDef(parentDef);

		staticTextNodeDef.Deserialize(serial);

		return staticTextNodeDef;
	}

	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		//exclude this item from the base class serialization
		super.ExcludeSerializeItem(64);

		super.Serialize(serial);

		// Written after the base properties, in the same order Deserialize reads them back.
		serial.SetCoreProperty(new Tags().Text, m_strText);

		return serial;
	}

	@Override
	protected Boolean Validate(IDefinition parentDef)
	{
		super.Validate(parentDef);

		// Valid only when the message list holds neither errors nor warnings; the base return
		// value is ignored.
		return !super.get_MessageList().get_HasErrorsOrWarnings();
	}

	public static String get_ClassName()
	{
		return "StaticTextTreeNodeDef";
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

	@Override
	public String get_SerializeClassName()
	{
		return new Tags().StaticTextTreeNode;
	}

	public String get_Text()
	{
		return m_strText;
	}

	public void set_Text(String value)
	{
		m_strText = value;
	}
}
