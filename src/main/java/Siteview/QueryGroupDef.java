package Siteview;

/** Base of the query group definitions. */
public abstract class QueryGroupDef extends ScopedDefinitionObject
{
	public static String get_ClassName()
	{
		return "QueryGroupDef";
	}
}
