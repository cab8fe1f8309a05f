package app.ui;

/** Returns true for "intr", "syst" and codes starting with 'h' other than "holi". */
final class ModeCheck {

    public static boolean isSpecialCode(String code) {
        // "holi" must be tested before the "h" prefix check, or it would return true.
        if (code.equals("holi")) {
            return false;
        } else if (code.equals("intr")) {
            return true;
        } else if (code.equals("syst")) {
            return true;
        } else if (code.startsWith("h")) {
            return true;
        } else {
            return false;
        }
    }
}
