/*
 * Checks the parenting rules for tree nodes, the id-based node and group-item collections, and how
 * a tree loads from XML that omits fonts and names its query scope in words. Related item groups
 * may be created under query groups and other related groups, but not under static text. A tree
 * counts as pure aggregate only while its top level holds aggregate nodes alone.
 */
package Core.Presentation.TreeBrowser;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.SiteviewException;
import Siteview.Xml.FontSource;

class TreeBrowserRulesTest
{
	@Test
	void relatedNodesSitOnlyUnderObjectRelatedOrQueryGroupNodes()
	{
		TreeDef tree = TreeDef.Create();
		TreeNodeDef text = TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.StaticText, tree);
		TreeNodeDef aggregate = TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.AggregateObject, tree);
		TreeNodeDef query = TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.QueryGroup, tree);
		TreeNodeDef related = TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.RelatedItemGroup, query);
		// A related group nested in another one still reports the tree as its parent tree.
		TreeNodeDef nested = TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.RelatedItemGroup, related);
		assertSame(tree, nested.get_ParentTreeDef());
		assertTrue(related.CanBeParentedTo(aggregate));
		assertThrows(SiteviewException.class, () -> TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.RelatedItemGroup, text));
		// Static text isn't an allowed parent for a related group, so this assignment leaves the
		// parent as it was.
		nested.set_ParentDef(text);
		assertSame(related, nested.get_ParentDef());
		// The rule runs one way only: static text may sit under a related group.
		assertTrue(text.CanBeParentedTo(related));

		tree.get_NodeDefs().Add(aggregate);
		// With only the aggregate node at top level the tree counts as pure; adding the query
		// group makes it false.
		assertTrue(tree.get_IsPureAggregateTree());
		tree.get_NodeDefs().Add(query);
		assertFalse(tree.get_IsPureAggregateTree());
	}

	@Test
	void collectionsWorkById()
	{
		TreeDef tree = TreeDef.Create();
		TreeNodeDef node = TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.Object, tree);
		assertEquals(0, tree.get_NodeDefs().Add(node));
		// New node ids are 32 characters long.
		assertEquals(32, node.get_Id().length());
		TreeNodeDef[] found = new TreeNodeDef[1];
		// GetIndexByID fills found[0] with the matching node besides returning its index; an
		// unknown id gives -1.
		assertEquals(0, tree.get_NodeDefs().GetIndexByID(node.get_Id(), found));
		assertSame(node, found[0]);
		assertEquals(-1, tree.get_NodeDefs().GetIndexByID("none"));

		GroupTreeNodeDef group = (GroupTreeNodeDef)TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.QueryGroup, tree);
		GroupItemDefCollection items = group.get_GroupItems();
		GroupItemDef first = new GroupItemDef(group);
		GroupItemDef second = new GroupItemDef(group);
		assertEquals(0, items.Add(first));
		assertEquals(1, items.Add(second));
		// The clone keeps the first item's id, so adding it returns the existing index 0 and the
		// count stays 2, and Contains reports it as present.
		GroupItemDef sameId = first.Clone(group);
		sameId.set_GroupFieldName("Priority");
		assertEquals(0, items.Add(sameId));
		assertEquals(2, items.get_Count());
		assertTrue(items.Contains(sameId));
		assertEquals(1, items.IndexOf(second));
		assertEquals(-1, items.IndexOf(new GroupItemDef(group)));
		// AddOrReplace puts the clone in the slot of the item with its id, so index 0 now reads
		// Priority.
		items.AddOrReplace(sameId);
		assertEquals("Priority", items.get_Item(Integer.valueOf(0)).get_GroupFieldName());
		// With edit mode off, the collection refuses new items and throws.
		group.set_EditMode(false);
		assertThrows(SiteviewException.class, () -> items.Add(new GroupItemDef(group)));
	}

	@Test
	void treeWithoutFontsAndWithScopeNamesLoads()
	{
		TreeDef tree = JobP1TreeBrowserTest.Load("<TreeDef Name=\"T\"><TreeNodeDefList><QueryGroupNode Category=\"QueryGroup\" QueryGroupScope=\"Team\"/></TreeNodeDefList></TreeDef>");
		// The scope written as the word Team loads as 2, and a node with no font attributes gets
		// FontSource.Default.
		assertEquals(2, ((QueryGroupTreeNodeDef)tree.get_NodeDefs().get_Item(Integer.valueOf(0))).get_QueryGroupScope());
		assertEquals(FontSource.Default, tree.get_NodeDefs().get_Item(Integer.valueOf(0)).get_FontSource());
		tree.set_EditMode(true);
		tree.set_DefaultFontSource(FontSource.User);
		// The loaded tree set no font of its own, so its font source and key follow the default
		// ones set here.
		tree.set_DefaultFontKey("TreeFont");
		assertEquals("TreeFont", tree.get_FontKey());
		assertEquals(FontSource.User, tree.get_FontSource());
	}
}
