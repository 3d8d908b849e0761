package Siteview.Asd;

import Siteview.INameId;

import system.Activator;
import system.Type;

/// <summary>
/// Stores information about an object's rights.
/// </summary>

public class Rights implements INameId
{
private int m_Rights;
private String m_strId;
private String m_strName;

public Rights (String strId, String strName, int rights)
{
	m_strId = strId;
	m_strName = strName;
	m_Rights = rights;
}
/// <summary>
/// Creates a copy of this instance.
/// </summary>

public Rights Clone ()
{
	Rights r = (Rights) Activator.CreateInstance( Type.GetType(super.getClass().getName()), new Object[3] );
	
	r.CopyContents (this);
	
	return r;
}

public void CopyContents (Rights other)
{
	m_strId = other.m_strId;
	m_strName = other.m_strName;
	m_Rights = other.m_Rights;
}

/// <summary>
/// Returns <see langword="true"/> if the single right bit <i>right</i> is set; unknown values return <see langword="false"/>.
/// </summary>

public Boolean HasRight (int right)
{
	Boolean bHasRight = false;
	
	if (right == 1)
		bHasRight = ((m_Rights & 1) == 1);
	else if (right == 2)
		bHasRight = ((m_Rights & 2) == 2);
	else if (right == 4)
		bHasRight = ((m_Rights & 4) == 4);
	else if (right == 8)
		bHasRight = ((m_Rights & 8) == 8);
	else if (right == 16)
		bHasRight = ((m_Rights & 0x10) == 16);
	else if (right == 32)
		bHasRight = ((m_Rights & 0x20) == 32);
	else if (right == 64)
		bHasRight = ((m_Rights & 0x40) == 64);
	else if (right == 128)
		bHasRight = ((m_Rights & 0x80) == 128);
	else if (right == 256)
		bHasRight = ((m_Rights & 0x100) == 256);
		
	return bHasRight;
}
public void RemoveRight (int right)
{
	m_Rights &= ~right;
}
public void SetRight (int right)
{
	m_Rights |= right;
}

public String get_Id ()
{
	return m_strId;
}
/// <summary>
/// Returns same value as Id property. This property is used to implement a requirement
/// of the INameId interface.
/// </summary>

@Override
public String get_IdKey ()
{
	return m_strId;
}
public String get_Name ()
{
	return m_strName;
}
public void set_Name (String value)
{
	m_strName = value;
}
/// <summary>
/// Returns the name in upper case. This property is used to implement a requirement
/// of the INameId interface.
/// </summary>

@Override
public String get_NameKey ()
{
 	return m_strName.toUpperCase();
}
public int get_SecurityRight ()
{
	return m_Rights;
}

}
