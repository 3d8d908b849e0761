// Stands in for System.MulticastDelegate: a target object and the method to call on it.
package system;

import system.Reflection.MethodInfo;

public abstract class MulticastDelegate
{
	private final Object m_target;
	private final MethodInfo m_method;

	protected MulticastDelegate(Object target, MethodInfo method)
	{
		m_target = target;
		m_method = method;
	}

	// calls the method on the target with the arguments
	public Object DynamicInvoke(Object... args)
	{
		return m_method.Invoke(m_target, args);
	}
}
