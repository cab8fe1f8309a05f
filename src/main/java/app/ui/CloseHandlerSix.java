/*
 * On window closing, its single action is calling WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseHandlerSix extends WindowAdapter {
    public final void windowClosing(WindowEvent windowevent) {
        WindowOpener.openDiWindow();
    }
}
