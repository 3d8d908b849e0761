/*
 * Checks three query value types: the PagingRequest factories and Clone, SearchParameter's untyped
 * value, and SiteviewQueryOrderByField's XML form. The order-by tests write with ToXml, reparse
 * through the shared Load helper, and read back with FromXml. They also cover the older layout
 * that puts Field on the element itself, and a field that wraps a function.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import system.DBNull;
import system.Xml.XmlDocument;
import system.Xml.XmlTextWriter;

class JobM3PagingSearchOrderByTest
{
	@Test
	void jobM3_pagingSearchParameterAndOrderBy()
	{
		// The first argument is the start index, as the later get_StartIndex check shows.
		PagingInfo page = new PagingInfo(40, 20);
		PagingRequest byIndex = PagingRequest.CreateRequestToGetDataByIndex(page);
		assertEquals(PagingRequest.PagingRequestType.GetPageByIndex, byIndex.get_Type());
		PagingRequest byCriteria = PagingRequest.CreateRequestToGetDataByCriteria(page, new PagingRequest.PagingSearchCriteria("Incident.Owner", "Smith", 2));
		// The clone holds its own PagingInfo, so changing the copy cannot move the original page.
		PagingRequest copy = (PagingRequest)byCriteria.Clone();
		assertEquals(PagingRequest.PagingRequestType.GetPageByCriteria, copy.get_Type());
		assertNotSame(page, copy.get_PagingInfo());
		assertEquals(40, copy.get_PagingInfo().get_StartIndex());
		assertEquals("Smith", copy.get_PagingCriteria().get_Value());

		SearchParameter parameter = new SearchParameter();
		// A new parameter reports an empty string rather than null.
		assertEquals("", parameter.get_SearchParameterValue());
		parameter.set_SearchParameterValue("Open");
		assertEquals("Open", parameter.get_SearchParameterValue());
		// The same property takes an Integer as well, so callers must not assume it is a String.
		parameter.set_SearchParameterValue(7);
		assertEquals(7, parameter.get_SearchParameterValue());

		// Arguments are the field name, ascending false, then the start and end row values.
		SiteviewQueryOrderByField byField = new SiteviewQueryOrderByField("[Rel]Contact.Email", false, DBNull.Value, "z");
		byField.get_QueryRequestField().set_Alias("Mail");
		StringWriter sw = new StringWriter();
		byField.ToXml(new XmlTextWriter(sw));
		// Descending order is written as DESC, and DBNull.Value is written as the text (DbNull),
		// which FromXml turns back into the same singleton.
		assertEquals("<OrderByField SortOrder=\"DESC\"><QueryRequestField Alias=\"Mail\" Field=\"[Rel]Contact.Email\" /><StartRow>(DbNull)</StartRow><EndRow>z</EndRow></OrderByField>", sw.toString());
		SiteviewQueryOrderByField back = new SiteviewQueryOrderByField();
		back.FromXml(Load(sw.toString()));
		assertFalse(back.get_Ascending());
		assertEquals("[Rel]Contact.Email", back.get_Name());
		assertEquals("Mail", back.get_QueryRequestField().get_Alias());
		assertSame(DBNull.Value, back.get_StartValue());
		assertEquals("z", back.get_EndValue());

		SiteviewQueryOrderByField legacy = new SiteviewQueryOrderByField();
		// In this layout there is no QueryRequestField child; FromXml still takes the name from
		// the Field attribute.
		legacy.FromXml(Load("<OrderByField SortOrder=\"ASC\" Field=\"Incident.Owner\" />"));
		assertTrue(legacy.get_Ascending());
		assertEquals("Incident.Owner", legacy.get_Name());
	}

	@Test
	void orderByFunctionFieldRoundTrips()
	{
		SiteviewQueryOrderByField byFunction = new SiteviewQueryOrderByField();
		// A QueryRequestField holding a Function and no Field attribute must survive both Clone
		// and ToXml unchanged.
		byFunction.FromXml(Load("<OrderByField SortOrder=\"ASC\"><QueryRequestField Alias=\"N\"><Function Name=\"Count\" /></QueryRequestField></OrderByField>"));
		StringWriter sw = new StringWriter();
		byFunction.Clone().ToXml(new XmlTextWriter(sw));
		assertEquals("<OrderByField SortOrder=\"ASC\"><QueryRequestField Alias=\"N\"><Function Name=\"Count\" /></QueryRequestField></OrderByField>", sw.toString());
	}

	/**
	 * Parses the text and returns its root element; the session test reuses it to feed the
	 * configuration handler.
	 */
	static system.Xml.XmlElement Load(String xml)
	{
		XmlDocument doc = new XmlDocument();
		doc.LoadXml(xml);
		return doc.get_DocumentElement();
	}
}
