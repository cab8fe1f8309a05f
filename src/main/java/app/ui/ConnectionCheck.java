package app.ui;

/**
 * Asks whether the program's server can be reached: true when the primary or the backup host
 * answers. Readers call it after a "ZZ" answer; true means the record is really missing, false
 * that the connection is down (the prompts then say so, from connectionState).
 */
public final class ConnectionCheck {

    /** 1 when the last check reached a host, 0 when none answered. */
    static int connectionState;

    static boolean checkConnection() {
        boolean online = ServerFileCheck.isReachable("http://", AppConfig.primaryHost)
                || ServerFileCheck.isReachable("http://", AppConfig.backupHost);
        connectionState = online ? 1 : 0;
        return online;
    }
}
