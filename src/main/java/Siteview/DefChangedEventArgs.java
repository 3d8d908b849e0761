/*
 * Carries a DefModifiedLevel with a def-changed event so handlers can read how far the definition
 * changed.
 */
package Siteview;

import system.EventArgs;

public class DefChangedEventArgs extends EventArgs
{
	private DefModifiedLevel m_modificationLevel;

	public DefChangedEventArgs(DefModifiedLevel modificationLevel)
	{
		this.m_modificationLevel = modificationLevel;
	}

	public DefModifiedLevel get_Level()
	{
		return this.m_modificationLevel;
	}
}
