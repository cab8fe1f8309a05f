/*
 * Reacts when the user asks to close a window by calling AppExit.exit.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseListener11 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent e) {
        AppExit.exit();
    }
}
