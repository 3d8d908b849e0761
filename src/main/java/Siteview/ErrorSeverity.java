/*
 * Severity levels, of which Normal is the single value defined.
 */
package Siteview;

public enum ErrorSeverity
{
	Normal
}
