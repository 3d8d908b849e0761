package Siteview;

// how far a definition change reaches
public enum DefModifiedLevel
{
	None,
	Properties,
	Structure
}
