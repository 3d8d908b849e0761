package Siteview;

import system.ICloneable;

// which page of rows a request asks for: the first row's index and the page size
public class PagingInfo implements ICloneable
{
	private int m_nStartIndex;
	private int m_nPageSize;

	public PagingInfo(int nStartIndex, int nPageSize)
	{
		m_nStartIndex = nStartIndex;
		m_nPageSize = nPageSize;
	}

	@Override
	public Object Clone()
	{
		return new PagingInfo(m_nStartIndex, m_nPageSize);
	}

	public int get_StartIndex()
	{
		return m_nStartIndex;
	}

	public int get_PageSize()
	{
		return m_nPageSize;
	}
}
