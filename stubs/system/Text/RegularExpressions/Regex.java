// Stands in for System.Text.RegularExpressions.Regex over java.util.regex (named groups (?<name>...) read the same).
package system.Text.RegularExpressions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex
{
	private final Pattern m_pattern;

	public Regex(String pattern)
	{
		try
		{
			m_pattern = Pattern.compile(pattern);
		}
		catch (java.util.regex.PatternSyntaxException e)
		{
			throw new system.ArgumentException(e.getMessage(), "pattern", e);
		}
	}

	// The first match; an unsuccessful Match when there is none.
	public Match Match(String input)
	{
		Matcher m = m_pattern.matcher(input);
		return new Match(m.find() ? m : null);
	}
}
