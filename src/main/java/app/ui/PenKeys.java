package app.ui;

/**
 * Keys of code table "pen" (each CodesPen row's text before its first '!'); AppLoader fills it
 * when the code tables load.
 */
public final class PenKeys {

    static String[] values = new String[500];
}
