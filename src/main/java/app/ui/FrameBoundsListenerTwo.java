/*
 * Mirrors the watched UploadFrame's size and position into AppLoader's shared frame fields as it
 * is resized or moved. Only a real change updates them and raises sizeChanged or locationChanged;
 * nothing here ever resets either flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameBoundsListenerTwo
extends ComponentAdapter
{
	private UploadFrame frame;

	FrameBoundsListenerTwo(UploadFrame frame)
	{
		this.frame = frame;}

	@Override
	public final void componentResized(ComponentEvent e)
	{
		if (AppLoader.frameWidth != frame.getWidth() ||
		    AppLoader.frameHeight != frame.getHeight()) {
			AppLoader.sizeChanged = true;
			AppLoader.frameWidth = frame.getWidth();
			AppLoader.frameHeight = frame.getHeight();
		}
	}

	@Override
	public final void componentMoved(ComponentEvent e)
	{
		if (AppLoader.frameX != frame.getX() ||
		    AppLoader.frameY != frame.getY()) {
			AppLoader.locationChanged = true;
			AppLoader.frameX = frame.getX();
			AppLoader.frameY = frame.getY();
		}
	}
}
