package app.ui;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Same bounds tracking as MainWindowBoundsListenerOne, for any window: the size and position it
 * is given go to AppLoader, which FrameBoundsSetter gives the next window.
 */
final class FrameResizeListener extends ComponentAdapter {

    private Component window;

    FrameResizeListener(Component window) {
        this.window = window;
    }

    public final void componentResized(ComponentEvent e) {
        // Only a real change sets windowResized and stores the new size.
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
