// Stands in for System.Guid over java.util.UUID.
package system;

import java.util.UUID;

public final class Guid
{
	private final UUID m_uuid;

	public Guid(String g)
	{
		m_uuid = UUID.fromString(g);
	}
}
