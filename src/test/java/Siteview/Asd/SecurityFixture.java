/*
 * Acts as orchestrator, metadata repository and definition library at once, with every definition
 * in one map keyed by upper-cased "Class:Name". Business objects and fields are anonymous
 * definitions with empty folders. Module security defs are parsed from the two XML constants, and
 * relationships exist only as the placeholders GetPlaceHolderList returns. get_Library and
 * get_BllMdr both return this object.
 */
package Siteview.Asd;

import java.util.HashMap;

import Siteview.DefRequest;
import Siteview.IBllMdr;
import Siteview.IBllOrchestrator;
import Siteview.IDefinition;
import Siteview.IDefinitionLibrary;
import Siteview.ISecurity;
import Siteview.PlaceHolder;

import system.Collections.ArrayList;
import system.Collections.ICollection;

// the host's side: a definition library and metadata repository with two business objects, two relationships and two modules
public class SecurityFixture implements IBllOrchestrator, IBllMdr, IDefinitionLibrary
{
	public static final String MODULE = "Siteview.Security.Incident";
	/**
	 * The three items cover three shapes: Print has a Bool category with a True default, Reports
	 * has an Access category with a View default, and Export has no Rights element at all.
	 */
	static final String MODULE_XML = "<ModuleSecurityDef ID=\"MS1\" Name=\"" + MODULE + "\" AllowArbitrary=\"False\"><Description>Incident</Description>"
		+ "<ModuleItemSecurityDefList>"
		+ "<ModuleItemSecurityDef ID=\"MI1\" Name=\"Print\"><Rights Category=\"Bool\" DefaultValue=\"True\"/><TrueVerb>May print</TrueVerb></ModuleItemSecurityDef>"
		+ "<ModuleItemSecurityDef ID=\"MI2\" Name=\"Reports\"><Rights Category=\"Access\" DefaultValue=\"View\"/><ViewVerb>See</ViewVerb></ModuleItemSecurityDef>"
		+ "<ModuleItemSecurityDef ID=\"MI3\" Name=\"Export\"/>"
		+ "</ModuleItemSecurityDefList></ModuleSecurityDef>";
	/**
	 * This module allows arbitrary items and has one module-wide Access default, which
	 * SecurityRulesTest relies on for item names that are never declared.
	 */
	static final String ARBITRARY_XML = "<ModuleSecurityDef ID=\"MS2\" Name=\"Siteview.Security.Custom\" AllowArbitrary=\"True\">"
		+ "<Rights Category=\"Access\" DefaultValue=\"View\"/></ModuleSecurityDef>";

	private final HashMap<String, IDefinition> m_Defs = new HashMap<String, IDefinition>();

	public SecurityFixture()
	{
		Add("BusinessObjectDef", "Incident", "INC");
		Add("BusinessObjectDef", "Change", "CHG");
		Add("Field", "Incident.Status", "F1");
		Add("Field", "Incident.Owner", "F2");
		// Module keys are built by hand in the same upper-cased "CLASS:NAME" form that
		// GetDefinition looks up.
		m_Defs.put("MODULESECURITYDEF:" + MODULE.toUpperCase(), ModuleSecurityDef.CreateFromXml(MODULE_XML));
		m_Defs.put("MODULESECURITYDEF:SITEVIEW.SECURITY.CUSTOM", ModuleSecurityDef.CreateFromXml(ARBITRARY_XML));
	}

	/**
	 * Upper-casing the key lets a lookup with any casing of class and name find the entry.
	 */
	private void Add(String strClass, final String strName, final String strId)
	{
		m_Defs.put((strClass + ":" + strName).toUpperCase(), new IDefinition()
		{
			public String get_Id() { return strId; }
			public String get_Name() { return strName; }
			public String get_Folder() { return ""; }
		});
	}

	public IDefinition GetDefinition(DefRequest request)
	{
		// An unknown key returns null rather than throwing.
		return m_Defs.get((request.get_ClassName() + ":" + request.get_Name()).toUpperCase());
	}

	public IDefinition GetNewDefForEditing(DefRequest request)
	{
		return null;
	}

	/**
	 * Ignores the request and returns the same two relationship placeholders on every call, in a
	 * new list each time.
	 */
	public ICollection GetPlaceHolderList(DefRequest request)
	{
		ArrayList list = new ArrayList();
		list.Add(new PlaceHolder("REL1", "IncidentOwnedBy", "", 0, "", ""));
		list.Add(new PlaceHolder("REL2", "IncidentLinksChange", "", 0, "", ""));
		return list;
	}

	public IDefinition GetBusObFieldDef(String strBusObField)
	{
		// Field names arrive as "BusOb.Field": "Incident.Status" becomes key
		// "FIELD:INCIDENT.STATUS" and yields id F1.
		return m_Defs.get(("Field:" + strBusObField).toUpperCase());
	}

	public ISecurity get_SecurityService() { return null; }
	public IDefinitionLibrary get_Library() { return this; }
	public IBllMdr get_BllMdr() { return this; }
}
