/*
 * Converts between colour texts and Color values through one shared instance. ResolveColor reads a
 * system or named prefix (case ignored) or three or four comma-separated numbers, and hands any
 * other text to Color.FromName; GetSiteviewColorForColor writes the reverse.
 */
package Siteview;

import system.Drawing.Color;

// turns the colour texts of definitions ("[SYSTEM]ControlText", "[Named]Transparent", "A,R,G,B") into colours and back
public class ColorResolver
{
	private static final String SYSTEM = "[SYSTEM]";
	private static final String NAMED = "[Named]";
	private static final ColorResolver s_Resolver = new ColorResolver();

	public static ColorResolver get_Resolver()
	{
		return s_Resolver;
	}

	public Color ResolveColor(String strColor)
	{
		if (strColor == null || strColor.trim().length() == 0)
		{
			return new Color();
		}
		if (strColor.regionMatches(true, 0, SYSTEM, 0, SYSTEM.length()))
		{
			return Color.FromName(strColor.substring(SYSTEM.length()));
		}
		if (strColor.regionMatches(true, 0, NAMED, 0, NAMED.length()))
		{
			return Color.FromName(strColor.substring(NAMED.length()));
		}
		// Three parts get an opaque alpha in front: for "255,0,0" the value goes 0xFF, 0xFFFF,
		// 0xFFFF00, 0xFFFF0000. Four parts carry their own alpha, each part is masked to a byte,
		// and other part counts fall through to FromName.
		String[] parts = strColor.split(",");
		int argb = parts.length == 3 ? 0xFF : 0;
		try
		{
			for (String part : parts)
			{
				argb = (argb << 8) | (Integer.parseInt(part.trim()) & 0xFF);
			}
		}
		catch (NumberFormatException e)
		{
			return Color.FromName(strColor.trim());
		}
		return parts.length >= 3 && parts.length <= 4 ? Color.FromArgb(argb) : Color.FromName(strColor.trim());
	}

	public String GetSiteviewColorForColor(Color color)
	{
		if (color == null || color.get_IsEmpty())
		{
			return "";
		}
		if (color.get_IsNamedColor())
		{
			return (color.get_IsSystemColor() ? SYSTEM : NAMED) + color.get_Name();
		}
		int argb = color.ToArgb();
		// The unsigned shift gives alpha as 0 to 255; numeric colours always come back with four
		// parts, so "255,0,0" returns as "255,255,0,0".
		return (argb >>> 24) + "," + ((argb >> 16) & 0xFF) + "," + ((argb >> 8) & 0xFF) + "," + (argb & 0xFF);
	}
}
