package app.ui;

/**
 * Reads the system's current status code from the "000" status file (field 3, as StatusParser
 * reads it at start-up); 90 means the system is down for maintenance.
 */
public final class StatusCheck {

    static int readStatusCode() {
        String[] parts = CtbFileFetcher.fetchCtbFile("000", "x").split(";");
        return Integer.parseInt(parts[3]);
    }
}
