package Siteview.Xml;

import Siteview.XmlUtils;

public class XmlQueryJoinCategory
{
	// the category named by the text (any case); None when it names none
	public static QueryJoinCategory ToCategory(String strCategory)
	{
		QueryJoinCategory category = XmlUtils.ToEnum(QueryJoinCategory.values(), strCategory.trim());
		return category == null ? QueryJoinCategory.None : category;
	}
}
