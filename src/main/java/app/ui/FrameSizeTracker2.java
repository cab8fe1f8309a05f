package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Tracks the size and location of a TableFrame2 window by overriding
 * componentResized() and componentMoved().
 */

final class FrameSizeTracker2 extends ComponentAdapter {

	/**
	 * The frame whose width, height and screen position are written back to AppLoader. The size
	 * goes to trackedWindowWidth and trackedWindowHeight, and the position to trackedWindowX and trackedWindowY.
	 */
	private TableFrame2 frame;

	/**
	 *  Constructor for the FrameSizeTracker2 object
	 *
	 *@param  frame  The frame to track.
	 */
	FrameSizeTracker2(TableFrame2 frame) {

		this.frame = frame;
	}

	/**
	 *  This is invoked when the window is resized.
	 *
	 *@param  event  The event object
	 */
	@Override
	public final void componentResized(ComponentEvent event) {
		// trackedWindowResized is set only when the width or height differs from the stored value. Events that
		// report an unchanged size leave the flag and the values as they are.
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
		// trackedWindowMoved is set only when x or y differs from the stored value.
		if ((AppLoader.trackedWindowX != frame.getX()) || (AppLoader.trackedWindowY != frame.getY())) {
			AppLoader.trackedWindowMoved = true;
			AppLoader.trackedWindowX = frame.getX();
			AppLoader.trackedWindowY = frame.getY();
		}
	}
}
