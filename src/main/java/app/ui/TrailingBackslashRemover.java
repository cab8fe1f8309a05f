package app.ui;

/**
 * Drops one backslash from the end of a name typed as a file or folder, so a file name can be
 * added to it.
 */
public final class TrailingBackslashRemover {

    static String removeTrailingBackslash(String text) {
        if (text.endsWith("\\")) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }
}
