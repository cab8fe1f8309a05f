package app.ui;

/**
 * The three heading names that the administration window (HomeFrame) shows.
 */
public final class StatusNames {
    static String[] names = new String[3];
}
