/*
 * Kinds of tree browser node: static text, query groups, objects, aggregates and related item
 * groups.
 */
package Core.Presentation.TreeBrowser;

public enum TreeNodeCategory
{
    StaticText,
    QueryGroup,
    Object,
    AggregateObject,
    RelatedItemGroup
}
