/*
 * Feeds a FontSettingsFrame's bounds into the AppLoader tracking fields used by every bounds
 * listener in this package, so they reflect whichever listened window last changed.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class SecondaryWindowBoundsListener extends ComponentAdapter
{
    private FontSettingsFrame window;
    
    SecondaryWindowBoundsListener(final FontSettingsFrame window) {
        super();
        this.window = window;
    }
    
    public final void componentResized(final ComponentEvent componentEvent) {
        // Width and height are checked together; e.g. a change of height alone still stores both
        // values and sets the resized flag.
        if (AppLoader.trackedWindowWidth != this.window.getWidth() || AppLoader.trackedWindowHeight != this.window.getHeight()) {
            AppLoader.trackedWindowResized = true;
            AppLoader.trackedWindowWidth = this.window.getWidth();
            AppLoader.trackedWindowHeight = this.window.getHeight();
        }
    }
    
    public final void componentMoved(final ComponentEvent componentEvent) {
        if (AppLoader.trackedWindowX != this.window.getX() || AppLoader.trackedWindowY != this.window.getY()) {
            AppLoader.trackedWindowMoved = true;
            AppLoader.trackedWindowX = this.window.getX();
            AppLoader.trackedWindowY = this.window.getY();
        }
    }
}
