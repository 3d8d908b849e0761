// Stands in for System.IO.FileInfo: a file path (java.io.File); no member is used beyond construction.
package system.IO;

import java.io.File;

public class FileInfo
{
	private final File m_file;

	public FileInfo(String fileName)
	{
		m_file = new File(fileName);
	}
}
