/*
 * Converts grid actions to and from their names. Reading matches in any case and throws
 * ArgumentException for anything else, null included, while writing null gives None.
 */
package Siteview.Xml;

import Siteview.XmlUtils;
import system.ArgumentException;

public class XmlGridAction
{
	public static GridAction ToCategory(String strAction)
	{
		GridAction action = XmlUtils.ToEnum(GridAction.values(), strAction);
		if (action == null)
		{
			throw new ArgumentException("Unknown grid action: " + strAction, "strAction");
		}
		return action;
	}

	public static String ToString(GridAction action)
	{
		return (action == null ? GridAction.None : action).name();
	}
}
