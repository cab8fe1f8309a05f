package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameBoundsListener extends ComponentAdapter {
	private MainFrame18 frame;

	FrameBoundsListener(MainFrame18 frame) {
		this.frame = frame;
	}

	@Override
	public final void componentResized(ComponentEvent event) {
		// The new size is stored and trackedWindowResized is raised only when width or height actually changed.
		if (AppLoader.trackedWindowWidth != this.frame.getWidth()
				|| AppLoader.trackedWindowHeight != this.frame.getHeight()) {
			AppLoader.trackedWindowResized = true;
			AppLoader.trackedWindowWidth = this.frame.getWidth();
			AppLoader.trackedWindowHeight = this.frame.getHeight();
		}
	}

	@Override
	public final void componentMoved(ComponentEvent event) {
		// The new position is stored and trackedWindowMoved is raised only when x or y actually changed.
		if (AppLoader.trackedWindowX != this.frame.getX()
				|| AppLoader.trackedWindowY != this.frame.getY()) {
			AppLoader.trackedWindowMoved = true;
			AppLoader.trackedWindowX = this.frame.getX();
			AppLoader.trackedWindowY = this.frame.getY();
		}
	}
}
