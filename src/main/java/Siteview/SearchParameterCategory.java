package Siteview;

// kinds of search parameter (display texts: Res "SearchParameterCategory.<name>")
public enum SearchParameterCategory
{
	SearchParameter
}
