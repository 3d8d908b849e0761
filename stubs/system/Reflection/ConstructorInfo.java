// Stands in for System.Reflection.ConstructorInfo over a java.lang.reflect.Constructor.
package system.Reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorInfo
{
	private final Constructor<?> m_ctor;

	public ConstructorInfo(Constructor<?> ctor)
	{
		m_ctor = ctor;
	}

	public Object Invoke(Object[] parameters)
	{
		try
		{
			m_ctor.setAccessible(true);
			return m_ctor.newInstance(parameters);
		}
		catch (InvocationTargetException e)
		{
			throw new TargetInvocationException(e.getCause());
		}
		catch (ReflectiveOperationException | IllegalArgumentException e)
		{
			// A wrong argument count also gives ArgumentException here; .NET throws
			// TargetParameterCountException.
			throw new system.ArgumentException(e.toString(), "parameters", e);
		}
	}
}
