package app.ui;

/** Returns true if the given field type code is "2" or "8". */
final class FieldRules {

    /**
     * Matching uses exact string equality, so " 2" or "02" returns false.
     */
    public static boolean isTwoOrEight(String code) {
        if (code.equals("2")) {
            return true;
        } else if (code.equals("8")) {
            return true;
        } else {
            return false;
        }
    }
}
