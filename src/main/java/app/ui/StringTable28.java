package app.ui;

/**
 * Labels of code table 006 as measured by AppLoader; the job menu's refresh combo lists them.
 * Fixed capacity; slots past the loaded entries stay null.
 */
public final class StringTable28 {
    static String[] table = new String[200];
}
