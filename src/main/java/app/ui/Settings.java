package app.ui;

/**
 * Fields of the version file that the log-on window reads: the remote version (settingA), the
 * update kind (settingB: F, X, J, N or other) and two further entries (settingC, settingD).
 */
public final class Settings {

    static String settingA = "";
    static String settingB = "";
    static String settingC = "";
    static String settingD = "";
}
