/*
 * Covers action definitions. Six action kinds are created by name through ActionDef's factory,
 * filled in, named after their action item and reloaded. Each must come back as the same class
 * with identical XML, and an unknown kind yields null. The second test covers renames inside tags
 * in message parameters and clone relationships, and checks for tag categories. It also checks
 * prompt gathering without duplicates and turning parameter type names into a method signature.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.BusinessLogic.BlFixture;

import system.Collections.ArrayList;
import system.Type;

class JobB5ActionsTest
{
	@Test
	void jobB5_eachActionSavedAndLoadedThroughTheActionFactory()
	{
		SendMessageActionDef send = (SendMessageActionDef)ActionDef.DeserializeCreateNewForEditing("SendMessage");
		send.set_QueueName("calls");
		send.get_ParamTypes().Add("java.lang.String");
		send.get_ParamVals().Add("{Field:Incident.Status}");
		DeleteBusObActionDef delete = (DeleteBusObActionDef)ActionDef.DeserializeCreateNewForEditing("DeleteBusOb");
		delete.BusinessObjectName = "Incident";
		delete.set_IsDeleteChild(true);
		CloneBusObActionDef clone = (CloneBusObActionDef)ActionDef.DeserializeCreateNewForEditing("CloneBusOb");
		clone.set_BusinessObjectToClone("Incident");
		clone.get_RelationshipsToClone().Add("Incident Owns Tasks");
		DedupeBusObActionDef dedupe = (DedupeBusObActionDef)ActionDef.DeserializeCreateNewForEditing("DedupeBusOb");
		dedupe.set_QueryGroupId("Q1");
		dedupe.set_QueryGroupName("Open calls");
		dedupe.get_MatchField().Add("Incident.Email");
		// The match method list holds text, so the MATCH_SOUNDEX constant is stored in its string
		// form.
		dedupe.get_MatchMethod().Add(String.valueOf(dedupe.MATCH_SOUNDEX));
		UpdatePrimaryCurrencyValuesActionDef currency = (UpdatePrimaryCurrencyValuesActionDef)ActionDef.DeserializeCreateNewForEditing("UpdatePrimaryCurrencyValues");
		currency.AddMoneyFieldName("Cost");
		CalculateAggregatedBoDataDef aggregate = (CalculateAggregatedBoDataDef)ActionDef.DeserializeCreateNewForEditing("CalculateAggregatedBoData");
		aggregate.set_PurgeDataOlderThanDays(30);

		for (ActionDef action : new ActionDef[] { send, delete, clone, dedupe, currency, aggregate })
		{
			// Naming each action after get_ActionItem just before the reload gives every action a
			// distinct name.
			action.set_Name(action.get_ActionItem() + " action");
			ActionDef back = (ActionDef)BlFixture.reload(action, ActionDef::DeserializeCreate);
			assertEquals(action.getClass(), back.getClass());
			assertEquals(action.ToXml(), back.ToXml());
		}
		// StampLabel gets no definition from the factory, which returns null rather than throwing.
		assertNull(ActionDef.DeserializeCreateNewForEditing("StampLabel"));
	}

	@Test
	void jobB5_renameTagChecksPromptsAndMethodSignature()
	{
		SendMessageActionDef send = new SendMessageActionDef();
		send.get_ParamVals().Add("Status {Field:Status} for {Prompt:Owner}");
		send.get_ParamVals().Add("{Field:Incident.Priority|StdFormat}");
		CloneBusObActionDef clone = new CloneBusObActionDef();
		clone.get_RelationshipsToClone().Add("{Field:Incident.Owner} {Prompt:Team}");
		NamedReferenceCorrection busOb = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.BusinessObject, "Incident", "Ticket");
		// Passed true, the call reports that a reference exists but leaves the parameter text
		// unchanged, as the next assertion shows.
		assertTrue(send.CorrectNamedReference(busOb, true, "Problem"));
		assertEquals("{Field:Incident.Priority|StdFormat}", send.get_ParamVals().get_Item(1));
		// Passed false, the rename is applied: {Field:Incident.Priority|StdFormat} becomes
		// Ticket.Priority and keeps its format suffix.
		assertTrue(send.CorrectNamedReference(busOb, false, "Incident"));
		assertTrue(clone.CorrectNamedReference(busOb, false, "Incident"));
		assertEquals("{Field:Ticket.Priority|StdFormat}", send.get_ParamVals().get_Item(1));
		assertEquals("{Field:Ticket.Owner} {Prompt:Team}", clone.get_RelationshipsToClone().get_Item(0));
		NamedReferenceCorrection field = new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.Field, "Ticket.Status", "Ticket.State");
		// With Ticket as the last argument, the unqualified {Field:Status} becomes {Field:State},
		// and {Prompt:Owner} is left alone.
		assertTrue(send.CorrectNamedReference(field, false, "Ticket"));
		assertEquals("Status {Field:State} for {Prompt:Owner}", send.get_ParamVals().get_Item(0));
		// The clone's relationship text holds no Status field, so nothing changes and false comes
		// back.
		assertFalse(clone.CorrectNamedReference(field, false, "Ticket"));
		String[] text = { "{Token:Today} {Field:Today}" };
		// The token rename matches today against Today without regard to case. It changes only the
		// Token tag, so {Field:Today} keeps its text.
		assertTrue(ActionDef.CorrectNamedReferenceInTags(new NamedReferenceCorrection(NamedReferenceCorrection.ReferenceType.Token, "today", "Now"), false, "", text));
		assertEquals("{Token:Now} {Field:Today}", text[0]);

		// Category names compare without regard to case, so prompt finds {Prompt:Owner}.
		assertTrue(send.HasTagsContainingTagCategory("prompt"));
		assertFalse(send.HasTagsContainingTagCategory("Token"));
		ArrayList prompts = new ArrayList();
		send.GatherPromptDefs(prompts);
		clone.GatherPromptDefs(prompts);
		// After gathering from send a second time, Owner still appears once, so names already in
		// the list are skipped.
		send.GatherPromptDefs(prompts);
		assertArrayEquals(new Object[] { "Owner", "Team" }, prompts.ToArray());

		send.get_ParamTypes().Add("java.lang.String");
		assertSame(Type.GetType("java.lang.String"), send.GetMethodSignature()[0]);
		send.get_ParamTypes().Add("System.NoSuchType");
		// An unknown type name makes GetMethodSignature throw, with a message that names that
		// type.
		SiteviewException ex = assertThrows(SiteviewException.class, send::GetMethodSignature);
		assertEquals("The parameter type System.NoSuchType was not found.", ex.getMessage());
	}
}
