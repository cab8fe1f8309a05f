package app.ui;

/**
 * Entries ("code - name") of the report combo on the table window's toolbar; a choice opens its
 * report.
 */
public final class StringTableToolbar {
    static String[] values = new String[200];
}
