/*
 * When a main window starts closing, calls WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowCloseListener3 extends WindowAdapter {
    public final void windowClosing(WindowEvent we) {
        WindowOpener.openDiWindow();
    }
}
