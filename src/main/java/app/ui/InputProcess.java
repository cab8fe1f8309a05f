package app.ui;

/**
 * Whether a scan over record ids goes on after position i: 0 when there is no next id (past the
 * end, unset, or equal to the end marker), 1 otherwise.
 */
public final class InputProcess {

    static int nextId(String[] ids, int i, String endMarker) {
        if (i + 1 >= ids.length || ids[i + 1] == null || ids[i + 1].equals(endMarker)) {
            return 0;
        }
        return 1;
    }
}
