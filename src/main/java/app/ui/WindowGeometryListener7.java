/*
 * Copies a frame's size and screen position into AppLoader statics whenever they differ from the
 * stored values, and sets sizeChanged or locationChanged to true.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowGeometryListener7 extends ComponentAdapter {
    private FaxFrame frame;

    WindowGeometryListener7(FaxFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void componentResized(ComponentEvent e) {
        // Values are stored only on an actual change. If frameWidth is 640 and the frame becomes
        // 800 wide, sizeChanged becomes true and 800 is stored; this listener never clears the
        // flags.
        if (AppLoader.frameWidth != this.frame.getWidth() || AppLoader.frameHeight != this.frame.getHeight()) {
            AppLoader.sizeChanged = true;
            AppLoader.frameWidth = this.frame.getWidth();
            AppLoader.frameHeight = this.frame.getHeight();
        }
    }

    @Override
    public final void componentMoved(ComponentEvent e) {
        if (AppLoader.frameX != this.frame.getX() || AppLoader.frameY != this.frame.getY()) {
            AppLoader.locationChanged = true;
            AppLoader.frameX = this.frame.getX();
            AppLoader.frameY = this.frame.getY();
        }
    }
}
