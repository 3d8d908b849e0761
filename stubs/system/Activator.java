// Stands in for System.Activator: creates instances through java.lang.reflect.
package system;

import java.lang.reflect.Constructor;

public final class Activator
{
	private Activator()
	{
	}

	public static Object CreateInstance(Type type)
	{
		return CreateInstance(type, new Object[0]);
	}

	// Picks the constructor whose parameters accept the arguments; a null goes to a primitive as its zero value.
	public static Object CreateInstance(Type type, Object[] args)
	{
		if (args == null)
		{
			args = new Object[0];
		}
		for (Constructor<?> ctor : type.get_JavaClass().getDeclaredConstructors())
		{
			Class<?>[] params = ctor.getParameterTypes();
			if (params.length != args.length || !java.lang.reflect.Modifier.isPublic(ctor.getModifiers()))
			{
				continue;
			}
			Object[] actual = new Object[args.length];
			boolean fits = true;
			for (int i = 0; i < args.length && fits; i++)
			{
				Class<?> p = params[i];
				if (args[i] == null)
				{
					actual[i] = p.isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(p, 1), 0) : null;
				}
				else
				{
					fits = (p.isPrimitive() ? java.lang.invoke.MethodType.methodType(p).wrap().returnType() : p).isInstance(args[i]);
					actual[i] = args[i];
				}
			}
			if (fits)
			{
				return new system.Reflection.ConstructorInfo(ctor).Invoke(actual);
			}
		}
		throw new Exception("Constructor on type '" + type + "' not found.");
	}

	// .NET remoting: a proxy for the well-known object at url (see system.Runtime.Remoting.Channels)
	public static Object GetObject(Type type, String url)
	{
		return system.Runtime.Remoting.Channels.ChannelServices.GetProxy(type.get_JavaClass(), url);
	}
}
