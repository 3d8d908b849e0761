/*
 * Wraps a query held as an XmlDocument whose root is a Siteview element with a Query child. The
 * constructor adds the Siteview wrapper when the text lacks it. The business-object accessors find
 * the first Query child, creating it only when setting, and ToXml returns the whole document
 * element. The inner QueryFunction class builds Function elements owned by the same document but
 * does not attach them, leaving callers to place the returned elements.
 */
package Siteview;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

// a query as XML: <Siteview><Query BusinessObject="name">...</Query></Siteview>
public class SiteviewQuery
{
	private XmlDocument m_Doc = new XmlDocument();
	private QueryFunction m_QueryFunction = new QueryFunction();

	// the query XML, with or without its <Siteview> wrapper
	public SiteviewQuery(String strXml)
	{
		// Null becomes an empty string, which is then wrapped into an empty Siteview element.
		String str = strXml == null ? "" : strXml.trim();
		// Two start forms are accepted: the tag XmlUtils.GetStartTag gives, and "<Siteview "
		// followed by attributes; any other text, including text with another root, gets wrapped.
		if (!str.startsWith(XmlUtils.GetStartTag("Siteview")) && !str.startsWith("<Siteview "))
			str = XmlUtils.GetStartTag("Siteview") + str + XmlUtils.GetEndTag("Siteview");
		m_Doc.LoadXml(str);
	}

	private Element get_QueryElement(boolean bCreate)
	{
		// Only direct children of the document element are searched, through its DOM view, and the
		// first Query element found wins.
		Element root = (Element)m_Doc.get_DocumentElement().toDom();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && n.getNodeName().equals("Query"))
				return (Element)n;
		return bCreate ? (Element)root.appendChild(root.getOwnerDocument().createElement("Query")) : null;
	}

	public String get_BusinessObjectName()
	{
		Element query = get_QueryElement(false);
		// A missing Query element and a missing attribute both give an empty string.
		return query == null ? "" : query.getAttribute("BusinessObject");
	}

	public void set_BusinessObjectName(String value)
	{
		get_QueryElement(true).setAttribute("BusinessObject", value == null ? "" : value);
	}

	public String ToXml()
	{
		return m_Doc.get_DocumentElement().get_OuterXml();
	}

	public QueryFunction get_QueryFunction()
	{
		return m_QueryFunction;
	}

	// builds aggregate function elements in the query's document: <Function Name="SumOfAllValues" Field="BusOb.Field" />
	public class QueryFunction
	{
		private Element CreateFunction(String strName)
		{
			// The element is created by the query's own document, so it can be appended there
			// without importNode.
			Element function = ((Document)m_Doc.toDom()).createElement("Function");
			function.setAttribute("Name", strName);
			return function;
		}

		private XmlElement CreateFieldFunction(String strName, String strField)
		{
			Element function = CreateFunction(strName);
			function.setAttribute("Field", strField == null ? "" : strField);
			return (XmlElement)XmlNode.fromDom(function);
		}

		public XmlElement AverageAllValues(String strField)
		{
			return CreateFieldFunction("AverageAllValues", strField);
		}

		public XmlElement AverageDistinctValues(String strField)
		{
			return CreateFieldFunction("AverageDistinctValues", strField);
		}

		public XmlElement SumOfAllValues(String strField)
		{
			return CreateFieldFunction("SumOfAllValues", strField);
		}

		public XmlElement SumOfDistinctValues(String strField)
		{
			return CreateFieldFunction("SumOfDistinctValues", strField);
		}

		public XmlElement CountOfAllValues(String strField)
		{
			return CreateFieldFunction("CountOfAllValues", strField);
		}

		public XmlElement CountOfDistinctValues(String strField)
		{
			return CreateFieldFunction("CountOfDistinctValues", strField);
		}

		// the function applied to another function's (or any) element: <Function Name="name"><Function .../></Function>
		public XmlElement CreateFunctionWithSubfunction(String strName, XmlElement subfunction)
		{
			Element function = CreateFunction(strName);
			// importNode deep-copies the subfunction into this document, so an element from
			// another document works and the original stays where it was; null gives a function
			// with no child.
			if (subfunction != null)
				function.appendChild(((Document)m_Doc.toDom()).importNode(subfunction.toDom(), true));
			return (XmlElement)XmlNode.fromDom(function);
		}
	}
}
