/*
 * Adds a template's content and content type, as two strings, to the scoped definition base, and
 * carries them through the base's copy, serialize and deserialize paths. Serialize and Deserialize
 * let the base class handle its own part first. They then write or read the general properties
 * "TemplateContent" and "TemplateContentType", so these key strings must match in both methods.
 * DeserializeCreate builds a filled instance from a serializer, while
 * DeserializeCreateNewForEditing returns a blank instance with edit mode on.
 */
package Siteview;

public class TemplateDocDef extends ScopedDefinitionObject
{
	/**
	 * Root takes its value from get_ClassName. The other two fields repeat the key strings that
	 * the serialize methods spell out literally.
	 */
	private class Tags
	{
		public String Root = get_ClassName();
		public String TemplateContent = "TemplateContent";
		public String TemplateContentType = "TemplateContentType";
	}

	private String m_strTemplateContent = "";
	private String m_strTemplateContentType = "";

	public TemplateDocDef() { }

	@Override
	protected void CopyContents(SerializableDef def,SerializableDef defOwner)
	{
		super.CopyContents(def, defOwner);

		// The cast runs before the null check. A null def skips the copy, while a def of another
		// type throws ClassCastException.
		TemplateDocDef obj = (TemplateDocDef)def;

		if ( obj != null )
		{
			m_strTemplateContent = obj.get_TemplateContent();
			m_strTemplateContentType = obj.get_TemplateContentType();
		}
	}

	@Override
	public void Deserialize(DefSerializer serial)
	{
		super.Deserialize(serial);

		// The one-element array acts as an out-parameter, and whatever the serializer leaves in
		// slot 0, including null, replaces the field.
		String[] bValue = new String[1];

		serial.GetGeneralProperty("TemplateContent", bValue);
		m_strTemplateContent = bValue[0];

		String[] bTypeValue = new String[1];

		serial.GetGeneralProperty("TemplateContentType", bTypeValue);
		m_strTemplateContentType = bTypeValue[0];
	}

	public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef  defParent)
	{
		TemplateDocDef obj = new TemplateDocDef();

		obj.Deserialize(serial);

		return (SerializableDef)obj;
	}

	/**
	 * strSubType is not read.
	 */
	public static IDefinition DeserializeCreateNewForEditing( String strSubType)
	{
		TemplateDocDef obj = new TemplateDocDef();

		obj.set_EditMode(true);

		return (IDefinition)obj;
	}


	@Override
	public DefSerializer Serialize(DefSerializer serial)
	{
		// The result of the base call is reassigned because the base may return a different
		// serializer, and both properties must go onto that one.
		serial = super.Serialize(serial);

		serial.SetGeneralProperty("TemplateContent", m_strTemplateContent);
		serial.SetGeneralProperty("TemplateContentType", m_strTemplateContentType);

		return serial;
	}

	/**
	 * An empty string is returned as the aggregate class name.
	 */
	@Override
	public String get_AggregateClassName()
	{
		return "";
	}

	public static String get_ClassName()
	{
		return "TemplateDocDef";
	}

	@Override
	public String get_SerializeClassName()
	{
		return get_ClassName();
	}

	@Override
	public String get_SerializeGeneralPropertyRoot()
	{
		return get_ClassName();
	}

	public String get_TemplateContent()
	{
		return m_strTemplateContent; 
	}

	public void set_TemplateContent(String value)
	{
		m_strTemplateContent = value;
	}

	public String get_TemplateContentType()
	{
		return m_strTemplateContentType;
	}

	public void set_TemplateContentType(String value)
	{
		m_strTemplateContentType = value;
	}
}
