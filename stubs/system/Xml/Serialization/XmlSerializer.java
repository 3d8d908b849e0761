// Stands in for System.Xml.Serialization.XmlSerializer (reading only): the root element must bear the type's name; each child element fills the property set_<Name>.
package system.Xml.Serialization;

import java.lang.reflect.Method;

import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import system.InvalidOperationException;
import system.Type;
import system.Xml.XmlReader;

public class XmlSerializer
{
	private final Type m_type;

	public XmlSerializer(Type type)
	{
		m_type = type;
	}

	public Object Deserialize(XmlReader reader)
	{
		Class<?> cls = m_type.get_JavaClass();
		try
		{
			Node node = ((DOMSource)reader.toSource()).getNode();
			Element root = node instanceof Document ? ((Document)node).getDocumentElement() : (Element)node;
			if (root == null || !root.getNodeName().equals(cls.getSimpleName()))
			{
				throw new InvalidOperationException("<" + (root == null ? "" : root.getNodeName()) + " xmlns=''> was not expected.", null);
			}
			return Fill(cls, root);
		}
		catch (Exception e)
		{
			// The position is always (0, 0) here; .NET reports the line and column of the error.
			throw new InvalidOperationException("There is an error in XML document (0, 0).", e);
		}
	}

	private static Object Fill(Class<?> cls, Element element) throws Exception
	{
		Object obj = cls.getConstructor().newInstance();
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			for (Method m : cls.getMethods())
			{
				if (child.getNodeType() == Node.ELEMENT_NODE && m.getName().equals("set_" + child.getNodeName()) && m.getParameterCount() == 1)
				{
					m.invoke(obj, Convert(m.getParameterTypes()[0], (Element)child));
				}
			}
		}
		return obj;
	}

	// text as xsd types: string, int, boolean (true/false/1/0), enum names; other types are filled in turn
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object Convert(Class<?> type, Element element) throws Exception
	{
		String text = element.getTextContent();
		if (type == String.class)
		{
			return text;
		}
		text = text.trim();
		if (type == int.class || type == Integer.class)
		{
			return Integer.valueOf(text);
		}
		if (type == boolean.class || type == Boolean.class)
		{
			if (!text.matches("true|false|1|0"))
			{
				throw new IllegalArgumentException("The string '" + text + "' is not a valid Boolean value.");
			}
			return text.equals("true") || text.equals("1");
		}
		// Other types such as long, double or DateTime are filled as objects here and fail for
		// lack of a public no-argument constructor, though .NET reads them from text.
		return type.isEnum() ? Enum.valueOf((Class)type, text) : Fill(type, element);
	}
}
