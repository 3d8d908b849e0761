// Stands in for System.Drawing.Color: an ARGB value (struct semantics: equal by value); default is Color.Empty.
package system.Drawing;

public final class Color
{
	private final int m_argb;
	private final boolean m_isEmpty;
	private final String m_name;
	private final boolean m_isSystem;

	public Color()
	{
		this(0, true);
	}

	private Color(int argb, boolean isEmpty)
	{
		this(argb, isEmpty, null, false);
	}

	private Color(int argb, boolean isEmpty, String name, boolean isSystem)
	{
		m_argb = argb;
		m_isEmpty = isEmpty;
		m_name = name;
		m_isSystem = isSystem;
	}

	// a system colour takes its value from the desktop theme (java.awt.SystemColor); other names keep theirs for the renderer
	public static Color FromName(String name)
	{
		String field = name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
		try
		{
			return new Color(((java.awt.Color)java.awt.SystemColor.class.getDeclaredField(field).get(null)).getRGB(), false, name, true);
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			// Known names other than Transparent get ARGB 0 here, while .NET gives their value,
			// such as opaque red for Red.
			return new Color("Transparent".equalsIgnoreCase(name) ? 0x00FFFFFF : 0, false, name, false);
		}
	}

	public String get_Name()
	{
		return m_name != null ? m_name : Integer.toHexString(m_argb);
	}

	public boolean get_IsNamedColor()
	{
		return m_name != null;
	}

	public boolean get_IsSystemColor()
	{
		return m_isSystem;
	}

	public static Color get_White()
	{
		// Here the colour is unnamed, so Name gives ffffffff, while .NET's White is the named
		// colour White.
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
		return obj instanceof Color && ((Color)obj).m_argb == m_argb && ((Color)obj).m_isEmpty == m_isEmpty
			&& java.util.Objects.equals(((Color)obj).m_name, m_name) && ((Color)obj).m_isSystem == m_isSystem;
	}

	@Override
	public int hashCode()
	{
		return m_argb;
	}
}
