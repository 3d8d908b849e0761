// Stands in for System.Data.DataRowCollection: the rows of a DataTable.
package system.Data;

import java.util.ArrayList;
import java.util.List;

public class DataRowCollection
{
	final List<DataRow> m_rows = new ArrayList<>();

	public int get_Count()
	{
		return m_rows.size();
	}

	public DataRow get_Item(int index)
	{
		return m_rows.get(index);
	}
}
