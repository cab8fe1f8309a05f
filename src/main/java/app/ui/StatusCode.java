package app.ui;

/**
 * Reads the status of a group (or period) key from its status record in the client's status
 * folder (the key's "000" record, status code in field 3 as in the system status file). The
 * screens stop on 30 (closed) and 10 (not valid) and open the group error window; 19 allows
 * viewing only.
 */
public final class StatusCode {

    static int computeStatus(String key) {
        String[] parts = StatusRecordLoader.loadStatusRecord(key, "000").split(";");
        return Integer.parseInt(parts[3]);
    }
}
