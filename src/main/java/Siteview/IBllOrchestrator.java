package Siteview;

/** Handed in by the product's server: its business-logic services. */
public interface IBllOrchestrator
{
	ISecurity get_SecurityService();

	IDefinitionLibrary get_Library();

	IBllMdr get_BllMdr();
}
