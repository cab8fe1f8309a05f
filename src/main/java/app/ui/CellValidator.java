package app.ui;

/**
 * Size check of one record cell against the bounds its screen definition gives: a value shorter
 * than the minimum or longer than the maximum is recorded as an error on that cell.
 */
public final class CellValidator {

    /** The label names the cell in the caller's display; the check is the same. */
    static void validate(String label, String code, int index, String value, int min, int max) {
        validate(code, index, value, min, max);
    }

    static void validate(String code, int index, String value, int min, int max) {
        if (value.length() < min) {
            ErrorRecorder.recordError(AppLoader.LENGTH_SHORT, index);
        } else if (value.length() > max) {
            ErrorRecorder.recordError(AppLoader.TOO_LONG, index);
        }
    }
}
