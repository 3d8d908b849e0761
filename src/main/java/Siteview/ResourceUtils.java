package Siteview;

import java.io.InputStream;

import system.Reflection.Assembly;

public class ResourceUtils
{
	// the resource <assembly package>/<name>.resx on the class path, null when there is none
	public static ResxReader GetNamedResourceManager(String strName, Assembly assembly)
	{
		String strPath = "/" + assembly.GetName().get_Name().replace('.', '/') + "/" + strName + ".resx";
		try (InputStream stream = ResourceUtils.class.getResourceAsStream(strPath))
		{
			return stream == null ? null : new ResxReader(stream);
		}
		catch (java.io.IOException e)
		{
			return null;
		}
	}
}
