/*
 * Tells whether a string is exactly one of a fixed set of punctuation marks, including both quote
 * characters.
 */
package app.ui;

public final class PunctuationCheck {

    static boolean isPunctuation(String s) {
        // Matching is whole-string equality, so ".." returns false.
        if (s.equals(".") || s.equals(",") ||
            s.equals("?") || s.equals("!") ||
            s.equals(":") || s.equals(";") ||
            s.equals("%") || s.equals(")") ||
            s.equals("/"))
            return true;

        if (s.equals("\"") || s.equals("'"))
            return true;

        return false;
    }
}
