/*
 * Opens AppConfig.startPageUrl in the desktop browser; returns 0 on success or when
 * Init.browserDisabled skips it, and -1 after logging an IOException from the browse call.
 */
package app.ui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import javax.swing.JFrame;

public final class HelpPageLauncher extends JFrame {

    public static int launchHelpPage() {
        if (Init.browserDisabled) {
            return 0;
        }
        try {
            String strJ = AppConfig.startPageUrl;
            Desktop.getDesktop().browse(URI.create(strJ));
            return 0;
        } catch (IOException ioException) {
            System.err.println("Bad URL for error: " + ioException);
            return -1;
        }
    }
}
