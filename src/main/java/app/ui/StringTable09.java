package app.ui;

/**
 * Time-zone labels measured by AppLoader; the world clock's zone combo lists them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable09 {
    static String[] table = new String[200];
}
