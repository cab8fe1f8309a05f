package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window ends the application through AppExit.exit.
 */
final class ExitOnCloseAltListener extends WindowAdapter {
   
    @Override
    public final void windowClosing( WindowEvent event ) {
        AppExit.exit();
    }
}
