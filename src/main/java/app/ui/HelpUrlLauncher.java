/*
 * Opens a page in the desktop browser unless Init.browserDisabled is set: AppConfig.endPageFile
 * when useEndPage is true, else defaultPageFile. Returns 0 on success or when skipped, and -1
 * after logging a failed browse.
 */
package app.ui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import javax.swing.JFrame;

public final class HelpUrlLauncher extends JFrame {

    public static int launchHelpUrl() {
        if (Init.browserDisabled) {
            return 0;
        }
        try {
            String string;
            if (AppConfig.useEndPage) {
                string = AppConfig.endPageFile;
            } else {
                string = AppConfig.defaultPageFile;
            }
            Desktop.getDesktop().browse(URI.create(string));
            return 0;
        } catch (IOException ioException) {
            System.err.println("Bad URL for error: " + ioException);
            return -1;
        }
    }
}
