/*
 * Tracks the bounds of one PageFrame in the shared AppLoader fields, setting frameResized on a
 * size change and frameMoved on a position change; these listeners do not clear either flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameBoundsListener2 extends ComponentAdapter {
	private PageFrame frame;

	FrameBoundsListener2(final PageFrame frame) {this.frame = frame;}

		@Override
		public final void componentResized(final ComponentEvent event) {
			// A resize event that leaves width and height equal to the stored values changes
			// nothing, so the flag stays as it was.
			if ((AppLoader.frameWidth != frame.getWidth()) || (AppLoader.frameHeight != frame.getHeight())) {
				AppLoader.frameResized = true;
				AppLoader.frameWidth = frame.getWidth(); 
			    AppLoader.frameHeight = frame.getHeight();
			}
		}
		@Override
		public final void componentMoved(final ComponentEvent event) {
			if (AppLoader.frameX != frame.getX() || AppLoader.frameY != frame.getY()) {
				AppLoader.frameMoved = true;
				AppLoader.frameX = frame.getX(); 
			    AppLoader.frameY = frame.getY();
			}
		}
		
	}
