/*
 * Security categories, one constant each for business objects, relationships and modules.
 */
package Siteview.Xml;

public enum SecurityCategory
{
	BusinessObject, Relationship, Module
}
