// Stands in for System.Data.DataRow: one row, its values by column name.
package system.Data;

import java.util.Map;

public class DataRow
{
	private final Map<String, Object> m_values;

	DataRow(Map<String, Object> values)
	{
		m_values = values;
	}

	public Object get_Item(String columnName)
	{
		if (!m_values.containsKey(columnName))
		{
			throw new system.ArgumentException("Column '" + columnName + "' does not belong to table.");
		}
		return m_values.get(columnName);
	}
}
