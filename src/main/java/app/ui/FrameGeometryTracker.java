/*
 * Keeps AppLoader's stored frame width, height, x and y in step with the MainFrame it watches.
 * Resize and move events are handled separately, and each sets its own flag only when the frame's
 * current values differ from the stored ones.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Component listener that records the frame's size and position and flags
 * when either of them has changed.
 */
final class FrameGeometryTracker extends ComponentAdapter {
private MainFrame frame;
FrameGeometryTracker(MainFrame frame) {
this.frame = frame;
};
@Override
public final void componentResized(ComponentEvent event) {
    // An event that leaves both values unchanged returns early without touching the flag. This
    // class only ever sets the flags to true and never clears them.
    if(!(AppLoader.frameWidth == frame.getWidth() && AppLoader.frameHeight == frame.getHeight())) {
        AppLoader.frameResized = true;
        AppLoader.frameWidth = frame.getWidth();
        AppLoader.frameHeight = frame.getHeight();
    } else {
        return;
    }
}
@Override
public final void componentMoved(ComponentEvent event) {
    if(!(AppLoader.frameX == frame.getX() && AppLoader.frameY == frame.getY())) {
        AppLoader.frameMoved = true;
        AppLoader.frameX = frame.getX();
        AppLoader.frameY = frame.getY();
    } else {
        return;
    }
}
}
