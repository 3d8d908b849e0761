// Stands in for System.Drawing.Imaging.ImageFormat: an image file format, named as javax.imageio names it ("png", "jpeg", "gif", "bmp").
package system.Drawing.Imaging;

public final class ImageFormat
{
	private final String m_name;

	public ImageFormat(String formatName)
	{
		m_name = formatName;
	}

	@Override
	public String toString()
	{
		return m_name;
	}
}
