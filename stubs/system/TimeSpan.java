// Stands in for System.TimeSpan as a mutable struct, because the translator calls its constructor as __Ctor__ on a default instance.
package system;

public class TimeSpan
{
	public static final TimeSpan Zero = new TimeSpan();
	private long m_seconds;

	public TimeSpan()
	{
	}

	public void __Ctor__(int hours, int minutes, int seconds)
	{
		m_seconds = hours * 3600L + minutes * 60L + seconds;
	}

	// .NET "c" format: [-][d.]hh:mm:ss
	@Override
	public String toString()
	{
		long s = Math.abs(m_seconds);
		String hms = String.format("%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
		return (m_seconds < 0 ? "-" : "") + (s >= 86400 ? s / 86400 + "." : "") + hms;
	}
}
