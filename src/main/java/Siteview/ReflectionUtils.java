package Siteview;

import system.Reflection.Assembly;

public class ReflectionUtils
{
	// an assembly is a Java package on the class path; its classes are found by full name
	public static Assembly LoadAssembly(String strAssemblyName)
	{
		return new Assembly(strAssemblyName);
	}
}
