/*
 * Checks ImageDescriptorDef storing images as Base64 text. A generated 2×2 PNG and an .ico
 * wrapping that PNG are each saved to XML, read back, and decoded again. Their pixels must match
 * the source exactly, and the icon's Base64 text and flag must survive a reload and Clone.
 */
package Siteview.Windows.Forms;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import Siteview.DefSerializer;
import system.Drawing.Image;
import system.Drawing.Imaging.ImageFormat;
import system.IO.MemoryStream;

class JobP7ImagesTest
{
	/**
	 * ARGB values in TYPE_INT_ARGB order; two of them have partial or zero alpha, so the round
	 * trip must keep transparency.
	 */
	static final int[] PIXELS = { 0xFFFF0000, 0xFF00FF00, 0x800000FF, 0x00000000 };

	static byte[] Png() throws Exception
	{
		// A 2×2 image written row by row from PIXELS with a scan width of 2.
		BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, 2, 2, PIXELS, 0, 2);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	// an .ico file holding one PNG image
	static byte[] Ico(byte[] png)
	{
		// 22 bytes of header before the image data: a 6-byte file header plus one 16-byte
		// directory entry.
		ByteBuffer b = ByteBuffer.allocate(22 + png.length).order(ByteOrder.LITTLE_ENDIAN);
		// Reserved 0, type 1 for an icon, and an image count of 1.
		b.putShort((short)0).putShort((short)1).putShort((short)1);
		// Width 2, height 2, no palette, reserved, 1 plane, 32 bits per pixel, then the data size
		// and its offset 22.
		b.put((byte)2).put((byte)2).put((byte)0).put((byte)0).putShort((short)1).putShort((short)32).putInt(png.length).putInt(22);
		return b.put(png).array();
	}

	static int[] Pixels(Image image) throws Exception
	{
		MemoryStream ms = new MemoryStream();
		image.Save(ms, new ImageFormat("png"));
		// Re-encodes as PNG and reads it with ImageIO, so the stored and original pixels are
		// compared through the same decoder.
		return ImageIO.read(new ByteArrayInputStream(ms.ToArray())).getRGB(0, 0, 2, 2, null, 0, 2);
	}

	/**
	 * Gives the def a name and id, sets the image, and returns the def read back from its XML.
	 */
	static ImageDescriptorDef SaveLoad(ImageHolder holder)
	{
		ImageDescriptorDef def = (ImageDescriptorDef)ImageDescriptorDef.DeserializeCreateNewForEditing("");
		def.set_Name("Logo");
		def.AssignIdIfRequired();
		def.set_ImageAsHolder(holder);
		DefSerializer reader = new DefSerializer(false);
		reader.SetAsDeserializer(def.ToXml());
		return (ImageDescriptorDef)ImageDescriptorDef.DeserializeCreate(reader, null);
	}

	@Test
	void jobP7_imageAndIconStoredAsBase64AndGivenBack() throws Exception
	{
		byte[] png = Png();
		ImageDescriptorDef image = SaveLoad(ImageHolder.FromImage(Image.FromStream(new MemoryStream(png))));
		assertFalse(image.get_IsIcon());
		byte[] stored = Base64.getDecoder().decode(image.get_ImageString());
		// A PNG ends with the IEND chunk type and a 4-byte CRC, so finding IEND 8 bytes from the
		// end shows the stored bytes are PNG.
		assertEquals("IEND", new String(stored, stored.length - 8, 4, "US-ASCII"));
		assertArrayEquals(PIXELS, Pixels(image.get_ImageAsHolder().GetAsImage()));

		ImageDescriptorDef source = ImageDescriptorDef.Create();
		source.set_ImageString(Base64.getEncoder().encodeToString(Ico(png)));
		source.set_IsIcon(true);
		// The holder is built from the Base64 string, with the icon flag set just before.
		ImageHolder holder = source.get_ImageAsHolder();
		assertTrue(holder.get_HasIcon());
		ImageDescriptorDef icon = SaveLoad(holder);
		assertTrue(icon.get_IsIcon());
		// The icon's Base64 text is kept exactly, not re-encoded.
		assertEquals(source.get_ImageString(), icon.get_ImageString());
		// The icon flag is written into the Flags text as IsIcon.
		assertEquals("IsIcon", icon.get_Flags());
		assertArrayEquals(PIXELS, Pixels(icon.get_ImageAsHolder().GetAsImage()));
		assertEquals(icon.get_ImageString(), icon.Clone().get_ImageString());
	}
}
