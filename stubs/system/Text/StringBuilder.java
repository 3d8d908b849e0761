// Stands in for System.Text.StringBuilder over java.lang.StringBuilder, with .NET composite formatting ({0}, {1,-5}, {{ }}).
package system.Text;

public final class StringBuilder
{
	private final java.lang.StringBuilder m_sb = new java.lang.StringBuilder();

	public StringBuilder Append(String value)
	{
		m_sb.append(value == null ? "" : value);
		return this;
	}

	public StringBuilder AppendFormat(String format, Object arg0)
	{
		return AppendFormat(format, new Object[] { arg0 });
	}

	public StringBuilder AppendFormat(String format, Object arg0, Object arg1)
	{
		return AppendFormat(format, new Object[] { arg0, arg1 });
	}

	// {index[,alignment][:formatString]}; the format string is not applied (none is used).
	private StringBuilder AppendFormat(String format, Object[] args)
	{
		int i = 0;
		// A null format fails here with NullPointerException; .NET throws ArgumentNullException.
		int n = format.length();
		while (i < n)
		{
			char c = format.charAt(i++);
			if ((c == '{' || c == '}') && i < n && format.charAt(i) == c)
			{
				m_sb.append(c);
				i++;
			}
			else if (c == '{')
			{
				int end = format.indexOf('}', i);
				if (end < 0)
				{
					throw new system.FormatException("Input string was not in a correct format.", null);
				}
				String spec = format.substring(i, end);
				int colon = spec.indexOf(':');
				if (colon >= 0)
				{
					spec = spec.substring(0, colon);
				}
				String[] parts = spec.split(",", 2);
				int index;
				int width;
				try
				{
					index = Integer.parseInt(parts[0].trim());
					width = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
				}
				catch (NumberFormatException e)
				{
					throw new system.FormatException("Input string was not in a correct format.", e);
				}
				if (index < 0 || index >= args.length)
				{
					throw new system.FormatException("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.", null);
				}
				// Arguments render with Java toString, so a double 1.0 gives "1.0", where .NET's
				// culture-aware ToString gives "1".
				String text = args[index] == null ? "" : args[index].toString();
				String pad = " ".repeat(Math.max(0, Math.abs(width) - text.length()));
				m_sb.append(width < 0 ? text + pad : pad + text);
				i = end + 1;
			}
			else if (c == '}')
			{
				throw new system.FormatException("Input string was not in a correct format.", null);
			}
			else
			{
				m_sb.append(c);
			}
		}
		return this;
	}

	@Override
	public String toString()
	{
		return m_sb.toString();
	}
}
