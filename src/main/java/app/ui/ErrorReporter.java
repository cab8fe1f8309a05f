package app.ui;

/**
 * Records an error whose text the caller already has (ErrorRecorder looks the text up by code):
 * the first one is kept, as ErrorRecorder does, unless verbose is set.
 */
public final class ErrorReporter {

    static void report(String message, int field) {
        if (AppLoader.storedErrorCode == 0 || AppLoader.verbose) {
            AppLoader.storedErrorText = message;
            AppLoader.storedErrorField = field;
        }
        AppLoader.lastErrorField = field;
    }
}
