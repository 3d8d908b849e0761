/*
 * Resolves reference defs through a library the caller passes in. A hit returns that very
 * definition and formats as its name, with folder and backslash in front when a folder is set,
 * also after a reload. A missing id, a null library and an empty id each give their own fallback.
 */
package Siteview.BusinessLogic;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.IDefinitionLibrary;
import Siteview.TemplateDocDef;

class JobB3ReferenceTest
{
	@Test
	void jobB3_referenceResolvedThroughCallersLibrary()
	{
		TemplateDocDef letter = (TemplateDocDef)TemplateDocDef.DeserializeCreateNewForEditing("");
		letter.set_Id("D1");
		letter.set_Name("Letter");
		TemplateDocDef memo = (TemplateDocDef)TemplateDocDef.DeserializeCreateNewForEditing("");
		memo.set_Id("D2");
		memo.set_Name("Memo");
		memo.set_Folder("Office");
		IDefinitionLibrary library = BlFixture.library(letter, memo);

		// The library finds letter by id D1 here.
		ReferenceDef toLetter = BlFixture.ref(TemplateDocDef.get_ClassName(), "D1");
		assertSame(letter, toLetter.GetDefinition(library));
		assertEquals("Letter", toLetter.ToString(library));
		ReferenceDef toMemo = (ReferenceDef)BlFixture.reload(BlFixture.ref(TemplateDocDef.get_ClassName(), "D2"), ReferenceDef::DeserializeCreate);
		assertEquals("Office\\Memo", toMemo.ToString(library));

		ReferenceDef broken = BlFixture.ref(TemplateDocDef.get_ClassName(), "D9");
		// The library throws for D9, yet GetDefinition is expected to return null and ToString to
		// give "(Invalid reference)".
		assertNull(broken.GetDefinition(library));
		assertEquals("(Invalid reference)", broken.ToString(library));
		// A null library is expected to give null rather than fail.
		assertNull(toLetter.GetDefinition(null));
		// An empty id formats as empty text, not as an invalid reference.
		assertEquals("", BlFixture.ref(TemplateDocDef.get_ClassName(), "").ToString(library));
	}
}
