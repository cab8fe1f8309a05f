package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowBoundsListener2 extends ComponentAdapter {
	private MainFrame14 frame;

	WindowBoundsListener2(MainFrame14 frame) {
		this.frame = frame;
	}

	@Override
	public final void componentResized(ComponentEvent event) {
		// The flag is raised only when the size really differs from the stored one, so repeated
		// events with the same size change nothing.
		if (AppLoader.trackedWindowWidth != this.frame.getWidth()
				|| AppLoader.trackedWindowHeight != this.frame.getHeight()) {
			AppLoader.trackedWindowResized = true;
			AppLoader.trackedWindowWidth = this.frame.getWidth();
			AppLoader.trackedWindowHeight = this.frame.getHeight();
		}
	}

	@Override
	public final void componentMoved(ComponentEvent event) {
		// The same rule applies to position: trackedWindowMoved is set only on a real move, then the new
		// origin is stored.
		if (AppLoader.trackedWindowX != this.frame.getX()
				|| AppLoader.trackedWindowY != this.frame.getY()) {
			AppLoader.trackedWindowMoved = true;
			AppLoader.trackedWindowX = this.frame.getX();
			AppLoader.trackedWindowY = this.frame.getY();
		}
	}
}
