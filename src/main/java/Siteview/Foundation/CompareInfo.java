/*
 * Builds a tree of comparison results, where each node holds a category, a display name and a list
 * of messages. A node created with a parent adds itself to that parent's children list, so the
 * tree is built by construction alone.
 */
package Siteview.Foundation;

import java.util.ArrayList;
import java.util.List;

// a node of a comparison's result tree: what was found (category), a display name and messages
public class CompareInfo
{
	private List<CompareInfo> m_children = new ArrayList<CompareInfo>();
	private CompareCategory m_category = CompareCategory.NotAssigned;
	private String m_strDisplayName = "";
	private List<String> m_messages = new ArrayList<String>();

	public CompareInfo()
	{
	}

	public CompareInfo(CompareInfo parentCompareInfo, CompareCategory compCat)
	{
		m_category = compCat;
		// A null parent makes this node a root that no other node points to.
		if (parentCompareInfo != null)
			parentCompareInfo.m_children.add(this);
	}

	public List<CompareInfo> get_Children()
	{
		// Returns the live list, so changes made by callers alter the tree itself.
		return m_children;
	}

	public CompareCategory get_Category()
	{
		return m_category;
	}

	public String get_DisplayName()
	{
		return m_strDisplayName;
	}

	public void set_DisplayName(String value)
	{
		m_strDisplayName = value;
	}

	public void AddMessage(String strMessage)
	{
		m_messages.add(strMessage);
	}

	public Integer get_MessageCount()
	{
		return m_messages.size();
	}

	// the messages, separated by "; "
	@Override
	public String toString()
	{
		return String.join("; ", m_messages);
	}
}
