/*
 * Calls WindowOpener.openDiWindow when the user tries to close the frame this listener is attached
 * to.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener14 extends WindowAdapter {
    @Override
    public final void windowClosing(WindowEvent event) {
        WindowOpener.openDiWindow();
    }
}
