// Stands in for System.Drawing.Font: family, em size, FontStyle bits (1 Bold, 2 Italic, 4 Underline, 8 Strikeout) (the GraphicsUnit is not kept).
package system.Drawing;

import system.ArgumentException;

public class Font
{
	private final FontFamily m_family;
	private final float m_size;
	private final int m_style;

	public Font(FontFamily family, float emSize, int style, int unit)
	{
		if (!(emSize > 0) || Float.isInfinite(emSize))
		{
			throw new ArgumentException("Value of '" + emSize + "' is not valid for 'emSize'. 'emSize' should be greater than 0 and less than or equal to System.Single.MaxValue.", "emSize");
		}
		m_family = family;
		m_size = emSize;
		m_style = style;
	}

	public FontFamily get_FontFamily()
	{
		return m_family;
	}

	public float get_Size()
	{
		return m_size;
	}

	public int get_Style()
	{
		return m_style;
	}
}
