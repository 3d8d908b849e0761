package Siteview;

// the kinds of database command that have their own timeout; the names are the XML text
public enum DatabaseCommandClassification
{
	/**
	 * Renaming a value changes the XML text it reads and writes.
	 */
	AggregateHierarchyDataMaintenance,
	AttachmentOperations,
	BasicBusinessObjectOperations,
	BusinessObjectQuery,
	DatabaseAndSchemaInformation,
	DatabaseConfiguration,
	DatabaseReplicationConfiguration,
	InternalTableOperations,
	LinkedServerMaintenance,
	MetaDataMaintenance,
	TableAndIndexMaintenance,
	UserAuthenticationAndMaintenance
}
