/*
 * Wraps either an Icon or an Image, built through FromIcon or FromImage, and hands back a single
 * Image through GetAsImage, giving the Image priority over the Icon when both are set.
 */
package Siteview.Windows.Forms;

import system.Drawing.Bitmap;
import system.Drawing.Icon;
import system.Drawing.Image;

public class ImageHolder
{
	private Icon m_Icon;
	private Image m_Image;

	public static ImageHolder FromIcon(Icon TheIcon)
	{
		ImageHolder holder = new ImageHolder();
		holder.set_Icon(TheIcon);
		return holder;
	}

	public static ImageHolder FromImage(Image TheImage)
	{
		ImageHolder holder = new ImageHolder();
		holder.set_Image(TheImage);
		return holder;
	}

	/**
	 * Returns the stored Image if there is one, otherwise a Bitmap converted from the Icon, and
	 * null when neither is set.
	 */
	public Image GetAsImage()
	{
		Bitmap TheBitmap = null;

		if (get_HasImage())
		{
			return get_Image();
		}

		if (get_HasIcon())
		{
			TheBitmap = get_Icon().ToBitmap();
		}

		return TheBitmap;
	}

	public void ResizeImage(Integer iWidth, Integer iHeight)
	{
	}

	public Boolean ThumbnailCallback()
	{
		return true;
	}

	/**
	 * True only when both the icon and the image are null.
	 */
	public Boolean get_Empty()
	{
		return !(get_HasIcon() || get_HasImage());
	}

	public Boolean get_HasIcon()
	{
		return m_Icon != null;
	}

	public Boolean get_HasImage()
	{
		return m_Image != null;
	}

	public Icon get_Icon()
	{
		return m_Icon;
	}

	public void set_Icon(Icon value)
	{
		m_Icon = value;
	}

	public Image get_Image()
	{
		return m_Image;
	}

	public void set_Image(Image value)
	{
		m_Image = value;
	}
}
