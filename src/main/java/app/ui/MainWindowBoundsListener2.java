/*
 * Keeps AppLoader's tracked width, height, x and y in step with a MainWindow, flipping the resized
 * or moved flag to true whenever a component event carries new values.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainWindowBoundsListener2 extends ComponentAdapter
{
    private MainWindow window;
    
    MainWindowBoundsListener2(final MainWindow window) {
        super();
        this.window = window;
    }
    
    public final void componentResized(final ComponentEvent componentEvent) {
        if (AppLoader.trackedWindowWidth != this.window.getWidth() || AppLoader.trackedWindowHeight != this.window.getHeight()) {
            AppLoader.trackedWindowResized = true;
            AppLoader.trackedWindowWidth = this.window.getWidth();
            AppLoader.trackedWindowHeight = this.window.getHeight();
        }
    }
    
    public final void componentMoved(final ComponentEvent componentEvent) {
        // Either coordinate changing counts, e.g. moving from (100,50) to (100,80) sets
        // trackedWindowMoved and stores y as 80.
        if (AppLoader.trackedWindowX != this.window.getX() || AppLoader.trackedWindowY != this.window.getY()) {
            AppLoader.trackedWindowMoved = true;
            AppLoader.trackedWindowX = this.window.getX();
            AppLoader.trackedWindowY = this.window.getY();
        }
    }
}
