package app.ui;

/**
 * Labels ("code - name") of code list 007, which ConfigLoader loads at log-on.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable14 {
    static String[] table = new String[200];
}
