package Siteview;

// one tag of a text: its kind (e.g. "Field", "Prompt"), what it names, and its format (may be null)
public class TagInfo
{
	private String m_strType;
	private String m_strName;
	private TagFormat m_Format;

	public TagInfo(String strType, String strName, TagFormat format)
	{
		m_strType = strType;
		m_strName = strName;
		m_Format = format;
	}

	public String get_Type()
	{
		return m_strType;
	}

	public String get_Name()
	{
		return m_strName;
	}

	public TagFormat get_Format()
	{
		return m_Format;
	}
}
