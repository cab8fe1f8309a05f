/*
 * Stores the help window's size and position in shared AppLoader fields on each resize or move and
 * sets sizeChanged or locationChanged when a value actually changes; the flags are only ever set
 * here.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class GeometryListener6 extends ComponentAdapter {

    private HelpFrame window;

    GeometryListener6(HelpFrame window) {

        this.window = window;
    }

    @Override
    public final void componentResized(ComponentEvent event) {

        // Example: stored 500×400 and now 500×420 means only the height differs, yet both
        // dimensions are written back and sizeChanged becomes true.
        if ((AppLoader.windowWidth == window.getWidth()) &&
                (AppLoader.windowHeight == window.getHeight())) {

            return;
        }

        AppLoader.sizeChanged = true;
        AppLoader.windowWidth = window.getWidth();
        AppLoader.windowHeight = window.getHeight();
    }

    @Override
    public final void componentMoved(ComponentEvent event) {

        if ((AppLoader.windowX == window.getX()) &&
                (AppLoader.windowY == window.getY())) {

            return;
        }

        AppLoader.locationChanged = true;
        AppLoader.windowX = window.getX();
        AppLoader.windowY = window.getY();
    }
}
