// Stands in for System.Drawing.Color: an ARGB value (struct semantics: equal by value); default is Color.Empty.
package system.Drawing;

public final class Color
{
	private final int m_argb;
	private final boolean m_isEmpty;

	public Color()
	{
		this(0, true);
	}

	private Color(int argb, boolean isEmpty)
	{
		m_argb = argb;
		m_isEmpty = isEmpty;
	}

	public static Color get_White()
	{
		return new Color(0xFFFFFFFF, false);
	}

	public static Color FromArgb(int argb)
	{
		return new Color(argb, false);
	}

	public int ToArgb()
	{
		return m_argb;
	}

	public boolean get_IsEmpty()
	{
		return m_isEmpty;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Color && ((Color)obj).m_argb == m_argb && ((Color)obj).m_isEmpty == m_isEmpty;
	}

	@Override
	public int hashCode()
	{
		return m_argb;
	}
}
