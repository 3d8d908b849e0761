// Stands in for System.Drawing.Rectangle: a mutable struct (x, y, width, height), equal by value.
package system.Drawing;

public class Rectangle
{
	public static final Rectangle Empty = new Rectangle();

	private int m_x;
	private int m_y;
	private int m_width;
	private int m_height;

	public Rectangle()
	{
	}

	// the struct constructor Rectangle(x, y, width, height), called by the translated code on a fresh instance
	public void __Ctor__(int x, int y, int width, int height)
	{
		m_x = x;
		m_y = y;
		m_width = width;
		m_height = height;
	}

	public int get_X()
	{
		return m_x;
	}

	public int get_Y()
	{
		return m_y;
	}

	public int get_Width()
	{
		return m_width;
	}

	public int get_Height()
	{
		return m_height;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Rectangle))
		{
			return false;
		}
		Rectangle r = (Rectangle)obj;
		return r.m_x == m_x && r.m_y == m_y && r.m_width == m_width && r.m_height == m_height;
	}

	@Override
	public int hashCode()
	{
		return ((m_x * 31 + m_y) * 31 + m_width) * 31 + m_height;
	}
}
