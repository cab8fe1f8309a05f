package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing this window opens the Di window.
 */
final class WindowCloseExitListener2 extends WindowAdapter {
    @Override
    public final void windowClosing(WindowEvent event) {
        WindowOpener.openDiWindow();
    }
}
