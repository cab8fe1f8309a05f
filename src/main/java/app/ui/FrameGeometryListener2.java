/*
 * Mirrors a LetterWindow's size and position into shared AppLoader fields, raising sizeChanged or
 * locationChanged when a value differs; PanelGeometryListener and WindowGeometryListener2 write
 * the same fields for other frames.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameGeometryListener2 extends ComponentAdapter {

    private LetterWindow window;

    FrameGeometryListener2(LetterWindow window33) {
        this.window = window33;
    }

    @Override
    public final void componentResized(ComponentEvent e) {
        if ((AppLoader.frameWidth != this.window.getWidth()) || (AppLoader.frameHeight != this.window.getHeight())) {
            AppLoader.sizeChanged = true;
            AppLoader.frameWidth = this.window.getWidth();
            AppLoader.frameHeight = this.window.getHeight();
        }
    }

    @Override
    public final void componentMoved(ComponentEvent e) {
        // For example, a move from (100, 50) to (120, 50) changes x only, yet both coordinates are
        // stored; the flags are never cleared here.
        if ((AppLoader.frameX != this.window.getX()) || (AppLoader.frameY != this.window.getY())) {
            AppLoader.locationChanged = true;
            AppLoader.frameX = this.window.getX();
            AppLoader.frameY = this.window.getY();
        }
    }

}
