/*
 * Pairs a path with an integer bit mask of rights that can be set or cleared bit by bit and
 * converted to and from text through XmlKBAccessRight. The path serves as the id key.
 */
package Siteview.Asd;

import Siteview.INameId;
import Siteview.Xml.XmlKBAccessRight;

public class KBRights implements INameId
{
	private int m_Rights;
	private String m_strPath;
	
	public KBRights(String strPath, int right)
	{
		m_strPath = strPath;
		m_Rights = right;
	}
	
	public void RemoveRight(int rightToRemove)
	{
		// Clears only the bits in rightToRemove, so rights 0b0111 less 0b0010 leaves 0b0101.
		m_Rights &= ~rightToRemove;
	}
	
	public void SetRight(int rightToSet)
	{
		m_Rights |= rightToSet;
	}
	
	@Override
	public String get_IdKey()
	{
		return get_Path();
	}
	
	@Override
	public String get_NameKey()
	{
		return get_RightsAsString() + " " + get_IdKey();
	}
	
	public String get_Path()
	{
		return m_strPath;
	}
	
	public void set_Path(String value)
	{
		m_strPath = value;
	}
	
	public int get_Rights()
	{
		return m_Rights;
	}
	
	public String get_RightsAsString()
	{
		return XmlKBAccessRight.ToStringRight(m_Rights);
	}
	
	public void set_RightsAsString(String value)
	{
		// Replaces the whole mask rather than merging with bits already set.
		m_Rights = XmlKBAccessRight.ToRight(value);
	}
}
