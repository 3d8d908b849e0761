// Stands in for System.Net.WebException: a failed web request, with the server's response when there was one.
package system.Net;

public class WebException extends system.Exception
{
	private final WebResponse m_response;

	public WebException(String message, Throwable innerException, WebResponse response)
	{
		super(message, innerException);
		m_response = response;
	}

	public WebResponse get_Response()
	{
		return m_response;
	}
}
