// Stands in for System.Data.OleDb.OleDbSchemaGuid: the OLE DB schema rowsets that OleDbConnection answers.
package system.Data.OleDb;

import system.Guid;

public final class OleDbSchemaGuid
{
	public static final Guid Columns = new Guid("c8b52214-5cf3-11ce-ade5-00aa0044773d");
	public static final Guid Provider_Types = new Guid("c8b5222c-5cf3-11ce-ade5-00aa0044773d");
	public static final Guid Tables = new Guid("c8b52229-5cf3-11ce-ade5-00aa0044773d");

	private OleDbSchemaGuid()
	{
	}
}
