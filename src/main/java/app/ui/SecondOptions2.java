package app.ui;

/**
 * Entries ("code - name") of MainWindow13's second combo: table 028, which AppLoader loads into
 * StringTable69 (this is the same array).
 */
public final class SecondOptions2 {
    static String[] items = StringTable69.table;
}
