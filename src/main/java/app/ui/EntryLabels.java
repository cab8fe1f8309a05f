package app.ui;

/**
 * The "code - name" labels of the loaded entries (ConfigLoader fills it).
 */
public final class EntryLabels {

    static String[] values = new String[100];
}
