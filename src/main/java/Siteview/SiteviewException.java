package Siteview;

public class SiteviewException extends system.Exception
{
	private String m_strSource = "";

	public SiteviewException(String message)
	{
		super(message);
	}

	public SiteviewException(String message, String source)
	{
		this(message, source, null);
	}

	public SiteviewException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	public SiteviewException(String message, String source, Throwable innerException)
	{
		super(message, innerException);
		m_strSource = source == null ? "" : source;
	}

	public String get_Source()
	{
		return m_strSource;
	}
}
