/*
 * Checks TagReplace filling each "<?>" placeholder with the next queued tag, and the currency and
 * prompt formatters that turn or keep a SiteviewValue.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import system.Collections.ArrayList;
import system.Text.RegularExpressions.Regex;

class JobM2TagsTest
{
	@Test
	void jobM2_replaceTagsAndFormatCurrency()
	{
		ArrayList tags = new ArrayList();
		tags.Add(new TagInfo("Field", "Incident.Owner", null));
		tags.Add(new TagInfo("Field", "Incident.Cost", new TagFormat("StdFormat")));
		TagReplace replace = new TagReplace(tags);
		// Each regex match pulls the next TagInfo in order, and a format is appended after "|".
		// Once both tags are used, the third "<?>" stays unchanged.
		assertEquals("Owner {Field:Incident.Owner} pays {Field:Incident.Cost|StdFormat}, not <?>",
			new Regex("<\\?>").Replace("Owner <?> pays <?>, not <?>", replace::MatchEvaluator));

		SiteviewValue cost = new SiteviewValue("1234.5", new SiteviewNumberFormat("$#,##0.00"));
		CurrencyTagFormatter currency = new CurrencyTagFormatter();
		// The value's own number format is applied: 1234.5 becomes "$1,234.50".
		assertEquals("$1,234.50", currency.Format(cost, new TagFormat("Decimals=2, StdFormat")).ToText());
		// NoFormat returns the very same instance, not a copy.
		assertSame(cost, currency.Format(cost, new TagFormat("NoFormat")));
		assertSame(cost, new PromptTagFormatter().Format(cost, null));
	}
}
