package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Calls WindowOpener.openDiWindow whenever the window it is attached to starts to close.
 */
final class TableCloseListener extends WindowAdapter {
    @Override
    public final void windowClosing(final WindowEvent event) {
        WindowOpener.openDiWindow();
    }
}
