/*
 * Declares get and set pairs for a search parameter's id, name, type, UI message, default value
 * and current value, plus a category type that has no setter; both values are untyped Objects.
 */
package Siteview;

// a value asked for when a search runs
public interface ISearchParameter
{
	String get_SearchParameterCategoryType();

	Object get_SearchParameterDefaultValue();

	void set_SearchParameterDefaultValue(Object value);

	String get_SearchParameterId();

	void set_SearchParameterId(String value);

	String get_SearchParameterName();

	void set_SearchParameterName(String value);

	String get_SearchParameterType();

	void set_SearchParameterType(String value);

	String get_SearchParameterUIMessage();

	void set_SearchParameterUIMessage(String value);

	Object get_SearchParameterValue();

	void set_SearchParameterValue(Object value);
}
