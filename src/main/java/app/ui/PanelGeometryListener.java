/*
 * Copies a MainFrame11's size and position into the shared AppLoader fields, raising sizeChanged
 * or locationChanged only when a value differs from the stored one.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class PanelGeometryListener extends ComponentAdapter {

    private MainFrame11 window;

    PanelGeometryListener(MainFrame11 window12) {
        this.window = window12;
    }

    @Override
    public final void componentResized(ComponentEvent e) {
        // These fields are shared with the other geometry listeners, so they hold whichever
        // tracked frame changed last; a resize to the same size leaves the flag untouched.
        if ((AppLoader.frameWidth != this.window.getWidth()) || (AppLoader.frameHeight != this.window.getHeight())) {
            AppLoader.sizeChanged = true;
            AppLoader.frameWidth = this.window.getWidth();
            AppLoader.frameHeight = this.window.getHeight();
        }
    }

    @Override
    public final void componentMoved(ComponentEvent e) {
        if ((AppLoader.frameX != this.window.getX()) || (AppLoader.frameY != this.window.getY())) {
            AppLoader.locationChanged = true;
            AppLoader.frameX = this.window.getX();
            AppLoader.frameY = this.window.getY();
        }
    }

}
