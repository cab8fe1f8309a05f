package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Exits the whole application through AppExit when the print list window is closing.
 */
final class PrintWindowCloser extends WindowAdapter {

    @Override
    public void windowClosing(WindowEvent e) {
        AppExit.exit();
    }
}
