package app.ui;

/**
 * The program's text helper: replaces every occurrence of one character by another
 * ('^' stands for a space and '[' for '&' in the server's records).
 */
public final class CharReplacer {

    private CharReplacer() {
    }

    public static String replace(String text, char from, char to) {
        return text.replace(from, to);
    }
}
