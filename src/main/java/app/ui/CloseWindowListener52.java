/*
 * Handles a window close request by calling AppExit.exit(); nothing else happens here.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseWindowListener52 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent windowevent) {
        AppExit.exit();
    }

}
