/*
 * Read-only identity of a definition: its id, name and folder.
 */
package Siteview;

public interface IDefinition
{
	String get_Id();

	String get_Name();

	String get_Folder();
}
