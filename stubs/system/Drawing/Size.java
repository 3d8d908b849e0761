// Stands in for System.Drawing.Size: a mutable struct (width, height), equal by value.
package system.Drawing;

public class Size
{
	private int m_width;
	private int m_height;

	public Size()
	{
	}

	// the struct constructor Size(width, height), called by the translated code on a fresh instance
	public void __Ctor__(int width, int height)
	{
		m_width = width;
		m_height = height;
	}

	public int get_Width()
	{
		return m_width;
	}

	public void set_Width(int value)
	{
		m_width = value;
	}

	public int get_Height()
	{
		return m_height;
	}

	public void set_Height(int value)
	{
		m_height = value;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Size && ((Size)obj).m_width == m_width && ((Size)obj).m_height == m_height;
	}

	@Override
	public int hashCode()
	{
		return m_width * 31 + m_height;
	}
}
