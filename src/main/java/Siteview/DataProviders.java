package Siteview;

// the data provider a connection goes through; the names are the XML text
public enum DataProviders
{
	/**
	 * Renaming a value changes the XML text it reads and writes.
	 */
	OleDb,
	Odbc,
	SqlClient,
	OracleClient,
	Db2Client
}
