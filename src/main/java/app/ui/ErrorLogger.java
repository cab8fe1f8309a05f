package app.ui;

/**
 * The run log: one line per message on the error stream, where the batch runs' other messages go.
 */
public final class ErrorLogger {

    static void log(String message) {
        System.err.println(message);
    }
}
