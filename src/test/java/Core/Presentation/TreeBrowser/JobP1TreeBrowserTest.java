/*
 * Builds a tree browser definition with each node kind and with font settings, then saves, reloads
 * and clones it. The node kinds are an object, a related item group with nested grouping, a query
 * group with a static-text child, and an aggregate object. The checks confirm the XML is unchanged
 * and that nested nodes and group items keep their order and settings. They also confirm that
 * loaded nodes point at the new tree rather than the source one.
 */
package Core.Presentation.TreeBrowser;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import Siteview.SiteviewException;
import Siteview.Xml.FontSource;

class JobP1TreeBrowserTest
{
	/**
	 * Creates a node of the given kind under parent, names it and appends it to coll. Because the
	 * two are passed separately, coll must be the parent's own node list.
	 */
	static TreeNodeDef Node(TreeNodeCategory cat, Siteview.SerializableDef parent, String strName, TreeNodeDefCollection coll)
	{
		TreeNodeDef node = TreeNodeDef.CreateTreeNodeDef(cat, parent);
		node.set_Name(strName);
		coll.Add(node);
		return node;
	}

	static TreeDef Load(String strXml)
	{
		DefSerializer reader = new DefSerializer(false);
		reader.SetAsDeserializer(strXml);
		return (TreeDef)TreeDef.DeserializeCreate(reader, null);
	}

	@Test
	void jobP1_treeWithEveryNodeKindSavedAndLoaded()
	{
		TreeDef tree = (TreeDef)TreeDef.DeserializeCreateNewForEditing("");
		tree.AssignIdIfRequired();
		tree.set_Name("Incidents");
		tree.set_DefaultFontSource(FontSource.Specified);
		tree.set_DefaultFontKey("Serif#9#B");
		// The tree keeps its default font and its own font apart; both keys are checked after
		// reload.
		tree.set_FontSource(FontSource.User);
		tree.set_FontKey("TreeFont");
		ObjectTreeNodeDef incident = (ObjectTreeNodeDef)Node(TreeNodeCategory.Object, tree, "Incident", tree.get_NodeDefs());
		incident.set_BusinessObjectName("Incident");
		incident.set_NodeImage("Incident.png");
		incident.set_FontSource(FontSource.Specified);
		incident.set_FontKey("SansSerif#8#I");
		RelatedBusinessObjectTreeNodeDef tasks = (RelatedBusinessObjectTreeNodeDef)Node(TreeNodeCategory.RelatedItemGroup, incident, "Tasks", incident.get_NodeDefs());
		tasks.set_RelationshipName("Incident.Tasks");
		GroupItemDef byStatus = new GroupItemDef(tasks);
		byStatus.set_SourceBOName("Task");
		byStatus.set_GroupFieldName("Status");
		// A group item nested inside another group item; after reload it is checked as the one
		// child.
		byStatus.get_GroupItems().Add(new GroupItemDef(byStatus));
		tasks.get_GroupItems().Add(byStatus);
		QueryGroupTreeNodeDef open = (QueryGroupTreeNodeDef)Node(TreeNodeCategory.QueryGroup, tree, "Open", tree.get_NodeDefs());
		open.set_QueryGroupLinkedTo("Incident");
		open.set_FindRootNodes(true);
		((StaticTextTreeNodeDef)Node(TreeNodeCategory.StaticText, open, "Note", open.get_NodeDefs())).set_Text("Open items");
		Node(TreeNodeCategory.AggregateObject, tree, "Totals", tree.get_NodeDefs());

		// A related item group can't sit directly on the tree, so creating one there throws.
		assertThrows(SiteviewException.class, () -> TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.RelatedItemGroup, tree));
		// The tasks node sits under the incident node, yet resolves the tree itself as its parent
		// tree.
		assertSame(tree, tasks.get_ParentTreeDef());
		// The group item's text is built from its source object name and its group field.
		assertEquals("Task field : Status", byStatus.toString());

		TreeDef copy = Load(tree.ToXml());
		assertEquals(tree.ToXml(), copy.ToXml());
		ObjectTreeNodeDef incidentCopy = (ObjectTreeNodeDef)copy.get_NodeDefs().get_Item(Integer.valueOf(0));
		RelatedBusinessObjectTreeNodeDef tasksCopy = (RelatedBusinessObjectTreeNodeDef)incidentCopy.get_NodeDefs().get_Item(Integer.valueOf(0));
		// After loading, nodes point at the new tree, not at the one the XML came from.
		assertSame(copy, tasksCopy.get_ParentTreeDef());
		assertEquals("Incident.Tasks", tasksCopy.get_RelationshipName());
		assertEquals(1, tasksCopy.get_GroupItems().get_Item(Integer.valueOf(0)).get_GroupItems().get_Count());
		assertEquals("Incident.png", incidentCopy.get_NodeImage());
		assertEquals("SansSerif#8#I", incidentCopy.get_FontKey());
		assertEquals("Serif#9#B", copy.get_DefaultFontKey());
		assertEquals("TreeFont", copy.get_FontKey());
		assertTrue(((QueryGroupTreeNodeDef)copy.get_NodeDefs().get_Item(Integer.valueOf(1))).get_FindRootNodes());
		// The second top-level node is the query group, and its first child is the static text.
		assertEquals("Open items", ((StaticTextTreeNodeDef)copy.get_NodeDefs().get_Item(Integer.valueOf(1)).get_NodeDefs().get_Item(Integer.valueOf(0))).get_Text());
		assertInstanceOf(AggregateObjectTreeNodeDef.class, copy.get_NodeDefs().get_Item(Integer.valueOf(2)));
		// Cloning the loaded tree gives the same XML as the original.
		assertEquals(tree.ToXml(), ((TreeDef)copy.Clone()).ToXml());
	}
}
