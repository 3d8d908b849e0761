/*
 * Adapts a user prompt into a search parameter by mapping each search-parameter getter and setter
 * onto the inherited prompt accessors for id, name, type, message and default value. The current
 * value lives in the base parameter store under the key "ParameterValue", and writing it also
 * marks the definition dirty. Category, class name and serialized name are fixed strings.
 */
package Siteview;

import Siteview.Xml.LocalizeHelper;

import system.Type;

public class SearchParameter extends UserPrompt implements ISearchParameter
{
	public String SearchParameterDef = "SearchParameter";

	@Override
	public String get_Category()
	{
		return "SearchParameter";
	}

	public static String get_ClassName()
	{
		return "SearchParameter";
	}

	@Override
	public Boolean get_EditMode()
	{
		// Edit mode is always on for this type.
		return true;
	}

	@Override
	public String get_SearchParameterCategoryType()
	{
		return "SearchParameter";
	}

	@Override
	public Object get_SearchParameterDefaultValue()
	{
		return get_DefaultValue();
	}

	@Override
	public void set_SearchParameterDefaultValue(Object value)
	{
		set_DefaultValue(value);
	}

	public static String get_SearchParameterDisplayName()
	{
		// The localized display name is looked up against the SearchParameterCategory type, not
		// this class, using the key "SearchParameter".
		return LocalizeHelper.GetValue(Type.GetType(SearchParameterCategory.class.getName()), "SearchParameter");
	}

	@Override
	public String get_SearchParameterId()
	{
		return super.get_PromptRefId();
	}

	@Override
	public void set_SearchParameterId(String value)
	{
		super.set_PromptRefId(value);
	}

	@Override
	public String get_SearchParameterName()
	{
		return super.get_PromptRefName();
	}

	@Override
	public void set_SearchParameterName(String value)
	{
		super.set_PromptRefName(value);
	}

	@Override
	public String get_SearchParameterType()
	{
		return super.get_PromptRefType();
	}

	@Override
	public void set_SearchParameterType(String value)
	{
		super.set_PromptRefType(value);
	}

	@Override
	public String get_SearchParameterUIMessage()
	{
		return super.get_Message();
	}

	@Override
	public void set_SearchParameterUIMessage(String value)
	{
		super.set_Message(value);
	}

	@Override
	public Object get_SearchParameterValue()
	{
		// Starts as an empty string so that a missing stored value yields "" instead of null.
		Object parameter = "";
		if (super.GetParameter("ParameterValue") != null)
		{
			parameter = super.GetParameter("ParameterValue");
		}
		return parameter;
	}

	@Override
	public void set_SearchParameterValue(Object value)
	{
		super.UpdateParameter("ParameterValue", value);
		// The definition is flagged dirty only after the new value has been stored.
		SetDefDirty(true);
	}

	@Override
	public String get_SerializeClassName()
	{
		// Serialization uses "Parameter", which differs from the category name "SearchParameter".
		return "Parameter";
	}

	@Override
	public Object get_Value()
	{
		return super.get_Value();
	}

	public class ParameterName extends Siteview.SystemPromptDef.ParameterName
	{
		/**
		 * Holds the same key that the value getter and setter use literally.
		 */
		public String ParameterValue = "ParameterValue";
	}
}
