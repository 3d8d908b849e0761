package Siteview;

/** Handed in by the product's server: the metadata repository. */
public interface IBllMdr
{
	/** The field definition for "BusOb.Field", or null if unknown. */
	IDefinition GetBusObFieldDef(String strBusObFieldName);
}
