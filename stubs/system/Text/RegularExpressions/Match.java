// Stands in for System.Text.RegularExpressions.Match over a java.util.regex.Matcher that has found a match (null: failed).
package system.Text.RegularExpressions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Match
{
	private static final Pattern s_substitution = Pattern.compile("\\$(?:(\\d+)|\\{(\\w+)\\}|([$&]))");
	private final Matcher m_matcher;

	Match(Matcher matcher)
	{
		m_matcher = matcher;
	}

	public String get_Value()
	{
		return m_matcher == null ? "" : m_matcher.group();
	}

	// Expands a .NET replacement pattern: $n, ${name}, $& and $$; an unknown group stays as written. .NET refuses a failed match.
	public String Result(String replacement)
	{
		if (m_matcher == null)
		{
			throw new system.Exception("Result cannot be called on a failed Match.");
		}
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		Matcher m = s_substitution.matcher(replacement);
		int last = 0;
		while (m.find())
		{
			sb.append(replacement, last, m.start());
			last = m.end();
			String group = m.group(1) != null ? m.group(1) : m.group(2);
			String text;
			try
			{
				text = group == null ? (m.group(3).equals("$") ? "$" : m_matcher.group())
					: group.matches("\\d+") ? m_matcher.group(Integer.parseInt(group)) : m_matcher.group(group);
			}
			catch (IllegalArgumentException | IndexOutOfBoundsException e)
			{
				text = m.group();
			}
			sb.append(text == null ? "" : text);
		}
		return sb.append(replacement.substring(last)).toString();
	}
}
