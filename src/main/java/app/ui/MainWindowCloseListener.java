package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Window closing listener.  It catches if the user hits the "close" button.
final class MainWindowCloseListener extends WindowAdapter {

    // Local override.
    @Override
    final public void windowClosing(WindowEvent e) {
        // Process the event.
        WindowOpener.openDiWindow();
    }
}
