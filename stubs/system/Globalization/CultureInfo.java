// Stands in for System.Globalization.CultureInfo; only the invariant culture is used.
package system.Globalization;

public final class CultureInfo
{
	private static final CultureInfo s_invariant = new CultureInfo();

	private CultureInfo()
	{
	}

	public static CultureInfo get_InvariantCulture()
	{
		return s_invariant;
	}
}
