package app.ui;

import java.util.Hashtable;

/**
 * Checks a record cell whose value is a code of a label table (the codes its combo box offers):
 * a code the table does not hold is recorded as an unknown code on that cell. An empty cell or
 * "?" (no selection) passes. The value itself is kept, as the writers send it back.
 */
public final class CellLabeler {

    static String label(Hashtable labels, String name, String code, int index, String value) {
        if (value.length() > 0 && !value.startsWith("?") && !labels.containsKey(value)) {
            ErrorRecorder.recordError(AppLoader.CODE_UNKNOWN, index);
        }
        return value;
    }
}
