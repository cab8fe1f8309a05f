package app.ui;

/**
 * Resets a block of boolean flags in {@link AppLoader} to {@code false}.
 */
public final class BooleanFlagReset {

    /** Sets all related boolean flags of {@link AppLoader} back to {@code false}. */
    static void resetBooleanFlags() {
        // Only these ten flags are cleared. Other AppLoader flags keep their values.
        AppLoader.flagZN = false;
        AppLoader.flagZK = false;
        AppLoader.flagZM = false;
        AppLoader.flagZP = false;
        AppLoader.flagZQ = false;
        AppLoader.flagZX = false;
        AppLoader.flagZU = false;
        AppLoader.flagZW = false;
        AppLoader.flagZY = false;
        AppLoader.flagZZ = false;
    }
}
