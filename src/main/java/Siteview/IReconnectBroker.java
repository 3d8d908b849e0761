package Siteview;

// re-establishes the client's session with the server; true when it did
public interface IReconnectBroker
{
	Boolean Reconnect(String strReconnectMessage);
}
