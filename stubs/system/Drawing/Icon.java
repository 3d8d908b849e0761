// Stands in for System.Drawing.Icon: the bytes of an .ico file (saved unchanged) and its image nearest 32x32, PNG or DIB encoded.
package system.Drawing;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import javax.imageio.ImageIO;

import system.ArgumentException;
import system.Drawing.Imaging.ImageFormat;
import system.IO.Stream;

public class Icon
{
	private final byte[] m_data;
	private final BufferedImage m_image;

	public Icon(Stream stream)
	{
		try
		{
			m_data = stream.toInputStream().readAllBytes();
			ByteBuffer b = ByteBuffer.wrap(m_data).order(ByteOrder.LITTLE_ENDIAN);
			if (m_data.length < 22 || b.getShort(0) != 0 || b.getShort(2) != 1 || b.getShort(4) < 1)
			{
				throw new ArgumentException("Argument 'picture' must be a picture that can be used as a Icon.");
			}
			int entry = 6;
			for (int i = 1, bestScore = Integer.MAX_VALUE; i <= b.getShort(4); i++)
			{
				int e = 6 + 16 * (i - 1), width = b.get(e) == 0 ? 256 : b.get(e) & 0xFF;
				int score = Math.abs(width - 32) * 64 - b.getShort(e + 6);
				if (score < bestScore)
				{
					bestScore = score;
					entry = e;
				}
			}
			byte[] image = Arrays.copyOfRange(m_data, b.getInt(entry + 12), b.getInt(entry + 12) + b.getInt(entry + 8));
			m_image = image[0] == (byte)0x89 && image[1] == 'P' ? ImageIO.read(new ByteArrayInputStream(image)) : ReadDib(ByteBuffer.wrap(image).order(ByteOrder.LITTLE_ENDIAN));
		}
		catch (IOException | RuntimeException e)
		{
			throw e instanceof ArgumentException ? (ArgumentException)e : new ArgumentException("Argument 'picture' must be a picture that can be used as a Icon.");
		}
	}

	// a BITMAPINFOHEADER image of 1, 4, 8, 24 or 32 bits per pixel, stored bottom-up, followed by its AND mask
	private static BufferedImage ReadDib(ByteBuffer b)
	{
		int header = b.getInt(0), w = b.getInt(4), h = b.getInt(8) / 2, bpp = b.getShort(14), used = b.getInt(32);
		int pixels = header + (bpp <= 8 ? (used == 0 ? 1 << bpp : used) * 4 : 0), stride = (w * bpp + 31) / 32 * 4;
		int mask = pixels + stride * h, maskStride = (w + 31) / 32 * 4;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < h; y++)
		{
			int row = pixels + (h - 1 - y) * stride;
			for (int x = 0; x < w; x++)
			{
				int argb;
				if (bpp <= 8)
				{
					int bit = x * bpp;
					argb = 0xFF000000 | b.getInt(header + 4 * ((b.get(row + bit / 8) >> (8 - bpp - bit % 8)) & ((1 << bpp) - 1)));
				}
				else
				{
					argb = bpp == 32 ? b.getInt(row + 4 * x) : 0xFF000000 | (b.get(row + 3 * x + 2) & 0xFF) << 16 | (b.get(row + 3 * x + 1) & 0xFF) << 8 | b.get(row + 3 * x) & 0xFF;
				}
				boolean transparent = bpp < 32 && (b.get(mask + (h - 1 - y) * maskStride + x / 8) >> (7 - x % 8) & 1) != 0;
				image.setRGB(x, y, transparent ? 0 : argb);
			}
		}
		return image;
	}

	public Bitmap ToBitmap()
	{
		// RawFormat is png here, while .NET's ToBitmap gives a bitmap whose RawFormat is
		// MemoryBmp.
		return new Bitmap(m_image, new ImageFormat("png"));
	}

	public void Save(Stream stream)
	{
		try
		{
			stream.toOutputStream().write(m_data);
		}
		catch (IOException e)
		{
			throw new system.Exception(e.getMessage(), e);
		}
	}
}
