package app.ui;

/**
 * Keys of the "fs1" settings list, as SettingsLoader2 fills them at launch; the log-on window's
 * two key combos list them.
 */
public final class StringTableFo {
    static String[] values = new String[200];
}
