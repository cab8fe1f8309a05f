/*
 * Records a ConfigFrame3's size and position into the shared AppLoader tracking fields; resize and
 * move are handled separately, each raising its own flag only on a genuine change.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ReportWindowBoundsListener extends ComponentAdapter
{
    private ConfigFrame3 window;
    
    ReportWindowBoundsListener(final ConfigFrame3 window) {
        super();
        this.window = window;
    }
    
    public final void componentResized(final ComponentEvent componentEvent) {
        // Comparing first means repeated resize events with unchanged dimensions leave the flag
        // and stored values alone.
        if (AppLoader.trackedWindowWidth != this.window.getWidth() || AppLoader.trackedWindowHeight != this.window.getHeight()) {
            AppLoader.trackedWindowResized = true;
            AppLoader.trackedWindowWidth = this.window.getWidth();
            AppLoader.trackedWindowHeight = this.window.getHeight();
        }
    }
    
    public final void componentMoved(final ComponentEvent componentEvent) {
        // Position is compared the same way, x and y together.
        if (AppLoader.trackedWindowX != this.window.getX() || AppLoader.trackedWindowY != this.window.getY()) {
            AppLoader.trackedWindowMoved = true;
            AppLoader.trackedWindowX = this.window.getX();
            AppLoader.trackedWindowY = this.window.getY();
        }
    }
}
