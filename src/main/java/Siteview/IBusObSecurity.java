/*
 * Marker interface with no members; ISecurityGroup.GetBusObSecurity returns it.
 */
package Siteview;

public interface IBusObSecurity
{
}
