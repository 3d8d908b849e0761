// Stands in for System.IO.FileInfo: a file the code passes around; none of its members is used.
package system.IO;

public class FileInfo
{
}
