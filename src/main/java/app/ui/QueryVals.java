package app.ui;

/**
 * Checks one sub field of an imported document line: its text must be between min and max
 * characters long, as CellValidator checks a cell. where names the line ("document / field @
 * line") for the caller's messages; the error is recorded against the field's index.
 */
public final class QueryVals {

    static void lineValidateSub(String where, String longName, int field, String value, int min, int max) {
        CellValidator.validate(longName, field, value, min, max);
    }
}
