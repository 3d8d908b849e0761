/*
 * Holds one ORDER BY entry of a query: the field being sorted, whether the sort is ascending, and
 * optional start and end row values. FromXml and ToXml convert it to and from an OrderByField
 * element, with a nested QueryRequestField element for the field and optional StartRow and EndRow
 * child elements. Clone and CopyContents build a separate copy of the entry. The getters and
 * setters read and replace the same four fields that the XML methods use.
 */
package Siteview;

import clr.System.StringStaticWrapper;

import system.DBNull;
import system.DateTime;
import system.Globalization.CultureInfo;
import system.Xml.XmlElement;
import system.Xml.XmlTextWriter;

public class SiteviewQueryOrderByField {

    /**
     * Holds the element names, attribute names and sort-order values that appear as literals in
     * FromXml, GetValue and ToXml.
     */
    public class Tags {
        public String Alias;
        public String EndRow;
        public String Field;
        public String OrderByField;
        public String OrderByList;
        public String QueryRequestField;
        public String SortOrder;
        public String StartRow;
        public String valAscending;
        public String valDbNull;
        public String valDescending;

        public Tags() {
            OrderByList = "OrderByList";
            OrderByField = "OrderByField";
            QueryRequestField = "QueryRequestField";
            Field = "Field";
            Alias = "Alias";
            SortOrder = "SortOrder";
            valAscending = "ASC";
            valDescending = "DESC";
            // Marker text that stands for a database null in StartRow and EndRow, so a null row
            // value is not confused with an empty string.
            valDbNull = "(DbNull)";
            StartRow = "StartRow";
            EndRow = "EndRow";
        }
    }

    private Boolean m_bAscending = true;
    /**
     * Stays null unless a constructor, setter or StartRow element sets it; ToXml writes no
     * StartRow element while it is null.
     */
    private Object  m_oStartValue;
    private Object  m_oEndValue;
    private QueryRequestField m_queryRequestField; 
    
    public SiteviewQueryOrderByField()
    {
        m_bAscending = true;
    }

    public SiteviewQueryOrderByField(QueryRequestField requestField, Boolean bAscending)
    {
        m_bAscending = true;
        m_queryRequestField = requestField;
        m_bAscending = bAscending;
    }

    public SiteviewQueryOrderByField(String strFieldName, Boolean bAscending)
    {
        m_bAscending = true;
        m_queryRequestField = QueryRequestField.Create(strFieldName);
        m_bAscending = bAscending;
    }

    public SiteviewQueryOrderByField(final String strFieldName, Boolean bAscending, Object oStartValue, Object oEndValue)
    {
        m_bAscending = true;
        m_queryRequestField = QueryRequestField.Create(strFieldName);
        m_bAscending = bAscending;
        m_oStartValue = oStartValue;
        m_oEndValue = oEndValue;
    }
    
    public SiteviewQueryOrderByField Clone()
    {
        // Uses the no-argument constructor and then copies into it, so the clone gets its own copy
        // of the request field rather than sharing it.
        SiteviewQueryOrderByField result = new SiteviewQueryOrderByField();
        
        result.CopyContents(this);
      
        return result;
    }
    
    public void CopyContents(SiteviewQueryOrderByField fldOrderBy)
    {
        // The source must already have a request field, because Copy is called on it without a
        // check.
        m_queryRequestField = fldOrderBy.m_queryRequestField.Copy();
        m_bAscending = fldOrderBy.get_Ascending();
        m_oStartValue = fldOrderBy.get_StartValue();
        m_oEndValue = fldOrderBy.get_EndValue();
    }
    
    public void FromXml(XmlElement xeOrderByFld)
    {
        String strSortOrder = xeOrderByFld.GetAttribute("SortOrder");
        // Only "DESC", compared after trimming and ignoring case, gives descending order; any
        // other value, such as "asc" or " Desc ", is read as ascending and descending
        // respectively.
        m_bAscending = !(StringStaticWrapper.Compare(strSortOrder.trim(), "DESC", true) == 0);

        XmlElement xeRequestFld = XmlUtils.GetElementAsElement(xeOrderByFld, "QueryRequestField");
        // If there is no nested QueryRequestField element, the field name is read from a Field
        // attribute on the OrderByField element itself.
        if (xeRequestFld == null)
        {
            m_queryRequestField = QueryRequestField.Create(xeOrderByFld.GetAttribute("Field"));
        }
        else
        {
            String strFieldRef = xeRequestFld.GetAttribute("Field");
            m_queryRequestField = StringStaticWrapper.IsNullOrEmpty(strFieldRef) ? new QueryRequestField() : QueryRequestField.Create(strFieldRef);
            m_queryRequestField.set_Alias(xeRequestFld.GetAttribute("Alias"));
            
            // ToXml writes a function as raw XML inside QueryRequestField, so its first child is
            // read back here as that function.
            if (xeRequestFld.get_FirstChild() != null)
            {
            	m_queryRequestField.set_Function((XmlElement)xeRequestFld.get_FirstChild());
            }
        }
        XmlElement xeNode = XmlUtils.GetElementAsElement(xeOrderByFld, "StartRow");
        if (xeNode != null)
        {
            // The inner XML must match the marker exactly; otherwise the inner text is kept as a
            // string, so a DateTime written by ToXml comes back as text.
            if (xeNode.get_InnerXml().equals("(DbNull)"))
                m_oStartValue = DBNull.Value;
            else
                m_oStartValue = xeNode.get_InnerText();
        }

        xeNode = XmlUtils.GetElementAsElement(xeOrderByFld, "EndRow");
        if (xeNode != null)
        {
            if (xeNode.get_InnerXml().equals("(DbNull)"))
                m_oEndValue = DBNull.Value;
            else
                m_oEndValue = xeNode.get_InnerText();
        }
    }

    protected String GetValue(Object oValue)
    {
        // This is a reference comparison against the DBNull singleton, so the check runs before
        // the type checks.
        if (oValue == DBNull.Value)
            return "(DbNull)";
        else if (oValue instanceof DateTime)
        {
            DateTime dt = (DateTime)oValue;
            // The invariant culture gives the same text whatever the machine's locale is.
            return dt.ToString(CultureInfo.get_InvariantCulture());
        }
        else
            return oValue.toString();
    }

    
    public void ToXml(XmlTextWriter writerXml)
    {
        writerXml.WriteStartElement("OrderByField");

        writerXml.WriteAttributeString("SortOrder", m_bAscending ? "ASC" : "DESC");

        writerXml.WriteStartElement("QueryRequestField");

        // Alias is written before any raw function content, because attributes have to come before
        // an element's content.
        writerXml.WriteAttributeString("Alias", m_queryRequestField.get_Alias());

        if (m_queryRequestField.get_Function() != null)
        {
            // When a function is present, no Field attribute is written, and FromXml then builds
            // the field from the function element.
            writerXml.WriteRaw(m_queryRequestField.get_Function().get_OuterXml());
        }
        else
        {
            writerXml.WriteAttributeString("Field", m_queryRequestField.get_QualifiedValue());
        }

        writerXml.WriteEndElement();

        WriteValueToXml(writerXml, "StartRow", m_oStartValue);
        WriteValueToXml(writerXml, "EndRow", m_oEndValue);

        writerXml.WriteEndElement();
    }

    protected void WriteValueToXml(XmlTextWriter writerXml, String strTagName, Object oValue)
    {
        // A null value writes no element, so FromXml leaves the matching field unchanged when it
        // reads the XML back.
        if (oValue != null)
            writerXml.WriteElementString(strTagName, GetValue(oValue));
    }

    public Boolean get_Ascending()
    {
        return m_bAscending;
    }

    public void set_Ascending(Boolean value)
    {
        m_bAscending = value;
    }

    public Object get_EndValue()
    {
        return m_oEndValue;
    }

    public void set_EndValue (Object value)
    {
        m_oEndValue = value;
    }

    public String get_Name()
    {
        // The name comes from the request field's qualified value.
        return m_queryRequestField.get_QualifiedValue();
    }

    public void set_Name(String value)
    {
        String name = value;
    }

    public QueryRequestField get_QueryRequestField()
    {
        return m_queryRequestField;
    }

    public void set_QueryRequestField(QueryRequestField value)
    {
        m_queryRequestField = value;
    }

    public Object get_StartValue()
    {
        return m_oStartValue;
    }

    public void set_StartValue(Object value)
    {
        m_oStartValue = value;
    }
    
}
