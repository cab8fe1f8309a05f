package app.ui;

/**
 * Ends the whole application, the way every exit-on-close listener wants: the end page opens in
 * the browser (as on every other way out of the program), then the JVM ends with status 0.
 */
public final class AppExit {

    static void exit() {
        HelpUrlLauncher.launchHelpUrl();
        System.exit(0);
    }
}
