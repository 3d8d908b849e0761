package Siteview;

// a value as text, with the number format that shows it (may be null)
public class SiteviewValue
{
	private String m_strText;
	private SiteviewNumberFormat m_NumberFormat;

	public SiteviewValue(String strText)
	{
		this(strText, null);
	}

	public SiteviewValue(String strText, SiteviewNumberFormat numberFormat)
	{
		m_strText = strText;
		m_NumberFormat = numberFormat;
	}

	public String ToText()
	{
		return m_strText;
	}

	public SiteviewNumberFormat get_NumberFormat()
	{
		return m_NumberFormat;
	}
}
