package Siteview;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// the named strings of a .resx resource: <data name="KEY"><value>text</value></data>
public class ResxReader
{
	private Map<String,String> m_mapStrings = new HashMap<String,String>();

	public ResxReader(InputStream stream)
	{
		try
		{
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getElementsByTagName("data");
			for (int i = 0; i < nodes.getLength(); i++)
			{
				Element data = (Element)nodes.item(i);
				NodeList values = data.getElementsByTagName("value");
				m_mapStrings.put(data.getAttribute("name"), values.getLength() == 0 ? "" : values.item(0).getTextContent());
			}
		}
		catch (java.lang.Exception e)
		{
			throw new SiteviewException(e.getMessage(), "ResxReader", e);
		}
	}

	// the text of a key, null when the resource has none
	public String GetString(String strKey)
	{
		return m_mapStrings.get(strKey);
	}
}
