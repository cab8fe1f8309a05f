/*
 * Calls WindowOpener.openDiWindow whenever the window it is attached to starts to close.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class LetterCloseListener extends WindowAdapter {
    @Override
    public final void windowClosing(WindowEvent windowEvent) {
        WindowOpener.openDiWindow();
    }
}
