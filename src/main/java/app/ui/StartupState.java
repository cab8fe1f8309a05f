package app.ui;

/**
 * Text line kept for the record being started; the batch run empties it before each record.
 */
public final class StartupState {
    static String startupLine = "";
}
