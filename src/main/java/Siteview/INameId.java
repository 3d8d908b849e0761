/*
 * Supplies two key strings, one for an id and one for a name.
 */
package Siteview;

public interface INameId
{
	String get_IdKey();

	String get_NameKey();
}
