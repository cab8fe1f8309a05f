package app.ui;

/**
 * Ends the guided tour: the program starts over at its first screen, as the toolbar's "new"
 * button does.
 */
public final class EndTourHandler {

    static void endTour() {
        AppLauncher.startApp();
    }
}
