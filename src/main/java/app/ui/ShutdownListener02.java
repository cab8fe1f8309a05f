package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing a window with this listener ends the application through AppExit.
 */
final class ShutdownListener02 extends WindowAdapter {

    public final void windowClosing(WindowEvent windowevent) {
        AppExit.exit();
    }
}
