/*
 * Picks the concrete element class of a process graph from the element item in the serialized
 * Category attribute, as the action factory does, and links each deserialized element back to the
 * element it was read under. The abstract members describe an element's successors: numbered
 * primary next elements and, where allowed, one secondary next element, which subclasses store and
 * replace. Serialize writes the item as Category. The element name used for every subclass is the
 * fixed class name, so in the XML only Category tells the kinds apart.
 */
package Siteview.BusinessLogic;

import Siteview.DefSerializer;
import Siteview.DefinitionObject;
import Siteview.IDefinition;
import Siteview.LabelPlacement;
import Siteview.SerializableDef;

/** Base of the elements of a business process graph; the element factory dispatches on the element item. */
public abstract class ElementDef extends DefinitionObject
{
	/**
	 * Back link to the preceding element; only set_PreviousElementDef sets it, DeserializeCreate
	 * included, and Serialize here does not write it.
	 */
	private ElementDef m_defElementPrevious;

	public abstract void AddPrimayElementDef(Integer nPosition, ElementDef defElementNext);

	public abstract void AddSecondaryElementDef(ElementDef defElementNext);

	public abstract ElementDef GetPrimaryNextElementDef(Integer nPosition);

	public abstract ElementDef GetSecondaryNextElementDef();

	public abstract void ReplaceElementDef(ElementDef defElementRemoved, ElementDef defElementReplacement);

	public abstract Boolean get_CanHaveSecondaryNextElementDef();

	public abstract Integer get_PrimaryNextElementDefCount();

	public abstract String get_ElementItem();

	public void GetConnectionLabel(ElementDef defElementNext, LabelPlacement[] eLabelPlacement, String[] strLabel)
	{
		// Default for elements without labelled connections: the out arrays are one-element slots,
		// filled with Near and an empty label.
		eLabelPlacement[0] = LabelPlacement.Near;
		strLabel[0] = "";
	}

	private static ElementDef CreateFromCategory(String strElementItem)
	{
		// Each class's static item is compared case-sensitively; an unknown item gives null.
		if (ActionElementDef.get_SElementItem().equals(strElementItem))
		{
			return new ActionElementDef();
		}
		if (SwitchElementDef.get_SElementItem().equals(strElementItem))
		{
			return new SwitchElementDef();
		}
		if (RepeatElementDef.get_SElementItem().equals(strElementItem))
		{
			return new RepeatElementDef();
		}
		if (WaitEventElementDef.get_SElementItem().equals(strElementItem))
		{
			return new WaitEventElementDef();
		}
		if (GoToElementDef.get_SElementItem().equals(strElementItem))
		{
			return new GoToElementDef();
		}
		if (InsertElementDef.get_SElementItem().equals(strElementItem))
		{
			return new InsertElementDef();
		}
		if (TriggerElementDef.get_SElementItem().equals(strElementItem))
		{
			return new TriggerElementDef();
		}
		return null;
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		ElementDef defElement = CreateFromCategory(serial.get_Category());
		if (defElement != null)
		{
			// A parent that is not an element leaves the back link null.
			if (defParent instanceof ElementDef)
			{
				// Linked before Deserialize so the back link is already in place while Deserialize
				// runs.
				defElement.set_PreviousElementDef((ElementDef)defParent);
			}
			defElement.Deserialize(serial);
		}
		return defElement;
	}

	public static IDefinition DeserializeCreateNewForEditing(String strElementItem)
	{
		ElementDef defElement = CreateFromCategory(strElementItem);
		if (defElement != null)
		{
			defElement.set_EditMode(true);
		}
		return defElement;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		serial.set_Category(get_ElementItem());
		return serial;
	}

	public static String get_ClassName()
	{
		return "ElementDef";
	}

	public ElementDef get_PreviousElementDef()
	{
		return m_defElementPrevious;
	}

	public void set_PreviousElementDef(ElementDef value)
	{
		m_defElementPrevious = value;
	}

	/**
	 * get_ClassName is static, so this and get_SerializeGeneralPropertyRoot return "ElementDef" in
	 * every subclass; DefSerializer names each written child element after the latter.
	 */
	public String get_SerializeClassName()
	{
		return get_ClassName();
	}

	public String get_SerializeGeneralPropertyRoot()
	{
		return get_ClassName();
	}
}
