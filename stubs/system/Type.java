// Stands in for System.Type: one canonical instance per java.lang.Class.
package system;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;
import system.Reflection.ConstructorInfo;

public final class Type
{
	private static final ConcurrentHashMap<Class<?>, Type> s_types = new ConcurrentHashMap<>();
	private final Class<?> m_class;

	private Type(Class<?> cls)
	{
		m_class = cls;
	}

	public static Type GetType(String typeName)
	{
		// A null name gives null here; .NET throws ArgumentNullException.
		if (typeName == null)
		{
			return null;
		}
		try
		{
			return s_types.computeIfAbsent(Class.forName(typeName, false, Type.class.getClassLoader()), Type::new);
		}
		catch (ClassNotFoundException | LinkageError e)
		{
			return null;
		}
	}

	public Class<?> get_JavaClass()
	{
		return m_class;
	}

	// bindingAttr 4=Instance 16=Public 32=NonPublic; binder, callConvention and modifiers are ignored
	public ConstructorInfo GetConstructor(int bindingAttr, Object binder, int callConvention, Type[] types, Object modifiers)
	{
		Class<?>[] params = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
		{
			params[i] = types[i].m_class;
		}
		try
		{
			Constructor<?> ctor = m_class.getDeclaredConstructor(params);
			boolean isPublic = java.lang.reflect.Modifier.isPublic(ctor.getModifiers());
			// Bit 4 (Instance) is never checked; in .NET, flags without Instance find no
			// constructor.
			if (isPublic ? (bindingAttr & 16) == 0 : (bindingAttr & 32) == 0)
			{
				return null;
			}
			return new ConstructorInfo(ctor);
		}
		catch (NoSuchMethodException e)
		{
			return null;
		}
	}

	@Override
	public String toString()
	{
		return m_class.getName();
	}
}
