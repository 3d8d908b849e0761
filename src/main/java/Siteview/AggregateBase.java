package Siteview;

// base of the API layer's aggregates; each wraps the definition object it was made for
public abstract class AggregateBase
{
	/**
	 * Assigned only in the constructor and never checked, so it can be null.
	 */
	private Object m_siteviewObj;

	protected AggregateBase(Object siteviewObj)
	{
		m_siteviewObj = siteviewObj;
	}

	public Object get_SiteviewObject()
	{
		return m_siteviewObj;
	}
}
