// Stands in for System.Drawing.Bitmap: the concrete Image.
package system.Drawing;

import java.awt.image.BufferedImage;

import system.Drawing.Imaging.ImageFormat;

public class Bitmap extends Image
{
	Bitmap(BufferedImage image, ImageFormat rawFormat)
	{
		super(image, rawFormat);
	}
}
