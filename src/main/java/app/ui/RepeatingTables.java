package app.ui;

/**
 * The record codes whose records are tables: two header fields and then rows of the same
 * fields, the screens whose writers send their rows with named head fields (pay, deduction,
 * charge and record lists, skills, qualifications, training, equipment, timesheet, appraisal,
 * absence pages and history, NI history, comments, user tables 3 and 4).
 */
final class RepeatingTables {

    private static final String[] CODES = {"epay", "eded", "echa", "eord", "qual", "skil", "trai", "equi",
        "time", "appr", "absp", "absh", "nihs", "comm", "use3", "use4"};

    static boolean isRepeating(String code) {
        for (String c : CODES) {
            if (c.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
