/*
 * Writes a definition into an XML DOM and reads it back, with each serializer pointing at one
 * element of a document it shares with the serializers made from it. SetAsSerializer or
 * SetAsDeserializer must come first: the first makes a fresh document with the named root, the
 * second parses given XML. The typed Get and Set methods go through Read and Write, which pick the
 * root or the specific section, optionally a child element, and then its text or an attribute. The
 * To* and From* helpers convert strings, so absent or unparseable values fall back to a default.
 * Sub-serializer, child and list methods hand out serializers over other elements of the same
 * document, and nested definitions are rebuilt by reflection in Create.
 */
package Siteview;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import system.Type;
import system.Collections.ArrayList;
import system.Collections.DictionaryEntry;
import system.Collections.Hashtable;
import system.Collections.ICollection;
import system.Collections.IDictionary;
import system.Collections.IEnumerator;
import system.Collections.SortedList;
import system.Collections.Specialized.CollectionsUtil;
import system.Xml.XmlDocument;

// Writes and reads a definition as XML. The definition is one element (the root): core properties are its
// attributes, general properties its child elements, specific properties sit in a child section element.
public class DefSerializer
{
	// state shared by a serializer and every sub, child and list serializer made from it
	private static class Shared
	{
		/**
		 * The document being written or read; each SetAs call replaces it for everyone sharing
		 * this object.
		 */
		Document m_Doc;
		/**
		 * True after SetAsSerializer. While it is true, missing sections and elements are created;
		 * while reading they stay missing.
		 */
		boolean m_bSerializing;
		/**
		 * Keyed objects passed between a serializer and those made from it; adding again under the
		 * same key replaces the earlier object.
		 */
		HashMap<String, Object> m_Cargo = new HashMap<String, Object>();
	}

	/**
	 * Held by reference by every serializer made from this one, so they all write into one
	 * document.
	 */
	private Shared m_Shared;
	/**
	 * The element this serializer reads and writes. It is null before a SetAs call, and in list
	 * mode until CreateNewChild or NextChild sets it.
	 */
	private Element m_Root;
	/**
	 * Tag of the specific section under m_Root. Serializers made by the private constructor start
	 * with "" until set_SpecificPropertyRoot names it.
	 */
	private String m_strSpecificRoot = "";
	// list mode: the container whose element children are walked by NextChild/CreateNewChild
	private Element m_List;

	// nothing here reads or writes encrypted XML: bEncrypted is not kept
	public DefSerializer(boolean bEncrypted)
	{
		m_Shared = new Shared();
	}

	/**
	 * Used for sub-serializers, children and list items: the same Shared object with a new root.
	 */
	private DefSerializer(Shared shared, Element root)
	{
		m_Shared = shared;
		m_Root = root;
	}

	public void SetAsSerializer(String strGeneralRoot, String strSpecificRoot)
	{
		// A new empty document replaces any earlier one, and the root becomes its only top-level
		// element.
		m_Shared.m_Doc = (Document)new XmlDocument().toDom();
		m_Shared.m_bSerializing = true;
		m_Root = (Element)m_Shared.m_Doc.appendChild(m_Shared.m_Doc.createElement(strGeneralRoot));
		m_strSpecificRoot = strSpecificRoot == null ? "" : strSpecificRoot;
	}

	public void SetAsDeserializer(String strXml)
	{
		// The parsed document element becomes m_Root. The specific section name is left as it was,
		// so it is set separately before specific properties are read.
		m_Shared.m_Doc = Parse(strXml);
		m_Shared.m_bSerializing = false;
		m_Root = m_Shared.m_Doc.getDocumentElement();
	}

	// parsed as XmlDocument.LoadXml does
	private static Document Parse(String strXml)
	{
		XmlDocument doc = new XmlDocument();
		doc.LoadXml(strXml);
		return (Document)doc.toDom();
	}

	public String ToXml()
	{
		// Always returns the whole document, even when called on a sub or list serializer whose
		// own root is only part of it.
		return ToString(m_Shared.m_Doc.getDocumentElement());
	}

	private static String ToString(Node node)
	{
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			// Leaves out the <?xml ...?> declaration, so the text begins with the element itself.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(writer));
			return writer.toString();
		}
		catch (javax.xml.transform.TransformerException e)
		{
			throw new SiteviewException(e.toString(), "DefSerializer.ToString", e);
		}
	}

	public void AddCargo(String strKey, Object cargo)
	{
		m_Shared.m_Cargo.put(strKey, cargo);
	}

	public Object RetrieveCargo(String strKey)
	{
		// Null when no cargo was added under the key.
		return m_Shared.m_Cargo.get(strKey);
	}

	public void set_SpecificPropertyRoot(String value)
	{
		// Applies to this serializer only; serializers made from it start with their own empty
		// name.
		m_strSpecificRoot = value == null ? "" : value;
	}

	public String get_GeneralPropertyRoot()
	{
		return m_Root == null ? "" : m_Root.getTagName();
	}

	// renames the root element (writing only)
	public void set_GeneralPropertyRoot(String value)
	{
		// renameNode may return a new node instead of renaming in place, so m_Root takes its
		// result. Reading never renames.
		if (m_Root != null && m_Shared.m_bSerializing && !m_Root.getTagName().equals(value))
			m_Root = (Element)m_Shared.m_Doc.renameNode(m_Root, null, value);
	}

	public String get_Category()
	{
		// Read from the root's attribute; with no root yet, Attr gives "".
		return Attr(m_Root, "Category", "");
	}

	public void set_Category(String value)
	{
		SetAttr(m_Root, "Category", value);
	}

	public String get_Name()
	{
		return Attr(m_Root, "Name", "");
	}

	// ---- elements, attributes and values

	private static String Attr(Element e, String strAttr, String strDefault)
	{
		// getAttribute also returns "" for a missing attribute, so hasAttribute is what tells
		// absent apart from empty.
		return e != null && e.hasAttribute(strAttr) ? e.getAttribute(strAttr) : strDefault;
	}

	private static void SetAttr(Element e, String strAttr, String value)
	{
		e.setAttribute(strAttr, value == null ? "" : value);
	}

	private static Element Child(Element parent, String strName)
	{
		// Looks only at direct children, matched by exact, case-sensitive tag; the first match
		// wins and a null parent gives null.
		if (parent != null)
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && n.getNodeName().equals(strName))
					return (Element)n;
		return null;
	}

	private Element ChildOrNew(Element parent, String strName)
	{
		// parent must not be null. An existing child is reused, so repeated writes of one property
		// update the same element.
		Element e = Child(parent, strName);
		if (e == null)
			e = (Element)parent.appendChild(m_Shared.m_Doc.createElement(strName));
		return e;
	}

	// the element of the general (false) or specific (true) section; the specific one is made on first write
	private Element Section(boolean bSpecific)
	{
		if (!bSpecific)
			return m_Root;
		// While reading, a missing specific section yields null, which Read and Child turn into
		// the getters' defaults.
		Element e = Child(m_Root, m_strSpecificRoot);
		if (e == null && m_Shared.m_bSerializing && m_Root != null)
			e = (Element)m_Root.appendChild(m_Shared.m_Doc.createElement(m_strSpecificRoot));
		return e;
	}

	// text of the element's own text nodes, or null when there is no element
	private static String Text(Element e)
	{
		if (e == null)
			return null;
		// Text inside nested elements is skipped: for <a>x<b>y</b>z</a> the result is "xz". An
		// element with no text gives "" rather than null.
		StringBuilder sb = new StringBuilder();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				sb.append(n.getNodeValue());
		return sb.toString();
	}

	private void SetText(Element e, String value)
	{
		for (Node n = e.getFirstChild(); n != null;)
		{
			// The next sibling is taken before removal, because a removed node no longer has
			// siblings.
			Node next = n.getNextSibling();
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				e.removeChild(n);
			n = next;
		}
		// Child elements are kept and the new text goes first. Null and "" leave no text node, and
		// both read back as "".
		if (value != null && value.length() > 0)
			e.insertBefore(m_Shared.m_Doc.createTextNode(value), e.getFirstChild());
	}

	// value of a property: element text (strAttr null) or attribute of the named element (strElem null: of the section)
	private String Read(boolean bSpecific, String strElem, String strAttr)
	{
		// Returns null when the section, the element or the attribute is missing, so each getter's
		// default applies.
		Element e = Section(bSpecific);
		if (strElem != null)
			e = Child(e, strElem);
		if (e == null)
			return null;
		if (strAttr == null)
			return Text(e);
		return e.hasAttribute(strAttr) ? e.getAttribute(strAttr) : null;
	}

	private void Write(boolean bSpecific, String strElem, String strAttr, String value)
	{
		// Writing creates the specific section and the named element when they are missing.
		Element e = Section(bSpecific);
		if (strElem != null)
			e = ChildOrNew(e, strElem);
		if (strAttr == null)
			SetText(e, value);
		else
			SetAttr(e, strAttr, value);
	}

	private static String ToStr(String value, String strDefault)
	{
		return value == null ? strDefault : value;
	}

	private static Boolean ToBool(String value, boolean bDefault)
	{
		if (value != null)
		{
			// Only true and false count, in any case and with surrounding spaces trimmed; "1" or
			// "yes" give the default.
			value = value.trim();
			if (value.equalsIgnoreCase("true"))
				return true;
			if (value.equalsIgnoreCase("false"))
				return false;
		}
		return bDefault;
	}

	private static Integer ToInt(String value, int nDefault)
	{
		if (value != null)
		{
			try
			{
				return Integer.valueOf(value.trim());
			}
			catch (NumberFormatException e)
			{
				// "12.0" and "1e3" fail integer parsing but are whole as doubles, giving 12 and
				// 1000. "12.5", values beyond the int range, and text that parses to NaN (which
				// fails d == rint(d)) give nDefault.
				Double d = ToDouble(value, Double.NaN);
				if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE)
					return d.intValue();
			}
		}
		return nDefault;
	}

	private static Double ToDouble(String value, double dDefault)
	{
		if (value != null)
		{
			try
			{
				return Double.valueOf(value.trim());
			}
			catch (NumberFormatException e)
			{
			}
		}
		// Surrounding spaces are trimmed; anything else that does not parse gives dDefault.
		return dDefault;
	}

	private static String FromBool(Boolean value)
	{
		// Written as True and False; null writes "", which reads back as the default.
		return value == null ? "" : (value ? "True" : "False");
	}

	private static String FromInt(Integer value)
	{
		return value == null ? "" : value.toString();
	}

	// invariant and shortest, integral values without ".0"
	private static String FromDouble(double value)
	{
		if (Double.isNaN(value) || Double.isInfinite(value))
			return Double.toString(value);
		// Goes through Double.toString and strips trailing zeros: 2.0 gives "2", 1.5E10 gives
		// "15000000000", 0.25 stays "0.25". NaN and Infinity are written as Double.toString gives
		// them, and Double.valueOf reads them back.
		return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
	}

	// ---- core properties: attributes (and text) of the root

	public void GetCoreProperty(String[] value)
	{
		// The text of the root element itself, not of any child element.
		value[0] = ToStr(Text(m_Root), "");
	}

	public void GetCoreProperty(String strName, String[] value)
	{
		value[0] = ToStr(Read(false, null, strName), "");
	}

	public void GetCoreProperty(String strName, Boolean[] value)
	{
		value[0] = ToBool(Read(false, null, strName), false);
	}

	public void GetCoreProperty(String strName, boolean bDefault, Boolean[] value)
	{
		value[0] = ToBool(Read(false, null, strName), bDefault);
	}

	public void GetCoreProperty(String strName, Integer[] value)
	{
		value[0] = ToInt(Read(false, null, strName), 0);
	}

	public void GetCoreProperty(String strName, double dDefault, double[] value)
	{
		value[0] = ToDouble(Read(false, null, strName), dDefault);
	}

	public void SetCoreProperty(String value)
	{
		// Replaces the root's own text but keeps its child elements.
		SetText(m_Root, value);
	}

	public void SetCoreProperty(String strName, String value)
	{
		// Sets an attribute of the root; null writes an empty attribute instead of removing it,
		// and that reads back as "".
		Write(false, null, strName, value);
	}

	public void SetCoreProperty(String strName, Boolean value)
	{
		Write(false, null, strName, FromBool(value));
	}

	public void SetCoreProperty(String strName, Integer value)
	{
		Write(false, null, strName, FromInt(value));
	}

	public void SetCoreProperty(String strName, int value)
	{
		// Overload for a primitive int, which boxes for FromInt, so it never writes "".
		Write(false, null, strName, FromInt(value));
	}

	public void SetCoreProperty(String strName, double value)
	{
		Write(false, null, strName, FromDouble(value));
	}

	public void GetCoreInnerXml(String[] value)
	{
		value[0] = InnerXml(m_Root);
	}

	public void SetCoreInnerXml(String strXml)
	{
		// Replaces every child of the root, including the general property elements and the
		// specific section.
		SetInnerXml(m_Root, strXml);
	}

	// ---- specific core properties: attributes of the specific section

	public void GetSpecificCoreProperty(String strName, String[] value)
	{
		value[0] = ToStr(Read(true, null, strName), "");
	}

	public void GetSpecificCoreProperty(String strName, Boolean[] value)
	{
		value[0] = ToBool(Read(true, null, strName), false);
	}

	public void GetSpecificCoreProperty(String strName, Integer[] value)
	{
		value[0] = ToInt(Read(true, null, strName), 0);
	}

	public void SetSpecificCoreProperty(String strName, String value)
	{
		// Creates the specific section on the first write.
		Write(true, null, strName, value);
	}

	public void SetSpecificCoreProperty(String strName, Boolean value)
	{
		Write(true, null, strName, FromBool(value));
	}

	public void SetSpecificCoreProperty(String strName, Integer value)
	{
		Write(true, null, strName, FromInt(value));
	}

	// ---- general properties: child elements of the root

	public boolean HasGeneralProperty(String strName)
	{
		// Checks only that the child element exists; an element with empty text still counts.
		return Child(m_Root, strName) != null;
	}

	public void GetGeneralProperty(String strName, String[] value)
	{
		value[0] = ToStr(Read(false, strName, null), "");
	}

	public void GetGeneralProperty(String strName, Boolean[] value)
	{
		value[0] = ToBool(Read(false, strName, null), false);
	}

	public void GetGeneralProperty(String strName, boolean bDefault, Boolean[] value)
	{
		value[0] = ToBool(Read(false, strName, null), bDefault);
	}

	public void GetGeneralProperty(String strName, Integer[] value)
	{
		value[0] = ToInt(Read(false, strName, null), 0);
	}

	public void GetGeneralProperty(String strName, int nDefault, Integer[] value)
	{
		value[0] = ToInt(Read(false, strName, null), nDefault);
	}

	/**
	 * Reads attribute strAttr of child element strElem; a missing element or attribute gives "".
	 */
	public void GetGeneralProperty(String strElem, String strAttr, String[] value)
	{
		value[0] = ToStr(Read(false, strElem, strAttr), "");
	}

	public void GetGeneralProperty(String strElem, String strAttr, Boolean[] value)
	{
		value[0] = ToBool(Read(false, strElem, strAttr), false);
	}

	public void GetGeneralProperty(String strElem, String strAttr, boolean bDefault, Boolean[] value)
	{
		value[0] = ToBool(Read(false, strElem, strAttr), bDefault);
	}

	public void GetGeneralProperty(String strElem, String strAttr, Integer[] value)
	{
		value[0] = ToInt(Read(false, strElem, strAttr), 0);
	}

	public void SetGeneralProperty(String strName, String value)
	{
		// Sets element text; null or "" leaves an empty element that HasGeneralProperty still
		// finds.
		Write(false, strName, null, value);
	}

	public void SetGeneralProperty(String strName, Boolean value)
	{
		Write(false, strName, null, FromBool(value));
	}

	public void SetGeneralProperty(String strName, Integer value)
	{
		Write(false, strName, null, FromInt(value));
	}

	/**
	 * Creates strElem when it is missing, so successive calls can set several attributes on one
	 * element.
	 */
	public void SetGeneralProperty(String strElem, String strAttr, String value)
	{
		Write(false, strElem, strAttr, value);
	}

	public void SetGeneralProperty(String strElem, String strAttr, Boolean value)
	{
		Write(false, strElem, strAttr, FromBool(value));
	}

	public void SetGeneralProperty(String strElem, String strAttr, Integer value)
	{
		Write(false, strElem, strAttr, FromInt(value));
	}

	// ---- specific properties: child elements of the specific section

	public void GetSpecificProperty(String strName, String[] value)
	{
		value[0] = ToStr(Read(true, strName, null), "");
	}

	public void GetSpecificProperty(String strElem, String strAttr, String[] value)
	{
		value[0] = ToStr(Read(true, strElem, strAttr), "");
	}

	public void GetSpecificProperty(String strElem, String strAttr, Integer[] value)
	{
		value[0] = ToInt(Read(true, strElem, strAttr), 0);
	}

	public void GetSpecificProperty(String strElem, String strAttr, Boolean[] value)
	{
		value[0] = ToBool(Read(true, strElem, strAttr), false);
	}

	public void GetSpecificProperty(String strElem, String strAttr, double[] value)
	{
		// A missing or unparseable value gives 0.0.
		value[0] = ToDouble(Read(true, strElem, strAttr), 0.0);
	}

	public void SetSpecificProperty(String strName, String value)
	{
		Write(true, strName, null, value);
	}

	public void SetSpecificProperty(String strElem, String strAttr, String value)
	{
		Write(true, strElem, strAttr, value);
	}

	public void SetSpecificProperty(String strElem, String strAttr, Integer value)
	{
		Write(true, strElem, strAttr, FromInt(value));
	}

	public void SetSpecificProperty(String strElem, String strAttr, Boolean value)
	{
		Write(true, strElem, strAttr, FromBool(value));
	}

	public void SetSpecificProperty(String strElem, String strAttr, double value)
	{
		Write(true, strElem, strAttr, FromDouble(value));
	}

	// ---- inner XML of a property element

	private static String InnerXml(Element e)
	{
		if (e == null)
			return "";
		// Each child node is serialized on its own and the results are joined, so text, comments
		// and elements all appear; a missing element gives "".
		StringBuilder sb = new StringBuilder();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			sb.append(ToString(n));
		return sb.toString();
	}

	private void SetInnerXml(Element e, String strXml)
	{
		// Every child is removed first, elements as well as text.
		while (e.getFirstChild() != null)
			e.removeChild(e.getFirstChild());
		if (strXml == null || strXml.length() == 0)
			return;
		// Wrapping in <x> lets a fragment with several top-level nodes, or bare text, parse as one
		// document.
		Element wrapper = Parse("<x>" + strXml + "</x>").getDocumentElement();
		// importNode copies each node into the shared document, because nodes of the parsed
		// document cannot be appended directly. Copying leaves the wrapper's children in place, so
		// getNextSibling can still walk them.
		for (Node n = wrapper.getFirstChild(); n != null; n = n.getNextSibling())
			e.appendChild(m_Shared.m_Doc.importNode(n, true));
	}

	public void GetGeneralInnerXml(String strName, String[] value)
	{
		value[0] = InnerXml(Child(m_Root, strName));
	}

	public void SetGeneralInnerXml(String strName, String strXml)
	{
		// Creates the element when it is missing.
		SetInnerXml(ChildOrNew(m_Root, strName), strXml);
	}

	public void GetSpecificInnerXml(String strName, String[] value)
	{
		value[0] = InnerXml(Child(Section(true), strName));
	}

	public void SetSpecificInnerXml(String strName, String strXml)
	{
		// Creates the specific section and the element when they are missing.
		SetInnerXml(ChildOrNew(Section(true), strName), strXml);
	}

	// ---- sub-serializers

	// a serializer rooted at the named element; on reading false (and null) when it is absent
	private boolean SubSerializer(boolean bSpecific, String strName, DefSerializer[] serial, boolean bList)
	{
		Element section = Section(bSpecific);
		// Writing always creates the element, so the result is true. Reading reports false and a
		// null serializer when the element is absent.
		Element e = m_Shared.m_bSerializing ? ChildOrNew(section, strName) : Child(section, strName);
		if (e == null)
		{
			serial[0] = null;
			return false;
		}
		if (bList)
		{
			// A list serializer has no root until CreateNewChild or NextChild sets one; m_List
			// holds the container.
			serial[0] = new DefSerializer(m_Shared, null);
			serial[0].m_List = e;
		}
		else
			serial[0] = new DefSerializer(m_Shared, e);
		return true;
	}

	public boolean GetGeneralSubSerializer(String strName, DefSerializer[] serial)
	{
		return SubSerializer(false, strName, serial, false);
	}

	public boolean GetSpecificSubSerializer(String strName, DefSerializer[] serial)
	{
		return SubSerializer(true, strName, serial, false);
	}

	public boolean GetGeneralListSubSerializer(String strName, DefSerializer[] serial)
	{
		return SubSerializer(false, strName, serial, true);
	}

	// list mode: appends a child element and makes it current
	public void CreateNewChild(String strTag)
	{
		// Only for serializers from GetGeneralListSubSerializer, whose m_List is set. Each call
		// appends an element, and later writes go to that new child.
		m_Root = (Element)m_List.appendChild(m_Shared.m_Doc.createElement(strTag));
	}

	// list mode: moves to the next child element; false at the end
	public boolean NextChild()
	{
		// The first call, with m_Root null, starts at the container's first child, and text or
		// comments between items are skipped. After a false result m_Root is null again, so the
		// next call starts over from the first child.
		Node n = m_Root == null ? m_List.getFirstChild() : m_Root.getNextSibling();
		while (n != null && !(n instanceof Element))
			n = n.getNextSibling();
		m_Root = (Element)n;
		return m_Root != null;
	}

	// ---- child definitions and lists of definitions

	// creates a definition through the static DeserializeCreate(DefSerializer, SerializableDef) of the type,
	// else through its no-argument constructor and Deserialize
	private static SerializableDef Create(Type type, DefSerializer serial, SerializableDef parent)
	{
		Class<?> cls = type.get_JavaClass();
		java.lang.reflect.Method method;
		try
		{
			// getMethod sees only public methods, inherited ones included; a type without a public
			// DeserializeCreate(DefSerializer, SerializableDef) takes the fallback below.
			method = cls.getMethod("DeserializeCreate", DefSerializer.class, SerializableDef.class);
		}
		catch (NoSuchMethodException e)
		{
			// The fallback never receives parent.
			SerializableDef def = SerializableDef.CreateInstance(cls);
			def.Deserialize(serial);
			return def;
		}
		try
		{
			method.setAccessible(true);
			// The method is static, so the target is null; it may return null, and GetList skips
			// such results.
			return (SerializableDef)method.invoke(null, serial, parent);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			// An exception thrown inside DeserializeCreate is unwrapped and passed on through
			// SerializableDef.Rethrow.
			throw SerializableDef.Rethrow(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new SiteviewException(e.toString(), "DefSerializer.Create", e);
		}
	}

	private SerializableDef GetChild(boolean bSpecific, String strTag, Type type, SerializableDef parent)
	{
		Element e = Child(Section(bSpecific), strTag);
		// Only the first element named strTag is read, and none gives null. The new serializer
		// shares the document and cargo and is rooted at that element.
		return e == null ? null : Create(type, new DefSerializer(m_Shared, e), parent);
	}

	private void SetChild(boolean bSpecific, SerializableDef def)
	{
		if (def == null)
			return;
		Element section = Section(bSpecific);
		// The element is named by the definition's own root name, so GetChild finds it only when
		// the reader's strTag equals that name. Each call appends another element.
		Element e = (Element)section.appendChild(m_Shared.m_Doc.createElement(def.get_SerializeGeneralPropertyRoot()));
		def.Serialize(new DefSerializer(m_Shared, e));
	}

	public SerializableDef GetGeneralChildProperty(String strTag, Type type, SerializableDef parent)
	{
		return GetChild(false, strTag, type, parent);
	}

	public void SetGeneralChildProperty(SerializableDef def, Type type)
	{
		SetChild(false, def);
	}

	public SerializableDef GetSpecificChildProperty(String strTag, Type type, SerializableDef parent)
	{
		return GetChild(true, strTag, type, parent);
	}

	public void SetSpecificChildProperty(SerializableDef def, Type type)
	{
		SetChild(true, def);
	}

	// every element child of the list element, whatever its name, becomes an item; the list is never null
	private void GetList(boolean bSpecific, String strTag, ArrayList[] list, Type type, SerializableDef parent)
	{
		// A fresh list even when the container is missing, so callers need no null check.
		list[0] = new ArrayList();
		Element container = Child(Section(bSpecific), strTag);
		if (container == null)
			return;
		for (Node n = container.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element)
			{
				// Each element child gets its own serializer over the shared document, and its
				// type comes only from the type argument.
				SerializableDef def = Create(type, new DefSerializer(m_Shared, (Element)n), parent);
				if (def != null)
					list[0].Add(def);
			}
		}
	}

	private void SetList(boolean bSpecific, String strTag, ICollection items, Type type)
	{
		// The container is made even for a null collection, so it reads back as an empty list.
		// Writing again to the same tag appends to the existing container.
		Element container = ChildOrNew(Section(bSpecific), strTag);
		if (items == null)
			return;
		for (IEnumerator it = items.GetEnumerator(); it.MoveNext();)
		{
			// Null entries write nothing; every other entry must be a SerializableDef.
			SerializableDef def = (SerializableDef)it.get_Current();
			if (def != null)
			{
				Element e = (Element)container.appendChild(m_Shared.m_Doc.createElement(def.get_SerializeGeneralPropertyRoot()));
				// The definition writes through a serializer rooted at its new element.
				def.Serialize(new DefSerializer(m_Shared, e));
			}
		}
	}

	public void GetGeneralListProperty(String strTag, ArrayList[] list, Type type, SerializableDef parent)
	{
		GetList(false, strTag, list, type, parent);
	}

	public void SetGeneralListProperty(String strTag, ICollection items, Type type)
	{
		SetList(false, strTag, items, type);
	}

	public void GetSpecificListProperty(String strTag, ArrayList[] list, Type type, SerializableDef parent)
	{
		GetList(true, strTag, list, type, parent);
	}

	public void SetSpecificListProperty(String strTag, ICollection items, Type type)
	{
		SetList(true, strTag, items, type);
	}

	// ---- string lists: <List><Item>s</Item></List>, or <List><Item attr="s"/></List>

	private void GetStrings(boolean bSpecific, String strList, String strItem, String strAttr, ArrayList[] list)
	{
		list[0] = new ArrayList();
		Element container = Child(Section(bSpecific), strList);
		if (container == null)
			return;
		// Children with another tag are ignored, and a missing attribute reads as "".
		for (Node n = container.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && n.getNodeName().equals(strItem))
				list[0].Add(strAttr == null ? Text((Element)n) : Attr((Element)n, strAttr, ""));
	}

	private void SetStrings(boolean bSpecific, String strList, String strItem, String strAttr, ICollection items)
	{
		Element container = ChildOrNew(Section(bSpecific), strList);
		if (items == null)
			return;
		for (IEnumerator it = items.GetEnumerator(); it.MoveNext();)
		{
			Element e = (Element)container.appendChild(m_Shared.m_Doc.createElement(strItem));
			// Null items become "", others their toString.
			String value = it.get_Current() == null ? "" : it.get_Current().toString();
			if (strAttr == null)
				SetText(e, value);
			else
				SetAttr(e, strAttr, value);
		}
	}

	public void GetGeneralStringList(String strList, String strItem, ArrayList[] list)
	{
		GetStrings(false, strList, strItem, null, list);
	}

	public void GetGeneralStringList(String strList, String strItem, String strAttr, ArrayList[] list)
	{
		GetStrings(false, strList, strItem, strAttr, list);
	}

	public void SetGeneralStringList(String strList, String strItem, ICollection items)
	{
		SetStrings(false, strList, strItem, null, items);
	}

	public void SetGeneralStringList(String strList, String strItem, String strAttr, ICollection items)
	{
		SetStrings(false, strList, strItem, strAttr, items);
	}

	public void GetSpecificStringList(String strList, String strItem, ArrayList[] list)
	{
		GetStrings(true, strList, strItem, null, list);
	}

	public void GetSpecificStringList(String strList, String strItem, String strAttr, ArrayList[] list)
	{
		GetStrings(true, strList, strItem, strAttr, list);
	}

	public void SetSpecificStringList(String strList, String strItem, ICollection items)
	{
		SetStrings(true, strList, strItem, null, items);
	}

	public void SetSpecificStringList(String strList, String strItem, String strAttr, ICollection items)
	{
		SetStrings(true, strList, strItem, strAttr, items);
	}

	// ---- string pair lists: <List><Item key="k" value="v"/></List>

	private void GetPairs(boolean bSpecific, String strList, String strItem, String strKeyAttr, String strValueAttr, IDictionary table)
	{
		// A missing container leaves the table as the caller made it; a missing key or value
		// attribute reads as "".
		Element container = Child(Section(bSpecific), strList);
		if (container != null)
			for (Node n = container.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && n.getNodeName().equals(strItem))
					table.set_Item(Attr((Element)n, strKeyAttr, ""), Attr((Element)n, strValueAttr, ""));
	}

	private void SetPairs(boolean bSpecific, String strList, String strItem, String strKeyAttr, String strValueAttr, IDictionary table)
	{
		// An existing container is reused, so new entries are added after any already written.
		Element container = ChildOrNew(Section(bSpecific), strList);
		if (table == null)
			return;
		for (IEnumerator it = table.GetEnumerator(); it.MoveNext();)
		{
			DictionaryEntry entry = (DictionaryEntry)it.get_Current();
			Element e = (Element)container.appendChild(m_Shared.m_Doc.createElement(strItem));
			SetAttr(e, strKeyAttr, entry.get_Key().toString());
			// Entries are written in the table's enumeration order; a null value becomes "".
			SetAttr(e, strValueAttr, entry.get_Value() == null ? "" : entry.get_Value().toString());
		}
	}

	public void GetGeneralStringPairList(String strList, String strItem, String strKeyAttr, String strValueAttr, Hashtable[] table, boolean bCaseInsensitive)
	{
		// A new table is made on each call, case-insensitive on request, so nothing from an
		// earlier table carries over.
		table[0] = bCaseInsensitive ? CollectionsUtil.CreateCaseInsensitiveHashtable() : new Hashtable();
		GetPairs(false, strList, strItem, strKeyAttr, strValueAttr, table[0]);
	}

	public void SetGeneralStringPairList(String strList, String strItem, String strKeyAttr, String strValueAttr, Hashtable table)
	{
		SetPairs(false, strList, strItem, strKeyAttr, strValueAttr, table);
	}

	public void GetSpecificStringPairList(String strList, String strItem, String strKeyAttr, String strValueAttr, SortedList[] table, boolean bCaseInsensitive)
	{
		// The same as the general form, but the result is a SortedList filled from the specific
		// section.
		table[0] = bCaseInsensitive ? CollectionsUtil.CreateCaseInsensitiveSortedList() : new SortedList();
		GetPairs(true, strList, strItem, strKeyAttr, strValueAttr, table[0]);
	}

	public void SetSpecificStringPairList(String strList, String strItem, String strKeyAttr, String strValueAttr, SortedList table)
	{
		SetPairs(true, strList, strItem, strKeyAttr, strValueAttr, table);
	}
}
