package Siteview.Xml;

public class XmlQueryJoinCategory
{
	// the category named by the text (any case); None when it names none
	public static QueryJoinCategory ToCategory(String strCategory)
	{
		for (QueryJoinCategory category : QueryJoinCategory.values())
		{
			if (category.name().equalsIgnoreCase(strCategory.trim()))
				return category;
		}
		return QueryJoinCategory.None;
	}
}
