package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Window closing listener.  It does not act on window dispose commands.
final class SecondWindowCloseListener2 extends WindowAdapter {

    // Local override.
    @Override
    final public void windowClosing(WindowEvent e) {
        // Process the event.
        WindowOpener.openDiWindow();
    }
}
