package app.ui;

/**
 * Resets the shared counters, state codes and text of {@link AppLoader} back to
 * their defaults.
 */
public final class StateResetSimple {

    /** Resets counters, state codes, text and flags of {@link AppLoader} to initial values. */
    static void resetStateSimple() {
        // This has the same body as StateResetBasic.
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
    }
}
