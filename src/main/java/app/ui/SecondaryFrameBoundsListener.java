/*
 * Copies SecondaryFrame's size and position into AppLoader's tracking fields, the same ones
 * MainFrame25's listener writes. A change in width or height sets trackedWindowResized, and a
 * change in x or y sets trackedWindowMoved. Equal values return early, and neither flag is cleared
 * here.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class SecondaryFrameBoundsListener
        extends ComponentAdapter {

    private SecondaryFrame frame;

    SecondaryFrameBoundsListener(SecondaryFrame frame) {
        super();
        this.frame = frame;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        if (AppLoader.trackedWindowWidth == frame.getWidth() && AppLoader.trackedWindowHeight == frame.getHeight()) {
            return;
        }
        AppLoader.trackedWindowResized = true;
        AppLoader.trackedWindowWidth = frame.getWidth();
        AppLoader.trackedWindowHeight = frame.getHeight();
    }

    @Override
    public final void componentMoved(ComponentEvent event) {
        if (AppLoader.trackedWindowX == frame.getX() && AppLoader.trackedWindowY == frame.getY()) {
            return;
        }
        AppLoader.trackedWindowMoved = true;
        AppLoader.trackedWindowX = frame.getX();
        AppLoader.trackedWindowY = frame.getY();
    }
}
