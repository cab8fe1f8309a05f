/*
 * Turns a trailing ";;" into ";" + AppLoader.semicolonFiller + ";"; other strings are returned
 * unchanged.
 */
package app.ui;

public final class Formatter {
    public static String fixDoubleSemicolon(String str) {
        if (!str.endsWith(";;")) {
            return str;
        }
        return str.substring(0, str.length() - 1) + AppLoader.semicolonFiller + ";";
    }
}
