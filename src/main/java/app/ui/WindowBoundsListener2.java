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
		if (AppLoader.indexIS != this.frame.getWidth()
				|| AppLoader.indexIT != this.frame.getHeight()) {
			AppLoader.flagIQ = true;
			AppLoader.indexIS = this.frame.getWidth();
			AppLoader.indexIT = this.frame.getHeight();
		}
	}

	@Override
	public final void componentMoved(ComponentEvent event) {
		// The same rule applies to position: flagIR is set only on a real move, then the new
		// origin is stored.
		if (AppLoader.indexIW != this.frame.getX()
				|| AppLoader.indexIX != this.frame.getY()) {
			AppLoader.flagIR = true;
			AppLoader.indexIW = this.frame.getX();
			AppLoader.indexIX = this.frame.getY();
		}
	}
}
