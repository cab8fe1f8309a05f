/*
 * Mirrors the main window's size and position into shared AppLoader fields, raising frameResized
 * or frameMoved only when a reported value differs from the stored one.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainWindowBoundsListener4 extends ComponentAdapter {

    private MainWindow18 window;

    MainWindowBoundsListener4(MainWindow18 window) {
        this.window = window;
    }

    public final void componentResized(ComponentEvent ce) {
        // With a stored width of 800 and a reported 820, frameResized becomes true and frameWidth
        // 820. A repeated 820 event changes nothing, and the flag is never cleared here.
        if ((AppLoader.frameWidth == window.getWidth()) && (AppLoader.frameHeight == window.getHeight())) {
        } else {
            AppLoader.frameResized = true;
            AppLoader.frameWidth = window.getWidth();
            AppLoader.frameHeight = window.getHeight();
        }
    }

    public final void componentMoved(ComponentEvent ce) {
        if ((AppLoader.frameX == window.getX()) && (AppLoader.frameY == window.getY())) {
        } else {
            AppLoader.frameMoved = true;
            AppLoader.frameX = window.getX();
            AppLoader.frameY = window.getY();
        }
    }
} // end of MainWindowBoundsListener4
