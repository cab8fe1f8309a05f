package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Class to set flags when user changes program window size or location.
final class WindowBoundsListener4 extends ComponentAdapter {

    private MainFrame21 frame;  // The frame being watched.

    // Local class constructor.
    WindowBoundsListener4(MainFrame21 frame) {

        // Add the display to this class.
        this.frame = frame;
    }

    // Process a possible change in window height or width.
    @Override
    final public void componentResized(ComponentEvent e) {

        // Exit if the size did not change.
        if (AppState.frameWidth == frame.getWidth() &&
                AppState.frameHeight == frame.getHeight()) {
            return;
        }

        // Mark size as changed and store it.
        AppState.sizeChanged = true;
        AppState.frameWidth = frame.getWidth();
        AppState.frameHeight = frame.getHeight();
    }

    // Process a possible change in window location.
    @Override
    final public void componentMoved(ComponentEvent e) {

        // Exit if screen position does not change.
        if (AppState.frameX == frame.getX() &&
                AppState.frameY == frame.getY()) {
            return;
        }

        // Mark location as changed and store it.
        AppState.locationChanged = true;
        AppState.frameX = frame.getX();
        AppState.frameY = frame.getY();
    }
}
