// Stands in for System.Drawing.Size: a mutable struct (width, height).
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
}
