/*
 * Mirrors MainWindow7's size and position into AppLoader; the frame registers it at the end of its
 * constructor. On each resize or move the stored values and the resized or moved flag are updated
 * only when the current bounds differ, and this listener never clears the flags.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainWindowBoundsListenerOne extends ComponentAdapter {

    private MainWindow7 window;

    MainWindowBoundsListenerOne(MainWindow7 mainWindow) {
        window = mainWindow;
    }

    public final void componentResized(ComponentEvent e) {
        if (AppLoader.windowWidth != window.getWidth() ||
            AppLoader.windowHeight != window.getHeight()) {
            AppLoader.windowResized = true;
            AppLoader.windowWidth = window.getWidth();
            AppLoader.windowHeight = window.getHeight();
        }
    }

    public final void componentMoved(ComponentEvent e) {
        if (AppLoader.windowX != window.getX() ||
            AppLoader.windowY != window.getY()) {
            AppLoader.windowMoved = true;
            AppLoader.windowX = window.getX();
            AppLoader.windowY = window.getY();
        }
    }
}
