/*
 * Closing the window hands off to AppExit.exit; nothing else runs here.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class LogoutOnCloseListener extends WindowAdapter {

    LogoutOnCloseListener() {
    }

    @Override
    public final void windowClosing(WindowEvent e) {
        AppExit.exit();
    }

}
