/*
 * Handles a window's close request only by calling WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class QuitOnCloseListener extends WindowAdapter {
    @Override
    public final void windowClosing(WindowEvent event) {
        WindowOpener.openDiWindow();
    }
}
