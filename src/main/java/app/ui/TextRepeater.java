package app.ui;

/**
 * The program's text helper: the given text repeated a number of times (empty for none), used to
 * pad a record with empty ';' fields.
 */
public final class TextRepeater {

    private TextRepeater() {
    }

    public static String repeat(String text, int times) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < times; i++) {
            out.append(text);
        }
        return out.toString();
    }
}
