package Siteview;

import system.Reflection.Assembly;

public class DbReservedWords
{
	private String m_strReservedWords =  "";


	public Boolean IsReservedWord(String strWord)
	{
		if (m_strReservedWords.length() == 0)		// You really do want the length
		{
			LoadReservedWords();
		}

		strWord = strWord.toUpperCase();
		strWord =  "," + strWord + ",";		// This makes it easier to search efficiently because we can search for ",Commit," rather than scanning the word list for the word

		if(m_strReservedWords.indexOf(strWord) >= 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}



	private void LoadReservedWords()
	{
		ResxReader rmDatabase =  null;
		Boolean bLoaded =  false;
		
		rmDatabase = ResourceUtils.GetNamedResourceManager("Database.ReservedWords", Assembly.GetCallingAssembly());
		if (rmDatabase == null)
		{
			bLoaded =  false;
		}
		else
		{
			m_strReservedWords = rmDatabase.GetString("RESERVEDWORDS");
			if(m_strReservedWords == null)
			{
				bLoaded = false;
			}
			else
			{
				bLoaded = true;
			}
		}

		if (!bLoaded)
		{
			throw new SiteviewException(Res.get_DatabaseResources().GetString("DbReservedWords.UnableToLoadResources"),
				"DbReservedWords.LoadReservedWords", null);
		}
	}

}
