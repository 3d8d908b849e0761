/*
 * Holds one field requested of a query, split into business object, field, relationship, link
 * field and join category, plus an optional alias and function element. Create parses a qualified
 * name with FieldUtils.SplitBusObField. get_QualifiedValue rebuilds the name with
 * FieldUtils.BuildBusObField, putting the join category back in parentheses before the
 * relationship. Copy duplicates every field but shares the same function XmlElement.
 */
package Siteview;

import Siteview.Xml.QueryJoinCategory;

import system.Xml.XmlElement;

// a field asked of a query: a qualified field name "[(Join)Relationship,LinkField]BusOb.Field" or a function, with an alias
public class QueryRequestField
{
	private String m_strBusOb = "";
	private String m_strField = "";
	private String m_strRelationship = "";
	private String m_strLinkField = "";
	private QueryJoinCategory m_JoinCategory = QueryJoinCategory.None;
	private String m_strAlias = "";
	private XmlElement m_xeFunction;

	public QueryRequestField()
	{
	}

	public static QueryRequestField Create(String strQualifiedField)
	{
		QueryRequestField field = new QueryRequestField();
		// One-element arrays act as output parameters that SplitBusObField fills and that are read
		// back right after.
		String[] busOb = new String[1], fld = new String[1], rel = new String[1], link = new String[1];
		QueryJoinCategory[] join = new QueryJoinCategory[1];
		FieldUtils.SplitBusObField(strQualifiedField, busOb, fld, join, rel, link);
		field.m_strBusOb = busOb[0];
		field.m_strField = fld[0];
		field.m_JoinCategory = join[0];
		field.m_strRelationship = rel[0];
		field.m_strLinkField = link[0];
		return field;
	}

	public QueryRequestField Copy()
	{
		QueryRequestField field = new QueryRequestField();
		field.m_strBusOb = m_strBusOb;
		field.m_strField = m_strField;
		field.m_strRelationship = m_strRelationship;
		field.m_strLinkField = m_strLinkField;
		field.m_JoinCategory = m_JoinCategory;
		field.m_strAlias = m_strAlias;
		field.m_xeFunction = m_xeFunction;
		return field;
	}

	public String get_Alias()
	{
		return m_strAlias;
	}

	public void set_Alias(String value)
	{
		// A null alias is stored as empty, so get_Alias never returns null.
		m_strAlias = value == null ? "" : value;
	}

	public XmlElement get_Function()
	{
		return m_xeFunction;
	}

	public void set_Function(XmlElement value)
	{
		m_xeFunction = value;
	}

	// the field name, keeping the business object and relationship
	public void set_BusObFieldName(String value)
	{
		m_strField = value;
	}

	public String get_QualifiedValue()
	{
		String strRelationship = m_strRelationship;
		// The prefix is added only when there is a relationship: join category X with relationship
		// "Owner" gives "(X)Owner", while a join category with an empty relationship is dropped
		// from the output.
		if (m_JoinCategory != QueryJoinCategory.None && strRelationship.length() > 0)
			strRelationship = "(" + m_JoinCategory.name() + ")" + strRelationship;
		return FieldUtils.BuildBusObField(m_strBusOb, m_strField, strRelationship, m_strLinkField);
	}
}
