package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps AppLoader's stored bounds for MainWindow16 up to date with the frame.
 */
final class FrameSizeTracker extends ComponentAdapter {

	private MainWindow16 frame;

/**
 *  Constructor for the FrameSizeTracker object
 *
 *@param  frame  The frame to track.
 */
	FrameSizeTracker(MainWindow16 frame) {

		this.frame = frame;
	}
	/**
	 *  This is invoked when the window is resized.
	 *
	 *@param  event  The event object
	 */
	@Override
	public final void componentResized(ComponentEvent event) {
		// The flag is raised and the size stored only when the size actually changes, so repeated
		// events with the same size do nothing.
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
		// Same rule for position: only a real change sets trackedWindowMoved and stores x and y.
		if ((AppLoader.trackedWindowX != frame.getX()) || (AppLoader.trackedWindowY != frame.getY())) {
			AppLoader.trackedWindowMoved = true;
			AppLoader.trackedWindowX = frame.getX();
			AppLoader.trackedWindowY = frame.getY();
		}
	}
}
