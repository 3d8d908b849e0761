// Stands in for System.Drawing.Image: a decoded picture (java.awt.image.BufferedImage) and the file format it came from (javax.imageio).
package system.Drawing;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import system.ArgumentException;
import system.Drawing.Imaging.ImageFormat;
import system.IO.Stream;

public abstract class Image
{
	protected final BufferedImage m_image;
	private final ImageFormat m_rawFormat;

	Image(BufferedImage image, ImageFormat rawFormat)
	{
		m_image = image;
		m_rawFormat = rawFormat;
	}

	public static Image FromStream(Stream stream)
	{
		try (ImageInputStream input = ImageIO.createImageInputStream(stream.toInputStream()))
		{
			Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
			if (readers.hasNext())
			{
				ImageReader reader = readers.next();
				reader.setInput(input);
				// Only the first frame is decoded, all at once, so the stream need not stay open
				// as .NET requires.
				Bitmap bitmap = new Bitmap(reader.read(0), new ImageFormat(reader.getFormatName().toLowerCase(Locale.ROOT)));
				reader.dispose();
				return bitmap;
			}
		}
		catch (IOException e)
		{
			throw new ArgumentException("Parameter is not valid.");
		}
		throw new ArgumentException("Parameter is not valid.");
	}

	public ImageFormat get_RawFormat()
	{
		return m_rawFormat;
	}

	// a format without an encoder is written as PNG, as GDI+ does
	public void Save(Stream stream, ImageFormat format)
	{
		try
		{
			if (!ImageIO.write(m_image, format.toString(), stream.toOutputStream()))
			{
				ImageIO.write(m_image, "png", stream.toOutputStream());
			}
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
