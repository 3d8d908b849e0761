/*
 * Checks that DbReservedWords.IsReservedWord matches reserved words in any letter case and rejects
 * ordinary names and the fragment elec.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JobC4DbReservedWordsTest
{
	@Test
	void jobC4_reservedAndPlainWordsInAnyCase()
	{
		DbReservedWords words = new DbReservedWords();
		assertTrue(words.IsReservedWord("select"));
		assertTrue(words.IsReservedWord("Commit"));
		assertTrue(words.IsReservedWord("ABSOLUTE"));
		assertTrue(words.IsReservedWord("zone"));
		assertFalse(words.IsReservedWord("Incident"));
		assertFalse(words.IsReservedWord("elec"));
	}
}
