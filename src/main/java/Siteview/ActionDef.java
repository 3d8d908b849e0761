/*
 * Picks the concrete action class from the action item held in the serialized Category attribute.
 * CreateFromCategory maps the item to a subclass, DeserializeCreate then reads the rest,
 * DeserializeCreateNewForEditing returns a blank one in edit mode, and Serialize writes the item
 * back as Category, so reading brings back the same class. The static tag helpers scan action
 * texts with one pattern to test for a tag category, collect prompt names, or rewrite Field and
 * Token references after a rename. The default instance hooks return false or do nothing.
 */
package Siteview;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import system.Collections.IList;

/** Base of the action definitions; the action factory dispatches on the action item. Tags in action texts read {Category:Value} or {Category:Value|Format}, as TagConversionHelper builds them. */
public abstract class ActionDef extends DefinitionObject
{
	/**
	 * Group 1 is the category (no colon, brace or bar), group 2 the value, possibly empty, and
	 * group 3 the optional format with its leading bar; "{Field:Owner|U}" gives "Field", "Owner"
	 * and "|U".
	 */
	private static final Pattern s_regexTag = Pattern.compile("\\{([^:{}|]+):([^{}|]*)(\\|[^{}]*)?\\}");

	public abstract String get_ActionItem();

	public Boolean CorrectNamedReference(NamedReferenceCorrection correction, Boolean bJustCollect, String strAssociatedBusOb)
	{
		return false;
	}

	public Boolean HasTagsContainingTagCategory(String strTagCategoryName)
	{
		return false;
	}

	public void GatherPromptDefs(IList list)
	{
	}

	public Boolean get_SupportAsyncExecution()
	{
		return false;
	}

	public static Boolean HasTagsContainingTagCategory(String strInput, String strTagCategoryName)
	{
		// Null input is scanned as empty text and so gives false; categories compare ignoring
		// case.
		Matcher m = s_regexTag.matcher(strInput == null ? "" : strInput);
		while (m.find())
		{
			if (m.group(1).equalsIgnoreCase(strTagCategoryName))
			{
				return true;
			}
		}
		return false;
	}

	protected void GatherPromptDefsFromString(String strInput, IList list)
	{
		Matcher m = s_regexTag.matcher(strInput == null ? "" : strInput);
		while (m.find())
		{
			// Each prompt name is added once, in the order first met; the duplicate test is the
			// list's own Contains.
			if (m.group(1).equalsIgnoreCase("Prompt") && !list.Contains(m.group(2)))
			{
				list.Add(m.group(2));
			}
		}
	}

	// Field tags hold [BusOb.]Field (the associated business object when unqualified), Token tags a token name
	public static Boolean CorrectNamedReferenceInTags(NamedReferenceCorrection correction, Boolean bJustCollect, String strAssociatedBusOb, String[] strInOut)
	{
		// strInOut is a one-element in/out slot: element 0 is read here and replaced only when
		// some tag changes.
		Matcher m = s_regexTag.matcher(strInOut[0] == null ? "" : strInOut[0]);
		StringBuffer sb = new StringBuffer();
		boolean bFound = false;
		while (m.find())
		{
			String strCategory = m.group(1);
			String strValue = m.group(2);
			String[] strFixed = new String[1];
			if (correction.get_TypeOfReference() == NamedReferenceCorrection.ReferenceType.Token)
			{
				// A Token correction touches only Token tags whose value equals the old value
				// ignoring case; Field tags are then left alone.
				strFixed[0] = (strCategory.equalsIgnoreCase("Token") && strValue.equalsIgnoreCase(correction.get_OldValue())) ? correction.get_NewValue() : null;
			}
			else if (strCategory.equalsIgnoreCase("Field"))
			{
				boolean bQualified = strValue.indexOf('.') >= 0;
				// An unqualified field is checked under the associated business object and the fix
				// is cut back to its part after the last dot: with "Incident" and tag
				// "{Field:Status}", a fixed reference "Incident.State" is written as
				// "{Field:State}".
				String strRef = bQualified ? strValue : strAssociatedBusOb + "." + strValue;
				if (SerializableDef.CheckFieldRefForNamedReferenceCorrection(strRef, strFixed, correction))
				{
					strFixed[0] = bQualified ? strFixed[0] : strFixed[0].substring(strFixed[0].lastIndexOf('.') + 1);
				}
				else
				{
					strFixed[0] = null;
				}
			}
			if (strFixed[0] != null)
			{
				bFound = true;
				if (bJustCollect)
				{
					// In collect mode the first hit ends the scan and strInOut stays as it was.
					return true;
				}
				strValue = strFixed[0];
			}
			// Every tag is rebuilt from its parts, changed or not, with its format kept;
			// quoteReplacement keeps any $ and \ in values literal.
			m.appendReplacement(sb, Matcher.quoteReplacement("{" + strCategory + ":" + strValue + (m.group(3) == null ? "" : m.group(3)) + "}"));
		}
		m.appendTail(sb);
		if (bFound)
		{
			strInOut[0] = sb.toString();
		}
		return bFound;
	}

	private static ActionDef CreateFromCategory(String strActionItem)
	{
		// Names match exactly, case included; an unknown item gives null.
		if ("SendMessage".equals(strActionItem))
		{
			return new SendMessageActionDef();
		}
		if ("DeleteBusOb".equals(strActionItem))
		{
			return new DeleteBusObActionDef();
		}
		if ("CloneBusOb".equals(strActionItem))
		{
			return new CloneBusObActionDef();
		}
		if ("DedupeBusOb".equals(strActionItem))
		{
			return new DedupeBusObActionDef();
		}
		if ("UpdatePrimaryCurrencyValues".equals(strActionItem))
		{
			return new UpdatePrimaryCurrencyValuesActionDef();
		}
		if ("CalculateAggregatedBoData".equals(strActionItem))
		{
			return new CalculateAggregatedBoDataDef();
		}
		return null;
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
	{
		// An unknown category yields null without reading anything; DefSerializer's list reading
		// drops such nulls.
		ActionDef def = CreateFromCategory(serial.get_Category());
		if (def != null)
		{
			def.Deserialize(serial);
		}
		return def;
	}

	public static IDefinition DeserializeCreateNewForEditing(String strActionItem)
	{
		ActionDef def = CreateFromCategory(strActionItem);
		if (def != null)
		{
			def.set_EditMode(true);
		}
		return def;
	}

	public DefSerializer Serialize(DefSerializer serial)
	{
		serial = super.Serialize(serial);
		// Set after the base has written its properties, so this is the last value written for
		// Category.
		serial.set_Category(get_ActionItem());
		return serial;
	}
}
