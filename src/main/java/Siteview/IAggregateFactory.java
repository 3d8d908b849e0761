/*
 * Creates an AggregateBase for an object, or tells whether one exists.
 */
package Siteview;

public interface IAggregateFactory
{
	AggregateBase Create(Object siteviewObj);

	Boolean HasAggregate(Object siteviewObj);

	Boolean HasAggregate(String strDefClassName);
}
