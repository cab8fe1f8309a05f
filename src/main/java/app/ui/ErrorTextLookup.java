package app.ui;

/**
 * The text of an error code, from the same table ErrorRecorder reads.
 */
public final class ErrorTextLookup {

    static String textFor(Object code) {
        return (String) AppLoader.errorTextTable.get("" + code);
    }
}
