package Siteview;

// a definition that has an aggregate class in the API layer (Siteview.Api.<AggregateClassName>)
public interface IAggregate
{
	String get_AggregateClassName();
}
