/*
 * Keeps one shared instance that passes reconnect requests to the broker registered most recently;
 * Reconnect returns false whenever no broker has been registered or a null one was registered.
 */
package Siteview;

public class ClientSessionBridge {
    private IReconnectBroker m_broker;
    private static ClientSessionBridge m_bridge = new ClientSessionBridge();

    public static ClientSessionBridge get_Instance()
    {
        return m_bridge;
    }

    private ClientSessionBridge()
    {
    }

    public Boolean Reconnect(String strReconnectMessage)
    {
        Boolean flag=false; // default
        if(m_broker != null) {
            flag = this.m_broker.Reconnect(strReconnectMessage);
        }
        return flag;
    }

    public void RegisterBroker(IReconnectBroker broker)
    {
        this.m_broker = broker;
    }
}
