package Siteview;

// the database engine of a connection; the names are the XML text
public enum DatabaseEngine
{
	/**
	 * Renaming a value changes the XML text it reads and writes.
	 */
	SqlServer,
	Oracle,
	Db2,
	MySql,
	External
}
