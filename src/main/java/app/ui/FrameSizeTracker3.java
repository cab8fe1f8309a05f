package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Writes SearchFrame's size and position back to AppLoader.
 */
final class FrameSizeTracker3 extends ComponentAdapter {

	private SearchFrame frame;

	FrameSizeTracker3(SearchFrame frame) {

		this.frame = frame;
	}
	@Override
	public final void componentResized(ComponentEvent event) {
		// Updates the stored size and sets trackedWindowResized only when the width or height changes.
		if ((AppLoader.trackedWindowWidth != frame.getWidth()) || (AppLoader.trackedWindowHeight != frame.getHeight())) {
			AppLoader.trackedWindowResized = true ;
			AppLoader.trackedWindowWidth = frame.getWidth();
			AppLoader.trackedWindowHeight = frame.getHeight();
		}
	}
	/** This is invoked when the window is moved.
	 * 
	 * @param event the event object.
	 */

	@Override
	public final void componentMoved(ComponentEvent event) {
		if ((AppLoader.trackedWindowX != frame.getX()) || (AppLoader.trackedWindowY != frame.getY())) {
			AppLoader.trackedWindowMoved = true;
			AppLoader.trackedWindowX = frame.getX();
			AppLoader.trackedWindowY = frame.getY();
		}
	}
}
