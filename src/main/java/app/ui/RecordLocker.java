/*
 * Tests a code by exact, case-sensitive equality against fourteen fixed codes: the twelve of
 * CodeListCheck.isShortListCode plus "leav" and "star".
 */
package app.ui;

/** Checks if the given code is one of the known codes, "leav" and "star" included. */
public final class RecordLocker {

    static boolean isFullListCode(String code) {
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
        } else if (code.equals("leav")) {
            return true;
        } else if (code.equals("nino")) {
            return true;
        } else if (code.equals("ni")) {
            return true;
        } else if (code.equals("pens")) {
            return true;
        } else if (code.equals("star")) {
            return true;
        } else if (code.equals("taxc")) {
            return true;
        } else if (code.equals("tax")) {
            return true;
        } else {
            // Anything else returns false, including a different case such as "Tax" and the empty
            // string; a null code throws at the first equals call.
            return false;
        }
    }
}
