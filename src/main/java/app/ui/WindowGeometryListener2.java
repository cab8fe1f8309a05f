/*
 * Tracks a LetterFrame's size and position in the shared AppLoader fields, setting sizeChanged or
 * locationChanged when the new value differs.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowGeometryListener2 extends ComponentAdapter {

    private LetterFrame window;

    WindowGeometryListener2(LetterFrame window33) {
        this.window = window33;
    }

    @Override
    public final void componentResized(ComponentEvent e) {
        // For example, a resize from 800x600 to 800x640 differs in height only, so sizeChanged is
        // set and both width and height are stored; the flags are not cleared here.
        if ((AppLoader.frameWidth != this.window.getWidth()) || (AppLoader.frameHeight != this.window.getHeight())) {
            AppLoader.sizeChanged = true;
            AppLoader.frameWidth = this.window.getWidth();
            AppLoader.frameHeight = this.window.getHeight();
        }
    }

    @Override
    public final void componentMoved(ComponentEvent e) {
         if ((AppLoader.frameX != this.window.getX()) || (AppLoader.frameY != this.window.getY())) {
            AppLoader.locationChanged = true;
            AppLoader.frameX = this.window.getX();
            AppLoader.frameY = this.window.getY();
        }
    }

}
