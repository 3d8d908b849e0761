package Siteview;

// a definition stored per scope (scope, scope owner, linked-to)
public abstract class ScopedDefinitionObject extends DefinitionObject implements IAggregate
{
	public String get_KeyName()
	{
		return get_Name();
	}

	public String get_XmlCategory()
	{
		return get_CategoryAsString();
	}

	public String get_AggregateClassName()
	{
		return "";
	}

	@Override
	protected Boolean get_DefinitionSupportsScope()
	{
		return true;
	}
}
