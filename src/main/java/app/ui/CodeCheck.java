/*
 * Reports whether a code string is anything other than exactly X, Z or U.
 */
package app.ui;

public final class CodeCheck {

    static boolean isPlainCode(String s) {
        if (s.equals("X") || s.equals("Z") ||
            s.equals("U"))
            return false;

        return true;
    }
}
