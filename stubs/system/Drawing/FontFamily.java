// Stands in for System.Drawing.FontFamily: an installed font family (java.awt.GraphicsEnvironment); generic families are the Java logical fonts.
package system.Drawing;

import java.awt.GraphicsEnvironment;
import java.util.Locale;

import system.ArgumentException;

public final class FontFamily
{
	private static String[] s_installed;

	private final String m_name;

	public FontFamily(String name)
	{
		m_name = FindInstalled(name);
		if (m_name == null)
		{
			throw new ArgumentException("Font '" + name + "' cannot be found.");
		}
	}

	private FontFamily(String name, boolean generic)
	{
		m_name = name;
	}

	private static synchronized String FindInstalled(String name)
	{
		if (s_installed == null)
		{
			// Names are always looked up in English; .NET's Name gives the name in the current UI
			// culture.
			s_installed = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(Locale.ENGLISH);
		}
		for (String family : s_installed)
		{
			if (family.equalsIgnoreCase(name))
			{
				return family;
			}
		}
		return null;
	}

	public static FontFamily get_GenericSansSerif()
	{
		return new FontFamily("SansSerif", true);
	}

	public static FontFamily get_GenericSerif()
	{
		return new FontFamily("Serif", true);
	}

	public static FontFamily get_GenericMonospace()
	{
		return new FontFamily("Monospaced", true);
	}

	public String get_Name()
	{
		return m_name;
	}
}
