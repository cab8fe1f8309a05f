package app.ui;

/**
 * Finds the row of a batch record in the record's stored fields (AppState.currentFields): two
 * header fields, then rows of a fixed number of fields. Each method returns the row index, or -1
 * when no row matches.
 */
public final class TableLookup {

    /** The row whose first field equals key; rows are stride fields long. */
    static int findIndexByStride(String key, int stride) {
        String[] fields = AppState.currentFields;
        for (int row = 0; 2 + row * stride < fields.length; row++) {
            if (fields[2 + row * stride].equals(key)) {
                return row;
            }
        }
        return -1;
    }

    /** Rows of eight fields: the row whose fourth field equals key. */
    static int findIndexByKey(String key) {
        String[] fields = AppState.currentFields;
        for (int row = 0; 2 + row * 8 + 3 < fields.length; row++) {
            if (fields[2 + row * 8 + 3].equals(key)) {
                return row;
            }
        }
        return -1;
    }

    /** Rows of eight fields: the row whose second and third fields equal first and second. */
    static int findIndexByPair(String first, String second) {
        String[] fields = AppState.currentFields;
        for (int row = 0; 2 + row * 8 + 2 < fields.length; row++) {
            if (fields[2 + row * 8 + 1].equals(first) && fields[2 + row * 8 + 2].equals(second)) {
                return row;
            }
        }
        return -1;
    }
}
