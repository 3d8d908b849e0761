// Stands in for System.Reflection.Assembly: a Java package name whose classes are looked up by full name.
package system.Reflection;

import system.Type;

public class Assembly
{
	private final String m_name;

	public Assembly(String name)
	{
		m_name = name;
	}

	// The package of the class whose method called this one.
	public static Assembly GetCallingAssembly()
	{
		return new Assembly(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass().getPackageName());
	}

	public AssemblyName GetName()
	{
		return new AssemblyName(m_name);
	}

	public Type GetType(String name)
	{
		return Type.GetType(name);
	}
}
