package Siteview.Presentation;

import Core.UI.NavigatorDef;

import Siteview.DefSerializer;
import Siteview.IDefinition;
import Siteview.SerializableDef;

public class SelfServiceNavigatorDef extends NavigatorDef
{

/// <summary>
/// Creates the definition from the serializer </summary>
/// <param name="serial"></param>
/// <param name="defParent"></param>
/// <returns></returns>
public static SerializableDef DeserializeCreate(DefSerializer serial, SerializableDef defParent)
{
	SelfServiceNavigatorDef def = new SelfServiceNavigatorDef();
	def.Deserialize(serial);
	return def;
}



/// <summary>
/// Creates a new definition in edit mode </summary>
/// <param name="strSubType"></param>
/// <returns></returns>
public static IDefinition DeserializeCreateNewForEditing(String strSubType)
{
	SelfServiceNavigatorDef def = new SelfServiceNavigatorDef();
	def.set_EditMode(true);
	return def;
}

	private class Tags
	{
		public String Group = "Group";
		public String GroupList = "GroupList";
		public String SelfServiceNavigatorDef = "SelfServiceNavigatorDef";
		public String Value = "Value";
	}

public static String get_ClassName()
{
		return "SelfServiceNavigatorDef";
}

@Override
public String get_SerializeClassName()
{
		return "SelfServiceNavigatorDef";
}
@Override
public String get_SerializeGeneralPropertyRoot()
{
		return "SelfServiceNavigatorDef";
}
}
