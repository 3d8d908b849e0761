package Siteview;

// how a connection logs in: user and password from the connection string, or the integrated (OS) login
public enum DbLoginMethod
{
	Connection,
	Integrated
}
