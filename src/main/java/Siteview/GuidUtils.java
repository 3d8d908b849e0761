package Siteview;

import java.util.UUID;

public class GuidUtils
{
	// a new GUID as 32 upper-case hex digits without dashes
	public static String CreateGuid()
	{
		return UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}
}
