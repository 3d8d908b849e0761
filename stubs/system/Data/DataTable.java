// Stands in for System.Data.DataTable: rows of named values, here copied from a JDBC result set.
package system.Data;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DataTable
{
	private final DataRowCollection m_rows = new DataRowCollection();

	// Java bridge: a table holding the rows of a result set (closed afterwards)
	public DataTable(ResultSet rs) throws SQLException
	{
		try (rs)
		{
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next())
			{
				Map<String, Object> values = new HashMap<>();
				for (int i = 1; i <= md.getColumnCount(); i++)
				{
					values.put(md.getColumnLabel(i), rs.getObject(i));
				}
				m_rows.m_rows.add(new DataRow(values));
			}
		}
	}

	public DataRowCollection get_Rows()
	{
		return m_rows;
	}
}
