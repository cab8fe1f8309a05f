package app.ui;

/**
 * Tells whether the query text at "table.name..." names a column that the enquiry wraps in
 * AES_DECRYPT: a column name of letters, digits and '_' (ended by ',', a space, ')' or the end),
 * not "table.*" or other text.
 */
public final class ColumnValidator {

    static boolean isValidColumn(String text) {
        int dot = text.indexOf('.');
        int end = dot + 1;
        while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
            end++;
        }
        if (end == dot + 1) {
            return false;
        }
        return end == text.length() || ", )".indexOf(text.charAt(end)) >= 0;
    }
}
