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

	// each match replaced by what the evaluator returns for it
	public String Replace(String input, MatchEvaluator evaluator)
	{
		Matcher m = m_pattern.matcher(input);
		StringBuilder sb = new StringBuilder();
		int last = 0;
		while (m.find())
		{
			sb.append(input, last, m.start()).append(evaluator.Invoke(new Match(m)));
			last = m.end();
		}
		return sb.append(input.substring(last)).toString();
	}
}
