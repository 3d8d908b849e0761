/*
 * Static helpers for exceptions: one throws an ArgumentException whose resource message has its
 * SOURCE token set to the caller's source, and the other wraps a SiteviewException.
 */
package Siteview;

import system.ArgumentException;

public class ExceptionUtils
{
	public static void ThrowIfNullArgument(Object o, String strArgument, String strSource)
	{
		if (o == null)
			throw new ArgumentException(StringUtils.SetToken(Res.get_Default().GetString("ExceptionUtils.NullArgument"), "SOURCE", strSource), strArgument);
	}

	public static SiteviewException BuildSecurityException(String strMessage, String strSource, Throwable inner)
	{
		return new SiteviewException(strMessage, strSource, inner);
	}
}
