package Siteview;

/** Whether a repeat element has a separate Other path beside True. */
public enum RepeatElementDefOtherPaths
{
	True, Other
}
