package Siteview.Xml;

/** Where a business rule runs. */
public enum BusinessRuleExecutionType
{
	ClientSide, ServerSide
}
