/*
 * Copies the watched frame's size and position into AppLoader whenever they change, raising
 * frameResized or frameMoved. Events that report the width and height, or x and y, already stored
 * return without touching any state.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowBoundsListener7 extends ComponentAdapter {

	private BatchUploadFrame frame;

	WindowBoundsListener7(BatchUploadFrame batchFrame) {
		frame = batchFrame;
	}

	@Override
	public final void componentResized(ComponentEvent event) {
		if (AppLoader.frameWidth == frame.getWidth()
				&& AppLoader.frameHeight == frame.getHeight()) {
			return;
		}
		AppLoader.frameResized = true;
		AppLoader.frameWidth = frame.getWidth();
		AppLoader.frameHeight = frame.getHeight();
	}

	@Override
	public final void componentMoved(ComponentEvent event) {
		if (AppLoader.frameX == frame.getX()
				&& AppLoader.frameY == frame.getY()) {
			return;
		}
		AppLoader.frameMoved = true;
		AppLoader.frameX = frame.getX();
		AppLoader.frameY = frame.getY();
	}
}
