/*
 * Tests a code by exact, case-sensitive equality against twelve fixed codes;
 * RecordLocker.isFullListCode tests the same twelve plus "leav" and "star".
 */
package app.ui;

/** Checks if the given code is one of the known codes, leaving out "leav" and "star". */
public final class CodeListCheck {

    static boolean isShortListCode(String code) {
        if (code.equals("avcp")) {
            return true;
        } else if (code.equals("avc")) {
            return true;
        } else if (code.equals("echa")) {
            return true;
        } else if (code.equals("eded")) {
            return true;
        } else if (code.equals("empl")) {
            return true;
        } else if (code.equals("epay")) {
            return true;
        } else if (code.equals("eord")) {
            return true;
        } else if (code.equals("nino")) {
            return true;
        } else if (code.equals("ni")) {
            return true;
        } else if (code.equals("pens")) {
            return true;
        } else if (code.equals("taxc")) {
            return true;
        } else if (code.equals("tax")) {
            return true;
        } else {
            // Prefixes and near misses fail: "avcx", "TAX" and "" all return false, while a null
            // code throws before any comparison.
            return false;
        }
    }
}
