/*
 * On window close, launches the help URL and then ends the JVM with status 0.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseListener3 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent e) {
        HelpUrlLauncher.launchHelpUrl();
        System.exit(0);
    }

}
