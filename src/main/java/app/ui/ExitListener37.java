/*
 * Each windowClosing event on the window this listener is attached to calls
 * WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitListener37 extends WindowAdapter {
    public final void windowClosing(WindowEvent windowevent) { WindowOpener.openDiWindow(); }
}
