/*
 * Checks FontDef's font key text of the form name#size#styles, and the writing and reading of a
 * font's source and key through DefSerializer and through XmlWrapper output.
 */
package Siteview.Presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import Siteview.XmlUtils;
import Siteview.Xml.FontSource;
import Siteview.Xml.XmlWrapper;
import system.Drawing.Font;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlTextWriter;

class JobP6FontsTest
{
	@Test
	void jobP6_keyAndFontRoundTrip()
	{
		// Size 9 and styles B and I, which combine to style value 3; KeyFromFont rebuilds the same
		// key.
		Font font = FontDef.FontFromKey("Serif#9#BI");
		assertEquals(9f, font.get_Size());
		assertEquals(3, font.get_Style());
		assertEquals("Serif#9#BI", FontDef.KeyFromFont(font));
		// A bare name gets size 12 and no style letters.
		assertEquals("Serif#12#", FontDef.KeyFromFont(FontDef.FontFromKey("Serif")));
		// A null font gives empty name and style around the size, "##".
		assertEquals("##", FontDef.KeyFromFont(null));
	}

	private static void assertFont(FontSource source, String key, FontSource[] sourceOut, String[] keyOut)
	{
		assertEquals(source, sourceOut[0]);
		assertEquals(key, keyOut[0]);
	}

	@Test
	void jobP6_serialRoundTrip()
	{
		// One case has a fractional size and three style letters, the other a user source with a
		// plain name; both must survive.
		for (String[] c : new String[][] { { "Specified", "SansSerif#10.5#BUS" }, { "User", "MyFont" } })
		{
			DefSerializer serial = new DefSerializer(false);
			serial.SetAsSerializer("Font", "FontDetails");
			FontDef.FontInfoToSerial(serial, FontSource.valueOf(c[0]), c[1]);
			DefSerializer reader = new DefSerializer(false);
			reader.SetAsDeserializer(serial.ToXml());
			FontSource[] source = new FontSource[1];
			String[] key = new String[1];
			FontDef.FontInfoFromSerial(reader, source, key);
			assertFont(FontSource.valueOf(c[0]), c[1], source, key);
		}
	}

	@Test
	void jobP6_xmlRoundTrip()
	{
		StringWriter text = new StringWriter();
		XmlWrapper wrapper = new XmlWrapper(new XmlTextWriter(text));
		// TitleBar is the enclosing element, and each WriteFontInfoToXml call adds its own Font
		// child.
		wrapper.SetTagDepth("TitleBar");
		FontDef.WriteFontInfoToXml(wrapper, FontSource.Specified, "Serif#8#I");
		FontDef.WriteFontInfoToXml(wrapper, FontSource.User, "DateFont");
		wrapper.Close();
		XmlDocument doc = new XmlDocument();
		doc.LoadXml(text.toString());
		FontSource[] source = new FontSource[1];
		String[] key = new String[1];
		XmlElement first = XmlUtils.GetElementAsElement(doc.get_DocumentElement(), "Font");
		FontDef.FontInfoFromXml(first, source, key);
		assertFont(FontSource.Specified, "Serif#8#I", source, key);
		// The second call's output is the next sibling of the first Font element.
		FontDef.FontInfoFromXml((XmlElement)first.get_NextSibling(), source, key);
		assertFont(FontSource.User, "DateFont", source, key);
	}
}
