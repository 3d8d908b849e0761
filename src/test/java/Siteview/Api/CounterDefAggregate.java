package Siteview.Api;

import Siteview.AggregateBase;

// an API-layer aggregate as the product's API hands them in on the class path
class CounterDefAggregate extends AggregateBase
{
	/**
	 * Hands the wrapped object straight to AggregateBase.
	 */
	CounterDefAggregate(Object siteviewObj)
	{
		super(siteviewObj);
	}
}
