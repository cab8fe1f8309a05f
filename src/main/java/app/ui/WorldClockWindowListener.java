package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the world clock stops its clock thread and lets the menu open the clock again.
 */
final class WorldClockWindowListener extends WindowAdapter {
    private WorldClockFrame frame;

    WorldClockWindowListener(WorldClockFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void windowClosing(WindowEvent event) {
        frame.clockThread = null;
        AppSettings.clockWindowOpen = false;
    }
}
