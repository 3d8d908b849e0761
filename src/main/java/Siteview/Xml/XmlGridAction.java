package Siteview.Xml;

import system.ArgumentException;

public class XmlGridAction
{
	public static GridAction ToCategory(String strAction)
	{
		for (GridAction action : GridAction.values())
		{
			if (action.name().equalsIgnoreCase(strAction))
			{
				return action;
			}
		}
		throw new ArgumentException("Unknown grid action: " + strAction, "strAction");
	}

	public static String ToString(GridAction action)
	{
		return (action == null ? GridAction.None : action).name();
	}
}
