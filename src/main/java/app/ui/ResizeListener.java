package app.ui;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the last size and position of the window it listens to in AppLoader, where
 * FrameBoundsSetter reads them to place the next window at the same bounds.
 */
final class ResizeListener extends ComponentAdapter {

    private Component window;

    ResizeListener(Component window) {
        this.window = window;
    }

    @Override
    public final void componentResized(ComponentEvent e) {
        AppLoader.windowWidth = window.getWidth();
        AppLoader.windowHeight = window.getHeight();
    }

    @Override
    public final void componentMoved(ComponentEvent e) {
        AppLoader.windowX = window.getX();
        AppLoader.windowY = window.getY();
    }
}
