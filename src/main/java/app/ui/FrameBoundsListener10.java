/*
 * Copies a session frame's size and position into AppLoader's static fields after each resize or
 * move. It raises frameResized or frameMoved only when a value differs from the stored one.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Tracks size and position changes of a session frame.
 */
final class FrameBoundsListener10 extends ComponentAdapter {

    private SessionFrame window;

    FrameBoundsListener10(SessionFrame f) {
        super();
        window = f;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        final boolean unchanged = AppLoader.frameWidth == window.getWidth()
                && AppLoader.frameHeight == window.getHeight();
        // If 800x600 is already stored and the event reports 800x600, the method returns early and
        // frameResized keeps its current value.
        if (unchanged) {
            return;
        }
        AppLoader.frameResized = true;
        AppLoader.frameWidth = window.getWidth();
        AppLoader.frameHeight = window.getHeight();
    }

    @Override
    public final void componentMoved(ComponentEvent event) {
		final boolean unchanged = AppLoader.frameX == window.getX()
				&& AppLoader.frameY == window.getY();
		if (unchanged) {
			return;
		}		
		
			AppLoader.frameMoved = true;
            AppLoader.frameX = window.getX();
            AppLoader.frameY = window.getY();
    }
}
