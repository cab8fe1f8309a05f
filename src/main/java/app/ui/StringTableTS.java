package app.ui;

/**
 * Group entries ("code - name"); the first three characters of entry 0 are the default group at
 * log-on. The job menu replaces the array with the test group names.
 */
public final class StringTableTS {
    static String[] values = new String[200];
}
