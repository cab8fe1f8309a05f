package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the frame size and position in AppLoader in step with ApplicationFrame.
 */
final class FrameBoundsListener22 extends ComponentAdapter {
	private ApplicationFrame frame;

	FrameBoundsListener22(ApplicationFrame frame) {
		this.frame = frame;
	}

	public final void componentResized(ComponentEvent event) {
		// Values are written and the flag is set only when the width or height actually changed.
		if (AppLoader.frameWidth != this.frame.getWidth() || AppLoader.frameHeight != this.frame.getHeight()) {
			AppLoader.sizeChanged = true;
			AppLoader.frameWidth = this.frame.getWidth();
			AppLoader.frameHeight = this.frame.getHeight();
		}

	}

	public final void componentMoved(ComponentEvent event) {
		// The location flag is set only when the x or y position actually changed.
		if (AppLoader.frameX != this.frame.getX() || AppLoader.frameY != this.frame.getY()) {
			AppLoader.locationChanged = true;
			AppLoader.frameX = this.frame.getX();
			AppLoader.frameY = this.frame.getY();
		}

	}
}
