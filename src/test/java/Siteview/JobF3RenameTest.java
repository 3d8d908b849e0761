/*
 * Follows GroupByDef field names through business object and field renames. Passed true, a rename
 * records the referring definition without changing it; passed false, it rewrites the name. Only
 * definitions that use the old name are collected or changed.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Core.Dashboards.GroupByDef;

class JobF3RenameTest
{
	@Test
	void jobF3_renameReachesReferringDefinitionAndCollectsIt()
	{
		GroupByDef byStatus = new GroupByDef();
		byStatus.set_FieldName("Incident.Status");
		GroupByDef byOwner = new GroupByDef();
		byOwner.set_FieldName("Problem.Owner");

		// The old name is given in lower case, yet Incident.Status still matches it.
		NamedReferenceCorrection collect = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.BusinessObject, "incident", "Ticket");
		byStatus.CorrectNamedReference(collect, true);
		byOwner.CorrectNamedReference(collect, true);
		assertEquals(1, collect.get_ReferencedDefinitions().size());
		assertSame(byStatus, collect.get_ReferencedDefinitions().get(0));
		assertEquals("Incident.Status", byStatus.get_FieldName());

		byStatus.CorrectNamedReference(new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.BusinessObject, "Incident", "Ticket"), false);
		assertEquals("Ticket.Status", byStatus.get_FieldName());

		NamedReferenceCorrection field = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.Field, "Ticket.Status", "Ticket.State");
		byStatus.CorrectNamedReference(field, false);
		byOwner.CorrectNamedReference(field, false);
		assertEquals("Ticket.State", byStatus.get_FieldName());
		assertEquals("Problem.Owner", byOwner.get_FieldName());
		// Only byStatus used Ticket.Status, so the field rename lists a single definition.
		assertEquals(1, field.get_ReferencedDefinitions().size());

		// Both renames reach the name inside the bracketed prefix and the +Smtp suffix, and leave
		// the prefix and suffix as they are.
		byOwner.set_FieldName("[ProblemOwner]Contact.Email+Smtp");
		byOwner.CorrectNamedReference(new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.BusinessObject, "Contact", "Person"), false);
		byOwner.CorrectNamedReference(new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.Field, "Person.Email", "Person.Mail"), false);
		assertEquals("[ProblemOwner]Person.Mail+Smtp", byOwner.get_FieldName());
	}
}
