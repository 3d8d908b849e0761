package Siteview;

// the product's exception; the source (where it was thrown) is not kept, nothing reads it
public class SiteviewException extends system.Exception
{
	public SiteviewException(String message)
	{
		super(message);
	}

	public SiteviewException(String message, String source)
	{
		super(message);
	}

	public SiteviewException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	public SiteviewException(String message, String source, Throwable innerException)
	{
		super(message, innerException);
	}
}
