/*
 * Runs a demo that builds dashboard parts, a tree browser, a toolbar, a trigger with its business
 * process and a security group, saves each to XML, loads it back and prints a summary of the
 * loaded copy. Save uses ToXml for DefinitionObject subclasses and a plain serializer otherwise;
 * Load finds the class's static DeserializeCreate by reflection and hands the Host in as cargo.
 * Definitions are put in edit mode, or created for editing, before their setters run. The nested
 * Host answers library lookups for two business objects only.
 */
package Siteview;

import Core.Dashboards.ChartBarPartDef;
import Core.Dashboards.DashboardDef;
import Core.Dashboards.DashboardPartDef;
import Core.Dashboards.GridPartDef;
import Core.Dashboards.GroupByDef;
import Core.Dashboards.PartRefDef;
import Core.Presentation.TreeBrowser.ObjectTreeNodeDef;
import Core.Presentation.TreeBrowser.StaticTextTreeNodeDef;
import Core.Presentation.TreeBrowser.TreeDef;
import Core.Presentation.TreeBrowser.TreeNodeCategory;
import Core.Presentation.TreeBrowser.TreeNodeDef;
import Siteview.Asd.SecurityGroup;
import Siteview.BusinessLogic.AllRecordsCriteriaDef;
import Siteview.BusinessLogic.BusObEventDef;
import Siteview.BusinessLogic.BusinessProcessDef;
import Siteview.BusinessLogic.CriteriaDef;
import Siteview.BusinessLogic.ElementDef;
import Siteview.BusinessLogic.EventDef;
import Siteview.BusinessLogic.ReferenceDef;
import Siteview.BusinessLogic.TriggerDef;
import Siteview.BusinessLogic.TriggerElementDef;
import Siteview.Presentation.Common.CommandControlDef;
import Siteview.Presentation.Common.ToolbarDef;
import Siteview.Xml.DashboardPartCategory;
import Siteview.Xml.XmlDashboardPartCategory;
import Siteview.Xml.XmlSecurityRight;

import system.Collections.ArrayList;
import system.Collections.ICollection;
import system.Collections.IEnumerator;

// what a caller writes: build definitions, save each to XML, load it back, check a right.
// With "file.xml Fully.Qualified.ClassName" it loads that file instead and prints it saved again.
public class Example
{
	public static void main(String[] args) throws Exception
	{
		Host host = new Host();
		// With two arguments, args[0] is the XML file and args[1] the fully qualified class whose
		// DeserializeCreate parses it; the result is printed saved again and the demo is skipped.
		if (args.length >= 2)
		{
			SerializableDef def = Load(Class.forName(args[1]), java.nio.file.Files.readString(java.nio.file.Path.of(args[0])), host);
			System.out.println("loaded " + def.getClass().getName() + " '" + def.get_Name() + "' from " + args[0] + ", saved again:");
			System.out.println(Save(def));
			return;
		}

		// dashboard: a bar chart and a grid made by the part factory, placed by part refs
		ChartBarPartDef chart = (ChartBarPartDef)NewPart(DashboardPartCategory.ChartBar, "IncidentsByPriority");
		chart.set_BusObName("Incident");
		GroupByDef groupBy = new GroupByDef();
		groupBy.set_EditMode(true);
		groupBy.set_FieldName("Priority");
		chart.set_GroupByDef(groupBy);
		GridPartDef grid = (GridPartDef)NewPart(DashboardPartCategory.Grid, "OpenIncidents");
		grid.set_BusObName("Incident");
		// Created for editing from an empty string, then named and given an id before any part
		// refers to it.
		DashboardDef dashboard = (DashboardDef)DashboardDef.DeserializeCreateNewForEditing("");
		dashboard.set_Name("ServiceDesk");
		dashboard.AssignIdIfRequired();
		// Each part ref copies its part's id and category; the chart goes in row 0, the grid in
		// row 1.
		dashboard.AddPartRefDef(PartRef(chart, 0));
		dashboard.AddPartRefDef(PartRef(grid, 1));
		// RoundTrip prints the saved XML and returns a new object loaded from it, so each Show
		// reports what survived the save.
		ChartBarPartDef chart2 = (ChartBarPartDef)RoundTrip(chart, host);
		Show(chart2, "bus. object " + chart2.get_BusObName() + ", group by " + chart2.get_GroupByDef().get_FieldName());
		GridPartDef grid2 = (GridPartDef)RoundTrip(grid, host);
		Show(grid2, "bus. object " + grid2.get_BusObName());
		DashboardDef dashboard2 = (DashboardDef)RoundTrip(dashboard, host);
		String parts = "";
		for (IEnumerator it = dashboard2.get_PartRefDefs().GetEnumerator(); it.MoveNext();)
		{
			PartRefDef part = (PartRefDef)it.get_Current();
			parts += " " + part.get_Name() + " (" + XmlDashboardPartCategory.ToString(part.get_PartCategory()) + ", row " + part.get_StartRow() + ")";
		}
		Show(dashboard2, "parts:" + parts);

		// tree browser: a text node holding a business object node
		TreeDef tree = TreeDef.Create();
		tree.set_EditMode(true);
		tree.set_Name("IncidentTree");
		tree.AssignDefaultValues();
		// Each node is created with its parent passed in and is then also added to that parent's
		// NodeDefs; the tree holds the text node, which holds the business object node.
		StaticTextTreeNodeDef top = (StaticTextTreeNodeDef)TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.StaticText, tree);
		top.set_EditMode(true);
		top.set_Text("My incidents");
		tree.get_NodeDefs().Add(top);
		ObjectTreeNodeDef node = (ObjectTreeNodeDef)TreeNodeDef.CreateTreeNodeDef(TreeNodeCategory.Object, top);
		node.set_EditMode(true);
		node.set_BusinessObjectName("Incident");
		top.get_NodeDefs().Add(node);
		TreeDef tree2 = (TreeDef)RoundTrip(tree, host);
		// Index 0 is the text node added above, and its own index 0 is the object node.
		StaticTextTreeNodeDef top2 = (StaticTextTreeNodeDef)tree2.get_NodeDefs().get_Item(0);
		Show(tree2, "node '" + top2.get_Text() + "' with child " + ((ObjectTreeNodeDef)top2.get_NodeDefs().get_Item(0)).get_BusinessObjectName());

		// toolbar: two commands from the command factory, and one stored with a security check
		ToolbarDef toolbar = ToolbarDef.CreateForEdit("IncidentToolbar");
		CommandControlDef save = CommandControlDef.Create("STANDARDITEM", "Save", "Save", "Saves the incident", "", "Save", "Save.png", true);
		save.set_Command("Incident.Save");
		toolbar.AddCommandDef(save);
		CommandControlDef print = CommandControlDef.Create("STANDARDITEM", "Print", "Print", "", "", "Print", "Print.png", true);
		print.set_Command("Incident.Print");
		toolbar.AddCommandDef(print);
		// The third command is parsed straight from XML, so its update security check (Delete
		// right on the Incident business object) comes only from that markup.
		toolbar.AddCommandDef((CommandControlDef)Load(CommandControlDef.class, "<CommandControlDef Category=\"STANDARDITEM\" Name=\"Delete\">"
			+ "<UpdateSecurityChecks><SecurityCheckDef Category=\"BUSOB\" Name=\"Incident\" Right=\"Delete\"/></UpdateSecurityChecks></CommandControlDef>", host));
		ToolbarDef toolbar2 = (ToolbarDef)RoundTrip(toolbar, host);
		Show(toolbar2, toolbar2.get_CommandControlGroup().get_Commands().get_Count() + " commands");

		// business process started by a trigger on Incident
		TriggerDef trigger = (TriggerDef)TriggerDef.DeserializeCreateNewForEditing("");
		trigger.set_Name("IncidentCreated");
		trigger.AssignIdIfRequired();
		// The item string passed in picks the subclass created, here a business object event and
		// an all-records criteria.
		BusObEventDef event = (BusObEventDef)EventDef.DeserializeCreateNewForEditing(BusObEventDef.get_SEventItem());
		event.set_BusObName("Incident");
		event.set_EventType(BusObEventDefEventTypes.Created);
		trigger.set_EventDef(event);
		trigger.set_CriteriaDef((CriteriaDef)CriteriaDef.DeserializeCreateNewForEditing(AllRecordsCriteriaDef.get_SCriteriaItem()));
		BusinessProcessDef process = (BusinessProcessDef)BusinessProcessDef.DeserializeCreateNewForEditing("");
		process.set_Name("AssignNewIncident");
		process.AssignIdIfRequired();
		TriggerElementDef start = (TriggerElementDef)ElementDef.DeserializeCreateNewForEditing(TriggerElementDef.get_SElementItem());
		// Trigger and process refer to each other through Ref, which copies name, class and id, so
		// both are given ids before Ref is called.
		start.Add(Ref(trigger));
		process.set_ElementDef(start);
		trigger.set_RuleRefDef(Ref(process));
		TriggerDef trigger2 = (TriggerDef)RoundTrip(trigger, host);
		Show(trigger2, "event " + trigger2.get_EventDef().get_EventItem() + " on " + ((BusObEventDef)trigger2.get_EventDef()).get_BusObName()
			+ ", criteria " + trigger2.get_CriteriaDef().get_CriteriaItem() + ", runs " + trigger2.get_RuleRefDef().get_Name());
		BusinessProcessDef process2 = (BusinessProcessDef)RoundTrip(process, host);
		// The first trigger reference is the one added through start.Add before saving.
		ReferenceDef started = (ReferenceDef)((ArrayList)((TriggerElementDef)process2.get_ElementDef()).get_TriggerReferenceDefs()).get_Item(0);
		Show(process2, "starts with " + process2.get_ElementDef().get_ElementItem() + " element of " + started.get_DefClassName() + " " + started.get_Name());

		// security group: view on any business object, view and edit on Incident
		SecurityGroup group = (SecurityGroup)SecurityGroup.DeserializeCreateNewForEditing("", host);
		group.set_Name("Analysts");
		group.AssignIdIfRequired();
		// Incident gets View and Edit explicitly, while other names such as Change are left to the
		// default View, so the printout compares the two cases.
		group.SetDefaultBusObRight(XmlSecurityRight.ToRight("View"));
		group.SetBusObRight("Incident", XmlSecurityRight.ToRight("View, Edit"));
		SecurityGroup group2 = (SecurityGroup)RoundTrip(group, host);
		Show(group2, "may edit Incident: " + group2.HasBusObRight("Incident", XmlSecurityRight.ToRight("Edit"))
			+ ", may edit Change: " + group2.HasBusObRight("Change", XmlSecurityRight.ToRight("Edit")));

		// the loaded toolbar's commands checked against the loaded group
		for (IEnumerator it = toolbar2.get_CommandControlGroup().get_Commands().GetEnumerator(); it.MoveNext();)
		{
			CommandControlDef command = (CommandControlDef)it.get_Current();
			System.out.println("command " + command.get_Name() + " allowed for " + group2.get_Name() + ": " + command.HasSecurityRights(group2));
		}
	}

	static DashboardPartDef NewPart(DashboardPartCategory category, String strName)
	{
		// The factory picks the part class from the category; the part is put in edit mode before
		// naming and receives an id, which part refs later copy.
		DashboardPartDef part = DashboardPartDef.Create(category);
		part.set_EditMode(true);
		part.set_Name(strName);
		part.AssignIdIfRequired();
		return part;
	}

	static PartRefDef PartRef(DashboardPartDef part, int row)
	{
		// A part ref is itself made by the factory under the referenced part's name, then takes
		// that part's id and category and covers a single cell: column 0 of the given row.
		PartRefDef ref = (PartRefDef)NewPart(DashboardPartCategory.PartRef, part.get_Name());
		ref.set_Id(part.get_Id());
		ref.set_PartCategory(XmlDashboardPartCategory.ToCategory(part.get_CategoryAsString()));
		ref.set_StartRow(row);
		ref.set_EndRow(row);
		ref.set_StartColumn(0);
		ref.set_EndColumn(0);
		return ref;
	}

	static ReferenceDef Ref(DefinitionObject def)
	{
		// The target must already have an id, or the reference carries whatever get_Id returns.
		ReferenceDef ref = (ReferenceDef)ReferenceDef.DeserializeCreateNewForEditing("");
		ref.set_Name(def.get_Name());
		ref.set_DefClassName(def.get_SerializeClassName());
		ref.set_DefId(def.get_Id());
		return ref;
	}

	static String Save(SerializableDef def)
	{
		// Definition objects go through ToXml, which also adds their cargo; other definitions get
		// an unencrypted serializer set to their own property roots.
		if (def instanceof DefinitionObject)
			return ((DefinitionObject)def).ToXml();
		DefSerializer serial = new DefSerializer(false);
		serial.SetAsSerializer(def.get_SerializeGeneralPropertyRoot(), def.get_SerializeSpecificPropertyRoot());
		return def.Serialize(serial).ToXml();
	}

	// through the class's own static DeserializeCreate; a security group finds the host in the cargo
	static SerializableDef Load(Class<?> cls, String strXml, Host host) throws Exception
	{
		DefSerializer serial = new DefSerializer(false);
		// Cargo is added before SetAsDeserializer, the same order FromXml keeps.
		serial.AddCargo("BllOrchestrator", host);
		serial.SetAsDeserializer(strXml);
		try
		{
			// Static call with a null owner; the class must declare a public
			// DeserializeCreate(DefSerializer, SerializableDef), otherwise getMethod throws
			// NoSuchMethodException.
			return (SerializableDef)cls.getMethod("DeserializeCreate", DefSerializer.class, SerializableDef.class).invoke(null, serial, null);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			// Rethrows the exception raised inside DeserializeCreate instead of the reflection
			// wrapper.
			throw (Exception)e.getCause();
		}
	}

	static SerializableDef RoundTrip(SerializableDef def, Host host) throws Exception
	{
		String strXml = Save(def);
		System.out.println("== " + def.getClass().getSimpleName() + " saved:");
		System.out.println(strXml);
		// Loads with the runtime class of the saved object, so each definition comes back as its
		// own subclass.
		return Load(def.getClass(), strXml, host);
	}

	static void Show(SerializableDef def, String strDetails)
	{
		System.out.println("loaded " + def.getClass().getName() + " '" + def.get_Name() + "' id " + def.get_Id() + ": " + strDetails);
	}

	// the caller's side: its definition library knows two business objects
	static class Host implements IBllOrchestrator, IDefinitionLibrary
	{
		public IDefinition GetDefinition(DefRequest request)
		{
			// Answers only requests for class BusinessObjectDef named exactly Incident or Change
			// (case-sensitive), with an anonymous definition whose id is the upper-cased name,
			// e.g. "INCIDENT"; every other request gets null.
			final String strName = request.get_Name();
			if (!"BusinessObjectDef".equals(request.get_ClassName()) || !(strName.equals("Incident") || strName.equals("Change")))
				return null;
			return new IDefinition()
			{
				public String get_Id() { return strName.toUpperCase(); }
				public String get_Name() { return strName; }
				public String get_Folder() { return ""; }
			};
		}

		/**
		 * No new definitions, security service or BllMdr are provided; these calls return null,
		 * while GetPlaceHolderList returns an empty list.
		 */
		public IDefinition GetNewDefForEditing(DefRequest request) { return null; }
		public ICollection GetPlaceHolderList(DefRequest request) { return new ArrayList(); }
		public ISecurity get_SecurityService() { return null; }
		public IDefinitionLibrary get_Library() { return this; }
		public IBllMdr get_BllMdr() { return null; }
	}
}
