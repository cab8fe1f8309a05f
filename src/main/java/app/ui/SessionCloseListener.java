/*
 * Closing the window calls AppExit.exit, the same as LogoutOnCloseListener.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class SessionCloseListener extends WindowAdapter {

    SessionCloseListener() {
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        AppExit.exit();
    }

}
