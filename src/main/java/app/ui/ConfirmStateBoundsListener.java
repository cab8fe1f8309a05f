/*
 * Copies a ChartInputFrame's size and position into AppLoader's tracking fields, which the other
 * bounds listeners share, and raises the resized or moved flag only on a real change; the flags
 * are set to true here, never cleared.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ConfirmStateBoundsListener extends ComponentAdapter
{
    private ChartInputFrame state;
    
    ConfirmStateBoundsListener(final ChartInputFrame state) {
        super();
        this.state = state;
    }
    
    public final void componentResized(final ComponentEvent componentEvent) {
        // Either dimension differing triggers the update, e.g. 800x600 stored and 800x650 reported
        // sets the flag and stores both new values.
        if (AppLoader.trackedWindowWidth != this.state.getWidth() || AppLoader.trackedWindowHeight != this.state.getHeight()) {
            AppLoader.trackedWindowResized = true;
            AppLoader.trackedWindowWidth = this.state.getWidth();
            AppLoader.trackedWindowHeight = this.state.getHeight();
        }
    }
    
    public final void componentMoved(final ComponentEvent componentEvent) {
        if (AppLoader.trackedWindowX != this.state.getX() || AppLoader.trackedWindowY != this.state.getY()) {
            AppLoader.trackedWindowMoved = true;
            AppLoader.trackedWindowX = this.state.getX();
            AppLoader.trackedWindowY = this.state.getY();
        }
    }
}
