package Siteview.Xml;

import Siteview.XmlUtils;

// security right bits to and from their XML text: the names of the set bits, comma separated ("View, Edit")
public class XmlSecurityRight
{
	private static final String[] s_Names = { "View", "Add", "Edit", "Delete", "True", "False", "CanEditInFinalState", "CanChangeFromFinalToRecallState", "CanLinkInFinalState" };

	// empty text is no right; a number is taken as the bit mask
	public static int ToRight(String strRight)
	{
		int right = 0;
		if (strRight == null)
		{
			return right;
		}
		for (String str : strRight.split(","))
		{
			str = str.trim();
			for (int i = 0; i < s_Names.length; i++)
			{
				if (s_Names[i].equalsIgnoreCase(str))
				{
					right |= 1 << i;
				}
			}
			if (str.matches("\\d+"))
			{
				right |= Integer.parseInt(str);
			}
		}
		return right;
	}

	public static String ToStringRight(int right)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s_Names.length; i++)
		{
			if ((right & (1 << i)) != 0)
			{
				sb.append(sb.length() > 0 ? ", " : "").append(s_Names[i]);
			}
		}
		return sb.toString();
	}

	// unknown or empty text is NotSet
	public static ModuleItemRightCategory ToModuleItemRightCategory(String strCategory)
	{
		ModuleItemRightCategory category = XmlUtils.ToEnum(ModuleItemRightCategory.values(), strCategory);
		return category == null ? ModuleItemRightCategory.NotSet : category;
	}

	public static String ToStringModuleItemRightCategory(ModuleItemRightCategory category)
	{
		return (category == null ? ModuleItemRightCategory.NotSet : category).name();
	}
}
