// Stands in for System.Reflection.MethodInfo over a java.lang.reflect.Method.
package system.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInfo
{
	private final Method m_method;

	public MethodInfo(Method method)
	{
		m_method = method;
	}

	// calls the method on obj (null: static); what it throws comes wrapped in a TargetInvocationException
	public Object Invoke(Object obj, Object[] parameters)
	{
		try
		{
			m_method.setAccessible(true);
			return m_method.invoke(obj, parameters);
		}
		catch (InvocationTargetException e)
		{
			throw new TargetInvocationException(e.getCause());
		}
		catch (ReflectiveOperationException | IllegalArgumentException e)
		{
			throw new system.ArgumentException(e.toString(), "parameters", e);
		}
	}
}
