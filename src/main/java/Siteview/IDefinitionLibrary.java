/*
 * Looks up definitions, new editable definitions and placeholder lists, each selected by a
 * DefRequest.
 */
package Siteview;

import system.Collections.ICollection;

public interface IDefinitionLibrary
{
	IDefinition GetDefinition(DefRequest request);

	IDefinition GetNewDefForEditing(DefRequest request);

	ICollection GetPlaceHolderList(DefRequest request);
}
