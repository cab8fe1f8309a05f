package app.ui;

/**
 * Checks a field value against its format code and returns the value to display. A leading '*'
 * makes the field required; then the first letter picks the check: 'N' digits only, 'A' letters
 * and spaces only, 'J' or 'f' a decimal (NumericFieldFormatter), 'D' a calendar date (the test of
 * FieldValidator's dates), any other letter no check. A failed check is recorded against the
 * field index through ErrorRecorder and the value is returned as it came.
 */
public final class FieldFormatter {

    /** The label names the field in the caller's display; the check is the same. */
    static String format(String label, String format, int fieldId, String value) {
        return format(format, fieldId, value);
    }

    static String format(String format, int fieldId, String value) {
        if (value == null) {
            value = "";
        }
        if (format == null || format.length() == 0) {
            return value;
        }
        if (format.charAt(0) == '*') {
            if (value.trim().length() == 0) {
                ErrorRecorder.recordError(AppState.nullErrorCode, fieldId);
                return value;
            }
            format = format.substring(1);
        }
        if (format.length() == 0 || value.length() == 0) {
            return value;
        }
        switch (format.charAt(0)) {
            case 'N':
                for (int i = 0; i < value.length(); i++) {
                    if (!Character.isDigit(value.charAt(i))) {
                        ErrorRecorder.recordError(AppState.numberErrorCode, fieldId);
                        return value;
                    }
                }
                return value;
            case 'A':
                for (int i = 0; i < value.length(); i++) {
                    char ch = value.charAt(i);
                    if (!Character.isLetter(ch) && ch != ' ') {
                        ErrorRecorder.recordError(AppState.stringErrorCode, fieldId);
                        return value;
                    }
                }
                return value;
            case 'D':
                if (!DateUtils.isValidDate(value)) {
                    ErrorRecorder.recordError(AppLoader.INVALID_DATE, fieldId);
                }
                return value;
            case 'J':
            case 'f':
                return NumericFieldFormatter.formatDecimal(format, fieldId, value);
            default:
                return value;
        }
    }
}
