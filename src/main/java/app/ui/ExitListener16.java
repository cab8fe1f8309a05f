/*
 * Closing the status-10 GroupErrorFrame from MainWindow7 calls WindowOpener.openDiWindow through
 * this listener.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitListener16 extends WindowAdapter {
    public final void windowClosing(WindowEvent windowevent) { WindowOpener.openDiWindow(); }
}
