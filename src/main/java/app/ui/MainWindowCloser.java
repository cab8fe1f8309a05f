package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Handles a close request on the main window by opening the exit prompt window.
 */
final class MainWindowCloser extends WindowAdapter {

    @Override
    public void windowClosing(WindowEvent e) {
        WindowOpener.openExitPromptWindow();
    }
}
