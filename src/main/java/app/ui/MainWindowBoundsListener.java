/*
 * Mirrors a CatalogueMenu frame's size and position into AppLoader. On each resize or move it
 * compares the frame's current bounds with the stored values. Only when they differ does it set
 * the resized or moved flag and store the new values; this listener never clears either flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainWindowBoundsListener extends ComponentAdapter {

    private CatalogueMenu menu;

    MainWindowBoundsListener(CatalogueMenu catalogueMenu) {
        menu = catalogueMenu;
    }

    public final void componentResized(ComponentEvent e) {
        if (AppLoader.windowWidth != menu.getWidth() ||
            AppLoader.windowHeight != menu.getHeight()) {
            AppLoader.windowResized = true;
            AppLoader.windowWidth = menu.getWidth();
            AppLoader.windowHeight = menu.getHeight();
        }
    }

    public final void componentMoved(ComponentEvent e) {
        if (AppLoader.windowX != menu.getX() ||
            AppLoader.windowY != menu.getY()) {
            AppLoader.windowMoved = true;
            AppLoader.windowX = menu.getX();
            AppLoader.windowY = menu.getY();
        }
    }
}
