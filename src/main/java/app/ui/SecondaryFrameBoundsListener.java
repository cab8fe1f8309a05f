package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class SecondaryFrameBoundsListener
        extends ComponentAdapter {

    /**
     * Writes the same shared AppLoader bounds fields as the main frame's listener, so whichever
     * frame moved last wins.
     */
    private SecondaryFrame frame;

    SecondaryFrameBoundsListener(SecondaryFrame frame) {
        super();
        this.frame = frame;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        // Returns early when the size is unchanged. Otherwise it raises the flag and stores the
        // new width and height.
        if (AppLoader.indexIS == frame.getWidth() && AppLoader.indexIT == frame.getHeight()) {
            return;
        }
        AppLoader.flagIQ = true;
        AppLoader.indexIS = frame.getWidth();
        AppLoader.indexIT = frame.getHeight();
    }

    @Override
    public final void componentMoved(ComponentEvent event) {
        // Returns early when the position is unchanged. Otherwise it raises the flag and stores
        // the new x and y.
        if (AppLoader.indexIW == frame.getX() && AppLoader.indexIX == frame.getY()) {
            return;
        }
        AppLoader.flagIR = true;
        AppLoader.indexIW = frame.getX();
        AppLoader.indexIX = frame.getY();
    }
}
