/*
 * Severity of an alert: information, warning or error.
 */
package Siteview;

public enum AlertType
{
	Information,
	Warning,
	Error
}
