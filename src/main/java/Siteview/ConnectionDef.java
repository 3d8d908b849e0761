package Siteview;

// base of the connection definitions (DbConnectionDef)
public abstract class ConnectionDef extends ScopedDefinitionObject
{
	public void CopyContents(ConnectionDef src)
	{
		super.CopyContents(src, null);
	}

	// copies made by Clone/CloneForEdit go through the subclass's CopyContents(ConnectionDef)
	@Override
	protected void CopyContents(SerializableDef src, SerializableDef owner)
	{
		CopyContents((ConnectionDef)src);
	}
}
