/*
 * True only for strings of two or more characters; null throws.
 */
package app.ui;

public final class ValidityCheck {
    static boolean isLongerThanOne(String str) {
        if (str.length() > 1) {
            return true;
        }
        return false;
    }
}
