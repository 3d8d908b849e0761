package Siteview;

// the application server's configuration section, filled by XmlSerializer from its elements
public class SiteviewServerConfiguration
{
	private String m_strConnectionName = "";
	private Integer m_nPort = 0;

	public String get_ConnectionName()
	{
		return m_strConnectionName;
	}

	public void set_ConnectionName(String value)
	{
		m_strConnectionName = value;
	}

	public Integer get_Port()
	{
		return m_nPort;
	}

	public void set_Port(Integer value)
	{
		m_nPort = value;
	}
}
