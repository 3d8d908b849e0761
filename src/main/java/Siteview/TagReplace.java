package Siteview;

import system.Collections.IList;
import system.Text.RegularExpressions.Match;

public class TagReplace
{
	private IList m_lstTagInfos;
	private Integer m_nTagIndex = 0;
	
    public TagReplace(IList lstTagInfos)
    {
    	m_lstTagInfos = lstTagInfos;
    }

    public String MatchEvaluator(Match match)
    {
        // Once all tag infos are used up, leave the remaining matches unchanged
        if (m_nTagIndex >= m_lstTagInfos.get_Count())
            return match.get_Value();

        return TagConversionHelper.BuildTag(((TagInfo)m_lstTagInfos.get_Item(m_nTagIndex++)));
    }
}
