package app.ui;

/**
 * Keeps the words of the last template token read by FileLookup: the template's name followed by
 * the flags written after it.
 */
public final class SettingsFlags {

    static String[] tokens = new String[0];

    static void applyTokens(String[] words) {
        tokens = words;
    }
}
