/*
 * Keeps the shared AppLoader position and size fields in step with one HistoryFrameD, raising
 * AppLoader.frameResized or AppLoader.frameMoved whenever that frame's bounds differ from the
 * stored values.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ContentBoundsListener extends ComponentAdapter {
	private HistoryFrameD frame;

	ContentBoundsListener(final HistoryFrameD frame) {this.frame = frame;}
		@Override
		public final void componentResized(final ComponentEvent event) {
			// Compares the frame itself rather than the event; example: stored 800x600, frame now
			// 900x600, so the flag is set and 900 and 600 are stored.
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
