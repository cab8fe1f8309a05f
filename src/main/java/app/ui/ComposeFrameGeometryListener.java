/*
 * Records a SimpleComposeFrame's size and position in shared AppLoader fields. sizeChanged or
 * locationChanged is set only when a resize or move event reports geometry that differs from the
 * values last stored, so repeated events with the same geometry raise no flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ComposeFrameGeometryListener
extends ComponentAdapter {
    private SimpleComposeFrame component;

    ComposeFrameGeometryListener(SimpleComposeFrame frame) {
        super();
        this.component = frame;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        // Comparing against the stored values filters out events that bring no real change; this
        // class sets the flag but never clears it.
        if (AppLoader.lastWidth == this.component.getWidth() && AppLoader.lastHeight == this.component.getHeight()) {
            return;
        }
        AppLoader.sizeChanged = true;
        AppLoader.lastWidth = this.component.getWidth();
        AppLoader.lastHeight = this.component.getHeight();
    }

    @Override
    public final void componentMoved(ComponentEvent event) {
        // Same filter as for resizing, applied to the frame's x and y.
        if (AppLoader.lastX == this.component.getX() && AppLoader.lastY == this.component.getY()) {
            return;
        }
        AppLoader.locationChanged = true;
        AppLoader.lastX = this.component.getX();
        AppLoader.lastY = this.component.getY();
    }
}
