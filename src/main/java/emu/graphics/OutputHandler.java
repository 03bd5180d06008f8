/*
 * Shows a frame of palette colour indexes as an RGB image. The ImageBuilder converts the indexes
 * into an int buffer, which is then copied into a BufferedImage that renderTo draws. If
 * updateImageData finds the frame size needs adjusting, it returns a new handler built from an
 * adjusted builder, so callers must keep the returned handler.
 */
package emu.graphics;

import emu.display.ImageBuilder;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import onion.base.ORenderer;

/**
 * An abstraction that displays an array of palette colour indexes onto the
 * screen.
 */
public class OutputHandler implements ImageObserver, ORenderer
{

	private final int width_;
	
	private final int height_;
	
	private final BufferedImage image_;

	private final ImageBuilder imageBuilder_;

	/**
	 * An internal buffer for holding the intermediate colour data of an Image.
	 */
	private final int[] imageData_;

	public OutputHandler(final ImageBuilder imageBuilder)
	{
		imageBuilder_=imageBuilder;
		
		width_ = imageBuilder.getDisplayWidth();
		height_ = imageBuilder.getDisplayHeight();
		// Holds one int per pixel, so its length always matches the raster area written in
		// updateImageDataImpl.
		imageData_ = new int[width_ * height_];
		image_ = new BufferedImage(width_, height_, BufferedImage.TYPE_INT_RGB);
	}

	public OutputHandler switchImageBuilder(final ImageBuilder newImageBuilder)
	{
		// Leaves this handler unchanged and sizes the new buffers from the new builder.
		return new OutputHandler(newImageBuilder);
	}

	private void updateImageDataImpl(final int[] colours)
	{
		imageBuilder_.doConvert(colours, imageData_);
		image_.getRaster().setDataElements(0, 0, width_, height_, imageData_);
	}

	public OutputHandler updateImageData(final int[] colours, final int newWidth, 
			final int newHeight)
	{
		final OutputHandler imageHandler;
		
		if (imageBuilder_.isRequiresAdjusting(newWidth, newHeight))
		{
			imageHandler = new OutputHandler(imageBuilder_.createAdjusted(newWidth, newHeight));
		}
		else
		{
			imageHandler = this;
		}
		
		// The chosen handler is filled before it is returned, so a replacement handler is returned
		// already holding the current frame.
		imageHandler.updateImageDataImpl(colours);
		return imageHandler;
	}
	
	@Override
	public void renderTo(final Graphics2D g, final int width, 
			final int height)
	{
		// Draws at the origin without scaling, so the width and height arguments have no effect.
		g.drawImage(image_, 0, 0, this);
	}

	@Override
	public boolean imageUpdate(final Image img, final int infoflags, final int x, 
			final int y, final int width, final int height)
	{
		// Returning false tells AWT that this observer wants no further updates for the image.
		return false;
	}

}
