/*
 * Passes each window-closing event to AppExit.exit; no other window event is handled.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseListener4 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent event) {

        AppExit.exit();
    }
}
