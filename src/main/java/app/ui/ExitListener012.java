/*
 * Answers a window close request by calling WindowOpener.openDiWindow() and doing nothing more.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitListener012 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent windowevent) {
        WindowOpener.openDiWindow();
    }

}
