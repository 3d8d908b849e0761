/*
 * Checks that AggregateFactory finds and builds an aggregate class from the class name an object
 * reports, and throws when none exists.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class JobM5AggregateFactoryTest
{
	@Test
	void jobM5_hasAggregateAndCreate()
	{
		AggregateFactory factory = new AggregateFactory();
		// IAggregate has a single method that gives the aggregate class name, so a lambda serves.
		IAggregate counter = () -> "CounterDefAggregate";
		IAggregate unknown = () -> "NoSuchAggregate";
		assertTrue(factory.HasAggregate(counter));
		assertFalse(factory.HasAggregate(unknown));
		assertFalse(factory.HasAggregate("x"));
		// Plain strings are looked up by base name; "x" matches nothing.
		assertTrue(factory.HasAggregate("CounterDef") && factory.HasAggregate("TokenDef"));

		AggregateBase aggregate = factory.Create(counter);
		// The class is resolved in the Siteview.Api package, and the source object is kept on the
		// aggregate.
		assertEquals("Siteview.Api.CounterDefAggregate", aggregate.getClass().getName());
		assertSame(counter, aggregate.get_SiteviewObject());

		TemplateDocDef scoped = new TemplateDocDef()
		{
			@Override
			public String get_AggregateClassName()
			{
				return "CounterDefAggregate";
			}
		};
		assertSame(scoped, factory.Create(scoped).get_SiteviewObject());
		// A TemplateDocDef that names no aggregate class has none.
		assertFalse(factory.HasAggregate(new TemplateDocDef()));
	}

	@Test
	void createWithoutAggregateClassThrowsCouldNotFindClass()
	{
		AggregateFactory factory = new AggregateFactory();
		// An unknown name and an object that is not an aggregate both give the same
		// CouldNotFindClass message.
		for (Object obj : new Object[] { (IAggregate)() -> "NoSuchAggregate", "not an aggregate" })
		{
			SiteviewException ex = assertThrows(SiteviewException.class, () -> factory.Create(obj));
			assertEquals(Res.get_Default().GetString("AggregateFactory.CouldNotFindClass"), ex.getMessage());
		}
	}
}
