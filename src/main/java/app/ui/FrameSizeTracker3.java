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
		// Updates the stored size and sets flagIQ only when the width or height changes.
		if ((AppLoader.indexIS != frame.getWidth()) || (AppLoader.indexIT != frame.getHeight())) {
			AppLoader.flagIQ = true ;
			AppLoader.indexIS = frame.getWidth();
			AppLoader.indexIT = frame.getHeight();
		}
	}
	/** This is invoked when the window is moved.
	 * 
	 * @param event the event object.
	 */

	@Override
	public final void componentMoved(ComponentEvent event) {
		if ((AppLoader.indexIW != frame.getX()) || (AppLoader.indexIX != frame.getY())) {
			AppLoader.flagIR = true;
			AppLoader.indexIW = frame.getX();
			AppLoader.indexIX = frame.getY();
		}
	}
}
