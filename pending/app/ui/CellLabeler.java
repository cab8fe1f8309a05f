package app.ui;

import java.util.Hashtable;

/**
 * Shows a record cell through its label table: a code found in the table is shown as its label,
 * any other value as it is.
 */
public final class CellLabeler {

    static String label(Hashtable labels, String name, String code, int index, String value) {
        Object shown = labels.get(value);
        return shown != null ? (String) shown : value;
    }
}
