package app.ui;

/**
 * Entries ("code - name") of MainWindow13's second combo. Fixed capacity; slots past the loaded
 * entries stay null.
 */
public final class SecondOptions2 {
    static String[] items = new String[200];
}
