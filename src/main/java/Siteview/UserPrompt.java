/*
 * Holds what a prompt asks: a message, a default value, the id, name and type of the prompt
 * definition it refers to, and a table of named parameters. Each setter calls ConfirmEditMode
 * before changing its field, and the string setters and set_DefaultValue then call
 * SetDefDirty(true). Serialize writes these fields under the same property paths that Deserialize
 * reads. CopyContents copies them after the base class has copied its own.
 */
package Siteview;

import system.Collections.DictionaryEntry;
import system.Collections.Hashtable;
import system.Collections.IEnumerator;

// a value asked of the user: message, default value, the prompt definition it refers to, named parameters
public abstract class UserPrompt extends DefinitionObject
{
	private Object m_DefaultValue;
	private String m_strPromptRefId = "";
	private String m_strPromptRefName = "";
	private String m_strPromptRefType = "";
	private String m_strMessage = "";
	private Hashtable m_htParameters = new Hashtable();

	public String get_Category()
	{
		return get_CategoryAsString();
	}

	// the value until one is given is the default value
	public Object get_Value()
	{
		return m_DefaultValue;
	}

	public Object get_DefaultValue()
	{
		return m_DefaultValue;
	}

	public void set_DefaultValue(Object value)
	{
		ConfirmEditMode();
		m_DefaultValue = value;
		SetDefDirty(true);
	}

	public String get_PromptRefId()
	{
		return m_strPromptRefId;
	}

	public void set_PromptRefId(String value)
	{
		ConfirmEditMode();
		m_strPromptRefId = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_PromptRefName()
	{
		return m_strPromptRefName;
	}

	public void set_PromptRefName(String value)
	{
		ConfirmEditMode();
		m_strPromptRefName = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_PromptRefType()
	{
		return m_strPromptRefType;
	}

	public void set_PromptRefType(String value)
	{
		ConfirmEditMode();
		m_strPromptRefType = value == null ? "" : value;
		SetDefDirty(true);
	}

	public String get_Message()
	{
		return m_strMessage;
	}

	public void set_Message(String value)
	{
		ConfirmEditMode();
		m_strMessage = value == null ? "" : value;
		SetDefDirty(true);
	}

	// null when the parameter is not set
	public Object GetParameter(String strName)
	{
		return m_htParameters.get_Item(strName);
	}

	public void UpdateParameter(String strName, Object value)
	{
		ConfirmEditMode();
		m_htParameters.set_Item(strName, value);
	}

	@Override
	protected void CopyContents(SerializableDef src, SerializableDef owner)
	{
		// Base fields are copied first, then this class's; src must be a UserPrompt, or the cast
		// throws ClassCastException.
		super.CopyContents(src, owner);
		UserPrompt prompt = (UserPrompt)src;
		m_DefaultValue = prompt.m_DefaultValue;
		m_strPromptRefId = prompt.m_strPromptRefId;
		m_strPromptRefName = prompt.m_strPromptRefName;
		m_strPromptRefType = prompt.m_strPromptRefType;
		m_strMessage = prompt.m_strMessage;
		// A fresh table is filled entry by entry, so a later UpdateParameter on either prompt
		// leaves the other's table unchanged.
		m_htParameters = new Hashtable();
		for (IEnumerator it = prompt.m_htParameters.GetEnumerator(); it.MoveNext();)
			m_htParameters.set_Item(((DictionaryEntry)it.get_Current()).get_Key(), ((DictionaryEntry)it.get_Current()).get_Value());
	}

	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		// Writing continues on the serializer the base returns, not on the one passed in.
		serial = super.Serialize(serial);
		// An empty or null category is not written.
		if (get_Category() != null && get_Category().length() > 0)
			serial.set_Category(get_Category());
		serial.SetGeneralProperty("PromptRef", "Id", m_strPromptRefId);
		serial.SetGeneralProperty("PromptRef", "Name", m_strPromptRefName);
		serial.SetGeneralProperty("PromptRef", "Type", m_strPromptRefType);
		serial.SetGeneralProperty("Message", m_strMessage);
		// The default is written as its toString text, so after Deserialize it comes back as a
		// String: an Integer 5 returns as "5".
		if (m_DefaultValue != null)
			serial.SetGeneralProperty("DefaultValue", m_DefaultValue.toString());
		// No ParameterList element is written when there are no parameters.
		if (m_htParameters.get_Count() > 0)
			serial.SetGeneralStringPairList("ParameterList", "Parameter", "Name", "Value", m_htParameters);
		return serial;
	}

	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);
		// A one-element array serves as the out parameter and is reused for each property read.
		String[] str = new String[1];
		serial.GetGeneralProperty("PromptRef", "Id", str);
		m_strPromptRefId = str[0];
		serial.GetGeneralProperty("PromptRef", "Name", str);
		m_strPromptRefName = str[0];
		serial.GetGeneralProperty("PromptRef", "Type", str);
		m_strPromptRefType = str[0];
		serial.GetGeneralProperty("Message", str);
		m_strMessage = str[0];
		serial.GetGeneralProperty("DefaultValue", str);
		// HasGeneralProperty decides the result, so an absent DefaultValue gives null whatever
		// GetGeneralProperty left in str.
		m_DefaultValue = serial.HasGeneralProperty("DefaultValue") ? str[0] : null;
		Hashtable[] table = new Hashtable[1];
		serial.GetGeneralStringPairList("ParameterList", "Parameter", "Name", "Value", table, false);
		// The table read replaces the whole parameter table rather than being merged into it.
		m_htParameters = table[0];
	}
}
