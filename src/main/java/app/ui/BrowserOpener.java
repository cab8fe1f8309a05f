package app.ui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

/**
 * Opens the program's web site (AppConfig.paypermHomeUrl) in the browser, where the photo named
 * by the record just saved is uploaded. Nothing opens when the browser is switched off.
 */
public final class BrowserOpener {

    static void openUrl() {
        if (Init.browserDisabled) {
            return;
        }
        try {
            Desktop.getDesktop().browse(URI.create(AppConfig.paypermHomeUrl));
        } catch (IOException e) {
            System.err.println("Bad URL for error: " + e);
        }
    }
}
