package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults and sets the display label.
 */
public final class StateResetWithEvent {

    /** Resets counters, state codes, text and flags of {@link AppLoader} to initial values. */
    static void resetStateWithEvent() {
        // The state part is the same as the basic reset.
        AppLoader.indexJh = 0;
        AppLoader.stateCode = AppLoader.errorCount = 0;
        AppLoader.stateB = 0;
        AppLoader.stateY = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.textLE = " ";
        AppLoader.stateE = 0;
        // A pending flag spares resetCount once.
        if (AppLoader.resetPending) {
            AppLoader.resetPending = false;
        } else {
            AppLoader.resetCount = 0;
        }
        AppLoader.stateH = 0;
        // The only difference from the basic reset is this label change.
        DisplayLabelLookup.setDisplayLabel(AppLoader.labelBasic);
    }
}
