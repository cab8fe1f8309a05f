/*
 * When the user asks to close a window, this calls WindowOpener.openDiWindow; other window events
 * do nothing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseRequestListener
extends WindowAdapter {
    @Override
    public final void windowClosing(WindowEvent event) {
        WindowOpener.openDiWindow();
    }
}
