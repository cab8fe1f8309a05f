/*
 * Records a MainFrame27's size and position in shared AppLoader fields whenever it is resized or
 * moved, setting a flag for each kind of change.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowGeometryListener10 extends ComponentAdapter {
    private MainFrame27 frame;

    WindowGeometryListener10(MainFrame27 frame) {
        this.frame = frame;
    }

    /**
     * Width and height are compared and stored as a pair, so a change in either one updates both
     * tracked values.
     */
    @Override
    public final void componentResized(ComponentEvent event) {
        // A resize that leaves the size unchanged does not set trackedWindowResized.
        if (AppLoader.trackedWindowWidth != this.frame.getWidth() || AppLoader.trackedWindowHeight != this.frame.getHeight()) {
            AppLoader.trackedWindowResized = true;
            AppLoader.trackedWindowWidth = this.frame.getWidth();
            AppLoader.trackedWindowHeight = this.frame.getHeight();
        }

    }

    /**
     * The tracked fields are static, so every frame with this listener writes to the same values
     * and the last event wins; neither flag is ever reset here.
     */
    @Override
    public final void componentMoved(ComponentEvent event) {
        // A move to the same position does not set trackedWindowMoved.
        if (AppLoader.trackedWindowX != this.frame.getX() || AppLoader.trackedWindowY != this.frame.getY()) {
            AppLoader.trackedWindowMoved = true;
            AppLoader.trackedWindowX = this.frame.getX();
            AppLoader.trackedWindowY = this.frame.getY();
        }

    }
}
