// Stands in for System.DateTime (local, immutable) over java.time.LocalDateTime; text as in the en-US and invariant cultures.
package system;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;
import java.util.stream.Stream;
import system.Globalization.CultureInfo;

public final class DateTime
{
	public static final DateTime MinValue = new DateTime(LocalDateTime.of(1, 1, 1, 0, 0));
	private static final DateTimeFormatter[] s_parsers = Stream.of("yyyy-MM-dd['T'][' ']HH:mm[:ss][.SSSSSSS][.SSS]", "yyyy-MM-dd", "M/d/yyyy h:mm[:ss] a", "M/d/yyyy H:mm[:ss]", "M/d/yyyy")
		.map(p -> new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.US)).toArray(DateTimeFormatter[]::new);
	private final LocalDateTime m_value;

	private DateTime(LocalDateTime value)
	{
		m_value = value;
	}

	public static DateTime get_Now()
	{
		return new DateTime(LocalDateTime.now());
	}

	public static DateTime Parse(String s)
	{
		if (s == null)
		{
			// Null throws ArgumentException here, where .NET throws ArgumentNullException.
			throw new ArgumentException("Value cannot be null.", "s");
		}
		// Only these five patterns are tried, whereas .NET's Parse accepts many more forms,
		// depending on the culture.
		for (DateTimeFormatter fmt : s_parsers)
		{
			try
			{
				TemporalAccessor t = fmt.parseBest(s.trim(), LocalDateTime::from, LocalDate::from);
				return new DateTime(t instanceof LocalDate ? ((LocalDate)t).atStartOfDay() : (LocalDateTime)t);
			}
			catch (DateTimeParseException e)
			{
				// try the next pattern
			}
		}
		throw new FormatException("String '" + s + "' was not recognized as a valid DateTime.", null);
	}

	public int get_Year()
	{
		return m_value.getYear();
	}

	public int get_Month()
	{
		return m_value.getMonthValue();
	}

	public int get_Day()
	{
		return m_value.getDayOfMonth();
	}

	public int get_Hour()
	{
		return m_value.getHour();
	}

	public int get_Minute()
	{
		return m_value.getMinute();
	}

	public int get_Second()
	{
		return m_value.getSecond();
	}

	// Only the invariant culture exists here.
	public String ToString(CultureInfo provider)
	{
		return m_value.format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", Locale.ROOT));
	}

	@Override
	public String toString()
	{
		return m_value.format(DateTimeFormatter.ofPattern("M/d/yyyy h:mm:ss a", Locale.US));
	}
}
