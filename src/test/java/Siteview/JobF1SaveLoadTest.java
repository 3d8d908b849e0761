/*
 * Saves an environment definition with two docked components through DefSerializer and rebuilds it
 * with DeserializeCreate. It checks the id, the texts, component order and dock settings, and that
 * both produce the same XML. It then round-trips a template document through ToXml and FromXml,
 * keeping scope, scope owner and content that holds markup characters.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.Presentation.Common.EnvironmentComponentDef;
import Siteview.Presentation.Common.EnvironmentDef;

class JobF1SaveLoadTest
{
	@Test
	void jobF1_definitionWithChildrenAndListsSavedAndLoaded()
	{
		EnvironmentDef env = (EnvironmentDef)EnvironmentDef.DeserializeCreateNewForEditing("");
		// An id is assigned before saving, so the rebuilt copy can be compared by id.
		env.AssignIdIfRequired();
		env.set_Name("Desk");
		env.set_Alias("My desk");
		env.set_Description("Main desktop");
		env.set_State("maximized");
		for (String type : new String[] { "Grid", "Tree" })
		{
			EnvironmentComponentDef comp = (EnvironmentComponentDef)EnvironmentComponentDef.DeserializeCreateNewForEditing("");
			comp.set_Name(type + "Pane");
			comp.set_ComponentType(type);
			comp.get_DockInfo().set_DockSide("Left");
			comp.get_DockInfo().set_DockLine(2);
			comp.get_DockInfo().set_DockOffset(40);
			env.AddComponent(comp);
		}
		DefSerializer writer = new DefSerializer(false);
		// The writer takes the definition's own general and specific root names, so the reader
		// finds the properties where Serialize put them.
		writer.SetAsSerializer(env.get_SerializeGeneralPropertyRoot(), env.get_SerializeSpecificPropertyRoot());
		env.Serialize(writer);
		DefSerializer reader = new DefSerializer(false);
		reader.SetAsDeserializer(writer.ToXml());
		EnvironmentDef copy = (EnvironmentDef)EnvironmentDef.DeserializeCreate(reader, null);

		assertEquals(env.get_Id(), copy.get_Id());
		assertEquals("My desk", copy.get_Alias());
		assertEquals("Main desktop", copy.get_Description());
		assertEquals(2, copy.get_ComponentList().get_Count());
		// The list is cast to ArrayList to read it by index. Item 1 is Tree, so the order of
		// addition is kept.
		EnvironmentComponentDef tree = (EnvironmentComponentDef)((system.Collections.ArrayList)copy.get_ComponentList()).get_Item(1);
		assertEquals("Tree", tree.get_ComponentType());
		assertEquals(2, tree.get_DockInfo().get_DockLine());
		assertEquals(env.ToXml(), copy.ToXml());

		TemplateDocDef doc = (TemplateDocDef)TemplateDocDef.DeserializeCreateNewForEditing("");
		doc.set_Name("Letter");
		doc.set_Scope(16);
		doc.set_ScopeOwner("Team A");
		// The angle brackets in the content must come back unchanged after ToXml and FromXml.
		doc.set_TemplateContent("Dear <name>");
		TemplateDocDef back = new TemplateDocDef();
		back.FromXml(doc.ToXml());
		assertEquals(16, back.get_Scope());
		assertEquals("Team A", back.get_ScopeOwner());
		assertEquals("Dear <name>", back.get_TemplateContent());
		assertEquals(doc.ToXml(), back.ToXml());
	}
}
