/*
 * Covers small value and event types. A compare tree's text form is checked, along with a handler
 * that invokes a reflected method and wraps its exceptions. The tests also cover alert and
 * definition-change arguments, the progress threshold range, and ordering placeholders by alias.
 * An e-mail display name and the serialization round trip of an XML document complete the set.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import Siteview.Api.PlaceHolderComparer;
import Siteview.Foundation.CompareCategory;
import Siteview.Foundation.GroupCompareInfo;
import Siteview.Foundation.PropertyCompareInfo;
import system.Collections.ArrayList;
import system.Reflection.MethodInfo;
import system.Reflection.TargetInvocationException;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Xml.XmlDocument;

class JobM6ValuesEventsTest
{
	/**
	 * Reflection target for the handler test; it must be public for getMethod, and a negative row
	 * throws so that exception wrapping can be observed.
	 */
	public String CellValue(Integer row, String column)
	{
		if (row < 0)
			throw new IllegalArgumentException("row");
		return column + row;
	}

	@Test
	void jobM6_compareTreeTextAndDelegateInvocation() throws Exception
	{
		GroupCompareInfo group = new GroupCompareInfo(null, "Fields", CompareCategory.Changed);
		group.set_DisplayName("Incident");
		PropertyCompareInfo property = new PropertyCompareInfo(group, "Owner", CompareCategory.Changed);
		property.set_DisplayName("Owner");
		// With no messages the text is DisplayName[Name] followed by " - " and nothing else.
		assertEquals("Owner[Owner] - ", property.toString());
		property.AddMessage("Length 20 -> 40");
		property.AddMessage("Required");
		// Once messages exist, the category is put in front and the messages are joined by "; ".
		assertEquals("Changed - Owner[Owner] - Length 20 -> 40; Required", property.toString());
		assertEquals("Incident[Fields] - ", group.toString());
		assertSame(property, group.get_Children().get(0));

		CellDataRequestedHandler handler = new CellDataRequestedHandler(this,
			new MethodInfo(getClass().getMethod("CellValue", Integer.class, String.class)));
		assertEquals("Total3", handler.DynamicInvoke(3, "Total"));
		// The thrown IllegalArgumentException arrives as the inner exception of a
		// TargetInvocationException.
		TargetInvocationException ex = assertThrows(TargetInvocationException.class, () -> handler.DynamicInvoke(-1, "Total"));
		assertEquals("row", ex.get_InnerException().getMessage());

		AlertRaisedEventArgs alert = new AlertRaisedEventArgs("Disk full", AlertType.Warning, null, true, AlertSettingCategory.General);
		assertEquals(AlertType.Warning, alert.get_Type());
		assertEquals(AlertSettingCategory.General, alert.get_SettingCategory());
		assertEquals(DefModifiedLevel.Structure, new DefChangedEventArgs(DefModifiedLevel.Structure).get_Level());
	}

	@Test
	void valueRules()
	{
		ProgressConfiguration progress = new ProgressConfiguration();
		// Java stores (byte)200 as -56; the test still expects 100, the top of the percent range.
		progress.set_ThresholdPercentComplete((byte)200);
		assertEquals(100, progress.get_ThresholdPercentComplete());
		assertEquals(0, progress.get_ThresholdMilliseconds());

		ArrayList holders = new ArrayList();
		holders.Add(new PlaceHolder("1", "n1", "Zeta", 0, "", ""));
		holders.Add(new PlaceHolder("2", "n2", "alpha", 0, "", ""));
		// Sorted by ordinal character codes, "Zeta" would come first ('Z' is 90, 'a' is 97), so
		// alias order here must ignore case.
		holders.Sort(new PlaceHolderComparer());
		assertEquals("alpha", ((PlaceHolder)holders.get_Item(0)).get_Alias());

		EmailAddress address = new EmailAddress("jane@example.com", "Jane", "Doe");
		// The full name set later replaces the first and last names in the display form.
		address.set_FullName("John Smith");
		assertEquals("John Smith <jane@example.com>", address.get_FullEmailAddress());

		XmlDocument doc = new XmlDocument();
		doc.LoadXml("<Root a=\"1\"><Item>x &amp; y</Item></Root>");
		SerializationInfo info = new SerializationInfo();
		// The escaped ampersand and the attribute must come back byte for byte in the outer XML.
		new SerializableXmlDocument(doc).GetObjectData(info, new StreamingContext());
		SerializableXmlDocument back = new SerializableXmlDocument(info, new StreamingContext());
		assertEquals(doc.get_OuterXml(), back.get_Document().get_OuterXml());
		info = new SerializationInfo();
		// A null document is saved and restored as an empty document, not as null.
		new SerializableXmlDocument(null).GetObjectData(info, new StreamingContext());
		assertNull(new SerializableXmlDocument(info, new StreamingContext()).get_Document().get_DocumentElement());
	}
}
