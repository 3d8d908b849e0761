/*
 * How a color fills an area: solid, or a gradient left-to-right or top-to-bottom.
 */
package Siteview;

public enum ColorUse
{
	Solid, GradientLeftToRight, GradientTopToBottom
}
