package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Component listener that records size and position changes of MainFrame25.
final class MainFrameBoundsListener5
        extends ComponentAdapter {

    /**
     * Records this frame's bounds in shared AppLoader fields that SecondaryFrame's listener also
     * writes.
     */
    private MainFrame25 frame;

    MainFrameBoundsListener5(MainFrame25 frame) {
        super();
        this.frame = frame;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        // Unchanged size returns early so the flag is raised only on a real change. The flag is
        // never cleared here.
        if (AppLoader.trackedWindowWidth == frame.getWidth() && AppLoader.trackedWindowHeight == frame.getHeight()) {
            return;
        }
        AppLoader.trackedWindowResized = true;
        AppLoader.trackedWindowWidth = frame.getWidth();
        AppLoader.trackedWindowHeight = frame.getHeight();
    }

    @Override
    public final void componentMoved(ComponentEvent event) {
        // Same rule for position: trackedWindowMoved is set once a move changes x or y and stays set.
        if (AppLoader.trackedWindowX == frame.getX() && AppLoader.trackedWindowY == frame.getY()) {
            return;
        }
        AppLoader.trackedWindowMoved = true;
        AppLoader.trackedWindowX = frame.getX();
        AppLoader.trackedWindowY = frame.getY();
    }
}
