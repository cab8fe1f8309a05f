package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the frame size and position held in AppLoader in step with MainFrame26.
 */
final class FrameBoundsListener6 extends ComponentAdapter {
	private MainFrame26 frame;

	FrameBoundsListener6(MainFrame26 frame) {
		this.frame = frame;
	}

	public final void componentResized(ComponentEvent event) {
		// The flag is set only on a real change, so repeated events with the same size do not set
		// it.
		if (AppLoader.frameWidth != this.frame.getWidth() || AppLoader.frameHeight != this.frame.getHeight()) {
			AppLoader.sizeChanged = true;
			AppLoader.frameWidth = this.frame.getWidth();
			AppLoader.frameHeight = this.frame.getHeight();
		}

	}

	public final void componentMoved(ComponentEvent event) {
		// Same check for position: the flag is raised only when x or y actually differs.
		if (AppLoader.frameX != this.frame.getX() || AppLoader.frameY != this.frame.getY()) {
			AppLoader.locationChanged = true;
			AppLoader.frameX = this.frame.getX();
			AppLoader.frameY = this.frame.getY();
		}

	}
}
