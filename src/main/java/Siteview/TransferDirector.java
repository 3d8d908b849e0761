/*
 * Base for file transfers: subclasses load and send a file while reporting progress, and the file
 * details sit in a settable property.
 */
package Siteview;

import system.IO.FileInfo;
import system.MarshalByRefObject;

public abstract class TransferDirector extends MarshalByRefObject
{
	private FileInfo m_fileInformation;

	public abstract FileInfo LoadFile(IProgressIndicator iProgInd);

	public abstract void SendFile(IProgressIndicator iProgInd);

	public FileInfo get_FileInformation()
	{
		return m_fileInformation;
	}

	public void set_FileInformation(FileInfo value)
	{
		m_fileInformation = value;
	}

}
