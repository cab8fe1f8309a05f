/*
 * Points the shared SoundBank.baseUrl at a file: URL made from AppLoader.payPermBinDir or
 * payPermPath, chosen by AppConfig.useBinDirectory.
 */
package app.ui;

import java.applet.Applet;
import java.net.MalformedURLException;
import java.net.URL;

/** Applet that initialises the base SoundBank URL from AppLoader paths. */
public final class BaseUrlApplet extends Applet {

    public static void initBaseUrl() {
        try {
            if (AppConfig.useBinDirectory) {
                SoundBank.baseUrl = new URL("file:" + AppLoader.payPermBinDir);
            } else {
                SoundBank.baseUrl = new URL("file:" + AppLoader.payPermPath);
            }
        } catch (MalformedURLException e) {
            // On a malformed URL, baseUrl keeps its previous value and only a message is printed.
            System.err.println("SYSTEM ERROR Not found URL BASE " + e.getMessage());
        }
    }
}
