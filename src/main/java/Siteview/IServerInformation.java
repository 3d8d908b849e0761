package Siteview;

// the application server's remote object at <server address>/ServerInformation.rem
public interface IServerInformation
{
	String get_ServerTime();

	String get_ServerType();
}
