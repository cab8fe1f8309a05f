package app.ui;

/**
 * The auxiliary screens a user may choose: ConfigLoader puts the header value at 0 and the
 * screens of the user's groups after it (AppSettings.auxCount entries).
 */
public final class AuxScreenChoices {

    static String[] values = new String[100];
}
