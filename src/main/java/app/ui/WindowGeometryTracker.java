package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Copies this frame's size and position into shared settings, setting the changed flags only when
 * a value actually differs.
 */
final class WindowGeometryTracker extends ComponentAdapter {
    private PageViewer frame;

    WindowGeometryTracker(PageViewer f) { frame = f; }

    public final void componentResized (ComponentEvent e) {
        if (AppLoader.frameWidth == frame.getWidth() &&
            AppLoader.frameHeight == frame.getHeight()) return;
        AppLoader.sizeChanged = true;
        AppLoader.frameWidth = frame.getWidth();
        AppLoader.frameHeight = frame.getHeight();
    }

    public final void componentMoved (ComponentEvent e) {
        if (AppLoader.frameX == frame.getX() &&
            AppLoader.frameY == frame.getY()) return;
        AppLoader.locationChanged = true;
        AppLoader.frameX = frame.getX();
        AppLoader.frameY = frame.getY();
    }
}
