package app.ui;

/**
 * The program's log-on housekeeping step that LoginFrame calls after it has cleared the temporary
 * folder. Its only caller passes nothing and reads nothing back, so there is nothing more for it
 * to do.
 */
public final class LogOnHousekeeping {

    private LogOnHousekeeping() {
    }

    public static void run() {
    }
}
