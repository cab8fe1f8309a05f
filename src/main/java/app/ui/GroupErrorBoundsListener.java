/*
 * Mirrors a GroupErrorFrame's size and location into the AppLoader tracking fields shared by every
 * bounds listener here, so they hold whichever tracked window changed last.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class GroupErrorBoundsListener extends ComponentAdapter
{
    private GroupErrorFrame frame;
    
    GroupErrorBoundsListener(final GroupErrorFrame frame) {
        super();
        this.frame = frame;
    }
    
    public final void componentResized(final ComponentEvent componentEvent) {
        // Equal size reports are ignored, leaving trackedWindowResized and the stored size as they
        // were.
        if (AppLoader.trackedWindowWidth != this.frame.getWidth() || AppLoader.trackedWindowHeight != this.frame.getHeight()) {
            AppLoader.trackedWindowResized = true;
            AppLoader.trackedWindowWidth = this.frame.getWidth();
            AppLoader.trackedWindowHeight = this.frame.getHeight();
        }
    }
    
    public final void componentMoved(final ComponentEvent componentEvent) {
        // A move event reporting the stored x and y changes nothing.
        if (AppLoader.trackedWindowX != this.frame.getX() || AppLoader.trackedWindowY != this.frame.getY()) {
            AppLoader.trackedWindowMoved = true;
            AppLoader.trackedWindowX = this.frame.getX();
            AppLoader.trackedWindowY = this.frame.getY();
        }
    }
}
