package Core.Dashboards;

import Siteview.DefSerializer;
import Siteview.SerializableDef;

// "ObjectTopologicalDiagram Part" allows users insert a part to show topological diagram
// User can select mainBusOject and related objects.
public class ObjectTopologicalDiagramPartDef extends DashboardPartDef
{
    private String m_TopoRelationShipListString = "";
    private String m_WillBeTopoBusObjectName = "";
    private String m_BusObId = "";
    private String m_BusObName = "";
    private String m_MainBusObTopText = "";
    private String m_MainBusObTipText = "";
    
    /// <summary>
    /// Enables asynchronous loading for this part.
    /// </summary>
    public ObjectTopologicalDiagramPartDef ()
    {
        super.set_EditMode(true);
        super.set_SupportAsyncLoading(true);
        super.set_EditMode(false);
    }
    
    /// <summary>
    /// Copies the contents of the given definition.
    /// </summary>
    /// <param name="def">the source SerializableDef object.</param>
    /// <param name="defOwner">the owner SerializableDef object.</param>
    protected void CopyContents(SerializableDef def, SerializableDef defOwner)
    {
        super.CopyContents(def, defOwner);
        ObjectTopologicalDiagramPartDef source = (ObjectTopologicalDiagramPartDef)def;
        m_BusObId = source.m_BusObId ;
        m_WillBeTopoBusObjectName = source.m_WillBeTopoBusObjectName;
        m_TopoRelationShipListString = source.m_TopoRelationShipListString;
        m_MainBusObTopText = source.m_MainBusObTopText;
        m_MainBusObTipText = source.m_MainBusObTipText;
        m_BusObName = source.m_BusObName;
    }
    
    /// <summary>
    /// Reads the part details from the serializer.
    /// </summary>
    public void Deserialize(DefSerializer serial)
    {
        super.Deserialize(serial);
        
        String[] tempTopoRelationShipListString = new String[1];
        serial.GetSpecificProperty("TopoRelationshipListString", tempTopoRelationShipListString);
        m_TopoRelationShipListString = tempTopoRelationShipListString[0];
        
        String[] tempWillBeTopoBusObjectName = new String[1];
        serial.GetSpecificProperty("BusObDef", "WillBeTopoBusObjectName", tempWillBeTopoBusObjectName);
        m_WillBeTopoBusObjectName = tempWillBeTopoBusObjectName[0];
        
        String[] tempBusObId = new String[1];
        serial.GetSpecificProperty("BusObDef", "ID", tempBusObId);
        m_BusObId = tempBusObId[0];
        
        String[] tempBusObName = new String[1];
        serial.GetSpecificProperty("BusObDef", "Name", tempBusObName);
        m_BusObName = tempBusObName[0];

        String[] tempMainBusObTopText = new String[1];
        serial.GetSpecificProperty("MainBusOb", "TopText", tempMainBusObTopText);
        m_MainBusObTopText = tempMainBusObTopText[0];
        
        String[] tempMainBusObTipText = new String[1];
        serial.GetSpecificProperty("MainBusOb", "TipText", tempMainBusObTipText);
        m_MainBusObTipText = tempMainBusObTipText[0];
    }
    
    /// <summary>
    /// Writes the part details to the serializer.
    /// </summary>
    public DefSerializer Serialize(DefSerializer serial)
    {
        serial = super.Serialize(serial);
        serial.SetSpecificProperty("TopoRelationshipListString", m_TopoRelationShipListString);
        serial.SetSpecificProperty("BusObDef", "WillBeTopoBusObjectName", m_WillBeTopoBusObjectName);
        serial.SetSpecificProperty("BusObDef", "ID",m_BusObId);
        serial.SetSpecificProperty("BusObDef", "Name", m_BusObName);
        serial.SetSpecificProperty("MainBusOb", "TopText", m_MainBusObTopText);
        serial.SetSpecificProperty("MainBusOb", "TipText", m_MainBusObTipText);
        return serial;
    }
    
    /// <summary>
    /// Gets the class name.
    /// </summary>
    public static String get_ClassName()
    {
        return "ObjectTopologicalDiagramPartDef";
    }
    
    /// <summary>
    /// Gets the class name used for serialization.
    /// </summary>
    public String get_SerializeClassName()
    {
        return "DashboardPartDef";
    }    
    
    /// <summary>
    /// Gets the specific property root used for serialization.
    /// </summary>
    public String get_SerializeSpecificPropertyRoot()
    {
        return "ObjectTopologicalDiagramPartDetails";
    }
    
    /// <summary>
    /// Gets the value from the m_TopoRelationShipListString.
    /// </summary>
    public String get_TopoRelationShipListString()
    {
        return m_TopoRelationShipListString;
    }
    
    /// <summary>
    /// Sets the value to the m_TopoRelationShipListString.
    /// </summary>
    public void set_TopoRelationShipListString(String value)
    {
        m_TopoRelationShipListString = value;
    }

    /// <summary>
    /// Gets the value from the m_WillBeTopoBusObjectName.
    /// </summary>
    public String get_WillBeTopoBusObjectName()
    {
        return m_WillBeTopoBusObjectName;
    }
    
    /// <summary>
    /// Sets the value to the m_WillBeTopoBusObjectName.
    /// </summary>
    public void set_WillBeTopoBusObjectName(String value)
    {
        m_WillBeTopoBusObjectName  = value;
    }
    
    /// <summary>
    /// Gets the value from the m_BusObId.
    /// </summary>
    public String get_BusObId()
    {
        return m_BusObId ;
    }
    
    /// <summary>
    /// Sets the value to the m_BusObId.
    /// </summary>
    public void set_BusObId(String value)
    {
        m_BusObId = value ;
    }
    
    /// <summary>
    /// Gets the value from the m_BusObName.
    /// </summary>
    public String get_BusObName()
    {
        return m_BusObName ;
    }
    
    /// <summary>
    /// Sets the value to the m_BusObName.
    /// </summary>
    public void set_BusObName(String value)
    {
        m_BusObName = value ;
    }
    
    /// <summary>
    /// Gets the value from the m_MainBusObTopText.
    /// </summary>
    public String get_MainBusObTopText()
    {
        return m_MainBusObTopText ;
    }
    
    /// <summary>
    /// Sets the value to the m_MainBusObTopText.
    /// </summary>
    public void set_MainBusObTopText(String value)
    {
        m_MainBusObTopText = value ;
    }
    
    /// <summary>
    /// Gets the value from the m_MainBusObTipText.
    /// </summary>
    public String get_MainBusObTipText()
    {
        return m_MainBusObTipText ;
    }
    
    /// <summary>
    /// Sets the value to the m_MainBusObTipText.
    /// </summary>
    public void set_MainBusObTipText(String value)
    {
        m_MainBusObTipText = value ;
    }
    
    ///<summary>The ObjectTopologicalDiagramPartDef tags</summary>
    private class Tags
    {
        ///<summary>The ObjectTopologicalDiagramPartDef tag</summary>    
        public String ClassName = "ObjectTopologicalDiagramPartDef";
        
        ///<summary>The DashboardPartDef tag</summary>    
        public String DashboardPartDef = "DashboardPartDef";
        
        ///<summary>The ObjectBrowserPartDetails tag</summary>    
        public String ObjectBrowserPartDetails = "ObjectBrowserPartDetails";

        ///<summary>The WillBeTopoBusObjectName tag</summary>    
        public String WillBeTopoBusObjectName = "WillBeTopoBusObjectName";

        ///<summary>The TopoRelationshipList tag</summary>    
        public String TopoRelationshipList = "TopoRelationshipList";
    }	
}
