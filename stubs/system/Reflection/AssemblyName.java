// Stands in for System.Reflection.AssemblyName.
package system.Reflection;

public class AssemblyName
{
	private final String m_name;

	public AssemblyName(String name)
	{
		// The whole string is kept as the name; .NET parses a display name's Version and Culture
		// parts.
		m_name = name;
	}

	public String get_Name()
	{
		return m_name;
	}
}
